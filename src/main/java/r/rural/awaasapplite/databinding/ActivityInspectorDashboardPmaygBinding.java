/*
 * Binds the activity_inspector_dashboard_pmayg layout, rooted at a DrawerLayout, to final typed
 * fields for two ListViews, a fragment container, a RelativeLayout, the heading text and the
 * included header and footer. inflate creates the view tree and delegates to bind. bind checks
 * seven children in order and binds the two includes through their own binding classes. It returns
 * a new instance only when all are present, and otherwise throws with the resource name of the
 * first one missing.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public final class ActivityInspectorDashboardPmaygBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView; the root itself is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Footer include wrapped in its own binding, so callers use footer1.getRoot() for the include's
   * view.
   */
  @NonNull
  public final FooterBinding footer1;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final CustomTextview textViewHead;

  @NonNull
  public final HeaderBinding tool;

  private ActivityInspectorDashboardPmaygBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FooterBinding footer1,
      @NonNull ListView leftDrawer, @NonNull ListView listView,
      @NonNull FrameLayout mainFragmentContainer, @NonNull RelativeLayout relative,
      @NonNull CustomTextview textViewHead, @NonNull HeaderBinding tool) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.footer1 = footer1;
    this.leftDrawer = leftDrawer;
    this.listView = listView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.relative = relative;
    this.textViewHead = textViewHead;
    this.tool = tool;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectorDashboardPmaygBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is left without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectorDashboardPmaygBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_inspector_dashboard_pmayg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectorDashboardPmaygBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's ID.
    int id;
    missingId: {
      // This cast is checked before the children, so a wrong root type fails with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footer1;
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      // May throw on its own if a child inside the footer include is absent.
      FooterBinding binding_footer1 = FooterBinding.bind(footer1);

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.textViewHead;
      CustomTextview textViewHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewHead == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      return new ActivityInspectorDashboardPmaygBinding((DrawerLayout) rootView, drawerLayout,
          binding_footer1, leftDrawer, listView, mainFragmentContainer, relative, textViewHead,
          binding_tool);
    }
    // Only reached by break; id names the first failed lookup, for example left_drawer when the
    // footer is found but the drawer list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
