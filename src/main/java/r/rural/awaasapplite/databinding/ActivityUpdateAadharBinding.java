/*
 * Connects the inflated activity_update_aadhar layout to typed fields: three text inputs, five
 * buttons, a checkbox, four table rows, an image, two custom text views, and the included header
 * and footer. Both inflate overloads inflate the layout and hand its root to bind. bind resolves
 * each required child by id in a fixed order, wraps the included layouts in FooterBinding and
 * HeaderBinding, and passes all of them to the private constructor. The first missing view makes
 * bind throw with that view's resource name, so a returned binding always has every field filled.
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
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * View binding for the activity_update_aadhar layout
 * Provides type-safe access to its views
 */
public final class ActivityUpdateAadharBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot. bind fills it by casting the given view to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final EditText aadharEditText;

    public final Button buttonCancel;

    public final Button buttonConsent;

    public final Button buttonNext;

    public final Button buttonOTP;

    public final Button buttonSign;

    public final CheckBox checkBox;

    public final EditText enrollmentEditText;

    /**
     * Nested binding for the layout included under id footer, which here is not footer1. It is
     * built by FooterBinding.bind.
     */
    public final FooterBinding footer;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final EditText nameEditText;

    public final TableRow tableRow;

    public final TableRow tableRow1;

    public final TableRow tableRow2;

    public final TableRow tableRow3;

    public final CustomTextview textView;

    public final CustomTextview textViewConsent;

    /**
     * Nested binding for the layout included under id tool, built by HeaderBinding.bind.
     */
    public final HeaderBinding tool;

    /**
     * Private, so the only way to obtain an instance is bind, which has null-checked every view it
     * passes in.
     */
    private ActivityUpdateAadharBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText aadharEditText, @NonNull Button buttonCancel,
            @NonNull Button buttonConsent, @NonNull Button buttonNext, @NonNull Button buttonOTP,
            @NonNull Button buttonSign, @NonNull CheckBox checkBox,
            @NonNull EditText enrollmentEditText, @NonNull FooterBinding footer,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull EditText nameEditText, @NonNull TableRow tableRow, @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull CustomTextview textView,
            @NonNull CustomTextview textViewConsent, @NonNull HeaderBinding tool) {
        this.rootView = rootView;
        this.aadharEditText = aadharEditText;
        this.buttonCancel = buttonCancel;
        this.buttonConsent = buttonConsent;
        this.buttonNext = buttonNext;
        this.buttonOTP = buttonOTP;
        this.buttonSign = buttonSign;
        this.checkBox = checkBox;
        this.enrollmentEditText = enrollmentEditText;
        this.footer = footer;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.nameEditText = nameEditText;
        this.tableRow = tableRow;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.textView = textView;
        this.textViewConsent = textViewConsent;
        this.tool = tool;
    }

    /**
     * Returns the root as RelativeLayout, a narrower type than ViewBinding's View.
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
    public static ActivityUpdateAadharBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding
     */
    @NonNull
    public static ActivityUpdateAadharBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only. Attaching happens in the next step,
        // which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_update_aadhar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called after any attach, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    /**
     * Binds the given root view to a ViewBinding
     */
    @NonNull
    public static ActivityUpdateAadharBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each step assigns id before searching, so when a search returns null, the break leaves
        // id naming that view. For example, if the edit text and the first four buttons are found
        // but buttonSign is not, id stays R.id.buttonSign. No further view is looked up.
        missingId: {
            id = R.id.aadharEditText;
            // findChildViewById searches below the root's children and returns null on no match;
            // that null is the only trigger for the break.
            EditText aadharEditText = ViewBindings.findChildViewById(rootView, id);
            if (aadharEditText == null) {
                break missingId;
            }

            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonConsent;
            Button buttonConsent = ViewBindings.findChildViewById(rootView, id);
            if (buttonConsent == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.buttonOTP;
            Button buttonOTP = ViewBindings.findChildViewById(rootView, id);
            if (buttonOTP == null) {
                break missingId;
            }

            id = R.id.buttonSign;
            Button buttonSign = ViewBindings.findChildViewById(rootView, id);
            if (buttonSign == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.enrollmentEditText;
            EditText enrollmentEditText = ViewBindings.findChildViewById(rootView, id);
            if (enrollmentEditText == null) {
                break missingId;
            }

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // The include found under id footer is wrapped by FooterBinding.bind immediately,
            // before the remaining lookups.
            FooterBinding binding_footer = FooterBinding.bind(footer);

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nameEditText;
            EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.tableRow;
            // The four table rows are each required separately, so dropping any one from the
            // layout, say tableRow2, makes bind fail with that id even if the rest are present.
            TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
            if (tableRow == null) {
                break missingId;
            }

            id = R.id.tableRow1;
            TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.tableRow2;
            TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow2 == null) {
                break missingId;
            }

            id = R.id.tableRow3;
            TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow3 == null) {
                break missingId;
            }

            id = R.id.textView;
            CustomTextview textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textViewConsent;
            CustomTextview textViewConsent = ViewBindings.findChildViewById(rootView, id);
            if (textViewConsent == null) {
                break missingId;
            }

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            // The header include is wrapped the same way as the footer.
            HeaderBinding binding_tool = HeaderBinding.bind(tool);

            // Runs only after all nineteen lookups succeed. The cast requires the bound root to be
            // a RelativeLayout, or ClassCastException is thrown.
            return new ActivityUpdateAadharBinding((RelativeLayout) rootView, aadharEditText,
                    buttonCancel, buttonConsent, buttonNext, buttonOTP, buttonSign, checkBox,
                    enrollmentEditText, binding_footer, imageView, linearLayout, nameEditText,
                    tableRow, tableRow1, tableRow2, tableRow3, textView, textViewConsent,
                    binding_tool);
        }
        // Resolves the id of the failed lookup to its resource name, such as one ending in
        // id/buttonSign in the example above, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull result of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
