/*
 * Holds typed references to the views of the activity_housing_questions_pmayg layout, so callers
 * reach them as fields instead of looking them up by id. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and passes the root to bind; bind can also be called
 * directly on a tree that already exists. bind finds each required child by id, wraps the footer
 * and tool subviews in their own FooterBinding and HeaderBinding, and hands everything to the
 * private constructor, which only stores it. If any id is absent, bind throws a
 * NullPointerException naming that id, so a binding object exists only with every field set.
 */
package r.rural.awaasapplite.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * Silences lint's NonConstantResourceId check for the whole class; the R.id values are read here
 * as ordinary ints assigned to a local, not used as compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivityHousingQuestionsPmaygBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind casts the View it receives to
     * RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The EditText fields (assured, irrigated, noRoom, roof, unirrigated, wall) are exposed as
     * plain EditText; any reading, parsing or validation of their text is left to whoever holds
     * the binding.
     */
    @NonNull
    public final EditText assuredEditText;

    /**
     * No listeners are attached anywhere in this class, so click handling for both buttons must be
     * set up by the caller after binding.
     */
    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonSaveOffline;

    /**
     * A nested binding object rather than a View; its own views are reached through it, and the
     * footer View itself went through FooterBinding.bind during bind.
     */
    @NonNull
    public final FooterBinding footer;

    @NonNull
    public final EditText irrigatedEditText;

    /**
     * Every field below is filled only after bind has checked its lookup for null, which is what
     * the NonNull annotations rely on.
     */
    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final EditText noRoomEditText;

    /**
     * Which RadioGroup holds each RadioButton is fixed by the layout, not by this class; buttons
     * and groups are separate fields, so reading a group's choice means comparing its checked id
     * against these buttons' ids.
     */
    @NonNull
    public final RadioButton radioAnyOther;

    /**
     * Eleven RadioGroup fields numbered 1 to 11; they are ordered by text, so radioGroup10 and
     * radioGroup11 sit between radioGroup1 and radioGroup2 here, in the constructor and in bind.
     */
    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioGroup radioGroup10;

    @NonNull
    public final RadioGroup radioGroup11;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioGroup radioGroup3;

    @NonNull
    public final RadioGroup radioGroup4;

    @NonNull
    public final RadioGroup radioGroup5;

    @NonNull
    public final RadioGroup radioGroup6;

    @NonNull
    public final RadioGroup radioGroup7;

    @NonNull
    public final RadioGroup radioGroup8;

    @NonNull
    public final RadioGroup radioGroup9;

    /**
     * Ten radioNo fields (unnumbered, then 1 to 9) and ten radioYes fields follow the same
     * pattern; a shared number does not by itself show that two buttons share a group.
     */
    @NonNull
    public final RadioButton radioNo;

    @NonNull
    public final RadioButton radioNo1;

    @NonNull
    public final RadioButton radioNo2;

    @NonNull
    public final RadioButton radioNo3;

    @NonNull
    public final RadioButton radioNo4;

    @NonNull
    public final RadioButton radioNo5;

    @NonNull
    public final RadioButton radioNo6;

    @NonNull
    public final RadioButton radioNo7;

    @NonNull
    public final RadioButton radioNo8;

    @NonNull
    public final RadioButton radioNo9;

    /**
     * radioOwned and radioRented, like radioAnyOther, are plain RadioButton fields with no
     * grouping information kept here.
     */
    @NonNull
    public final RadioButton radioOwned;

    @NonNull
    public final RadioButton radioRented;

    @NonNull
    public final RadioButton radioYes;

    @NonNull
    public final RadioButton radioYes1;

    @NonNull
    public final RadioButton radioYes2;

    @NonNull
    public final RadioButton radioYes3;

    @NonNull
    public final RadioButton radioYes4;

    @NonNull
    public final RadioButton radioYes5;

    @NonNull
    public final RadioButton radioYes6;

    @NonNull
    public final RadioButton radioYes7;

    @NonNull
    public final RadioButton radioYes8;

    @NonNull
    public final RadioButton radioYes9;

    @NonNull
    public final EditText roofEditText;

    /**
     * Typed as the third-party MaterialBetterSpinner, so the layout must use that exact class at
     * this id or the lookup in bind fails with a cast error.
     */
    @NonNull
    public final MaterialBetterSpinner spinner1;

    /**
     * Eighteen TableRow fields numbered 1 to 18, again in text order; exposing whole rows lets a
     * caller change a row's visibility as one unit.
     */
    @NonNull
    public final TableRow tableRow1;

    @NonNull
    public final TableRow tableRow10;

    @NonNull
    public final TableRow tableRow11;

    @NonNull
    public final TableRow tableRow12;

    @NonNull
    public final TableRow tableRow13;

    @NonNull
    public final TableRow tableRow14;

    @NonNull
    public final TableRow tableRow15;

    @NonNull
    public final TableRow tableRow16;

    @NonNull
    public final TableRow tableRow17;

    @NonNull
    public final TableRow tableRow18;

    @NonNull
    public final TableRow tableRow2;

    @NonNull
    public final TableRow tableRow3;

    @NonNull
    public final TableRow tableRow4;

    @NonNull
    public final TableRow tableRow5;

    @NonNull
    public final TableRow tableRow6;

    @NonNull
    public final TableRow tableRow7;

    @NonNull
    public final TableRow tableRow8;

    @NonNull
    public final TableRow tableRow9;

    /**
     * Uses the app's own CustomTextview type, so the view at this id must be that class or a
     * subclass.
     */
    @NonNull
    public final CustomTextview textView2;

    /**
     * Like footer, a nested binding built from the tool View by HeaderBinding.bind.
     */
    @NonNull
    public final HeaderBinding tool;

    @NonNull
    public final EditText unirrigatedEditText;

    @NonNull
    public final EditText wallEditText;

    /**
     * Private, so bind is the only way to get an instance; the parameter order must match the
     * argument list in bind exactly.
     */
    private ActivityHousingQuestionsPmaygBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText assuredEditText, @NonNull Button buttonCancel,
            @NonNull Button buttonSaveOffline, @NonNull FooterBinding footer,
            @NonNull EditText irrigatedEditText, @NonNull LinearLayout linear,
            @NonNull EditText noRoomEditText, @NonNull RadioButton radioAnyOther,
            @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup10,
            @NonNull RadioGroup radioGroup11, @NonNull RadioGroup radioGroup2,
            @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
            @NonNull RadioGroup radioGroup5, @NonNull RadioGroup radioGroup6,
            @NonNull RadioGroup radioGroup7, @NonNull RadioGroup radioGroup8,
            @NonNull RadioGroup radioGroup9, @NonNull RadioButton radioNo,
            @NonNull RadioButton radioNo1, @NonNull RadioButton radioNo2,
            @NonNull RadioButton radioNo3, @NonNull RadioButton radioNo4,
            @NonNull RadioButton radioNo5, @NonNull RadioButton radioNo6,
            @NonNull RadioButton radioNo7, @NonNull RadioButton radioNo8,
            @NonNull RadioButton radioNo9, @NonNull RadioButton radioOwned,
            @NonNull RadioButton radioRented, @NonNull RadioButton radioYes,
            @NonNull RadioButton radioYes1, @NonNull RadioButton radioYes2,
            @NonNull RadioButton radioYes3, @NonNull RadioButton radioYes4,
            @NonNull RadioButton radioYes5, @NonNull RadioButton radioYes6,
            @NonNull RadioButton radioYes7, @NonNull RadioButton radioYes8,
            @NonNull RadioButton radioYes9, @NonNull EditText roofEditText,
            @NonNull MaterialBetterSpinner spinner1, @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow10, @NonNull TableRow tableRow11,
            @NonNull TableRow tableRow12, @NonNull TableRow tableRow13,
            @NonNull TableRow tableRow14, @NonNull TableRow tableRow15,
            @NonNull TableRow tableRow16, @NonNull TableRow tableRow17,
            @NonNull TableRow tableRow18, @NonNull TableRow tableRow2,
            @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
            @NonNull TableRow tableRow5, @NonNull TableRow tableRow6,
            @NonNull TableRow tableRow7, @NonNull TableRow tableRow8,
            @NonNull TableRow tableRow9, @NonNull CustomTextview textView2,
            @NonNull HeaderBinding tool, @NonNull EditText unirrigatedEditText,
            @NonNull EditText wallEditText) {
        // Plain stores with no checks; every null test has already happened in bind before this
        // runs.
        this.rootView = rootView;
        this.assuredEditText = assuredEditText;
        this.buttonCancel = buttonCancel;
        this.buttonSaveOffline = buttonSaveOffline;
        this.footer = footer;
        this.irrigatedEditText = irrigatedEditText;
        this.linear = linear;
        this.noRoomEditText = noRoomEditText;
        this.radioAnyOther = radioAnyOther;
        this.radioGroup1 = radioGroup1;
        this.radioGroup10 = radioGroup10;
        this.radioGroup11 = radioGroup11;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.radioGroup6 = radioGroup6;
        this.radioGroup7 = radioGroup7;
        this.radioGroup8 = radioGroup8;
        this.radioGroup9 = radioGroup9;
        this.radioNo = radioNo;
        this.radioNo1 = radioNo1;
        this.radioNo2 = radioNo2;
        this.radioNo3 = radioNo3;
        this.radioNo4 = radioNo4;
        this.radioNo5 = radioNo5;
        this.radioNo6 = radioNo6;
        this.radioNo7 = radioNo7;
        this.radioNo8 = radioNo8;
        this.radioNo9 = radioNo9;
        this.radioOwned = radioOwned;
        this.radioRented = radioRented;
        this.radioYes = radioYes;
        this.radioYes1 = radioYes1;
        this.radioYes2 = radioYes2;
        this.radioYes3 = radioYes3;
        this.radioYes4 = radioYes4;
        this.radioYes5 = radioYes5;
        this.radioYes6 = radioYes6;
        this.radioYes7 = radioYes7;
        this.radioYes8 = radioYes8;
        this.radioYes9 = radioYes9;
        this.roofEditText = roofEditText;
        this.spinner1 = spinner1;
        this.tableRow1 = tableRow1;
        this.tableRow10 = tableRow10;
        this.tableRow11 = tableRow11;
        this.tableRow12 = tableRow12;
        this.tableRow13 = tableRow13;
        this.tableRow14 = tableRow14;
        this.tableRow15 = tableRow15;
        this.tableRow16 = tableRow16;
        this.tableRow17 = tableRow17;
        this.tableRow18 = tableRow18;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRow4 = tableRow4;
        this.tableRow5 = tableRow5;
        this.tableRow6 = tableRow6;
        this.tableRow7 = tableRow7;
        this.tableRow8 = tableRow8;
        this.tableRow9 = tableRow9;
        this.textView2 = textView2;
        this.tool = tool;
        this.unirrigatedEditText = unirrigatedEditText;
        this.wallEditText = wallEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was handed to bind, so callers pass it on wherever
        // the whole screen is placed.
        return rootView;
    }

    @NonNull
    public static ActivityHousingQuestionsPmaygBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and
        // stays detached; the caller places getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHousingQuestionsPmaygBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, yet a non-null parent still supplies
        // layout params for the root; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_housing_questions_pmayg, parent, false);
        // If attachToParent is true while parent is null, parent.addView throws a
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required view makes bind throw here, so inflate either returns a complete
        // binding or fails.
        return bind(root);
    }

    @NonNull
    public static ActivityHousingQuestionsPmaygBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id still in "id" for the error message below.
        int id;
        // The labeled block lets one throw at the end serve every lookup; the only normal exit is
        // the return at the bottom, so reaching the code after the block always means a break
        // happened.
        missingId: {
            // Lookups run in text order of the id names, not layout order; if both radioGroup3 and
            // tableRow2 were missing, the message would name radioGroup3 because it is checked
            // first.
            id = R.id.assuredEditText;
            // findChildViewById searches below rootView for the id and yields null when nothing
            // matches, which is the case each check catches.
            EditText assuredEditText = ViewBindings.findChildViewById(rootView, id);
            if (assuredEditText == null) {
                break missingId;
            }

            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonSaveOffline;
            Button buttonSaveOffline = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveOffline == null) {
                break missingId;
            }

            id = R.id.footer;
            // Looked up as a plain View because it only feeds FooterBinding.bind, not a field of
            // this class.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // Runs at once, before any later lookup, so whatever FooterBinding.bind does with the
            // footer view happens while the remaining ids are still unchecked.
            FooterBinding binding_footer = FooterBinding.bind(footer);

            id = R.id.irrigatedEditText;
            EditText irrigatedEditText = ViewBindings.findChildViewById(rootView, id);
            if (irrigatedEditText == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.noRoomEditText;
            EditText noRoomEditText = ViewBindings.findChildViewById(rootView, id);
            if (noRoomEditText == null) {
                break missingId;
            }

            // A view of the wrong class at a looked-up id gives a ClassCastException at the
            // assignment rather than the NullPointerException below, since only null is tested.
            id = R.id.radioAnyOther;
            RadioButton radioAnyOther = ViewBindings.findChildViewById(rootView, id);
            if (radioAnyOther == null) {
                break missingId;
            }

            id = R.id.radioGroup1;
            RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup1 == null) {
                break missingId;
            }

            // Checked before radioGroup2 because the order is textual; keep new ids in the same
            // sorted place in fields, constructor and call.
            id = R.id.radioGroup10;
            RadioGroup radioGroup10 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup10 == null) {
                break missingId;
            }

            id = R.id.radioGroup11;
            RadioGroup radioGroup11 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup11 == null) {
                break missingId;
            }

            id = R.id.radioGroup2;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }

            id = R.id.radioGroup3;
            RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup3 == null) {
                break missingId;
            }

            id = R.id.radioGroup4;
            RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup4 == null) {
                break missingId;
            }

            id = R.id.radioGroup5;
            RadioGroup radioGroup5 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup5 == null) {
                break missingId;
            }

            id = R.id.radioGroup6;
            RadioGroup radioGroup6 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup6 == null) {
                break missingId;
            }

            id = R.id.radioGroup7;
            RadioGroup radioGroup7 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup7 == null) {
                break missingId;
            }

            id = R.id.radioGroup8;
            RadioGroup radioGroup8 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup8 == null) {
                break missingId;
            }

            id = R.id.radioGroup9;
            RadioGroup radioGroup9 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup9 == null) {
                break missingId;
            }

            // The radioNo series starts with the unnumbered id and then runs 1 to 9, mirroring the
            // radioYes series further down.
            id = R.id.radioNo;
            RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioNo1;
            RadioButton radioNo1 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo1 == null) {
                break missingId;
            }

            id = R.id.radioNo2;
            RadioButton radioNo2 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo2 == null) {
                break missingId;
            }

            id = R.id.radioNo3;
            RadioButton radioNo3 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo3 == null) {
                break missingId;
            }

            id = R.id.radioNo4;
            RadioButton radioNo4 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo4 == null) {
                break missingId;
            }

            id = R.id.radioNo5;
            RadioButton radioNo5 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo5 == null) {
                break missingId;
            }

            id = R.id.radioNo6;
            RadioButton radioNo6 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo6 == null) {
                break missingId;
            }

            id = R.id.radioNo7;
            RadioButton radioNo7 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo7 == null) {
                break missingId;
            }

            id = R.id.radioNo8;
            RadioButton radioNo8 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo8 == null) {
                break missingId;
            }

            id = R.id.radioNo9;
            RadioButton radioNo9 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo9 == null) {
                break missingId;
            }

            id = R.id.radioOwned;
            RadioButton radioOwned = ViewBindings.findChildViewById(rootView, id);
            if (radioOwned == null) {
                break missingId;
            }

            id = R.id.radioRented;
            RadioButton radioRented = ViewBindings.findChildViewById(rootView, id);
            if (radioRented == null) {
                break missingId;
            }

            // Same pattern as radioNo: radioYes, then radioYes1 through radioYes9, each failing
            // the bind on its own if absent.
            id = R.id.radioYes;
            RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }

            id = R.id.radioYes1;
            RadioButton radioYes1 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes1 == null) {
                break missingId;
            }

            id = R.id.radioYes2;
            RadioButton radioYes2 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes2 == null) {
                break missingId;
            }

            id = R.id.radioYes3;
            RadioButton radioYes3 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes3 == null) {
                break missingId;
            }

            id = R.id.radioYes4;
            RadioButton radioYes4 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes4 == null) {
                break missingId;
            }

            id = R.id.radioYes5;
            RadioButton radioYes5 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes5 == null) {
                break missingId;
            }

            id = R.id.radioYes6;
            RadioButton radioYes6 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes6 == null) {
                break missingId;
            }

            id = R.id.radioYes7;
            RadioButton radioYes7 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes7 == null) {
                break missingId;
            }

            id = R.id.radioYes8;
            RadioButton radioYes8 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes8 == null) {
                break missingId;
            }

            id = R.id.radioYes9;
            RadioButton radioYes9 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes9 == null) {
                break missingId;
            }

            id = R.id.roofEditText;
            EditText roofEditText = ViewBindings.findChildViewById(rootView, id);
            if (roofEditText == null) {
                break missingId;
            }

            id = R.id.spinner1;
            // The generic lookup casts to MaterialBetterSpinner at this assignment, so a different
            // spinner class in the layout fails here.
            MaterialBetterSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }

            // The tableRow ids are checked as 1, 10 to 18, then 2 to 9, following text order; a
            // missing tableRow12 is reported before a missing tableRow2.
            id = R.id.tableRow1;
            TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.tableRow10;
            TableRow tableRow10 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow10 == null) {
                break missingId;
            }

            id = R.id.tableRow11;
            TableRow tableRow11 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow11 == null) {
                break missingId;
            }

            id = R.id.tableRow12;
            TableRow tableRow12 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow12 == null) {
                break missingId;
            }

            id = R.id.tableRow13;
            TableRow tableRow13 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow13 == null) {
                break missingId;
            }

            id = R.id.tableRow14;
            TableRow tableRow14 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow14 == null) {
                break missingId;
            }

            id = R.id.tableRow15;
            TableRow tableRow15 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow15 == null) {
                break missingId;
            }

            id = R.id.tableRow16;
            TableRow tableRow16 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow16 == null) {
                break missingId;
            }

            id = R.id.tableRow17;
            TableRow tableRow17 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow17 == null) {
                break missingId;
            }

            id = R.id.tableRow18;
            TableRow tableRow18 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow18 == null) {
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

            id = R.id.tableRow4;
            TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow4 == null) {
                break missingId;
            }

            id = R.id.tableRow5;
            TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow5 == null) {
                break missingId;
            }

            id = R.id.tableRow6;
            TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow6 == null) {
                break missingId;
            }

            id = R.id.tableRow7;
            TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow7 == null) {
                break missingId;
            }

            id = R.id.tableRow8;
            TableRow tableRow8 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow8 == null) {
                break missingId;
            }

            id = R.id.tableRow9;
            TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow9 == null) {
                break missingId;
            }

            id = R.id.textView2;
            // The cast to CustomTextview happens at this assignment, so the layout must use that
            // class at this id.
            CustomTextview textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tool;
            // Like footer, found as a plain View and only used to build the nested header binding.
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            // Built before unirrigatedEditText and wallEditText are looked up, so a failure in
            // those later lookups still throws after this binding was made.
            HeaderBinding binding_tool = HeaderBinding.bind(tool);

            id = R.id.unirrigatedEditText;
            EditText unirrigatedEditText = ViewBindings.findChildViewById(rootView, id);
            if (unirrigatedEditText == null) {
                break missingId;
            }

            id = R.id.wallEditText;
            // Last lookup; passing this check means every id above was found and the block ends in
            // the return below.
            EditText wallEditText = ViewBindings.findChildViewById(rootView, id);
            if (wallEditText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout. Many
            // arguments share a type, so swapping two of them, such as radioGroup10 and
            // radioGroup2, still compiles but binds the wrong views to those fields.
            return new ActivityHousingQuestionsPmaygBinding((RelativeLayout) rootView, assuredEditText,
                    buttonCancel, buttonSaveOffline, binding_footer, irrigatedEditText, linear,
                    noRoomEditText, radioAnyOther, radioGroup1, radioGroup10, radioGroup11,
                    radioGroup2, radioGroup3, radioGroup4, radioGroup5, radioGroup6, radioGroup7,
                    radioGroup8, radioGroup9, radioNo, radioNo1, radioNo2, radioNo3, radioNo4,
                    radioNo5, radioNo6, radioNo7, radioNo8, radioNo9, radioOwned, radioRented,
                    radioYes, radioYes1, radioYes2, radioYes3, radioYes4, radioYes5, radioYes6,
                    radioYes7, radioYes8, radioYes9, roofEditText, spinner1, tableRow1, tableRow10,
                    tableRow11, tableRow12, tableRow13, tableRow14, tableRow15, tableRow16,
                    tableRow17, tableRow18, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6,
                    tableRow7, tableRow8, tableRow9, textView2, binding_tool, unirrigatedEditText,
                    wallEditText);
        }
        // id still holds the value set just before the failed lookup, so getResourceName yields a
        // name of the form package:id/radioGroup3 for the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type is thrown for every missing id; the message is the only thing
        // that tells which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
