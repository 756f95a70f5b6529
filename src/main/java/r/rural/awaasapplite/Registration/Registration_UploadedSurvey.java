/*
 * Builds one registration record from data already stored on the device and queues it in the local
 * Room table for a later upload. Chained pickers feed each other: panchayat leads to household and
 * then family member, bank type to bank name and then branch, and gender to ownership and then
 * kin. Every selection listener writes codes into the shared uploadDataEntity, and where later
 * choices depend on it, it blanks them. Database reads run on worker threads and post adapters
 * back to the main looper. Submit checks the fields in a fixed order, encrypts the mobile number
 * and inserts the record on a worker thread. onResume restarts the screen when the app language
 * changes.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.room.BeneficiaryEntity;
import r.rural.awaasapplite.room.RoomDao;
import r.rural.awaasapplite.room.UploadDataEntity;

public class Registration_UploadedSurvey extends AppCompatActivity {
    /**
     * Accepts an edit only when the whole text the field would hold afterwards parses as an int
     * inside the bounds, inclusive. With bounds 0 and 100 and a field holding "10", typing "0"
     * gives "100" and is kept, while typing "5" gives "105" and is dropped.
     */
    private static class InputFilterMinMax implements InputFilter {

        /**
         * The two bounds need not be ordered, because isInRange accepts them either way round.
         */
        private int min;
        private int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The value the field would hold once the edit replaces dest[dstart, dend). Text
                // that is not a number, including an empty result, throws here and ends up
                // rejected below.
                int input = Integer.parseInt(dest.toString().substring(0, dstart) + source.subSequence(start, end)
                        + dest.toString().substring(dend));
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            // Returning an empty string replaces the inserted text with nothing, so a rejected
            // insertion leaves the field unchanged. A deletion already has an empty source, so it
            // still goes through. Deleting the only digit yields "", which does not parse, yet the
            // field still ends up empty.
            return "";
        }

        /**
         * Inclusive range test that swaps the bounds when the first is larger. isInRange(100, 0,
         * 50) takes the second branch and returns true, and so does isInRange(0, 100, 50).
         */
        private boolean isInRange(int first, int second, int value) {
            return second > first ? value >= first && value <= second : value >= second && value <= first;
        }
    }

    /**
     * The same object as this, kept so that anonymous listeners and Runnables can pass the
     * activity as a Context where `this` would name the inner object.
     */
    Registration_UploadedSurvey mActivity;
    DataBaseHelper dataBaseHelper;
    KProgressHUD kProgressHUD;
    private ImageView imageViewNavigation;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    SmartMaterialSpinner spinner1, spinner_beneficiary, spinner_household, spinner_categorys, spinner_gender, spinner_ownershiptype, spinner_kin, spinner_person_with_disability, spinner_type_of_disability,
            spinner_mobile_owner_type, spinner_post_office_name, spinner_select_bank_type, spinner_post_office_branch_name, spinner_year, spinner_scheme;

    RadioGroup radioGroupSufferingFrom;
    TextView textViewMessage, textView_religion, tvAadhaarNumber;
    TextInputEditText Edittext_beneficiary_name_as_per_bank, Edittext_mobileno, Edittext_mention_relation, edittext_percentage_of_disability,
            edittext_post_office_account_no, Edittext_confirm_Post_Office_Account_No, Edittext_loan_amount;

    RelativeLayout relDisabilityType, relDisabilityPercent, relMentionRelation, relLayKinTo;
    private Button buttonSubmit;
    ArrayList<String> categoryList = new ArrayList<>();
    RoomDao roomDao;
    /**
     * The single record being built. Every picker writes into it and submit reads it back. An
     * empty string means "not chosen yet", and the isEmpty checks at submit depend on that.
     */
    UploadDataEntity uploadDataEntity;
    private String villageName;
    private String userName;
    /**
     * Static, so it outlives one instance. A restarted copy of this screen compares against the
     * language index it was restarted for and does not restart again.
     */
    public static int oldLanguage = 1;
    private String panchayatName;
    private String panchayatCode;
    private String villageCode;
    /**
     * The last gender picked. populateOwnership reads it to decide which ownership list to show.
     */
    private String gender;
    String Financial_Year = "";
    private CustomTextview headTextview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The record is created before any listener is attached, because every listener and the
        // submit handler write into it. The populate calls come last, after all views are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_uploaded_survey);
        mActivity = this;
        dataBaseHelper = new DataBaseHelper(this);
        roomDao = AwaasApp.getAppDatabase(mActivity).roomDao();
        userName = APIKey.getUserName();
        // Starting every string field empty makes each isEmpty check at submit fail until the
        // matching choice is made. An illness code of "00" is the same code the "none" radio
        // button sets, so a form with the radio group left untouched still saves a value.
        uploadDataEntity = new UploadDataEntity("","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",true);
        uploadDataEntity.setSurveyUploaded(true);
        uploadDataEntity.setEntryBy(userName);
        uploadDataEntity.setIllnesstype("00");

        buttonSubmit=findViewById(R.id.buttonSubmit);
        spinner_year = findViewById(R.id.spinner_year);
        spinner_scheme = findViewById(R.id.spinner_scheme);
        spinner_categorys = findViewById(R.id.spinner_categorys);
        spinner_household = findViewById(R.id.spinner_household);
        spinner_beneficiary = findViewById(R.id.spinner_beneficiary);
        spinner_gender = findViewById(R.id.spinner_genders);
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
        spinner1 = findViewById(R.id.spinner1);
        headTextview = findViewById(R.id.textViewHead);
        // Two filters work together. LengthFilter(3) caps the number of characters and
        // InputFilterMinMax caps the value. "100" passes both, "101" fails the range check, and
        // "1000" fails both.
        InputFilter[] filters_percentage_of_disability = new InputFilter[2];
        filters_percentage_of_disability[0] = new InputFilter.LengthFilter(3);
        filters_percentage_of_disability[1] = new InputFilterMinMax(0, 100);
        edittext_percentage_of_disability.setFilters(filters_percentage_of_disability);

        // Reads every text field, then walks the checks from top to bottom. It shows a toast for
        // the first check that fails and returns without saving. A record is written only when
        // every check passes.
        buttonSubmit.setOnClickListener(v -> {
            String disabilityPercent = edittext_percentage_of_disability.getText().toString();
            String mobileno = Edittext_mobileno.getText().toString();
            String mention_relation = Edittext_mention_relation.getText().toString();
            String accountNumber = edittext_post_office_account_no.getText().toString();
            String confirmAccountNumber = Edittext_confirm_Post_Office_Account_No.getText().toString();
            String nameAsPerBank = Edittext_beneficiary_name_as_per_bank.getText().toString().trim();

            if (TextUtils.isEmpty(uploadDataEntity.getFinancialyear())) {
                Toast.makeText(mActivity, getString(R.string.finical_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getScheme())) {
                Toast.makeText(mActivity, getString(R.string.scheme_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getPanchayatcode())) {
                Toast.makeText(mActivity, getString(R.string.panchyat_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getSocialcategory())) {
                Toast.makeText(mActivity, getString(R.string.category_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getAwaasPlusId())) {
                Toast.makeText(mActivity, getString(R.string.house_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getFamilyId())) {
                Toast.makeText(mActivity, getString(R.string.beneficiary_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getGender())) {
                Toast.makeText(mActivity, getString(R.string.gender_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getOwnershiptype()) && !TextUtils.equals(uploadDataEntity.getGender(), "Transgender")) {
                Toast.makeText(mActivity, getString(R.string.onwnership_type_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getOwnershiptype(), "4") && TextUtils.isEmpty(uploadDataEntity.getKinto())) {
                Toast.makeText(mActivity, getString(R.string.kin_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getIsdisability())) {
                Toast.makeText(mActivity, getString(R.string.person_with_disability_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getIsdisability(), "Y") && TextUtils.isEmpty(uploadDataEntity.getDisabilityType())) {
                Toast.makeText(mActivity, getString(R.string.type_of_disability_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getIsdisability(), "Y") && !TextUtils.isEmpty(uploadDataEntity.getDisabilityType()) && TextUtils.isEmpty(disabilityPercent)) {
                Toast.makeText(mActivity, getString(R.string.percentage_disability_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mobileno) || mobileno.length() != 10) {
                Toast.makeText(mActivity, getString(R.string.fill_mobile), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getMobileownertype())) {
                Toast.makeText(mActivity, getString(R.string.onwertype_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(uploadDataEntity.getMobileownertype(), "02") && TextUtils.isEmpty(mention_relation)) {
                Toast.makeText(mActivity, getString(R.string.relations_mobilenumber_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBanktypecode())) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_type), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBankcode())) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_Name), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(uploadDataEntity.getBranchcode())) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_Branch_Name), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(accountNumber)) {
                Toast.makeText(mActivity, getString(R.string.Post_Office_Account_No), Toast.LENGTH_SHORT).show();
            } else if (accountNumber.length() < 8 || accountNumber.length() > 18) {
                Toast.makeText(mActivity, getString(R.string.invalid_account_number_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(confirmAccountNumber)) {
                Toast.makeText(mActivity, getString(R.string.confirm_Post_Office_Account_No), Toast.LENGTH_SHORT).show();
            } else if (confirmAccountNumber.length() < 8 || confirmAccountNumber.length() > 18) {
                Toast.makeText(mActivity, getString(R.string.confirm_account_number_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.equals(accountNumber, confirmAccountNumber)) {
                Toast.makeText(mActivity, getString(R.string.name_as_account_number_others_regestration), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(nameAsPerBank)) {
                Toast.makeText(mActivity, getString(R.string.Beneficiary_name_as_per_Bank), Toast.LENGTH_SHORT).show();
            } else {
                // A household without disability keeps no type or percentage picked before "No".
                if (!TextUtils.equals(uploadDataEntity.getIsdisability(), "Y")) {
                    uploadDataEntity.setDisabilityType("");
                    disabilityPercent = "";
                }
                // Stored as the typed text. The input filter has already kept it within 0 to 100.
                uploadDataEntity.setDisabilityPercent(disabilityPercent);
                // The number is stored encrypted. When encryptString catches one of its listed
                // exceptions it returns "", and that empty string is what gets stored.
                uploadDataEntity.setMobilenumber(encryptString(mobileno));
                uploadDataEntity.setMobileRelation(mention_relation);
                // The confirm value is stored. The equality check above guarantees it matches
                // accountNumber.
                uploadDataEntity.setAccountnumber(confirmAccountNumber);
                uploadDataEntity.setNameasprpassbook(nameAsPerBank);
                // The insert runs off the main thread because Room rejects main-thread database
                // access by default. The registration date is taken inside the worker, just before
                // the insert.
                new Thread(() -> {
                    try {
                        uploadDataEntity.setDateOfRegistration(DateFormat.currentDate());
                        AwaasApp.getAppDatabase(mActivity).roomDao().insertDataToUpload(uploadDataEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Nothing was stored: the form stays filled in for another try.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mActivity, getString(R.string.unable_process), Toast.LENGTH_SHORT).show());
                        return;
                    }
                    // The success dialog is posted back to the main looper because dialogs must be
                    // built on the UI thread. It cannot be cancelled, so only its confirm button
                    // closes it, and that button also finishes the activity.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        SweetAlertDialog alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog.setTitleText(getString(R.string.success))
                                .setContentText(getString(R.string.saved_offline))
                                .setConfirmText(getString(R.string.ok))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        finish();
                                    }
                                });
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    });

                }).start();
            }

        });



        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        imageViewNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
        imageViewNavigation.setVisibility(View.INVISIBLE);

        // A user name longer than 7 characters puts the panchayat name from DataBaseHelper before
        // the block name. Any shorter name shows the block name alone.
        if (userName.length() > 7){
            headTextview.setText(dataBaseHelper.getPanchayatName().get("panchayatName")+"/"+ AwaasApp.getPreferenceManager().getSaveBlockName());
        }
        else headTextview.setText(AwaasApp.getPreferenceManager().getSaveBlockName());

        // Maps the checked radio button to an illness code: leprosy "01", cancer "02", HIV "03",
        // none "00". Any other id leaves the previous code in place.
        radioGroupSufferingFrom.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.radioButton_leprosy:
                    uploadDataEntity.setIllnesstype("01");
                    break;
                case R.id.radioButton_cancer:
                    uploadDataEntity.setIllnesstype("02");
                    break;
                case R.id.radioButton_hiv:
                    uploadDataEntity.setIllnesstype("03");
                    break;
                case R.id.radioButton_none:
                    uploadDataEntity.setIllnesstype("00");
                    break;
            }
        });

        // The fixed lists are filled at once, on this thread. Panchayat and bank type read the
        // database and fill in later. Household, family member, ownership, kin, bank name and
        // branch are filled only from their parent picker's listener.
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
     * Offers a single financial-year entry. Picking it copies the string into the record. Until
     * something is picked the field stays empty and submit stops at its very first check.
     */
    private void populateFinYear() {
        ArrayList<String> finYearList = new ArrayList<>();

        finYearList.add("2024-2025");
        ArrayAdapter<String> finYearAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_textview,
                finYearList);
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
     * Works the same way for the scheme, which is the second field submit checks.
     */
    private void populateScheme() {
        ArrayList<String> schemeList = new ArrayList<>();

        schemeList.add("PM-JANMAN");
        ArrayAdapter<String> schemeAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_textview,
                schemeList);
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
     * Reads the distinct panchayat code/name pairs on a worker thread, sorts them by name and
     * posts the adapter to the main looper. Picking a panchayat stores its code and name, blanks
     * every household and beneficiary field, and reloads the household list.
     */
    private void populatePanchayat(){
        new Thread(()->{
            List<RoomDao.PanchayatCodeNamePair> panchayatList = roomDao.getDistinctPanchayat();
            Collections.sort(panchayatList, new Comparator<RoomDao.PanchayatCodeNamePair>() {
                @Override
                public int compare(RoomDao.PanchayatCodeNamePair o1, RoomDao.PanchayatCodeNamePair o2) {
                    return o1.panchayatName.compareTo(o2.panchayatName);
                }
            });
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.PanchayatCodeNamePair> panchayatAdapter = new ArrayAdapter<RoomDao.PanchayatCodeNamePair>(mActivity,
                            R.layout.spinner_textview,
                            panchayatList);
                    spinner1.setAdapter(panchayatAdapter);
                    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            RoomDao.PanchayatCodeNamePair panchayat = (RoomDao.PanchayatCodeNamePair) parent.getItemAtPosition(position);
                            panchayatName = panchayat.panchayatName;
                            panchayatCode = panchayat.panchayatCode;
                            uploadDataEntity.setPanchayatcode(panchayatCode);
                            uploadDataEntity.setPanchayatName(panchayatName);
                            // Blanking these keeps a household or beneficiary picked under the
                            // previous panchayat from carrying over. Submit then stops at the
                            // household check until a new household is picked.
                            uploadDataEntity.setAwaasPlusId("");
                            uploadDataEntity.setAadharSha("");
                            uploadDataEntity.setBenificiaryname("");
                            uploadDataEntity.setFamilyId("");
                            uploadDataEntity.setPmayid("");
                            // populateHouseHold returns at once, and its adapter is posted to the
                            // main looper, so it cannot run until this callback returns.
                            // clearSpinners below therefore empties the old lists first, and the
                            // new household list replaces them afterwards.
                            populateHouseHold(panchayatCode);

                            clearSpinners(spinner_household, spinner_beneficiary);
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
     * The list field is cleared before "ST" is added, so a repeated call still leaves exactly one
     * entry.
     */
    private void populateCategory(){
        {
            categoryList.clear();
            categoryList.add("ST");
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this,
                    R.layout.spinner_textview,
                    categoryList);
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
    }

    /**
     * A gender change blanks the ownership and kin codes, clears both pickers, hides the kin panel
     * and rebuilds the ownership list for the new gender. For example, switching from Female with
     * Woman-Widow and a kin of "01" to Male leaves no stale kin code behind.
     */
    private void populateGender() {
        ArrayList<String> genderList = new ArrayList<>();
        genderList.add("Male");
        genderList.add("Female");
        genderList.add("Transgender");
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(mActivity,
                R.layout.spinner_textview,
                genderList);
        spinner_gender.setAdapter(genderAdapter);
        spinner_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gender = (String) parent.getItemAtPosition(position);
                uploadDataEntity.setGender(gender);
                uploadDataEntity.setOwnershiptype("");
                uploadDataEntity.setKinto("");
                clearSpinners(spinner_ownershiptype, spinner_kin);
                relLayKinTo.setVisibility(View.GONE);
                populateOwnership();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Male gets the two-entry list and Female the four-entry list. Any other gender, including
     * Transgender, hides the spinner and leaves the adapter null, so no listener is attached and
     * the ownership code stays empty.
     */
    private void populateOwnership() {
        ArrayList<String> listMale = new ArrayList<>(Arrays.asList("Man", "Joint(Husband and Wife)"));
        ArrayList<String> listFeMale = new ArrayList<>(Arrays.asList("Woman-Married", "Woman-Unmarried", "Woman-Widow", "Joint(Husband and Wife)"));
        ArrayAdapter<String> ownershipAdapter = null;
        if (TextUtils.equals(gender, "Male")) {
            spinner_ownershiptype.setVisibility(View.VISIBLE);
            ownershipAdapter = new ArrayAdapter<>(mActivity,
                    R.layout.spinner_textview,
                    listMale);

        } else if (TextUtils.equals(gender, "Female")) {
            spinner_ownershiptype.setVisibility(View.VISIBLE);
            ownershipAdapter = new ArrayAdapter<>(mActivity,
                    R.layout.spinner_textview,
                    listFeMale);

        } else spinner_ownershiptype.setVisibility(View.GONE);
        if (ownershipAdapter != null) {
            spinner_ownershiptype.setAdapter(ownershipAdapter);
            spinner_ownershiptype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String ownerShip = (String) parent.getItemAtPosition(position);
                    // Every ownership choice first wipes the kin picker and kin code. Only
                    // Woman-Widow loads the kin list again, so no other choice keeps a kin value.
                    clearSpinners(spinner_kin);
                    uploadDataEntity.setKinto("");
                    if (TextUtils.equals(ownerShip, "Man")) {
                        // Stored ownership codes: Man "1", Joint(Husband and Wife) "9",
                        // Woman-Married "2", Woman-Unmarried "3", Woman-Widow "4".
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
                        // The kin code stays "" until a kin entry is picked, so submit keeps
                        // asking for kin after Woman-Widow is chosen.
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
     * Kin labels map to codes: None "00", Defence Personnel "01", Police Personnel "02", Para
     * Military Personnel "03".
     */
    private void populateKinTo() {
        ArrayList<String> listKin = new ArrayList<>(Arrays.asList("None", "Defence Personnel", "Police Personnel", "Para Military Personnel"));
        ArrayAdapter<String> kinAdapter = new ArrayAdapter<>(mActivity,
                R.layout.spinner_textview,
                listKin);
        spinner_kin.setAdapter(kinAdapter);
        spinner_kin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String kinto = (String) parent.getItemAtPosition(position);
                if (TextUtils.equals(kinto, "None"))
                    uploadDataEntity.setKinto("00");
                else if (TextUtils.equals(kinto, "Defence Personnel"))
                    uploadDataEntity.setKinto("01");
                else if (TextUtils.equals(kinto, "Police Personnel"))
                    uploadDataEntity.setKinto("02");
                else if (TextUtils.equals(kinto, "Para Military Personnel"))
                    uploadDataEntity.setKinto("03");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * "Yes" stores "Y" and shows the type and percentage panels. "No" stores "N" and hides them.
     * The type picked earlier stays in the record here, and submit blanks it when the answer is
     * not "Y".
     */
    private void populateDisabilityData() {
        ArrayList<String> listDis = new ArrayList<>(Arrays.asList("Yes", "No"));
        ArrayAdapter<String> disabilityAdapter = new ArrayAdapter<>(mActivity,
                R.layout.spinner_textview,
                listDis);
        spinner_person_with_disability.setAdapter(disabilityAdapter);
        spinner_person_with_disability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String personWithDis = (String) parent.getItemAtPosition(position);
                if (TextUtils.equals(personWithDis, "Yes")) {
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

    /**
     * "Physically" stores "P". Every other entry, which in this list is only "Mentally", stores
     * "M".
     */
    private void populateTypeOfDisability() {
        ArrayList<String> listDis = new ArrayList<>(Arrays.asList("Physically", "Mentally"));
        ArrayAdapter<String> disabilityTypeAdapter = new ArrayAdapter<>(mActivity,
                R.layout.spinner_textview,
                listDis);
        spinner_type_of_disability.setAdapter(disabilityTypeAdapter);
        spinner_type_of_disability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String type_of_disability = (String) parent.getItemAtPosition(position);
                uploadDataEntity.setDisabilityType(TextUtils.equals(type_of_disability, "Physically") ? "P" : "M");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Owner codes: Self "01", Relative/Others "02", and anything else, which here is only Spouse,
     * "03". Only "02" shows the relation field, and submit then requires it.
     */
    private void populateMobileOwnerType() {
        ArrayList<String> mobileOwnerList = new ArrayList<>(Arrays.asList("Self", "Spouse", "Relative/Others"));
        ArrayAdapter<String> mobileOwnerAdapter = new ArrayAdapter<>(mActivity,
                R.layout.spinner_textview,
                mobileOwnerList);
        spinner_mobile_owner_type.setAdapter(mobileOwnerAdapter);
        spinner_mobile_owner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String mobileowner = (String) parent.getItemAtPosition(position);
                if (TextUtils.equals(mobileowner, "Relative/Others")) {
                    relMentionRelation.setVisibility(View.VISIBLE);
                    uploadDataEntity.setMobileownertype("02");
                } else if(TextUtils.equals(mobileowner, "Self")){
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
     * Loads on a worker thread the households for the given panchayat code, passing "Self" as the
     * second query argument, and sorts them by BeneficiaryName. Picking a household blanks every
     * beneficiary field, then checks whether that household is already queued for upload.
     */
    private void populateHouseHold(String referenceCode) {
        new Thread(()->{
            List<RoomDao.HouseHoldNameIdPair> houseHoldList = roomDao.getDistinctHouseHold(referenceCode, "Self");
            Collections.sort(houseHoldList, new Comparator<RoomDao.HouseHoldNameIdPair>() {
                @Override
                public int compare(RoomDao.HouseHoldNameIdPair o1, RoomDao.HouseHoldNameIdPair o2) {
                    return o1.BeneficiaryName.compareTo(o2.BeneficiaryName);
                }
            });
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.HouseHoldNameIdPair> houseHoldAdapter = new ArrayAdapter<RoomDao.HouseHoldNameIdPair>(mActivity,
                            R.layout.spinner_textview,
                            houseHoldList);
                    spinner_household.setAdapter(houseHoldAdapter);
                    spinner_household.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            RoomDao.HouseHoldNameIdPair houseHoldNameIdPair = (RoomDao.HouseHoldNameIdPair) parent.getItemAtPosition(position);
                            // These fields stay blank until the duplicate check passes. An
                            // already-queued household therefore can never be submitted, because
                            // submit stops at the household check.
                            uploadDataEntity.setAadharSha("");
                            uploadDataEntity.setBenificiaryname("");
                            uploadDataEntity.setFamilyId("");
                            uploadDataEntity.setAwaasPlusId("");
                            uploadDataEntity.setPmayid("");
                            clearSpinners(spinner_beneficiary);
                            // A household already saved for upload cannot be registered again
                            new Thread(() -> {
                                List<UploadDataEntity> savedRegHouseHoldList = roomDao.getDataToUploadByAwaasPlusId(houseHoldNameIdPair.AwaasPlusId);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (savedRegHouseHoldList.size() > 0) {
                                            SweetAlertDialog alertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
                                            alertDialog.setTitleText(getString(R.string.error))
                                                    .setContentText(getString(R.string.registration_alrady_saved))
                                                    .setConfirmText(getString(R.string.ok))
                                                    .setConfirmClickListener(sweetAlertDialog -> {
                                                        clearSpinners(spinner_household, spinner_beneficiary);
                                                        populateHouseHold(referenceCode);
                                                        sweetAlertDialog.dismissWithAnimation();
                                                    });
                                            alertDialog.setCancelable(false);
                                            alertDialog.show();
                                        } else {
                                            populateFamilyMembers(houseHoldNameIdPair.AwaasPlusId);
                                            // populateFamilyMembers only starts a thread, so
                                            // setting the id afterwards changes nothing. Picking a
                                            // member later overwrites it with the member's own
                                            // AwaasPlusId.
                                            uploadDataEntity.setAwaasPlusId(houseHoldNameIdPair.AwaasPlusId);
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
            });
        }).start();
    }

    /**
     * Loads on a worker thread the members stored under the household id. Picking one copies that
     * member's identifiers into the record, including the family id that submit requires, and
     * shows the masked number.
     */
    private void populateFamilyMembers(String awaasplusId) {
        new Thread(() -> {
            List<BeneficiaryEntity> familyMemberList = roomDao.getFamilyMembers(awaasplusId);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<BeneficiaryEntity> familyMemberAdapter = new ArrayAdapter<>(mActivity,
                            R.layout.spinner_textview,
                            familyMemberList);
                    spinner_beneficiary.setAdapter(familyMemberAdapter);
                    spinner_beneficiary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            BeneficiaryEntity beneficiaryEntity = (BeneficiaryEntity) parent.getItemAtPosition(position);
                            uploadDataEntity.setAadharSha(beneficiaryEntity.getAadhar_no());
                            uploadDataEntity.setBenificiaryname(beneficiaryEntity.getBeneficiary_name());
                            uploadDataEntity.setFamilyId(beneficiaryEntity.getFaimilyid());
                            uploadDataEntity.setAwaasPlusId(beneficiaryEntity.getAwaasPlusId());
                            uploadDataEntity.setPmayid(beneficiaryEntity.getBenPMAYID());
                            // Line breaks in the stored encrypted value are removed before it is
                            // decrypted for display.
                            setUiNumber(beneficiaryEntity.getAadhar_no().replace("\n", ""));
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
     * Loads the bank types on a worker thread. Picking one stores its code, starts loading the
     * bank names, and blanks the bank code, branch code and IFSC so that submit stops at the post
     * office name. As with the panchayat picker, the new name list is posted after clearSpinners
     * has emptied the old one.
     */
    private void populateBankType() {
        new Thread(() -> {
            List<RoomDao.BankTypeNameIdPair> bankTypeList = roomDao.getDistinctBankType();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.BankTypeNameIdPair> bankTypeAdapter = new ArrayAdapter<>(mActivity,
                            R.layout.spinner_textview,
                            bankTypeList);
                    spinner_select_bank_type.setAdapter(bankTypeAdapter);
                    spinner_select_bank_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            RoomDao.BankTypeNameIdPair bankType = (RoomDao.BankTypeNameIdPair) parent.getItemAtPosition(position);
                            populateBankName(bankType.bankTypeCode);
                            uploadDataEntity.setBanktypecode(bankType.bankTypeCode);

                            clearSpinners(spinner_post_office_name, spinner_post_office_branch_name);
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
     * The middle level: picking a bank stores its code and name, loads its branches, and blanks
     * the branch code and IFSC until a branch is picked.
     */
    private void populateBankName(String bankTypeCode) {
        new Thread(() -> {
            List<RoomDao.BankNameIdPair> bankNameList = roomDao.getDistinctBankName(bankTypeCode);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.BankNameIdPair> bankNameAdapter = new ArrayAdapter<>(mActivity,
                            R.layout.spinner_textview,
                            bankNameList);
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
     * The last level, so nothing is reset: picking a branch stores its code, name and IFSC
     * together.
     */
    private void populateBankBranch(String bankCode) {
        new Thread(() -> {
            List<RoomDao.BranchCodeNamePair> branchNameIdList = roomDao.getDistinctBranchName(bankCode);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ArrayAdapter<RoomDao.BranchCodeNamePair> branchAdapter = new ArrayAdapter<>(mActivity,
                            R.layout.spinner_textview,
                            branchNameIdList);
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
     * Decrypts the stored value with CryptLib, passing APIKey.getKey() as both the second and
     * third argument. It takes the characters at indexes 8 to 11, the last four of a
     * twelve-character value, and shows them after a masked prefix. Any exception, including a
     * decrypted value shorter than 12 characters, leaves the label empty.
     */
    private void setUiNumber(String aadhar_no) {
        try {
            CryptLib cryptLib = new CryptLib();
            String lastFourDigits = cryptLib.decrypt(aadhar_no, APIKey.getKey(), APIKey.getKey()).substring(8, 12);
            tvAadhaarNumber.setText("**** **** " + lastFourDigits);
        } catch (Exception e) {
            tvAadhaarNumber.setText("");
        }

    }

    /**
     * Encrypts with the same CryptLib call pattern as setUiNumber. If one of the listed checked
     * exceptions is thrown it returns "" instead, and any other exception still propagates to the
     * caller.
     */
    private String encryptString(String string) {
        String encryptedString = "";
        try {
            CryptLib cryptLib = new CryptLib();
            encryptedString = cryptLib.encrypt(string, APIKey.getKey(), APIKey.getKey());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {

        }
        return encryptedString;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Compares the app-wide language index with the static oldLanguage and updates oldLanguage
        // before restarting. Example: with the index at 2, oldLanguage becomes 2, the locale is
        // set to "hi" and the screen restarts. The new instance then sees 2 == 2 and does nothing.
        // An index of 1 selects "en", and any other value selects "hi".
        if (CommonMethods.selectedLanguageRadioIndex != oldLanguage) {
            oldLanguage = CommonMethods.selectedLanguageRadioIndex;
            if (CommonMethods.selectedLanguageRadioIndex == 1) {
                CommonMethods.setLocale("en", getResources());
            } else {
                CommonMethods.setLocale("hi", getResources());
            }
            // Starts a fresh instance of this same class with the new locale and finishes the
            // current one, so anything typed into the form is lost.
            Intent refresh = new Intent(getApplicationContext(), getClass());
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            refresh.setAction(Intent.ACTION_MAIN);
            refresh.addCategory(Intent.CATEGORY_LAUNCHER);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            finish();
        }
    }

    /**
     * Clears each spinner's selection and empties its adapter when the adapter has items. The cast
     * holds because every adapter set in this class is an ArrayAdapter. The null check covers a
     * picker whose list has not loaded yet.
     */
    private void clearSpinners(SmartMaterialSpinner... spinners) {
        for (SmartMaterialSpinner smartMaterialSpinner : spinners) {
            smartMaterialSpinner.clearSelection();
            if (smartMaterialSpinner.getAdapter() != null && !smartMaterialSpinner.getAdapter().isEmpty())
                ((ArrayAdapter<?>) smartMaterialSpinner.getAdapter()).clear();
        }
    }

}
