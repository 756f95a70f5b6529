/*
 * Records one household registration offline. The user picks the year, scheme, panchayat,
 * category, household and beneficiary, then gives ownership, disability, mobile and post office
 * account details. Each spinner listener writes its choice, usually as a short code, into the
 * shared UploadDataEntity. A choice higher in a chain (panchayat, household, gender, ownership,
 * bank type, bank name) first empties the fields and spinners below it. Lookup lists come from
 * DataBaseHelper and RoomDao; Room reads and the final insert run on plain threads and post their
 * UI work to the main looper. Submit runs ordered checks, stops at the first failure with a toast,
 * and otherwise inserts the record.
 */
package r.rural.awaasapplite.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Registration.Adapter.HouseHoldSpinnerAdapter;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.VillageAndPanchayat.PanchayatSpinnerAdapter;
import r.rural.awaasapplite.room.RoomDao;
import r.rural.awaasapplite.room.UploadDataEntity;

public class RegistrationLocalActivity extends AppCompatActivity {

    private Button buttonSubmit;

    private ImageView imageViewNavigation;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private CustomTextview headTextview;
    private String userName;
    /**
     * Rows shown or hidden by selections: disability type and percent for "Yes", the relation row
     * for "Relative/Others", and the kin row for "Woman-Widow".
     */
    RelativeLayout relDisabilityType, relDisabilityPercent, relMentionRelation, relLayKinTo;
    /**
     * Last gender text picked in the gender spinner; populateOwnership reads it to decide which
     * ownership list, if any, to show.
     */
    private String gender;

    SmartMaterialSpinner spinner_person_with_disability, spinner_type_of_disability,
            spinner_year, spinner_scheme,panchayatSpinner;

    private String villageName, panchayatName, panchayatCode, villageCode;

    TextView textViewMessage;
    RegistrationLocalActivity mActivity;
    KProgressHUD kProgressHUD;

    SmartMaterialSpinner spinner_beneficiary,
             spinner_household,spinner_categorys;

    DataBaseHelper dataBaseHelper;
    ArrayList<String> categoryList = new ArrayList<>();
    SmartMaterialSpinner spinner_mobile_owner_type,
            spinner_select_bank_type, spinner_post_office_name, spinner_post_office_branch_name,spinner_ownershiptype;
    TextInputEditText Edittext_mobileno, Edittext_mention_relation,
            edittext_post_office_account_no, Edittext_confirm_Post_Office_Account_No, Edittext_beneficiary_name_as_per_bank;

    TextInputEditText edittext_percentage_of_disability;
    /**
     * The one record the whole screen fills in. Listeners write into it as choices change, submit
     * reads its fields for validation and then inserts it as is, so every field must already hold
     * its final value when submit passes.
     */
    UploadDataEntity uploadDataEntity;
    TextInputEditText Edittext_loan_amount;
    SmartMaterialSpinner spinner_kin,spinner_gender;
    RadioGroup radioGroupSufferingFrom;
    String Financial_Year = "";
    /**
     * Shared by the household duplicate check and the three bank loaders, which all query it from
     * worker threads; submit fetches its own dao for the insert.
     */
    TextView textView_religion;RoomDao roomDao;
    TextView tvAadhaarNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeration_pm_janman);
        mActivity = this;
        dataBaseHelper= new DataBaseHelper(this);
        roomDao = AwaasApp.getAppDatabase(mActivity).roomDao();

        userName = APIKey.getUserName();
        // Every string field starts empty, so each TextUtils.isEmpty check in submit fails until
        // the matching listener has set a value, and the flag passed last starts false.
        uploadDataEntity = new UploadDataEntity("", "", "", "", "",
                "", "", "", "", "", "", "",
                "", "", "", "",
                "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", false);
        uploadDataEntity.setSurveyUploaded(false);
        uploadDataEntity.setEntryBy(userName);
        // Default illness code matches the "none" radio button, so a record saved without touching
        // the radio group still carries a code.
        uploadDataEntity.setIllnesstype("00");
        buttonSubmit = findViewById(R.id.buttonSubmit);
        spinner_year = findViewById(R.id.spinner_year);
        spinner_scheme = findViewById(R.id.spinner_scheme);
        spinner_categorys = findViewById(R.id.spinner_categorys);
        spinner_household = findViewById(R.id.spinner_household);
        spinner_beneficiary = findViewById(R.id.spinner_beneficiary);

        spinner_gender =  findViewById(R.id.spinner_genders);
        spinner_ownershiptype = findViewById(R.id.spinner_ownershiptype);
        spinner_kin = findViewById(R.id.spinner_kin);
        spinner_person_with_disability = findViewById(R.id.spinner_person_with_disability);
        spinner_type_of_disability = findViewById(R.id.spinner_type_of_disability);
        edittext_percentage_of_disability = findViewById(R.id.edittext_percentage_of_disability);
        spinner_mobile_owner_type = findViewById(R.id.spinner_mobile_owner_type);
        spinner_select_bank_type = findViewById(R.id.spinner_select_bank_type);
        spinner_post_office_name = findViewById(R.id.spinner_post_office_name);
        spinner_post_office_branch_name = findViewById(R.id.spinner_post_office_branch_name);
        textViewMessage = findViewById(R.id.textViewMes);
        relDisabilityType = findViewById(R.id.relDisabilityType);
        relDisabilityPercent = findViewById(R.id.relDisabilityPercent);
        relMentionRelation = findViewById(R.id.relMentionRelation);
        relLayKinTo = findViewById(R.id.relLayKinTo);
        radioGroupSufferingFrom = findViewById(R.id.radioGroupSufferingFrom);

        tvAadhaarNumber = findViewById(R.id.tvAadhaarNumber);
        textViewMessage.setVisibility(View.INVISIBLE);
        Edittext_mobileno = findViewById(R.id.Edittext_mobileno);
        Edittext_mention_relation = findViewById(R.id.Edittext_mention_relation);
        edittext_post_office_account_no = findViewById(R.id.edittext_post_office_account_no);
        Edittext_confirm_Post_Office_Account_No = findViewById(R.id.Edittext_confirm_Post_Office_Account_No);
        Edittext_beneficiary_name_as_per_bank = findViewById(R.id.Edittext_beneficiary_name_as_per_bank);
        Edittext_loan_amount = findViewById(R.id.Edittext_loan_amount);
        textView_religion = findViewById(R.id.textView_religion);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        panchayatSpinner = findViewById(R.id.spinner1);
        headTextview = findViewById(R.id.textViewHead);
        // Filters run in array order: LengthFilter caps the text at 3 characters, then
        // InputFilterMinMax rejects any edit whose result is not a whole number from 0 to 100.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter(3);
        filters[1] = new InputFilterMinMax(0, 100);
        edittext_percentage_of_disability.setFilters(filters);

        // Reads the free-text fields once, then checks the entity and texts in a fixed order; only
        // the first failing check shows its toast, and nothing is saved unless every check passes.
        buttonSubmit.setOnClickListener(v -> {
            String disabilityPercent = edittext_percentage_of_disability.getText().toString();
            String mobileNumber = Edittext_mobileno.getText().toString();
            String mobileRelation = Edittext_mention_relation.getText().toString();
            String bankAccountNumber = edittext_post_office_account_no.getText().toString();
            String confirmBankAccountNumber = Edittext_confirm_Post_Office_Account_No.getText().toString();
            String nameAsBank = Edittext_beneficiary_name_as_per_bank.getText().toString();

            // Year, scheme, panchayat and category are checked first; each is empty only while its
            // spinner has never reported a selection.
            if (TextUtils.isEmpty(uploadDataEntity.getFinancialyear())) {
                Toast.makeText(mActivity, getString(R.string.finical_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getScheme())) {
                Toast.makeText(mActivity, getString(R.string.scheme_regestration), Toast.LENGTH_SHORT).show();
            }   else if (TextUtils.isEmpty(uploadDataEntity.getPanchayatcode())) {
                Toast.makeText(mActivity, getString(R.string.panchyat_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getSocialcategory())) {
                Toast.makeText(mActivity, getString(R.string.category_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getRegId())) {
                Toast.makeText(mActivity, getString(R.string.house_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBenificiaryname())) {
                Toast.makeText(mActivity, getString(R.string.beneficiary_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getGender())) {
                Toast.makeText(mActivity, getString(R.string.gender_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getOwnershiptype()) && !TextUtils.equals(uploadDataEntity.getGender(),"Transgender")) {
                Toast.makeText(mActivity, getString(R.string.onwnership_type_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getOwnershiptype(), "4") && TextUtils.isEmpty(uploadDataEntity.getKinto())) {
                Toast.makeText(mActivity, getString(R.string.kin_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getIsdisability())) {
                Toast.makeText(mActivity, getString(R.string.person_with_disability_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getIsdisability(), "Y") && TextUtils.isEmpty(uploadDataEntity.getDisabilityType())) {
                Toast.makeText(mActivity, getString(R.string.type_of_disability_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getIsdisability(), "Y") && !TextUtils.isEmpty(uploadDataEntity.getDisabilityType()) && TextUtils.isEmpty(disabilityPercent)) {
                Toast.makeText(mActivity, getString(R.string.percentage_disability_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mobileNumber) || mobileNumber.length() != 10) {
                Toast.makeText(mActivity, getString(R.string.fill_mobile), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getMobileownertype())) {
                Toast.makeText(mActivity, getString(R.string.onwertype_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getMobileownertype(), "02") && TextUtils.isEmpty(mobileRelation)) {
                Toast.makeText(mActivity, getString(R.string.relations_mobilenumber_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBanktypecode())) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_type), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBankcode())) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_Name), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBranchcode())) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_Branch_Name), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(bankAccountNumber)) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_Account_No), Toast.LENGTH_SHORT).show();
            } else if (bankAccountNumber.length() < 8 ||bankAccountNumber.length() > 18) {
                Toast.makeText(mActivity, getString(R.string.invalid_account_number_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(confirmBankAccountNumber)) {
                Toast.makeText(mActivity, getString(R.string.confirm_Post_Office_Account_No), Toast.LENGTH_SHORT).show();
            } else if ((confirmBankAccountNumber.length() < 8 ||confirmBankAccountNumber.length() > 18)) {
                Toast.makeText(mActivity, getString(R.string.confirm_account_number_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.equals(bankAccountNumber, confirmBankAccountNumber)) {
                Toast.makeText(mActivity, getString( R.string.name_as_account_number_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(nameAsBank)) {
                Toast.makeText(mActivity, getString(R.string.Beneficiary_name_as_per_Bank), Toast.LENGTH_SHORT).show();
            } else {
                // A household without disability keeps no type or percentage picked before "No".
                if (!TextUtils.equals(uploadDataEntity.getIsdisability(), "Y")) {
                    uploadDataEntity.setDisabilityType("");
                    disabilityPercent = "";
                }
                uploadDataEntity.setDisabilityPercent(disabilityPercent);
                // The mobile number is stored encrypted; if encryptString hits a crypto exception
                // it returns "", and that empty string is what gets stored.
                uploadDataEntity.setMobilenumber(encryptString(mobileNumber));
                uploadDataEntity.setMobileRelation(mobileRelation);
                // The confirm field is stored; by this point it equals the account field, so
                // either value would give the same result.
                uploadDataEntity.setAccountnumber(confirmBankAccountNumber);
                uploadDataEntity.setNameasprpassbook(nameAsBank);

                // The Room insert runs on a new thread; the handler returns right away and the
                // result comes back through main-looper posts.
                new Thread(() -> {
                    try {
                        // The registration date is stamped right before the insert, inside the
                        // try, so a failure here also shows the error toast and stores nothing.
                        uploadDataEntity.setDateOfRegistration(DateFormat.currentDate());

                        AwaasApp.getAppDatabase(mActivity).roomDao()
                                .insertDataToUpload(uploadDataEntity);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Nothing was stored: the form stays filled in for another try.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mActivity, getString(R.string.unable_process), Toast.LENGTH_SHORT).show());
                        return;
                    }
                    // The dialog must be built on the main looper because this code is running on
                    // the worker thread. It is posted only once the insert has gone through.
                    new Handler(Looper.getMainLooper()).post(() -> {

                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity,
                                SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(getString(R.string.success))
                                .setContentText(getString(R.string.saved_offline))
                                .setConfirmText(getString(R.string.ok))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        finish();
                                    }
                                });
                        // The dialog cannot be dismissed by back or outside taps, so OK is the
                        // only way out and it always finishes the activity after a successful
                        // save.
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();

                    });
                }).start();
            }
        });

        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        imageViewNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
        imageViewNavigation.setVisibility(View.INVISIBLE);
        // Usernames longer than 7 characters show "panchayat name/block name" in the header;
        // shorter ones show only the saved block name.
        if (userName.length() > 7) {
            headTextview.setText(
                    (dataBaseHelper.getPanchayatName().get("panchayatName")
                            + "/" + AwaasApp.getPreferenceManager().getSaveBlockName()));
        } else {
            headTextview.setText(AwaasApp.getPreferenceManager().getSaveBlockName());
        }
        // Each radio button maps to a two-digit illness code: leprosy "01", cancer "02", HIV "03",
        // none "00"; any other id leaves the code unchanged.
        radioGroupSufferingFrom.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioButton_hiv:
                    uploadDataEntity.setIllnesstype("03");
                    break;
                case R.id.radioButton_cancer:
                    uploadDataEntity.setIllnesstype("02");
                    break;
                case R.id.radioButton_leprosy:
                    uploadDataEntity.setIllnesstype("01");
                    break;
                case R.id.radioButton_none:
                    uploadDataEntity.setIllnesstype("00");
                    break;
            }
        });
        // Gender is wired first because its listener rebuilds the ownership spinner; the bank type
        // list loads on its own thread and appears later than the other lists.
        populateGender();
        populateCategory();
        populateFinYear();
        populateScheme();
        populatePanchayat();
        populateBankType();
        populateDisabilityData();
        populateTypeOfDisability();
        populateMobileOwnerType();
    }


    /**
     * Offers a single year; the entity field is set only when the spinner reports that item
     * selected, and until then submit refuses to save.
     */
    private void populateFinYear() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2024-2025");
        ArrayAdapter<String> finYearAdapter = new ArrayAdapter<String>(this, R.layout.spinner_textview, arrayList);
        spinner_year.setAdapter(finYearAdapter);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String finYear = (String) parent.getItemAtPosition(position);
                uploadDataEntity.setFinancialyear(finYear);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Offers a single scheme value; like the year, it reaches the entity only through
     * onItemSelected.
     */
    private void populateScheme() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("PM-JANMAN");
        ArrayAdapter<String> schemeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_textview, arrayList);
        spinner_scheme.setAdapter(schemeAdapter);
        spinner_scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String scheme = (String) parent.getItemAtPosition(position);
                uploadDataEntity.setScheme(scheme);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Loads the offline panchayat list; picking one resets everything that depends on the
     * household, then loads that panchayat's households.
     */
    private void populatePanchayat() {
        ArrayList<HashMap<String, String>> panchayatArrayList = dataBaseHelper.getOfflinePanchayatNameList();
        PanchayatSpinnerAdapter panchayatSpinnerAdapter = new PanchayatSpinnerAdapter(getApplicationContext(), panchayatArrayList);
        panchayatSpinner.setAdapter(panchayatSpinnerAdapter);
        panchayatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, String> hashMap = (HashMap<String, String>) parent.getItemAtPosition(position);
                panchayatName = hashMap.get("panchayatName");
                panchayatCode = hashMap.get("panchayatCode");
                // The household and beneficiary fields from an earlier panchayat are emptied, so a
                // stale household cannot be submitted under a new panchayat code.
                uploadDataEntity.setAadharSha("");
                uploadDataEntity.setRegId("");
                uploadDataEntity.setFamilyId("");
                uploadDataEntity.setBenificiaryname("");
                // Old entries are cleared before populateHouseHold sets a fresh adapter, so the
                // beneficiary list no longer shows members of the previous household.
                clearSpinners(spinner_household, spinner_beneficiary);
                populateHouseHold(panchayatCode);
                uploadDataEntity.setPanchayatcode(panchayatCode);
                uploadDataEntity.setPanchayatName(panchayatName);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }
    private void populateCategory() {
        // categoryList is a field, so it is cleared first to keep a repeated call from adding "ST"
        // twice.
        categoryList.clear();
        categoryList.add("ST");
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_textview, categoryList);
        spinner_categorys.setAdapter(categoryAdapter);
        spinner_categorys.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String category = (String) parent.getItemAtPosition(position);
                uploadDataEntity.setSocialcategory(category);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void populateGender() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Male");
        arrayList.add("Female");
        arrayList.add("Transgender");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                R.layout.spinner_textview, arrayList);

        spinner_gender.setAdapter(adapter);
        spinner_gender.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            // A new gender invalidates the ownership and kin choices, so both are emptied in the
            // entity and in their spinners, the kin row is hidden, and the ownership list is
            // rebuilt for this gender.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                gender = (String) adapterView.getItemAtPosition(i);
                uploadDataEntity.setGender(gender);
                uploadDataEntity.setOwnershiptype("");
                uploadDataEntity.setKinto("");
                clearSpinners(spinner_ownershiptype, spinner_kin);
                relLayKinTo.setVisibility(View.GONE);
                populateOwnership();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds the ownership list for the current gender, or hides the spinner for any other value
     * such as "Transgender".
     */
    private void populateOwnership() {
        // Male: Man, Joint || Female: Woman-Married, Woman-Unmarried, Woman-Widow, Joint || Transgender: spinner hidden
        ArrayList<String> maleOwnershipList = new ArrayList<>(Arrays.asList("Man", "Joint(Husband and Wife)"));
        ArrayList<String> femaleOwnershipList = new ArrayList<>(Arrays.asList("Woman-Married", "Woman-Unmarried", "Woman-Widow", "Joint(Husband and Wife)"));

        // adapter stays null for genders other than Male and Female, so no listener is attached
        // and ownershiptype keeps the empty value set by the gender listener.
        ArrayAdapter<String> adapter = null;
        if (TextUtils.equals(gender, "Male")) {
            spinner_ownershiptype.setVisibility(View.VISIBLE);
            adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, maleOwnershipList);
        } else if (TextUtils.equals(gender, "Female")) {
            spinner_ownershiptype.setVisibility(View.VISIBLE);
            adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, femaleOwnershipList);
        } else{
            spinner_ownershiptype.setVisibility(View.GONE);
        }

        if (adapter != null) {
            spinner_ownershiptype.setAdapter(adapter);
            spinner_ownershiptype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Every ownership change first drops any kin choice; only "Woman-Widow" then
                    // repopulates the kin spinner.
                    clearSpinners(spinner_kin);
                    uploadDataEntity.setKinto("");
                    String ownerShip = (String) parent.getItemAtPosition(position);
                    // Ownership codes: "Man" is "1", "Woman-Married" "2", "Woman-Unmarried" "3",
                    // "Woman-Widow" "4", and the joint choice "9".
                    if (TextUtils.equals(ownerShip, "Man")) {
                        uploadDataEntity.setOwnershiptype("1");
                        uploadDataEntity.setKinto("");
                        relLayKinTo.setVisibility(View.GONE);
                    } else if (TextUtils.equals(ownerShip, "Joint(Husband and Wife)")) {
                        uploadDataEntity.setOwnershiptype("9");
                        uploadDataEntity.setKinto("");
                        relLayKinTo.setVisibility(View.GONE);
                    } else if (TextUtils.equals(ownerShip, "Woman-Married")) {
                        uploadDataEntity.setOwnershiptype("2");
                        uploadDataEntity.setKinto("");
                        relLayKinTo.setVisibility(View.GONE);
                    } else if (TextUtils.equals(ownerShip, "Woman-Unmarried")) {
                        uploadDataEntity.setOwnershiptype("3");
                        uploadDataEntity.setKinto("");
                        relLayKinTo.setVisibility(View.GONE);
                    } else if (TextUtils.equals(ownerShip, "Woman-Widow")) {
                        // Kin is left empty here; the kin listener sets it, and submit refuses
                        // code "4" until it has a value.
                        uploadDataEntity.setOwnershiptype("4");
                        relLayKinTo.setVisibility(View.VISIBLE);
                        populateKinTo();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }
    /**
     * Maps each kin label to a code from "00" (None) to "03" (Para Military Personnel); a label
     * outside the list leaves kinto as it was.
     */
    private void populateKinTo() {
        // Kin-to options, shown only for Woman-Widow ownership
        ArrayList<String> kinToList = new ArrayList<>(Arrays.asList("None", "Defence Personnel", "Police Personnel", "Para Military Personnel"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, kinToList);
        spinner_kin.setAdapter(adapter);
        spinner_kin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String kinTo = (String) parent.getItemAtPosition(position);
                if (TextUtils.equals(kinTo, "None")) {
                    uploadDataEntity.setKinto("00");
                } else if (TextUtils.equals(kinTo, "Defence Personnel")) {
                    uploadDataEntity.setKinto("01");
                } else if (TextUtils.equals(kinTo, "Police Personnel")) {
                    uploadDataEntity.setKinto("02");
                } else if (TextUtils.equals(kinTo, "Para Military Personnel")) {
                    uploadDataEntity.setKinto("03");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * "Yes" sets "Y" and shows the type and percent rows; any other item sets "N" and hides them,
     * and submit later clears the type and percent for "N".
     */
    private void populateDisabilityData() {

        ArrayList<String> disabilityList = new ArrayList<>(Arrays.asList("Yes", "No"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, disabilityList);
        spinner_person_with_disability.setAdapter(adapter);
        spinner_person_with_disability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String disability = (String) parent.getItemAtPosition(position);
                if (TextUtils.equals(disability, "Yes")) {
                    uploadDataEntity.setIsdisability("Y");
                    relDisabilityType.setVisibility(View.VISIBLE);
                    relDisabilityPercent.setVisibility(View.VISIBLE);
                } else {
                    uploadDataEntity.setIsdisability("N");
                    relDisabilityType.setVisibility(View.GONE);
                    relDisabilityPercent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void populateTypeOfDisability() {

        ArrayList<String> disabilityList = new ArrayList<>(Arrays.asList("Physically", "Mentally"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, disabilityList);
        spinner_type_of_disability.setAdapter(adapter);
        spinner_type_of_disability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String typeOfDisability = (String) parent.getItemAtPosition(position);
                // Any label other than "Physically" maps to "M", so only the two listed choices
                // give distinct codes.
                uploadDataEntity.setDisabilityType(TextUtils.equals(typeOfDisability, "Physically") ? "P" : "M");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Owner codes: "Self" is "01", "Relative/Others" "02", and every other item, here only
     * "Spouse", falls to "03"; only "02" shows the relation field.
     */
    private void populateMobileOwnerType() {

        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList("Self", "Spouse", "Relative/Others"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, arrayList);
        spinner_mobile_owner_type.setAdapter(adapter);
        spinner_mobile_owner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String mobileOwnerType = (String) parent.getItemAtPosition(position);
                if (TextUtils.equals(mobileOwnerType, "Relative/Others")) {
                    relMentionRelation.setVisibility(View.VISIBLE);
                    uploadDataEntity.setMobileownertype("02");
                } else if (TextUtils.equals(mobileOwnerType, "Self")) {
                    relMentionRelation.setVisibility(View.GONE);
                    uploadDataEntity.setMobileownertype("01");
                } else {
                    uploadDataEntity.setMobileownertype("03");
                    relMentionRelation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Lists this user's surveys for the panchayat as "name [regId]" labels, for example a name "A"
     * with regId "R7" shows as "A [R7]". Picking one checks Room for a record already saved under
     * that regId before using it.
     */
    private void populateHouseHold(String panchayatCode) {
        // The ids for this user narrow the survey query to that user's records within the given
        // panchayat.
        ArrayList<String> idList = dataBaseHelper.getIds(userName);
        ArrayList<HashMap<String, String>> surveyList = dataBaseHelper.getSurveyOfPanchayat(idList, panchayatCode);
        List<String> nameRegList = new ArrayList<>();
        for (HashMap<String, String> hashMap : surveyList) {
            nameRegList.add(hashMap.get("name")
                    + " [" + hashMap.get("regId") + "]");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameRegList);
        spinner_household.setAdapter(adapter);
        spinner_household.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // surveyList and the label list are built in the same order, so the spinner
                // position indexes straight into surveyList.
                HashMap<String, String> hashMap = surveyList.get(position);
                // Household fields are emptied before the async check, so if the household turns
                // out to be already saved, regId stays empty and submit is blocked.
                uploadDataEntity.setAadharSha("");
                uploadDataEntity.setRegId("");
                uploadDataEntity.setFamilyId("");
                uploadDataEntity.setBenificiaryname("");
                String regId = hashMap.get("regId");
                // The Room lookup runs on a worker thread; the dialog or the member list is built
                // in the runnable posted back to the main looper.
                new Thread(() -> {
                  List<UploadDataEntity> savedRegHouseHoldList=  roomDao.getDataToUploadByRegId(regId);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Any saved record with this regId means the household was already
                            // registered: a warning is shown and OK clears and reloads the
                            // household list instead of accepting it.
                            if (savedRegHouseHoldList.size() > 0) {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity,
                                        SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(getString(R.string.error))
                                        .setContentText(getString(R.string.registration_alrady_saved))
                                        .setConfirmText(getString(R.string.ok))
                                        .setConfirmClickListener(sDialog -> {
                                            clearSpinners(spinner_household, spinner_beneficiary);
                                            populateHouseHold(panchayatCode);
                                            sDialog.dismissWithAnimation();
                                        });
                                sweetAlertDialog.setCancelable(false);
                                sweetAlertDialog.show();
                            } else {
                                String aadhaar = hashMap.get("aadhaarNumber");
                                // Line breaks are stripped only for decrypting the masked display;
                                // the value stored in the entity and used as the head's memberId
                                // keeps them.
                                setUiNumber(aadhaar.replace("\n", ""));
                                uploadDataEntity.setAadharSha(aadhaar);
                                uploadDataEntity.setRegId(regId);
                                // The household head becomes a synthetic member entry with
                                // relation "Self" and its memberId set to the household's stored
                                // value, placed first in the beneficiary list.
                                HashMap<String, String> selfHashmap = new HashMap<>();
                                selfHashmap.put("name", hashMap.get("name"));
                                selfHashmap.put("relation", "Self");
                                selfHashmap.put("memberId", aadhaar);

                                populateFamilyMembers(regId, selfHashmap);
                            }
                        }
                    });
                }).start();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Builds the beneficiary list as the head entry followed by the stored members of regId, and
     * writes the picked member's name, stored id value and family id into the entity.
     */
    private void populateFamilyMembers(String regId, HashMap<String, String> selfHashmap) {
        ArrayList<HashMap<String, String>> memberList = new ArrayList<>();
        memberList.add(selfHashmap);
        try {
            JSONArray jsonArray = dataBaseHelper.getMembersInformation(regId).getJSONArray("member");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("memberId", jsonObject.getString("memberId"));
                hashMap.put("name", jsonObject.getString("name"));
                hashMap.put("age", jsonObject.getString("age"));
                hashMap.put("mobile", jsonObject.getString("mobile"));
                hashMap.put("id", jsonObject.getString("id"));
                hashMap.put("idType", jsonObject.getString("idType"));
                hashMap.put("relation", jsonObject.getString("relation_head"));
                hashMap.put("marital", jsonObject.getString("marital_status"));
                hashMap.put("literacy", jsonObject.getString("literacy"));
                // Occupation is optional; every other key is read with getString, which throws
                // JSONException when the key is missing. The catch below then drops that member
                // and all later ones, while the head and earlier members stay listed.
                if (jsonObject.has("occupation"))
                    hashMap.put("occupation", jsonObject.getString("occupation"));
                hashMap.put("gender", jsonObject.getString("gender"));
                memberList.add(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HouseHoldSpinnerAdapter adapter = new HouseHoldSpinnerAdapter(getApplicationContext(), memberList, HouseHoldSpinnerAdapter.MEMBER_VIEW);
        spinner_beneficiary.setAdapter(adapter);
        spinner_beneficiary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, String> hashMap = (HashMap<String, String>)
                        parent.getItemAtPosition(position);
                String aadhaar = hashMap.get("memberId");
                // Each member pick replaces the masked number shown and the stored value with that
                // member's memberId.
                setUiNumber(aadhaar.replace("\n", ""));
                uploadDataEntity.setAadharSha(aadhaar);
                // The family id is the regId, then the spinner position: 0 for the household head, and 1 and up
                // for the other members in stored order.
                uploadDataEntity.setFamilyId(regId + "-" + position);
                uploadDataEntity.setBenificiaryname(hashMap.get("name"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * Loads the distinct bank types from Room on a worker thread and posts the adapter setup to
     * the main looper, so the spinner is empty until the query returns.
     */
    private void populateBankType() {
        new Thread(() -> {
            List<RoomDao.BankTypeNameIdPair> bankTypeList = roomDao.getDistinctBankType();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.BankTypeNameIdPair> bankTypeAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, bankTypeList);
                    spinner_select_bank_type.setAdapter(bankTypeAdapter);
                    spinner_select_bank_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            RoomDao.BankTypeNameIdPair bankType = (RoomDao.BankTypeNameIdPair) parent.getItemAtPosition(position);
                            // populateBankName only posts its adapter later, and this handler is
                            // already running on the main looper, so the clearing below always
                            // runs before the new bank list arrives.
                            populateBankName(bankType.bankTypeCode);
                            uploadDataEntity.setBanktypecode(bankType.bankTypeCode);
                            clearSpinners(spinner_post_office_name, spinner_post_office_branch_name);
                            // Changing the type voids the bank, branch and IFSC chosen under the
                            // old type; submit refuses empty bank and branch codes until they are
                            // picked again.
                            uploadDataEntity.setBankcode("");
                            uploadDataEntity.setBranchcode("");
                            uploadDataEntity.setIfsc("");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });
        }).start();
    }

    /**
     * Loads the banks of one type from Room on a worker thread; picking one records its code and
     * name, clears the branch spinner and codes, and loads that bank's branches.
     */
    private void populateBankName(String bankTypeCode) {
        new Thread(() -> {
            List<RoomDao.BankNameIdPair> bankNameList = roomDao.getDistinctBankName(bankTypeCode);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.BankNameIdPair> bankNameAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, bankNameList);
                    spinner_post_office_name.setAdapter(bankNameAdapter);
                    spinner_post_office_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            RoomDao.BankNameIdPair bankNameIdPair = (RoomDao.BankNameIdPair) parent.getItemAtPosition(position);
                            populateBankBranch(bankNameIdPair.bankCode);
                            uploadDataEntity.setBankcode(bankNameIdPair.bankCode);
                            uploadDataEntity.setBankName(bankNameIdPair.bankName);
                            clearSpinners(spinner_post_office_branch_name);
                            uploadDataEntity.setBranchcode("");
                            uploadDataEntity.setIfsc("");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });
        }).start();
    }

    /**
     * Last link of the chain: picking a branch sets the branch code, branch name and IFSC
     * together, the values the bank-type and bank-name handlers cleared.
     */
    private void populateBankBranch(String bankCode) {
        new Thread(() -> {
            List<RoomDao.BranchCodeNamePair> branchNameIdList = roomDao.getDistinctBranchName(bankCode);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.BranchCodeNamePair> branchAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_textview, branchNameIdList);
                    spinner_post_office_branch_name.setAdapter(branchAdapter);
                    spinner_post_office_branch_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            RoomDao.BranchCodeNamePair branch = (RoomDao.BranchCodeNamePair) parent.getItemAtPosition(position);
                            uploadDataEntity.setBranchcode(branch.branchCode);
                            uploadDataEntity.setBranchName(branch.branchName);
                            uploadDataEntity.setIfsc(branch.ifsc);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });
        }).start();
    }


    /**
     * Shows a masked form of the given value: it is decrypted with APIKey.getKey() passed for both
     * key arguments, and only characters 8 to 11 of the plain text are kept after "**** **** ". A
     * failed decrypt or a plain text shorter than 12 characters throws, and the catch blanks the
     * view.
     */
    private void setUiNumber(String uidNumber) {
        try {
            CryptLib cryptLib = new CryptLib();
            String uid = cryptLib.decrypt(uidNumber, APIKey.getKey(), APIKey.getKey()).substring(8, 12);
            tvAadhaarNumber.setText("**** **** " + uid);
        } catch (Exception e) {
            tvAadhaarNumber.setText("");
        }
    }

    /**
     * Encrypts with the same key arguments as setUiNumber, so a stored value can be read back the
     * same way; any listed crypto exception gives "" instead of throwing.
     */
    private String encryptString(String string) {
        try {
            CryptLib cryptLib = new CryptLib();
            return cryptLib.encrypt(string, APIKey.getKey(), APIKey.getKey());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException |
                 InvalidKeyException e) {
            return "";
        }
    }

    /**
     * Static, so the language index last applied survives the restart below and is shared by all
     * instances of this screen.
     */
    public static int oldLanguage = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when the global language index differs from the one last applied, so the
        // restart below happens once per change and not on every resume.
        if (CommonMethods.selectedLanguageRadioIndex != oldLanguage) {
            oldLanguage = CommonMethods.selectedLanguageRadioIndex;
            // Index 1 selects English; every other index selects Hindi.
            if (CommonMethods.selectedLanguageRadioIndex == 1) {
                CommonMethods.setLocale("en", getResources());
            } else {
                CommonMethods.setLocale("hi", getResources());

            }
            // Relaunches this screen under the new locale and finishes the current instance, so
            // the form starts over with an empty entity.
            Intent refresh = new Intent(getApplicationContext(), getClass());
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            refresh.setAction(Intent.ACTION_MAIN);
            refresh.addCategory(Intent.CATEGORY_LAUNCHER);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            finish();
        }

    }

    /*clears the selection and empties the adapter of each given spinner*/
    private void clearSpinners(SmartMaterialSpinner... smartMaterialSpinners) {
        // Clears each spinner's selection, and empties its adapter only when one is set and holds
        // items, so spinners never filled are left as they are.
        for (SmartMaterialSpinner spinner : smartMaterialSpinners) {
            spinner.clearSelection();
            if (spinner.getAdapter() != null && !spinner.getAdapter().isEmpty())
                ((ArrayAdapter) spinner.getAdapter()).clear();
        }
    }

    /**
     * Accepts an edit only if the resulting text parses as an int within the two bounds, whichever
     * order they are given in.
     */
    private static class InputFilterMinMax implements InputFilter {

        private int min, max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Value the field would hold after the edit replaces dest[dstart, dend) with the new text
                String newVal = dest.toString().substring(0, dstart) + source.subSequence(start, end)
                        + dest.toString().substring(dend);
                // With 0 and 100 as bounds: typing "5" after "9" gives 95 and is kept, typing "1"
                // after "10" gives 101 and is refused, and "-" fails to parse and is refused.
                int input = Integer.parseInt(newVal);
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) { }
            // Returning "" replaces the inserted text with nothing. A deletion inserts nothing
            // anyway, so deleting down to an empty field still works even though "" itself fails
            // to parse.
            return "";
        }

        private boolean isInRange(int first, int second, int value) {
            // Bounds may come in either order: (0, 100) and (100, 0) accept the same range, both
            // ends included.
            return second > first ? value >= first && value <= second : value >= second && value <= first;
        }
    }

}
