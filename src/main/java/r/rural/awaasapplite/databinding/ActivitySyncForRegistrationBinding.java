/*
 * Connects the inflated activity_sync_for_registration layout to typed fields: two date text
 * views, two sync image views, next and submit buttons, a MaterialBetterSpinner, two table rows,
 * message text views, and the included header and footer. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every required child by id in declaration order,
 * wraps the included layouts in FooterBinding and HeaderBinding, and builds the instance through
 * the private constructor. A missing view makes bind throw, naming that view, so no returned
 * binding has an unset field.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * View binding for the activity_sync_for_registration layout
 * Provides type-safe access to its views
 */
public final class ActivitySyncForRegistrationBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot. bind casts the given view to
     * RelativeLayout to fill it.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final TextView BankDateTextView;

    public final TextView benefDateTextView;

    public final Button buttonNext;

    public final Button buttonSubmit;

    /**
     * Nested binding for the layout included under id footer1, produced by FooterBinding.bind.
     */
    public final FooterBinding footer1;

    public final ImageView imageViewBankSync;

    public final ImageView imageViewBenfSync;

    public final MaterialBetterSpinner spinner2;

    public final TableRow tableRow1;

    public final TableRow tableRow2;

    public final CustomTextview textViewHead;

    public final TextView textViewMes;

    public final CustomTextview textViewMessage;

    /**
     * Nested binding for the layout included under id tool, produced by HeaderBinding.bind.
     */
    public final HeaderBinding tool;

    /**
     * Only bind calls this, after every view has been found, so no argument reaches here as null.
     */
    private ActivitySyncForRegistrationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView BankDateTextView, @NonNull TextView benefDateTextView,
            @NonNull Button buttonNext, @NonNull Button buttonSubmit, @NonNull FooterBinding footer1,
            @NonNull ImageView imageViewBankSync, @NonNull ImageView imageViewBenfSync,
            @NonNull MaterialBetterSpinner spinner2, @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow2, @NonNull CustomTextview textViewHead,
            @NonNull TextView textViewMes, @NonNull CustomTextview textViewMessage,
            @NonNull HeaderBinding tool) {
        this.rootView = rootView;
        this.BankDateTextView = BankDateTextView;
        this.benefDateTextView = benefDateTextView;
        this.buttonNext = buttonNext;
        this.buttonSubmit = buttonSubmit;
        this.footer1 = footer1;
        this.imageViewBankSync = imageViewBankSync;
        this.imageViewBenfSync = imageViewBenfSync;
        this.spinner2 = spinner2;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.textViewHead = textViewHead;
        this.textViewMes = textViewMes;
        this.textViewMessage = textViewMessage;
        this.tool = tool;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout.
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
    public static ActivitySyncForRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false yield a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding
     */
    @NonNull
    public static ActivitySyncForRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. Attaching is done
        // separately below, and that requires a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_sync_for_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened, so a failing lookup in bind throws after the root is in
        // the parent.
        return bind(root);
    }

    /**
     * Binds the given root view to a ViewBinding
     */
    @NonNull
    public static ActivitySyncForRegistrationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // id is assigned before each search and left unchanged on break. For example, if the two
        // date text views and both buttons are found but footer1 is not, id remains R.id.footer1
        // for the message below. The checks stop at the first missing view.
        missingId: {
            id = R.id.BankDateTextView;
            // findChildViewById returns null when no view under the root's children carries this
            // id, which triggers the break.
            TextView BankDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (BankDateTextView == null) {
                break missingId;
            }

            id = R.id.benefDateTextView;
            TextView benefDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (benefDateTextView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.buttonSubmit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.footer1;
            View footer1 = ViewBindings.findChildViewById(rootView, id);
            if (footer1 == null) {
                break missingId;
            }
            // The footer include is looked up as a plain View, then wrapped before the next
            // lookup, so its inner views are reached through FooterBinding.
            FooterBinding binding_footer1 = FooterBinding.bind(footer1);

            id = R.id.imageViewBankSync;
            ImageView imageViewBankSync = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBankSync == null) {
                break missingId;
            }

            id = R.id.imageViewBenfSync;
            ImageView imageViewBenfSync = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBenfSync == null) {
                break missingId;
            }

            id = R.id.spinner2;
            // The result is cast to MaterialBetterSpinner through findChildViewById's generic
            // return. A view of another type under this id raises ClassCastException here, not the
            // missing-view exception.
            MaterialBetterSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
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

            id = R.id.textViewHead;
            CustomTextview textViewHead = ViewBindings.findChildViewById(rootView, id);
            if (textViewHead == null) {
                break missingId;
            }

            id = R.id.textViewMes;
            TextView textViewMes = ViewBindings.findChildViewById(rootView, id);
            if (textViewMes == null) {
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
            // The header include is wrapped the same way as the footer.
            HeaderBinding binding_tool = HeaderBinding.bind(tool);

            // Reached only after all fourteen lookups succeed. The cast fails with
            // ClassCastException if the bound root is not a RelativeLayout.
            return new ActivitySyncForRegistrationBinding((RelativeLayout) rootView, BankDateTextView,
                    benefDateTextView, buttonNext, buttonSubmit, binding_footer1, imageViewBankSync,
                    imageViewBenfSync, spinner2, tableRow1, tableRow2, textViewHead, textViewMes,
                    textViewMessage, binding_tool);
        }
        // Converts the id of the first missing view into its resource name, so the message
        // identifies it, for example a name ending in id/footer1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
