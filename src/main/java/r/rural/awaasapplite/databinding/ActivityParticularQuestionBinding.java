/*
 * Wraps one inflated screen layout so callers reach its views through typed final fields instead
 * of repeated findViewById calls. Either inflate overload inflates the
 * activity_particular_question layout and passes the resulting root to bind. bind looks up every
 * required child by resource ID in a fixed order, stopping at the first absent one. It also wraps
 * the two included sub-layouts in FooterBinding and HeaderBinding, and only when every lookup
 * succeeds does it call the private constructor. The object holds no state beyond these
 * references, and all of them are set once in the constructor and never reassigned.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Implements ViewBinding, so generic code can get this screen's top-level view through getRoot
 * without knowing the concrete field set.
 */
public final class ActivityParticularQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same View object passed to bind, cast
   * to RelativeLayout, so it is not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the resource ID of the same name. Because
   * bind refuses to build an instance while any of them is absent, callers can use these fields
   * without null checks.
   */
  @NonNull
  public final EditText aadharEditText;

  @NonNull
  public final EditText ageEditText;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSaveOffline;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText fatherEditText;

  /**
   * Holds a nested binding for an included layout rather than a raw View. Its own views are
   * reached as footer's fields, not as fields of this class.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final EditText incomeEditText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText noFamilyEditText;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioGroup radioGroup5;

  @NonNull
  public final RadioGroup radioGroupAadhaar;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioNo1;

  @NonNull
  public final RadioButton radioNo2;

  @NonNull
  public final RadioButton radioOthers;

  @NonNull
  public final RadioButton radioSC;

  @NonNull
  public final RadioButton radioST;

  @NonNull
  public final RadioButton radioTransgender;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioYes1;

  @NonNull
  public final RadioButton radioYes2;

  @NonNull
  public final RadioButton rdoBtnDontHaveAadhaar;

  @NonNull
  public final RadioButton rdoBtnHaveAadhaar;

  @NonNull
  public final MaterialBetterSpinner spinner1;

  @NonNull
  public final MaterialBetterSpinner spinner2;

  @NonNull
  public final MaterialBetterSpinner spinner3;

  /**
   * The tableRow fields are declared and assigned in name order, so tableRow10 through tableRow17
   * sit between tableRow1 and tableRow2. Keep the constructor's parameter order in step with this
   * sequence if a row is added.
   */
  @NonNull
  public final TableRow tableRow;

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
  public final TableRow tableRow9;

  /**
   * Typed as the project's CustomTextview, not a platform TextView. The view declared under this
   * ID must be that class or a subclass, or the assignment inside bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CustomTextview textView2;

  /**
   * Holds the nested binding for the included layout with ID tool, built in bind from the View
   * found under that ID.
   */
  @NonNull
  public final HeaderBinding tool;

  /**
   * Private so that bind is the only path to an instance, which ensures every argument has already
   * passed its null check. The parameters are positional and many share a type, so a reordered
   * call still compiles while wiring a view to the wrong field.
   */
  private ActivityParticularQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText aadharEditText, @NonNull EditText ageEditText,
      @NonNull Button buttonCancel, @NonNull Button buttonSaveOffline, @NonNull CheckBox checkBox,
      @NonNull EditText fatherEditText, @NonNull FooterBinding footer,
      @NonNull EditText idEditText, @NonNull EditText incomeEditText, @NonNull LinearLayout linear,
      @NonNull EditText mobileEditText, @NonNull EditText nameEditText,
      @NonNull EditText noFamilyEditText, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
      @NonNull RadioGroup radioGroup5, @NonNull RadioGroup radioGroupAadhaar,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioNo, @NonNull RadioButton radioNo1,
      @NonNull RadioButton radioNo2, @NonNull RadioButton radioOthers, @NonNull RadioButton radioSC,
      @NonNull RadioButton radioST, @NonNull RadioButton radioTransgender,
      @NonNull RadioButton radioYes, @NonNull RadioButton radioYes1, @NonNull RadioButton radioYes2,
      @NonNull RadioButton rdoBtnDontHaveAadhaar, @NonNull RadioButton rdoBtnHaveAadhaar,
      @NonNull MaterialBetterSpinner spinner1, @NonNull MaterialBetterSpinner spinner2,
      @NonNull MaterialBetterSpinner spinner3, @NonNull TableRow tableRow,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow10, @NonNull TableRow tableRow11,
      @NonNull TableRow tableRow12, @NonNull TableRow tableRow13, @NonNull TableRow tableRow14,
      @NonNull TableRow tableRow15, @NonNull TableRow tableRow16, @NonNull TableRow tableRow17,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5, @NonNull TableRow tableRow6, @NonNull TableRow tableRow7,
      @NonNull TableRow tableRow9, @NonNull CustomTextview textView2,
      @NonNull HeaderBinding tool) {
    // Plain one-to-one assignments with no copying or validation. Each field refers to the same
    // view object that lives in the inflated hierarchy.
    this.rootView = rootView;
    this.aadharEditText = aadharEditText;
    this.ageEditText = ageEditText;
    this.buttonCancel = buttonCancel;
    this.buttonSaveOffline = buttonSaveOffline;
    this.checkBox = checkBox;
    this.fatherEditText = fatherEditText;
    this.footer = footer;
    this.idEditText = idEditText;
    this.incomeEditText = incomeEditText;
    this.linear = linear;
    this.mobileEditText = mobileEditText;
    this.nameEditText = nameEditText;
    this.noFamilyEditText = noFamilyEditText;
    this.radioFemale = radioFemale;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.radioGroupAadhaar = radioGroupAadhaar;
    this.radioMale = radioMale;
    this.radioNo = radioNo;
    this.radioNo1 = radioNo1;
    this.radioNo2 = radioNo2;
    this.radioOthers = radioOthers;
    this.radioSC = radioSC;
    this.radioST = radioST;
    this.radioTransgender = radioTransgender;
    this.radioYes = radioYes;
    this.radioYes1 = radioYes1;
    this.radioYes2 = radioYes2;
    this.rdoBtnDontHaveAadhaar = rdoBtnDontHaveAadhaar;
    this.rdoBtnHaveAadhaar = rdoBtnHaveAadhaar;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.tableRow = tableRow;
    this.tableRow1 = tableRow1;
    this.tableRow10 = tableRow10;
    this.tableRow11 = tableRow11;
    this.tableRow12 = tableRow12;
    this.tableRow13 = tableRow13;
    this.tableRow14 = tableRow14;
    this.tableRow15 = tableRow15;
    this.tableRow16 = tableRow16;
    this.tableRow17 = tableRow17;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow9 = tableRow9;
    this.textView2 = textView2;
    this.tool = tool;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. This is the view an activity would pass
   * to setContentView after calling inflate(LayoutInflater).
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that is not placed in any parent, such as an activity's content
   * view.
   */
  @NonNull
  public static ActivityParticularQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the new root through
   * addView. When attachToParent is false, parent may be null and is then used only by the
   * inflater, not attached.
   */
  @NonNull
  public static ActivityParticularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. With true, LayoutInflater.inflate
    // would return the parent instead of the layout's own root, and bind would then search the
    // wrong view and cast the parent to RelativeLayout. Passing parent still lets the inflater
    // derive layout params from it.
    View root = inflater.inflate(R.layout.activity_particular_question, parent, false);
    // The root is added to the parent only after inflation. This keeps root bound to the inflated
    // layout whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the same views that are
    // now in the parent.
    return bind(root);
  }

  /**
   * Takes a view that was already inflated elsewhere, for example from setContentView with the
   * layout resource. rootView must be a RelativeLayout whose hierarchy holds every ID searched
   * below. No view is created here; it only looks up existing ones.
   */
  @NonNull
  public static ActivityParticularQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A labeled block stands in for a loop or a helper. Any null lookup jumps to the code after
    // the block, where id still holds the failing ID, and a full success returns from inside the
    // block so that code is never reached.
    missingId: {
      // id is reassigned before each lookup, which is what lets the error path name the exact
      // missing view. For example, if aadharEditText is found but ageEditText is not, the break
      // happens with id equal to R.id.ageEditText, and the message names that resource, not the
      // first one checked.
      id = R.id.aadharEditText;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and returns
      // null when none matches. The result is assigned straight to the declared type, so a view of
      // another class under this ID throws a ClassCastException here rather than failing a null
      // check.
      EditText aadharEditText = ViewBindings.findChildViewById(rootView, id);
      if (aadharEditText == null) {
        break missingId;
      }

      id = R.id.ageEditText;
      EditText ageEditText = ViewBindings.findChildViewById(rootView, id);
      if (ageEditText == null) {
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

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fatherEditText;
      EditText fatherEditText = ViewBindings.findChildViewById(rootView, id);
      if (fatherEditText == null) {
        break missingId;
      }

      // The included footer is first fetched as a plain View, since only its container type
      // matters here. Its inner views are resolved by FooterBinding rather than by this method.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Runs only after the null check above, so FooterBinding.bind never receives a missing view
      // from this method. It is built in the middle of the lookup sequence, before idEditText and
      // the checks that follow.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.idEditText;
      EditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.incomeEditText;
      EditText incomeEditText = ViewBindings.findChildViewById(rootView, id);
      if (incomeEditText == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.noFamilyEditText;
      EditText noFamilyEditText = ViewBindings.findChildViewById(rootView, id);
      if (noFamilyEditText == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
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

      // The radio groups and the radio buttons are each checked by their own ID. Nothing in this
      // method links a button to a group, so a button found anywhere in the hierarchy satisfies
      // its check.
      id = R.id.radioGroupAadhaar;
      RadioGroup radioGroupAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAadhaar == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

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

      id = R.id.radioOthers;
      RadioButton radioOthers = ViewBindings.findChildViewById(rootView, id);
      if (radioOthers == null) {
        break missingId;
      }

      id = R.id.radioSC;
      RadioButton radioSC = ViewBindings.findChildViewById(rootView, id);
      if (radioSC == null) {
        break missingId;
      }

      id = R.id.radioST;
      RadioButton radioST = ViewBindings.findChildViewById(rootView, id);
      if (radioST == null) {
        break missingId;
      }

      id = R.id.radioTransgender;
      RadioButton radioTransgender = ViewBindings.findChildViewById(rootView, id);
      if (radioTransgender == null) {
        break missingId;
      }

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

      id = R.id.rdoBtnDontHaveAadhaar;
      RadioButton rdoBtnDontHaveAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnDontHaveAadhaar == null) {
        break missingId;
      }

      id = R.id.rdoBtnHaveAadhaar;
      RadioButton rdoBtnHaveAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnHaveAadhaar == null) {
        break missingId;
      }

      // The spinner class comes from the betterspinner library. The view declared in the layout
      // under this ID must be an instance of MaterialBetterSpinner for the typed assignment to
      // succeed.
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

      id = R.id.spinner3;
      MaterialBetterSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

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

      id = R.id.tableRow9;
      TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9 == null) {
        break missingId;
      }

      // Last plain lookup before the header. Because the checks run in this fixed order, when
      // several views are missing only the earliest one in the sequence is reported.
      id = R.id.textView2;
      CustomTextview textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The header include is handled like the footer: a raw View lookup, a null check, then
      // wrapping it in its own binding type.
      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // HeaderBinding.bind receives a View that has already passed its null check. The header
      // wrapping is the last step before construction, so nothing is created if any earlier ID was
      // absent.
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      // Reached only when every lookup returned non-null. The cast to RelativeLayout is applied to
      // rootView itself, so a different root type passes all the lookups and then fails here with
      // a ClassCastException.
      return new ActivityParticularQuestionBinding((RelativeLayout) rootView, aadharEditText,
          ageEditText, buttonCancel, buttonSaveOffline, checkBox, fatherEditText, binding_footer,
          idEditText, incomeEditText, linear, mobileEditText, nameEditText, noFamilyEditText,
          radioFemale, radioGroup1, radioGroup2, radioGroup3, radioGroup4, radioGroup5,
          radioGroupAadhaar, radioMale, radioNo, radioNo1, radioNo2, radioOthers, radioSC, radioST,
          radioTransgender, radioYes, radioYes1, radioYes2, rdoBtnDontHaveAadhaar,
          rdoBtnHaveAadhaar, spinner1, spinner2, spinner3, tableRow, tableRow1, tableRow10,
          tableRow11, tableRow12, tableRow13, tableRow14, tableRow15, tableRow16, tableRow17,
          tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, tableRow9, textView2,
          binding_tool);
    }
    // Turns the failing numeric ID into its resource name for the message. That name typically
    // takes the form package:id/entryName, which is easier to trace in a log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers get either a
    // complete binding or an exception naming the first missing view. No half-filled object is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
