/*
 * Gives typed access to the views of the activity_registeration_pm_janman layout, so the screen's
 * code can use fields instead of repeated id lookups. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind finds every required child by id, wraps the two
 * included sections in FooterBinding and HeaderBinding, and passes all the references to the
 * private constructor. If a required view is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a caller never receives a partly filled binding. Every
 * field is final and set once, and the object keeps no other state.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * An instance describes exactly one inflated view tree. To bind another tree, for instance after
 * inflating the layout again, create a new instance through inflate or bind instead of keeping
 * this one.
 */
public final class ActivityRegisterationPmJanmanBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout. getRoot hands it out, and
   * every other field refers to a view somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed and the next letter raised, but the
   * first letter keeps its case. The id Edittext_beneficiary_name_as_per_bank gives
   * EdittextBeneficiaryNameAsPerBank with a capital E, while edittext_percentage_of_disability
   * gives a field starting in lower case.
   */
  @NonNull
  public final TextInputEditText EdittextBeneficiaryNameAsPerBank;

  @NonNull
  public final TextInputEditText EdittextConfirmPostOfficeAccountNo;

  @NonNull
  public final TextInputEditText EdittextLoanAmount;

  @NonNull
  public final TextInputEditText EdittextMentionRelation;

  @NonNull
  public final TextInputEditText EdittextMobileno;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText edittextPercentageOfDisability;

  @NonNull
  public final TextInputEditText edittextPostOfficeAccountNo;

  /**
   * Holds a FooterBinding rather than the included view itself, so the footer's own children are
   * reached through this object instead of through separate fields here.
   */
  @NonNull
  public final FooterBinding footer1;

  @NonNull
  public final RadioButton radioButtonCancer;

  @NonNull
  public final RadioButton radioButtonHiv;

  @NonNull
  public final RadioButton radioButtonLeprosy;

  @NonNull
  public final RadioButton radioButtonNone;

  /**
   * Both groups are kept as plain RadioGroup references. This class does not record which of the
   * RadioButton fields sit inside which group, so selection has to be read from the group or from
   * the buttons as the screen needs.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroupSufferingFrom;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relDisabilityPercent;

  @NonNull
  public final RelativeLayout relDisabilityType;

  @NonNull
  public final RelativeLayout relLayKinTo;

  @NonNull
  public final RelativeLayout relMentionRelation;

  @NonNull
  public final RelativeLayout relativeAadhardetails;

  @NonNull
  public final RelativeLayout relativeAdhar;

  @NonNull
  public final RelativeLayout relativeBank;

  @NonNull
  public final RelativeLayout relativeBankdetails;

  @NonNull
  public final RelativeLayout relativePersional;

  @NonNull
  public final RelativeLayout relativePmayg;

  /**
   * The spinners are stored as SmartMaterialSpinner instances with no adapter or items attached by
   * this class, so the screen must fill them before they offer any choices.
   */
  @NonNull
  public final SmartMaterialSpinner spinner1;

  @NonNull
  public final SmartMaterialSpinner spinnerBeneficiary;

  @NonNull
  public final SmartMaterialSpinner spinnerCategorys;

  @NonNull
  public final SmartMaterialSpinner spinnerGenders;

  @NonNull
  public final SmartMaterialSpinner spinnerHousehold;

  @NonNull
  public final SmartMaterialSpinner spinnerKin;

  @NonNull
  public final SmartMaterialSpinner spinnerMobileOwnerType;

  @NonNull
  public final SmartMaterialSpinner spinnerOwnershiptype;

  @NonNull
  public final SmartMaterialSpinner spinnerPersonWithDisability;

  @NonNull
  public final SmartMaterialSpinner spinnerPostOfficeBranchName;

  @NonNull
  public final SmartMaterialSpinner spinnerPostOfficeName;

  @NonNull
  public final SmartMaterialSpinner spinnerScheme;

  @NonNull
  public final SmartMaterialSpinner spinnerSelectBankType;

  @NonNull
  public final SmartMaterialSpinner spinnerTypeOfDisability;

  @NonNull
  public final SmartMaterialSpinner spinnerYear;

  @NonNull
  public final CustomTextview textViewHead;

  @NonNull
  public final TextView textViewMes;

  @NonNull
  public final CustomTextview textViewMessage;

  @NonNull
  public final TextView textViewReligion;

  /**
   * Like footer1, the included header is stored as its HeaderBinding, which bind creates right
   * after the tool view is found.
   */
  @NonNull
  public final HeaderBinding tool;

  @NonNull
  public final TextView tvAadhaarNumber;

  @NonNull
  public final TextView tvAadhaarNumberLbl;

  /**
   * Only bind calls this constructor, and it stores each argument unchanged. Many parameters share
   * a type, such as the fifteen SmartMaterialSpinner ones, so swapped arguments would still
   * compile yet leave fields pointing at the wrong views. The call in bind must keep this exact
   * parameter order.
   */
  private ActivityRegisterationPmJanmanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText EdittextBeneficiaryNameAsPerBank,
      @NonNull TextInputEditText EdittextConfirmPostOfficeAccountNo,
      @NonNull TextInputEditText EdittextLoanAmount,
      @NonNull TextInputEditText EdittextMentionRelation,
      @NonNull TextInputEditText EdittextMobileno, @NonNull Button buttonSubmit,
      @NonNull TextInputEditText edittextPercentageOfDisability,
      @NonNull TextInputEditText edittextPostOfficeAccountNo, @NonNull FooterBinding footer1,
      @NonNull RadioButton radioButtonCancer, @NonNull RadioButton radioButtonHiv,
      @NonNull RadioButton radioButtonLeprosy, @NonNull RadioButton radioButtonNone,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroupSufferingFrom,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull RelativeLayout relDisabilityPercent, @NonNull RelativeLayout relDisabilityType,
      @NonNull RelativeLayout relLayKinTo, @NonNull RelativeLayout relMentionRelation,
      @NonNull RelativeLayout relativeAadhardetails, @NonNull RelativeLayout relativeAdhar,
      @NonNull RelativeLayout relativeBank, @NonNull RelativeLayout relativeBankdetails,
      @NonNull RelativeLayout relativePersional, @NonNull RelativeLayout relativePmayg,
      @NonNull SmartMaterialSpinner spinner1, @NonNull SmartMaterialSpinner spinnerBeneficiary,
      @NonNull SmartMaterialSpinner spinnerCategorys, @NonNull SmartMaterialSpinner spinnerGenders,
      @NonNull SmartMaterialSpinner spinnerHousehold, @NonNull SmartMaterialSpinner spinnerKin,
      @NonNull SmartMaterialSpinner spinnerMobileOwnerType,
      @NonNull SmartMaterialSpinner spinnerOwnershiptype,
      @NonNull SmartMaterialSpinner spinnerPersonWithDisability,
      @NonNull SmartMaterialSpinner spinnerPostOfficeBranchName,
      @NonNull SmartMaterialSpinner spinnerPostOfficeName, @NonNull SmartMaterialSpinner spinnerScheme,
      @NonNull SmartMaterialSpinner spinnerSelectBankType,
      @NonNull SmartMaterialSpinner spinnerTypeOfDisability,
      @NonNull SmartMaterialSpinner spinnerYear, @NonNull CustomTextview textViewHead,
      @NonNull TextView textViewMes, @NonNull CustomTextview textViewMessage,
      @NonNull TextView textViewReligion, @NonNull HeaderBinding tool,
      @NonNull TextView tvAadhaarNumber, @NonNull TextView tvAadhaarNumberLbl) {
    this.rootView = rootView;
    this.EdittextBeneficiaryNameAsPerBank = EdittextBeneficiaryNameAsPerBank;
    this.EdittextConfirmPostOfficeAccountNo = EdittextConfirmPostOfficeAccountNo;
    this.EdittextLoanAmount = EdittextLoanAmount;
    this.EdittextMentionRelation = EdittextMentionRelation;
    this.EdittextMobileno = EdittextMobileno;
    this.buttonSubmit = buttonSubmit;
    this.edittextPercentageOfDisability = edittextPercentageOfDisability;
    this.edittextPostOfficeAccountNo = edittextPostOfficeAccountNo;
    this.footer1 = footer1;
    this.radioButtonCancer = radioButtonCancer;
    this.radioButtonHiv = radioButtonHiv;
    this.radioButtonLeprosy = radioButtonLeprosy;
    this.radioButtonNone = radioButtonNone;
    this.radioGroup1 = radioGroup1;
    this.radioGroupSufferingFrom = radioGroupSufferingFrom;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.relDisabilityPercent = relDisabilityPercent;
    this.relDisabilityType = relDisabilityType;
    this.relLayKinTo = relLayKinTo;
    this.relMentionRelation = relMentionRelation;
    this.relativeAadhardetails = relativeAadhardetails;
    this.relativeAdhar = relativeAdhar;
    this.relativeBank = relativeBank;
    this.relativeBankdetails = relativeBankdetails;
    this.relativePersional = relativePersional;
    this.relativePmayg = relativePmayg;
    this.spinner1 = spinner1;
    this.spinnerBeneficiary = spinnerBeneficiary;
    this.spinnerCategorys = spinnerCategorys;
    this.spinnerGenders = spinnerGenders;
    this.spinnerHousehold = spinnerHousehold;
    this.spinnerKin = spinnerKin;
    this.spinnerMobileOwnerType = spinnerMobileOwnerType;
    this.spinnerOwnershiptype = spinnerOwnershiptype;
    this.spinnerPersonWithDisability = spinnerPersonWithDisability;
    this.spinnerPostOfficeBranchName = spinnerPostOfficeBranchName;
    this.spinnerPostOfficeName = spinnerPostOfficeName;
    this.spinnerScheme = spinnerScheme;
    this.spinnerSelectBankType = spinnerSelectBankType;
    this.spinnerTypeOfDisability = spinnerTypeOfDisability;
    this.spinnerYear = spinnerYear;
    this.textViewHead = textViewHead;
    this.textViewMes = textViewMes;
    this.textViewMessage = textViewMessage;
    this.textViewReligion = textViewReligion;
    this.tool = tool;
    this.tvAadhaarNumber = tvAadhaarNumber;
    this.tvAadhaarNumberLbl = tvAadhaarNumberLbl;
  }

  /**
   * Required by ViewBinding. When the binding came from inflate, this is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and its layout attributes are
   * not resolved against any container. The caller decides where to place it.
   */
  @NonNull
  public static ActivityRegisterationPmJanmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterationPmJanmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still given so the root gets layout parameters suited to that container, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_registeration_pm_janman, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument inflate avoids this by passing false.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // has already been placed in parent.
      parent.addView(root);
    }
    // bind works only from the root view, so the resulting binding is the same whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterationPmJanmanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still set, so it can be reported below.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code after it with a
    // single break. The success path returns from inside the block and never reaches that code.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView for this id and returns
      // null when none has it; that null is the case handled by each break.
      id = R.id.Edittext_beneficiary_name_as_per_bank;
      // The result is cast to the declared local type at the assignment. A view that exists under
      // this id but has a different class therefore raises ClassCastException here instead of
      // taking the null branch.
      TextInputEditText EdittextBeneficiaryNameAsPerBank = ViewBindings.findChildViewById(rootView, id);
      if (EdittextBeneficiaryNameAsPerBank == null) {
        break missingId;
      }

      id = R.id.Edittext_confirm_Post_Office_Account_No;
      TextInputEditText EdittextConfirmPostOfficeAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (EdittextConfirmPostOfficeAccountNo == null) {
        break missingId;
      }

      id = R.id.Edittext_loan_amount;
      TextInputEditText EdittextLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (EdittextLoanAmount == null) {
        break missingId;
      }

      id = R.id.Edittext_mention_relation;
      TextInputEditText EdittextMentionRelation = ViewBindings.findChildViewById(rootView, id);
      if (EdittextMentionRelation == null) {
        break missingId;
      }

      id = R.id.Edittext_mobileno;
      TextInputEditText EdittextMobileno = ViewBindings.findChildViewById(rootView, id);
      if (EdittextMobileno == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edittext_percentage_of_disability;
      TextInputEditText edittextPercentageOfDisability = ViewBindings.findChildViewById(rootView, id);
      if (edittextPercentageOfDisability == null) {
        break missingId;
      }

      id = R.id.edittext_post_office_account_no;
      TextInputEditText edittextPostOfficeAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edittextPostOfficeAccountNo == null) {
        break missingId;
      }

      id = R.id.footer1;
      // The included footer is looked up as a plain View, since only its root is needed to build
      // its own binding.
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      // FooterBinding.bind does its own lookups inside the footer and may throw its own
      // missing-view exception. If a later lookup in this method fails, the footer binding just
      // made is dropped with the rest.
      FooterBinding binding_footer1 = FooterBinding.bind(footer1);

      id = R.id.radioButton_cancer;
      RadioButton radioButtonCancer = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCancer == null) {
        break missingId;
      }

      id = R.id.radioButton_hiv;
      RadioButton radioButtonHiv = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHiv == null) {
        break missingId;
      }

      id = R.id.radioButton_leprosy;
      RadioButton radioButtonLeprosy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLeprosy == null) {
        break missingId;
      }

      id = R.id.radioButton_none;
      RadioButton radioButtonNone = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNone == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroupSufferingFrom;
      RadioGroup radioGroupSufferingFrom = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSufferingFrom == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      // Container sections are bound as RelativeLayout, so the view under this id must be of that
      // class or the cast at the assignment fails.
      id = R.id.relDisabilityPercent;
      RelativeLayout relDisabilityPercent = ViewBindings.findChildViewById(rootView, id);
      if (relDisabilityPercent == null) {
        break missingId;
      }

      id = R.id.relDisabilityType;
      RelativeLayout relDisabilityType = ViewBindings.findChildViewById(rootView, id);
      if (relDisabilityType == null) {
        break missingId;
      }

      id = R.id.relLayKinTo;
      RelativeLayout relLayKinTo = ViewBindings.findChildViewById(rootView, id);
      if (relLayKinTo == null) {
        break missingId;
      }

      id = R.id.relMentionRelation;
      RelativeLayout relMentionRelation = ViewBindings.findChildViewById(rootView, id);
      if (relMentionRelation == null) {
        break missingId;
      }

      id = R.id.relative_aadhardetails;
      RelativeLayout relativeAadhardetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeAadhardetails == null) {
        break missingId;
      }

      id = R.id.relative_adhar;
      RelativeLayout relativeAdhar = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdhar == null) {
        break missingId;
      }

      id = R.id.relative_bank;
      RelativeLayout relativeBank = ViewBindings.findChildViewById(rootView, id);
      if (relativeBank == null) {
        break missingId;
      }

      id = R.id.relative_bankdetails;
      RelativeLayout relativeBankdetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeBankdetails == null) {
        break missingId;
      }

      id = R.id.relative_persional;
      RelativeLayout relativePersional = ViewBindings.findChildViewById(rootView, id);
      if (relativePersional == null) {
        break missingId;
      }

      id = R.id.relative_pmayg;
      RelativeLayout relativePmayg = ViewBindings.findChildViewById(rootView, id);
      if (relativePmayg == null) {
        break missingId;
      }

      // The spinner lookups follow the same pattern. The order of lookups only decides which id is
      // reported when several are missing; it has no effect on a successful bind.
      id = R.id.spinner1;
      SmartMaterialSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_beneficiary;
      SmartMaterialSpinner spinnerBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBeneficiary == null) {
        break missingId;
      }

      id = R.id.spinner_categorys;
      SmartMaterialSpinner spinnerCategorys = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategorys == null) {
        break missingId;
      }

      id = R.id.spinner_genders;
      SmartMaterialSpinner spinnerGenders = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGenders == null) {
        break missingId;
      }

      id = R.id.spinner_household;
      SmartMaterialSpinner spinnerHousehold = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHousehold == null) {
        break missingId;
      }

      id = R.id.spinner_kin;
      SmartMaterialSpinner spinnerKin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKin == null) {
        break missingId;
      }

      id = R.id.spinner_mobile_owner_type;
      SmartMaterialSpinner spinnerMobileOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMobileOwnerType == null) {
        break missingId;
      }

      id = R.id.spinner_ownershiptype;
      SmartMaterialSpinner spinnerOwnershiptype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnershiptype == null) {
        break missingId;
      }

      id = R.id.spinner_person_with_disability;
      SmartMaterialSpinner spinnerPersonWithDisability = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPersonWithDisability == null) {
        break missingId;
      }

      id = R.id.spinner_post_office_branch_name;
      SmartMaterialSpinner spinnerPostOfficeBranchName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPostOfficeBranchName == null) {
        break missingId;
      }

      id = R.id.spinner_post_office_name;
      SmartMaterialSpinner spinnerPostOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPostOfficeName == null) {
        break missingId;
      }

      id = R.id.spinner_scheme;
      SmartMaterialSpinner spinnerScheme = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheme == null) {
        break missingId;
      }

      id = R.id.spinner_select_bank_type;
      SmartMaterialSpinner spinnerSelectBankType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectBankType == null) {
        break missingId;
      }

      id = R.id.spinner_type_of_disability;
      SmartMaterialSpinner spinnerTypeOfDisability = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeOfDisability == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      SmartMaterialSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // The view under this id must be a CustomTextview, not just any TextView, or the cast at the
      // assignment fails.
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

      id = R.id.textView_religion;
      TextView textViewReligion = ViewBindings.findChildViewById(rootView, id);
      if (textViewReligion == null) {
        break missingId;
      }

      id = R.id.tool;
      // As with the footer, only the root of the included header is fetched here.
      // HeaderBinding.bind then resolves the header's own children.
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      id = R.id.tvAadhaarNumber;
      TextView tvAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumberLbl;
      // Last lookup; reaching the return below means every required id was found.
      TextView tvAadhaarNumberLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumberLbl == null) {
        break missingId;
      }

      // Narrows rootView to RelativeLayout and passes the two nested bindings in place of the
      // footer and tool views. The argument order must mirror the constructor's parameters.
      return new ActivityRegisterationPmJanmanBinding((RelativeLayout) rootView,
          EdittextBeneficiaryNameAsPerBank, EdittextConfirmPostOfficeAccountNo,
          EdittextLoanAmount, EdittextMentionRelation, EdittextMobileno, buttonSubmit,
          edittextPercentageOfDisability, edittextPostOfficeAccountNo, binding_footer1,
          radioButtonCancer, radioButtonHiv, radioButtonLeprosy, radioButtonNone, radioGroup1,
          radioGroupSufferingFrom, radioNo, radioYes, relDisabilityPercent, relDisabilityType,
          relLayKinTo, relMentionRelation, relativeAadhardetails, relativeAdhar, relativeBank,
          relativeBankdetails, relativePersional, relativePmayg, spinner1, spinnerBeneficiary,
          spinnerCategorys, spinnerGenders, spinnerHousehold, spinnerKin, spinnerMobileOwnerType,
          spinnerOwnershiptype, spinnerPersonWithDisability, spinnerPostOfficeBranchName,
          spinnerPostOfficeName, spinnerScheme, spinnerSelectBankType, spinnerTypeOfDisability,
          spinnerYear, textViewHead, textViewMes, textViewMessage, textViewReligion, binding_tool,
          tvAadhaarNumber, tvAadhaarNumberLbl);
    }
    // Reached only through a break, so id still holds the identifier of the first lookup that
    // returned null. getResourceName turns it into the full "package:id/name" form; for example,
    // the message ends in id/spinner_year when that spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or an exception they can trace to the named id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
