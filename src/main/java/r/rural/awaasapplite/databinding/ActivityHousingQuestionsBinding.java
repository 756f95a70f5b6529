/*
 * Wraps one inflated instance of the activity_housing_questions layout and exposes its child views
 * as typed, final fields, so callers need no id lookups of their own. Control runs from either
 * inflate overload, which creates the view tree and hands its root to bind. bind finds every
 * required child by id, turns the footer and tool views into nested FooterBinding and
 * HeaderBinding objects, and passes everything to the private constructor. If any required view is
 * absent, bind stops at the first one and throws a NullPointerException whose message carries that
 * view's resource name. Once built, the object only holds references and keeps no other state.
 */
package r.rural.awaasapplite.databinding;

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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding always points at the views of the tree it was built from and
 * must be rebuilt for a new tree.
 */
public final class ActivityHousingQuestionsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts the view it was given
   * to RelativeLayout, so a root of any other class fails with a ClassCastException before this
   * field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and is non-null because
   * bind returns only after each lookup has found its view.
   */
  @NonNull
  public final EditText assuredEditText;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSaveOffline;

  /**
   * Holds a FooterBinding, not the raw view. bind finds the view with id footer and binds it, so
   * the footer's children are reached through this nested object.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final EditText irrigatedEditText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final EditText noRoomEditText;

  @NonNull
  public final RadioButton radioAnyOther;

  /**
   * Eleven groups, radioGroup1 to radioGroup11, are declared in name order, which puts 10 and 11
   * before 2. The constructor and bind use the same order. Which buttons sit in which group is set
   * by the layout, not by this class.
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
   * radioNo and radioNo1 to radioNo9 make ten fields, paired by name with radioYes to radioYes9.
   * Each is a separate RadioButton reference, and bind only checks that each one exists, not which
   * RadioGroup holds it.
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
   * The three spinners are MaterialBetterSpinner views from the betterspinner library. Because
   * bind's lookup is an unchecked generic call, a view of another class under the same id throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialBetterSpinner spinner1;

  @NonNull
  public final MaterialBetterSpinner spinnerMaterialroof;

  @NonNull
  public final MaterialBetterSpinner spinnerMaterialwall;

  /**
   * Eighteen rows, tableRow1 to tableRow18, are held one by one. They are declared in name order,
   * so tableRow10 to tableRow18 come before tableRow2.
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
   * Typed as the app's CustomTextview, so the layout's textView2 must be that class or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final CustomTextview textView2;

  /**
   * Like footer, this holds a nested HeaderBinding that bind builds from the view with id tool.
   */
  @NonNull
  public final HeaderBinding tool;

  @NonNull
  public final EditText unirrigatedEditText;

  @NonNull
  public final EditText wallEditText;

  /**
   * Takes every view positionally, in the same name order as the fields. Many parameters share a
   * type, so swapping two RadioButton or TableRow arguments in a call would still compile but
   * would wire the wrong views to the fields. Keep bind's call and this list in step.
   */
  private ActivityHousingQuestionsBinding(@NonNull RelativeLayout rootView,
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
      @NonNull RadioButton radioNo1, @NonNull RadioButton radioNo2, @NonNull RadioButton radioNo3,
      @NonNull RadioButton radioNo4, @NonNull RadioButton radioNo5, @NonNull RadioButton radioNo6,
      @NonNull RadioButton radioNo7, @NonNull RadioButton radioNo8, @NonNull RadioButton radioNo9,
      @NonNull RadioButton radioOwned, @NonNull RadioButton radioRented,
      @NonNull RadioButton radioYes, @NonNull RadioButton radioYes1, @NonNull RadioButton radioYes2,
      @NonNull RadioButton radioYes3, @NonNull RadioButton radioYes4, @NonNull RadioButton radioYes5,
      @NonNull RadioButton radioYes6, @NonNull RadioButton radioYes7, @NonNull RadioButton radioYes8,
      @NonNull RadioButton radioYes9, @NonNull EditText roofEditText,
      @NonNull MaterialBetterSpinner spinner1, @NonNull MaterialBetterSpinner spinnerMaterialroof,
      @NonNull MaterialBetterSpinner spinnerMaterialwall, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow10, @NonNull TableRow tableRow11, @NonNull TableRow tableRow12,
      @NonNull TableRow tableRow13, @NonNull TableRow tableRow14, @NonNull TableRow tableRow15,
      @NonNull TableRow tableRow16, @NonNull TableRow tableRow17, @NonNull TableRow tableRow18,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5, @NonNull TableRow tableRow6, @NonNull TableRow tableRow7,
      @NonNull TableRow tableRow8, @NonNull TableRow tableRow9, @NonNull CustomTextview textView2,
      @NonNull HeaderBinding tool, @NonNull EditText unirrigatedEditText,
      @NonNull EditText wallEditText) {
    // Assignments only. Nothing is checked here, so the non-null guarantee rests entirely on bind
    // having done its lookups first.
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
    this.spinnerMaterialroof = spinnerMaterialroof;
    this.spinnerMaterialwall = spinnerMaterialwall;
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

  /**
   * Returns the same RelativeLayout that bind received, which is the view callers attach or
   * display; the binding does not create it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the new tree is detached and the caller must place
   * getRoot() somewhere itself. Without a parent, the inflater creates no LayoutParams for the
   * root from its XML layout attributes.
   */
  @NonNull
  public static ActivityHousingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent
    // still lets the inflater build LayoutParams for the root, and attaching is done by hand below
    // so that the returned view is root rather than parent.
    View root = inflater.inflate(R.layout.activity_housing_questions, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws for a missing view, the
    // inflated tree is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any existing view, not only one made by inflate, as long as its tree holds every
   * required id. Each lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView. The result is cast to the declared type at the assignment.
   */
  @NonNull
  public static ActivityHousingQuestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets any failed check jump past the return straight to the error code at
    // the end; the return inside the block is the only way bind finishes normally. id is declared
    // outside the block so its last value can still be read after a break.
    missingId: {
      // id is set before each lookup, so at a break it names the view that failed. Example: if
      // assuredEditText is found but buttonCancel is not, id holds R.id.buttonCancel and the
      // exception message names that resource. Views later in the list are never searched.
      id = R.id.assuredEditText;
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
      // Looked up as a plain View because only its presence matters here; the footer's own
      // children are resolved by FooterBinding.bind below.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Called only after the null check, so this method never hands null to FooterBinding.bind.
      FooterBinding footerBinding = FooterBinding.bind(footer);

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

      id = R.id.radioAnyOther;
      RadioButton radioAnyOther = ViewBindings.findChildViewById(rootView, id);
      if (radioAnyOther == null) {
        break missingId;
      }

      // Lookups follow the name order of the ids, not their numeric order: radioGroup1,
      // radioGroup10, radioGroup11, then radioGroup2. If both radioGroup2 and radioGroup10 were
      // missing, the message would name radioGroup10 because it is checked first.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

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

      // findChildViewById returns a generic type, so the cast to MaterialBetterSpinner happens at
      // this assignment. A view of another class under spinner1 throws a ClassCastException here
      // instead of breaking out to the missing-view message.
      id = R.id.spinner1;
      MaterialBetterSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      // The resource ids use underscores, spinner_materialroof and spinner_materialwall, while the
      // fields drop them as spinnerMaterialroof and spinnerMaterialwall. Search the layout by the
      // id form.
      id = R.id.spinner_materialroof;
      MaterialBetterSpinner spinnerMaterialroof = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaterialroof == null) {
        break missingId;
      }

      id = R.id.spinner_materialwall;
      MaterialBetterSpinner spinnerMaterialwall = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaterialwall == null) {
        break missingId;
      }

      // Same name ordering as the radio groups: tableRow1, then tableRow10 to tableRow18, then
      // tableRow2 to tableRow9.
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

      // The stored type is CustomTextview, so a view of another TextView class under this id fails
      // the cast at this assignment rather than at the null check.
      id = R.id.textView2;
      CustomTextview textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Mirrors the footer handling: the header view is bound into a nested HeaderBinding only
      // once it is known to exist.
      HeaderBinding toolBinding = HeaderBinding.bind(tool);

      id = R.id.unirrigatedEditText;
      EditText unirrigatedEditText = ViewBindings.findChildViewById(rootView, id);
      if (unirrigatedEditText == null) {
        break missingId;
      }

      id = R.id.wallEditText;
      EditText wallEditText = ViewBindings.findChildViewById(rootView, id);
      if (wallEditText == null) {
        break missingId;
      }

      // All children have been found by this point. The RelativeLayout cast of rootView happens
      // only now, so a root of another class throws a ClassCastException after every lookup has
      // succeeded. Arguments are positional and must match the constructor's order, with the
      // nested bindings passed in place of the raw footer and tool views.
      return new ActivityHousingQuestionsBinding((RelativeLayout) rootView, assuredEditText,
          buttonCancel, buttonSaveOffline, footerBinding, irrigatedEditText, linear, noRoomEditText,
          radioAnyOther, radioGroup1, radioGroup10, radioGroup11, radioGroup2, radioGroup3,
          radioGroup4, radioGroup5, radioGroup6, radioGroup7, radioGroup8, radioGroup9, radioNo,
          radioNo1, radioNo2, radioNo3, radioNo4, radioNo5, radioNo6, radioNo7, radioNo8, radioNo9,
          radioOwned, radioRented, radioYes, radioYes1, radioYes2, radioYes3, radioYes4, radioYes5,
          radioYes6, radioYes7, radioYes8, radioYes9, roofEditText, spinner1, spinnerMaterialroof,
          spinnerMaterialwall, tableRow1, tableRow10, tableRow11, tableRow12, tableRow13,
          tableRow14, tableRow15, tableRow16, tableRow17, tableRow18, tableRow2, tableRow3,
          tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9, textView2, toolBinding,
          unirrigatedEditText, wallEditText);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name, so the message shows a name rather than a number. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so unless it is caught it passes through both inflate
    // overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
