/*
 * Holds typed references to the activity_village_panchayat layout: two MaterialBetterSpinner
 * fields, a next button, two text views, and the included header and footer. Both inflate methods
 * end in bind, which finds each view below the root and builds the nested bindings before calling
 * the private constructor. If a view is missing, it throws a NullPointerException that names the
 * first missing id.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public final class ActivityVillagePanchayatBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * Holds the footer's binding, built by FooterBinding.bind from the view under R.id.footer1.
   */
  @NonNull
  public final FooterBinding footer1;

  @NonNull
  public final MaterialBetterSpinner spinner1;

  @NonNull
  public final MaterialBetterSpinner spinner2;

  @NonNull
  public final CustomTextview textViewHead;

  @NonNull
  public final CustomTextview textViewMessage;

  /**
   * Binding for the header included under R.id.tool, whose children are resolved within that
   * subtree.
   */
  @NonNull
  public final HeaderBinding tool;

  private ActivityVillagePanchayatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNext, @NonNull FooterBinding footer1,
      @NonNull MaterialBetterSpinner spinner1, @NonNull MaterialBetterSpinner spinner2,
      @NonNull CustomTextview textViewHead, @NonNull CustomTextview textViewMessage,
      @NonNull HeaderBinding tool) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.footer1 = footer1;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.textViewHead = textViewHead;
    this.textViewMessage = textViewMessage;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillagePanchayatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillagePanchayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent is
    // attached by hand below, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_village_panchayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillagePanchayatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view. Example: if
    // buttonNext and footer1 are found but spinner1 is not, id is R.id.spinner1, and spinner2
    // onward are never looked up.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.footer1;
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      FooterBinding binding_footer1 = FooterBinding.bind(footer1);

      id = R.id.spinner1;
      MaterialBetterSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      MaterialBetterSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.textViewHead;
      CustomTextview textViewHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewHead == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      CustomTextview textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // HeaderBinding.bind throws its own NullPointerException if any header child is missing, so
      // that message names a header id.
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      return new ActivityVillagePanchayatBinding((RelativeLayout) rootView, buttonNext,
          binding_footer1, spinner1, spinner2, textViewHead, textViewMessage, binding_tool);
    }
    // getResourceName yields a name such as package:id/spinner2, which the exception carries in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
