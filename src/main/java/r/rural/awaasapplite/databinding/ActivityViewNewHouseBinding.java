/*
 * Holds typed references to the views of the activity_view_new_house layout, so callers can reach
 * them without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an existing root to bind. Both paths end in bind, which finds every required
 * view below the root and wraps the included header and footer in their own bindings. Only after
 * all of that succeeds does bind call the private constructor. A missing view stops binding with a
 * NullPointerException that names the first absent id, so an instance never holds a null field.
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

public final class ActivityViewNewHouseBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to RelativeLayout, so a root of any other type fails there with a ClassCastException.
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
   * Holds the binding for the included footer, not the footer view itself. bind builds it by
   * passing the view found under R.id.footer1 to FooterBinding.bind.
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
   * Binding for the header included under R.id.tool. HeaderBinding.bind looks up R.id.linear only
   * inside that subtree, while the lookup for the linear field here starts from the activity root.
   */
  @NonNull
  public final HeaderBinding tool;

  @NonNull
  public final CustomTextview versionId;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityViewNewHouseBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonRefresh, @NonNull Button buttonSaveOffline,
      @NonNull FooterBinding footer1, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayout2, @NonNull CustomTextview textViewAccuracy,
      @NonNull CustomTextview textViewDate, @NonNull CustomTextview textViewHead,
      @NonNull CustomTextview textViewHouseInspCode, @NonNull CustomTextview textViewInspDate,
      @NonNull CustomTextview textViewInspLevel, @NonNull CustomTextview textViewLatitude,
      @NonNull CustomTextview textViewLongitude, @NonNull CustomTextview textViewTime,
      @NonNull HeaderBinding tool, @NonNull CustomTextview versionId) {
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
  public static ActivityViewNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching
    // happens by hand below, which keeps bind working on the layout's own root rather than on the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_view_new_house, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewNewHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it still names the view that failed. Checks
    // run in a fixed order and stop at the first miss. Example: if buttonCancel and buttonRefresh
    // are found but buttonSaveOffline is not, the block ends with id equal to
    // R.id.buttonSaveOffline, and no later view is searched for.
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
      // The footer is fetched as a plain View and then handed to FooterBinding.bind, which
      // resolves the footer's own children from that view.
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
      // HeaderBinding.bind throws its own NullPointerException if any of its five children is
      // missing inside the tool view. In that case the message names a header id rather than the
      // id of a view in this layout.
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      id = R.id.versionId;
      CustomTextview versionId = ViewBindings.findChildViewById(rootView, id);
      if (versionId == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityViewNewHouseBinding((RelativeLayout) rootView, buttonCancel, buttonRefresh,
          buttonSaveOffline, binding_footer1, imageView1, imageView2, imageView3, linear,
          linearLayout2, textViewAccuracy, textViewDate, textViewHead, textViewHouseInspCode,
          textViewInspDate, textViewInspLevel, textViewLatitude, textViewLongitude, textViewTime,
          binding_tool, versionId);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing date view yields a name ending in id/textViewDate, which the exception carries in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
