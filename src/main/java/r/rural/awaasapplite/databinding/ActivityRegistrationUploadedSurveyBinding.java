/*
 * Connects the activity_registration_uploaded_survey layout to typed references, so callers can
 * reach its input fields, spinners, radio buttons, section containers and text views without
 * repeated lookups. The static inflate overloads build the view tree and hand its root to bind.
 * bind finds every required child by id, wraps the included header and footer in their own
 * bindings, and passes everything to the private constructor. Once built, a binding only holds
 * final references into the inflated hierarchy; it never reinflates or refreshes them. When any
 * required child is absent, bind stops at that child and throws, so no partly filled binding is
 * ever returned.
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
 * Implements ViewBinding so generic code can call getRoot. Every field is final and set once in
 * the constructor, so a binding stays tied to the one view tree it was created from.
 */
public final class ActivityRegistrationUploadedSurveyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout both here and to the public rootView
   * field, so the two name one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Text inputs are held as TextInputEditText. The views in the layout with these ids must be that
   * class or a subclass, or the typed assignment in bind fails.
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

  /**
   * Exposed as a plain Button; the binding attaches no listeners, so click handling is left
   * entirely to the caller.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText edittextPercentageOfDisability;

  @NonNull
  public final TextInputEditText edittextPostOfficeAccountNo;

  /**
   * A nested binding for the included footer rather than a View. bind creates it from the child
   * with id footer1, so that include must exist for construction to succeed.
   */
  @NonNull
  public final FooterBinding footer1;

  /**
   * Radio buttons and their groups are bound as separate fields; which button sits in which group
   * is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton radioButtonCancer;

  @NonNull
  public final RadioButton radioButtonHiv;

  @NonNull
  public final RadioButton radioButtonLeprosy;

  @NonNull
  public final RadioButton radioButtonNone;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroupSufferingFrom;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  /**
   * Section containers are bound as RelativeLayout; the layout's views with these ids must be
   * RelativeLayout or a subclass.
   */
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
   * Public alias of the root, identical to what getRoot returns. It is not a separate child looked
   * up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Spinner fields use SmartMaterialSpinner from a third-party library. Like every field here they
   * are non-null once a binding exists, because bind throws before construction if any is missing.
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

  /**
   * CustomTextview fields require the app's own class or a subclass at these ids. The plain
   * TextView fields accept any TextView subclass.
   */
  @NonNull
  public final CustomTextview textViewHead;

  @NonNull
  public final TextView textViewMes;

  @NonNull
  public final CustomTextview textViewMessage;

  @NonNull
  public final TextView textViewReligion;

  /**
   * Nested binding for the included header, produced by HeaderBinding.bind from the child with id
   * tool rather than holding the raw View.
   */
  @NonNull
  public final HeaderBinding tool;

  @NonNull
  public final TextView tvAadhaarNumber;

  @NonNull
  public final TextView tvAadhaarNumberLbl;

  /**
   * Private, so the only way in is through bind, which supplies every argument as a found,
   * correctly typed view. Parameter order must match the call in bind exactly, because many
   * neighbours share a type and a swap would still compile.
   */
  private ActivityRegistrationUploadedSurveyBinding(@NonNull RelativeLayout rootView_,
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
      @NonNull RelativeLayout rootView, @NonNull SmartMaterialSpinner spinner1,
      @NonNull SmartMaterialSpinner spinnerBeneficiary,
      @NonNull SmartMaterialSpinner spinnerCategorys, @NonNull SmartMaterialSpinner spinnerGenders,
      @NonNull SmartMaterialSpinner spinnerHousehold, @NonNull SmartMaterialSpinner spinnerKin,
      @NonNull SmartMaterialSpinner spinnerMobileOwnerType,
      @NonNull SmartMaterialSpinner spinnerOwnershiptype,
      @NonNull SmartMaterialSpinner spinnerPersonWithDisability,
      @NonNull SmartMaterialSpinner spinnerPostOfficeBranchName,
      @NonNull SmartMaterialSpinner spinnerPostOfficeName,
      @NonNull SmartMaterialSpinner spinnerScheme,
      @NonNull SmartMaterialSpinner spinnerSelectBankType,
      @NonNull SmartMaterialSpinner spinnerTypeOfDisability,
      @NonNull SmartMaterialSpinner spinnerYear, @NonNull CustomTextview textViewHead,
      @NonNull TextView textViewMes, @NonNull CustomTextview textViewMessage,
      @NonNull TextView textViewReligion, @NonNull HeaderBinding tool,
      @NonNull TextView tvAadhaarNumber, @NonNull TextView tvAadhaarNumberLbl) {
    // Plain assignments with no checks. The androidx @NonNull annotations are hints for tools only
    // and do not reject null at runtime.
    this.rootView_ = rootView_;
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
    this.rootView = rootView;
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
   * Gives back the outermost RelativeLayout of the layout, the view to hand to setContentView or
   * to add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Form for a stand-alone tree: with no parent and attachToParent false, the root gets no layout
   * params from a container and is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityRegistrationUploadedSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationUploadedSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets LayoutInflater build layout
    // params from the parent while attachment stays under control here. Passing true would make
    // inflate return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_registration_uploaded_survey, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so if a child is missing the exception comes
    // after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind keeps one lookup path for both fresh inflation and views inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * Usable directly on a view inflated elsewhere, or reached through inflate. Lookups run in a
   * fixed order and stop at the first failure, so at most one missing id is reported per call even
   * if several are absent.
   */
  @NonNull
  public static ActivityRegistrationUploadedSurveyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block is a single failure exit. Each break skips past the return straight to
    // the error code below, carrying whichever id was assigned last.
    missingId: {
      // id is set before each lookup on purpose. If the order were swapped, a failed lookup would
      // report the name of the previous view instead of the missing one.
      id = R.id.Edittext_beneficiary_name_as_per_bank;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with this id but a different class raises ClassCastException here instead of the
      // missing-view error.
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
      // The include is fetched as a plain View because only its root id is known at this level;
      // its inner views are resolved by FooterBinding.bind on the next step.
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }
      // Any failure raised inside FooterBinding.bind comes from that class and does not pass
      // through the missingId exit below.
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

      // The root itself is cast here, between the layout lookups and the spinner lookups. A root
      // that is not a RelativeLayout therefore fails with ClassCastException, but only after every
      // earlier child was found; otherwise the missing-view error appears first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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
      // As with the footer, the header include is fetched as a View and then wrapped by
      // HeaderBinding.bind; the public tool field exposes that wrapper.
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
      TextView tvAadhaarNumberLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumberLbl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, first as the getRoot
      // value and again in the position of the public rootView field.
      return new ActivityRegistrationUploadedSurveyBinding((RelativeLayout) rootView,
          EdittextBeneficiaryNameAsPerBank, EdittextConfirmPostOfficeAccountNo, EdittextLoanAmount,
          EdittextMentionRelation, EdittextMobileno, buttonSubmit,
          edittextPercentageOfDisability, edittextPostOfficeAccountNo, binding_footer1,
          radioButtonCancer, radioButtonHiv, radioButtonLeprosy, radioButtonNone, radioGroup1,
          radioGroupSufferingFrom, radioNo, radioYes, relDisabilityPercent, relDisabilityType,
          relLayKinTo, relMentionRelation, relativeAadhardetails, relativeAdhar, relativeBank,
          relativeBankdetails, relativePersional, relativePmayg, rootView_, spinner1,
          spinnerBeneficiary, spinnerCategorys, spinnerGenders, spinnerHousehold, spinnerKin,
          spinnerMobileOwnerType, spinnerOwnershiptype, spinnerPersonWithDisability,
          spinnerPostOfficeBranchName, spinnerPostOfficeName, spinnerScheme, spinnerSelectBankType,
          spinnerTypeOfDisability, spinnerYear, textViewHead, textViewMes, textViewMessage,
          textViewReligion, binding_tool, tvAadhaarNumber, tvAadhaarNumberLbl);
    }
    // Worked case: if the layout lacks spinner_kin, the lookups through spinner_household pass, id
    // becomes R.id.spinner_kin, and the lookup returns null. The break lands here, and
    // getResourceName turns the id into a name of the form package:id/spinner_kin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout mismatch fail when the binding is created, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
