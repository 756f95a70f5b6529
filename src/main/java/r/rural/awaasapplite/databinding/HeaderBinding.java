/*
 * Binds the header layout: three image views, a linear layout and a title text view under a
 * RelativeLayout root. The activity bindings reach it through HeaderBinding.bind on the view they
 * find under R.id.tool, and it can also be inflated on its own. bind looks up each of the five
 * children below the given root and throws a NullPointerException that names the first one
 * missing, so a finished binding holds no null field.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public final class HeaderBinding implements ViewBinding {
  /**
   * Header root returned by getRoot. When the header is bound from an activity, this is the view
   * found under R.id.tool, and bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewNavigation;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CustomTextview titleScheme;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewNavigation,
      @NonNull LinearLayout linear, @NonNull CustomTextview titleScheme) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewIcon = imageViewIcon;
    this.imageViewNavigation = imageViewNavigation;
    this.linear = linear;
    this.titleScheme = titleScheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header's own root rather than the parent.
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing child. Example: if
    // imageViewBack and imageViewIcon exist but imageViewNavigation does not, id ends as
    // R.id.imageViewNavigation.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewNavigation;
      ImageView imageViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigation == null) {
        break missingId;
      }

      // This lookup searches only below the header root, so it finds the header's own linear
      // layout, which is separate from any view with the same id elsewhere in the activity layout.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.titleScheme;
      CustomTextview titleScheme = ViewBindings.findChildViewById(rootView, id);
      if (titleScheme == null) {
        break missingId;
      }

      return new HeaderBinding((RelativeLayout) rootView, imageViewBack, imageViewIcon,
          imageViewNavigation, linear, titleScheme);
    }
    // getResourceName converts the id to a package:id/entry name, for example one ending in
    // id/titleScheme, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
