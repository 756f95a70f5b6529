/*
 * Connects the inflated activity_save_photo layout to typed fields, so calling code can reach its
 * buttons, remark field, checkbox, three image views, location and date text views, and the
 * included header and footer without its own lookups. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required child by id in a fixed order, wraps the
 * two included layouts in their own bindings, and passes everything to the private constructor. If
 * any required view is absent, bind throws instead of returning a partly filled binding, so every
 * field of a returned instance is set.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * View binding for the activity_save_photo layout
 * Provides type-safe access to its views
 */
public final class ActivitySavePhotoBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final Button buttonCancel;

    public final Button buttonSaveOffline;

    public final CheckBox checkBox;

    public final EditText editTextRemark;

    /**
     * Binding for the layout included under id footer1. It is built by FooterBinding.bind, so the
     * footer's own views are reached through this object rather than through a plain view
     * reference.
     */
    public final FooterBinding footer1;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final LinearLayout linear;

    public final LinearLayout linearLayout2;

    public final CustomTextview textViewAccuracy;

    public final CustomTextview textViewAddress;

    public final CustomTextview textViewHead;

    public final CustomTextview textViewInspDate;

    public final CustomTextview textViewLatitude;

    public final CustomTextview textViewLongitude;

    public final CustomTextview textViewMessageDistance;

    /**
     * Binding for the layout included under id tool. It is built by HeaderBinding.bind, so the
     * header's inner views are reached through this object.
     */
    public final HeaderBinding tool;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivitySavePhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonCancel, @NonNull Button buttonSaveOffline,
            @NonNull CheckBox checkBox, @NonNull EditText editTextRemark,
            @NonNull FooterBinding footer1, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull LinearLayout linear, @NonNull LinearLayout linearLayout2,
            @NonNull CustomTextview textViewAccuracy, @NonNull CustomTextview textViewAddress,
            @NonNull CustomTextview textViewHead, @NonNull CustomTextview textViewInspDate,
            @NonNull CustomTextview textViewLatitude, @NonNull CustomTextview textViewLongitude,
            @NonNull CustomTextview textViewMessageDistance, @NonNull HeaderBinding tool
    ) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSaveOffline = buttonSaveOffline;
        this.checkBox = checkBox;
        this.editTextRemark = editTextRemark;
        this.footer1 = footer1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linear = linear;
        this.linearLayout2 = linearLayout2;
        this.textViewAccuracy = textViewAccuracy;
        this.textViewAddress = textViewAddress;
        this.textViewHead = textViewHead;
        this.textViewInspDate = textViewInspDate;
        this.textViewLatitude = textViewLatitude;
        this.textViewLongitude = textViewLongitude;
        this.textViewMessageDistance = textViewMessageDistance;
        this.tool = tool;
    }

    /**
     * Returns the root as RelativeLayout, narrowing the View type that ViewBinding declares, so
     * callers get the layout's own type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding
     */
    @NonNull
    public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root comes back detached and takes no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding
     */
    @NonNull
    public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so it can supply layout params, but never attaches here;
        // attachment is left to the next step. When attachToParent is true, parent must be
        // non-null or addView fails.
        final View root = inflater.inflate(R.layout.activity_save_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Binds the given root view to a ViewBinding
     */
    @NonNull
    public static ActivitySavePhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each lookup sets id before it searches, so on break id still names the view that failed.
        // For example, if both buttons are found but the checkbox is not, id stays R.id.checkBox
        // and the exception names it. No later view is searched once one is missing.
        missingId: {
            id = R.id.buttonCancel;
            // ViewBindings.findChildViewById searches beneath the children of rootView, not
            // rootView itself, and returns null when nothing matches.
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonSaveOffline;
            Button buttonSaveOffline = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveOffline == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.editTextRemark;
            EditText editTextRemark = ViewBindings.findChildViewById(rootView, id);
            if (editTextRemark == null) {
                break missingId;
            }

            id = R.id.footer1;
            View footer1 = ViewBindings.findChildViewById(rootView, id);
            if (footer1 == null) {
                break missingId;
            }
            // The included footer is found as a plain View and wrapped by FooterBinding.bind
            // before the next lookup, so its inner views are resolved through that binding.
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

            id = R.id.textViewAddress;
            CustomTextview textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }

            id = R.id.textViewHead;
            CustomTextview textViewHead = ViewBindings.findChildViewById(rootView, id);
            if (textViewHead == null) {
                break missingId;
            }

            id = R.id.textViewInspDate;
            CustomTextview textViewInspDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewInspDate == null) {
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

            id = R.id.textViewMessageDistance;
            CustomTextview textViewMessageDistance = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessageDistance == null) {
                break missingId;
            }

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            // The header include is wrapped the same way as the footer, through
            // HeaderBinding.bind.
            HeaderBinding binding_tool = HeaderBinding.bind(tool);

            // Reached only when all eighteen lookups have succeeded. The cast throws
            // ClassCastException if the view passed to bind is not a RelativeLayout.
            return new ActivitySavePhotoBinding((RelativeLayout) rootView, buttonCancel,
                    buttonSaveOffline, checkBox, editTextRemark, binding_footer1, imageView1,
                    imageView2, imageView3, linear, linearLayout2, textViewAccuracy,
                    textViewAddress, textViewHead, textViewInspDate, textViewLatitude,
                    textViewLongitude, textViewMessageDistance, binding_tool);
        }
        // Turns the numeric id left by the failed lookup into its resource name, one ending in
        // id/checkBox in the example above, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps bind's @NonNull promise for every
        // caller, including both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
