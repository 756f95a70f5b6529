/*
 * Holds typed references to the views of the activity_view_old_house layout, binding the same ids,
 * in the same order, as ActivityViewNewHouseBinding. Callers either inflate the layout or pass an
 * existing root to bind. Every path ends in bind, which resolves each required view and builds the
 * nested header and footer bindings before calling the private constructor. If any view is absent,
 * binding stops with a NullPointerException that names the first missing id, so an instance never
 * holds a null field.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public final class ActivityViewOldHouseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final Button buttonSaveOffline;

  /**
   * Holds the footer's binding, not its view. It is built by FooterBinding.bind from the view
   * found under R.id.footer1.
   */
  @NonNull
  public final FooterBinding footer1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomTextview textViewAccuracy;

  @NonNull
  public final CustomTextview textViewDate;

  @NonNull
  public final CustomTextview textViewHead;

  @NonNull
  public final CustomTextview textViewHouseInspCode;

  @NonNull
  public final CustomTextview textViewInspDate;

  @NonNull
  public final CustomTextview textViewInspLevel;

  @NonNull
  public final CustomTextview textViewLatitude;

  @NonNull
  public final CustomTextview textViewLongitude;

  @NonNull
  public final CustomTextview textViewTime;

  /**
   * Binding for the header included under R.id.tool. Its own linear lookup is confined to that
   * subtree, whereas the linear field here is searched for from the activity root.
   */
  @NonNull
  public final HeaderBinding tool;

  @NonNull
  public final CustomTextview versionId;

  /**
   * Private, so only bind creates instances, and it passes nothing it has not already checked for
   * null.
   */
  private ActivityViewOldHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonRefresh,
      @NonNull Button buttonSaveOffline, @NonNull FooterBinding footer1,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayout2,
      @NonNull CustomTextview textViewAccuracy, @NonNull CustomTextview textViewDate,
      @NonNull CustomTextview textViewHead, @NonNull CustomTextview textViewHouseInspCode,
      @NonNull CustomTextview textViewInspDate, @NonNull CustomTextview textViewInspLevel,
      @NonNull CustomTextview textViewLatitude, @NonNull CustomTextview textViewLongitude,
      @NonNull CustomTextview textViewTime, @NonNull HeaderBinding tool,
      @NonNull CustomTextview versionId) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRefresh = buttonRefresh;
    this.buttonSaveOffline = buttonSaveOffline;
    this.footer1 = footer1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linear = linear;
    this.linearLayout2 = linearLayout2;
    this.textViewAccuracy = textViewAccuracy;
    this.textViewDate = textViewDate;
    this.textViewHead = textViewHead;
    this.textViewHouseInspCode = textViewHouseInspCode;
    this.textViewInspDate = textViewInspDate;
    this.textViewInspLevel = textViewInspLevel;
    this.textViewLatitude = textViewLatitude;
    this.textViewLongitude = textViewLongitude;
    this.textViewTime = textViewTime;
    this.tool = tool;
    this.versionId = versionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewOldHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewOldHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. Inflating with attachToRoot
    // true would return the parent instead, and bind would then search and cast the wrong view.
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_view_old_house, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewOldHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that failed.
    // Lookups run in a fixed order and stop at the first miss. Example: if every view up to
    // textViewInspDate is found but textViewInspLevel is not, id ends as R.id.textViewInspLevel,
    // and the remaining views are never looked up.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.buttonSaveOffline;
      Button buttonSaveOffline = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveOffline == null) {
        break missingId;
      }

      id = R.id.footer1;
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      // The footer is found as a plain View and then bound, so its children are resolved by
      // FooterBinding.bind from that view rather than here.
      FooterBinding binding_footer1 = FooterBinding.bind(footer1);

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewAccuracy;
      CustomTextview textViewAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccuracy == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      CustomTextview textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewHead;
      CustomTextview textViewHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewHead == null) {
        break missingId;
      }

      id = R.id.textViewHouseInspCode;
      CustomTextview textViewHouseInspCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewHouseInspCode == null) {
        break missingId;
      }

      id = R.id.textViewInspDate;
      CustomTextview textViewInspDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInspDate == null) {
        break missingId;
      }

      id = R.id.textViewInspLevel;
      CustomTextview textViewInspLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewInspLevel == null) {
        break missingId;
      }

      id = R.id.textViewLatitude;
      CustomTextview textViewLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatitude == null) {
        break missingId;
      }

      id = R.id.textViewLongitude;
      CustomTextview textViewLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textViewLongitude == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      CustomTextview textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // A header whose five children are not all present makes HeaderBinding.bind throw from
      // inside this call, with a header id in the message.
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      id = R.id.versionId;
      CustomTextview versionId = ViewBindings.findChildViewById(rootView, id);
      if (versionId == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityViewOldHouseBinding((RelativeLayout) rootView, buttonCancel, buttonRefresh,
          buttonSaveOffline, binding_footer1, imageView1, imageView2, imageView3, linear,
          linearLayout2, textViewAccuracy, textViewDate, textViewHead, textViewHouseInspCode,
          textViewInspDate, textViewInspLevel, textViewLatitude, textViewLongitude, textViewTime,
          binding_tool, versionId);
    }
    // getResourceName maps the numeric id to a name of the form package:id/entry. A missing time
    // view, for example, produces a message ending in id/textViewTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
