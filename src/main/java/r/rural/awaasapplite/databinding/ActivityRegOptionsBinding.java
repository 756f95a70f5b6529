/*
 * Binds the activity_reg_options layout, whose root is a DrawerLayout, to typed fields in one
 * pass. inflate builds the view tree and passes its root to bind. bind resolves each child id in
 * order and wraps the footer1 and tool views in FooterBinding and HeaderBinding. It calls the
 * private constructor only when every lookup found its view; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityRegOptionsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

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

  private ActivityRegOptionsBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityRegOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView then attaches
    // on request, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_reg_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegOptionsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, and the error below names it.
    int id;
    missingId: {
      // The drawer is the root itself, not a child, so it is cast rather than looked up. A root of
      // another type throws ClassCastException before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Taken as a plain View and handed to FooterBinding.bind only after the null check.
      id = R.id.footer1;
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      FooterBinding footer1Binding = FooterBinding.bind(footer1);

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
      HeaderBinding toolBinding = HeaderBinding.bind(tool);

      return new ActivityRegOptionsBinding((DrawerLayout) rootView, drawerLayout, footer1Binding,
          leftDrawer, listView, mainFragmentContainer, relative, textViewHead, toolBinding);
    }
    // The message uses the resource name, not the field name. If left_drawer were missing, it
    // would end in :id/left_drawer rather than leftDrawer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
