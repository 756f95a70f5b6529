/*
 * Binds the activity_inspector_dashboard layout, rooted at a DrawerLayout, to typed references for
 * its drawer list, fragment container, two image views, the pmayg and pmjanman RelativeLayouts
 * with their text views, the heading and the included header and footer. inflate inflates the
 * layout and passes the root to bind. bind resolves twelve children in a fixed order, turns the
 * footer1 and tool includes into FooterBinding and HeaderBinding, and creates the instance only
 * after all are found. Any missing child ends the bind with a NullPointerException that names that
 * child's resource.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public final class ActivityInspectorDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's drawer is its root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FooterBinding footer1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * Field names follow the layout IDs with underscores removed, so R.id.textView_Pmjanman is bound
   * to textViewPmjanman and R.id.textView_pmayg to textViewPmayg.
   */
  @NonNull
  public final RelativeLayout pmayg;

  @NonNull
  public final RelativeLayout pmjanman;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final CustomTextview textViewHead;

  @NonNull
  public final TextView textViewPmayg;

  @NonNull
  public final TextView textViewPmjanman;

  @NonNull
  public final HeaderBinding tool;

  private ActivityInspectorDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FooterBinding footer1,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ListView leftDrawer,
      @NonNull FrameLayout mainFragmentContainer, @NonNull RelativeLayout pmayg,
      @NonNull RelativeLayout pmjanman, @NonNull RelativeLayout relative,
      @NonNull CustomTextview textViewHead, @NonNull TextView textViewPmayg,
      @NonNull TextView textViewPmjanman, @NonNull HeaderBinding tool) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.footer1 = footer1;
    this.image1 = image1;
    this.image2 = image2;
    this.leftDrawer = leftDrawer;
    this.mainFragmentContainer = mainFragmentContainer;
    this.pmayg = pmayg;
    this.pmjanman = pmjanman;
    this.relative = relative;
    this.textViewHead = textViewHead;
    this.textViewPmayg = textViewPmayg;
    this.textViewPmjanman = textViewPmjanman;
    this.tool = tool;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only through the explicit
    // addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_inspector_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectorDashboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's ID.
    int id;
    missingId: {
      // Cast first: a root of any other type throws ClassCastException before any child is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footer1;
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      // The include is found by its own ID and then bound to its inner children, which may raise
      // the same missing-view error.
      FooterBinding binding_footer1 = FooterBinding.bind(footer1);

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pmayg;
      RelativeLayout pmayg = ViewBindings.findChildViewById(rootView, id);
      if (pmayg == null) {
        break missingId;
      }

      id = R.id.pmjanman;
      RelativeLayout pmjanman = ViewBindings.findChildViewById(rootView, id);
      if (pmjanman == null) {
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

      id = R.id.textView_pmayg;
      TextView textViewPmayg = ViewBindings.findChildViewById(rootView, id);
      if (textViewPmayg == null) {
        break missingId;
      }

      id = R.id.textView_Pmjanman;
      TextView textViewPmjanman = ViewBindings.findChildViewById(rootView, id);
      if (textViewPmjanman == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // tool is the last lookup, so if both it and footer1 are missing the error names footer1.
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      return new ActivityInspectorDashboardBinding((DrawerLayout) rootView, drawerLayout,
          binding_footer1, image1, image2, leftDrawer, mainFragmentContainer, pmayg, pmjanman,
          relative, textViewHead, textViewPmayg, textViewPmjanman, binding_tool);
    }
    // id still holds the ID whose lookup returned null; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
