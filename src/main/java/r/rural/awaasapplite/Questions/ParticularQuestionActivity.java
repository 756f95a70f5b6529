/*
 * Collects a person's particulars (name, age, father or husband, mobile, family size, income, job
 * card id, Aadhaar and category choices), checks them, and saves them through DataBaseHelper. The
 * flow starts in onCreate, which wires the widgets. In update mode it also reloads a stored
 * record, chosen by the registration id held in RegIdPojo, back into the form. The save button
 * runs saveInDb, which calls checkEmptyField first and then the mobile and job-card checks. It
 * then inserts a new record or updates the stored one, and opens HousingQuestionsActivity for a
 * one-person family or AddMembersActivity otherwise. The two screens share the registration id and
 * id type through the static RegIdPojo and the insert or update mode through the preference
 * manager.
 */
package r.rural.awaasapplite.Questions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.droidbyme.dialoglib.DroidDialog;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.Adapters.SpinnerAdapters;
import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.RegIdPojo;

/*
 * Activity to entry the particular information from users
 */
public class ParticularQuestionActivity extends AppCompatActivity implements Constants {

    /**
     * Each spinner's selection is kept as the asset's language-neutral "tag" in the matching
     * String field, while the spinner text only shows the Hindi or English label.
     */
    MaterialBetterSpinner maritalStatusSpinner, occupationSpinner, literacySpinner;

    /**
     * The radio-group listeners copy the checked button into String fields (gender, disability,
     * illness, enterprise). saveInDb reads those fields, not the groups.
     */
    RadioGroup genderRadioGroup, socialCategoryRadioGroup, disabilityRadioGroup, illnessRadioGroup, enterpriseRadioGroup, radioGroupAadhaar;

    Button saveButton, cancelButton;

    /**
     * Starts checked. Its listener mirrors the state into consentValue as the text "true" or
     * "false", which checkEmptyField tests.
     */
    CheckBox consentCheckBox;
    CustomTextview titleScheme;
    /**
     * idEditText holds the job card id. The name and father/husband fields get the character
     * filter below.
     */
    EditText nameEditText, ageEditText, fatherHusbandEditText, mobileEditText, noOfFamilyEditText, incomeEditText, idEditText, aadharEditText;

    /**
     * Hidden in onCreate, so this screen shows no navigation icon.
     */
    ImageView navImageView;

    // general variables
    String villageCode, panchayatCode, name, age, fatherHusband, gender, mobile, noOfFamily, income, idType = "jcn", socialCategory, maritalStatus, occupation, literacy, illness, disability, enterprise, regId, jobCardId, aadhaarNumber, randomNumber, SchemeCode;

    // value of the consent checkbox
    String consentValue = "true";

    /**
     * Created once in onCreate. It serves the reload of a stored record, the insert or update on
     * save, and the reg_id lookups before moving to the next screen.
     */
    DataBaseHelper dataBaseHelper;


    //    code for black listed name
    private String blockCharacterSet = "!#$%&'()*+,-./:;<=>?@[]^_`{|}~1234567890\"";

    /**
     * Per the InputFilter contract, the returned text replaces the typed chunk source[start, end),
     * and null keeps the chunk unchanged. Here the chunk is passed to CommonMethods.dropBlocked
     * together with the blocked set, which holds punctuation and the digits 0 to 9.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        // A null source leaves the edit as typed by returning null.
        if (source != null) {
            return CommonMethods.dropBlocked(source, start, end, blockCharacterSet);
        }
        return null;
    };
    /**
     * Follows the Aadhaar radio group. When false, checkEmptyField skips both Aadhaar checks and
     * saveInDb stores an empty "aadharCard" instead of encrypting the field.
     */
    boolean haveAadhaar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particular_question);

        //database object
        dataBaseHelper = new DataBaseHelper(this);

        // calling all widget
        titleScheme = findViewById(R.id.titleScheme);
        // The title shows the scheme code kept in the preference manager. saveInDb reads the same
        // value into SchemeCode.
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        aadharEditText = findViewById(R.id.aadharEditText);
        nameEditText = findViewById(R.id.nameEditText);
        ageEditText = findViewById(R.id.ageEditText);
        fatherHusbandEditText = findViewById(R.id.fatherEditText);
        mobileEditText = findViewById(R.id.mobileEditText);
        noOfFamilyEditText = findViewById(R.id.noFamilyEditText);
        incomeEditText = findViewById(R.id.incomeEditText);
        idEditText = findViewById(R.id.idEditText);
        // At this point the field holds only what the layout inflated. If that is empty, the
        // random number below takes its place.
        jobCardId = idEditText.getText().toString();
        maritalStatusSpinner = findViewById(R.id.spinner1);
        literacySpinner = findViewById(R.id.spinner2);
        occupationSpinner = findViewById(R.id.spinner3);
        genderRadioGroup = findViewById(R.id.radioGroup1);
        socialCategoryRadioGroup = findViewById(R.id.radioGroup2);
        disabilityRadioGroup = findViewById(R.id.radioGroup3);
        illnessRadioGroup = findViewById(R.id.radioGroup4);
        enterpriseRadioGroup = findViewById(R.id.radioGroup5);
        radioGroupAadhaar = findViewById(R.id.radioGroupAadhaar);
        saveButton = findViewById(R.id.buttonSaveOffline);
        cancelButton = findViewById(R.id.buttonCancel);
        navImageView = findViewById(R.id.imageViewNavigation);
        // The navigation image is kept in the layout but hidden on this screen.
        navImageView.setVisibility(View.INVISIBLE);
        consentCheckBox = findViewById(R.id.checkBox);
        // Consent starts as given, matching the initial consentValue of "true".
        consentCheckBox.setChecked(true);

        // code to filter blacklisted characters
        nameEditText.setFilters(new InputFilter[]{filter});
        // Only the two name fields are filtered. Age, mobile, family size, income, id and Aadhaar
        // take input unfiltered here.
        fatherHusbandEditText.setFilters(new InputFilter[]{filter});

        //Random 8 digit jcn as vid no
        randomNumber = CommonMethods.generateEightDigitNumber();

        // An empty id is replaced by the random number. saveInDb repeats this check on every save,
        // because the user may clear the field later.
        if (jobCardId.isEmpty()) {
            jobCardId = randomNumber;
        }

        // receiving village and panchayat code from previous activity
        Bundle bundle = getIntent().getExtras();
        // Both codes come from the starting Intent's extras and are written unchanged into the
        // saved record. getExtras() gives null when no extras were sent, so the caller must always
        // send them.
        villageCode = bundle.getString("villageCode");
        panchayatCode = bundle.getString("panchayatCode");

        //Getting particular details to populate fields
        if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
            // In update mode the id field starts read-only, so a stored job card id is not edited.
            // It becomes editable again below only when the stored id is missing.
            idEditText.setClickable(false);
            idEditText.setFocusable(false);
            idEditText.setFocusableInTouchMode(false);
            // The record to edit is whatever registration id RegIdPojo holds, as set by the screen
            // that opened this one or by an earlier save here.
            regId = RegIdPojo.getRegistrationId();
            try {
                // All reads below sit in one try block. A missing key throws from getString, and
                // every field after it stays unfilled, with only a stack trace printed.
                JSONObject particularJsonObject = dataBaseHelper.getParticularInformation(regId).getJSONObject("particular");

                String id = particularJsonObject.getString("id");
                // A stored id that is empty, null or the text "null" unlocks the id field, so a
                // job card id can be added to an old record.
                if (id == null || id.isEmpty() || id.equals("null")) {
                    idEditText.setClickable(true);
                    idEditText.setFocusable(true);
                    idEditText.setFocusableInTouchMode(true);
                }
                nameEditText.setText(particularJsonObject.getString("name"));
                ageEditText.setText(particularJsonObject.getString("age"));
                // Line breaks are stripped before the empty test. A stored value of only newlines
                // therefore counts as "no Aadhaar", and the field is hidden.
                String aadhaar = particularJsonObject.getString("aadharCard").replace("\n", "");
                if (TextUtils.isEmpty(aadhaar)) {
                    haveAadhaar = false;
                    aadharEditText.setText("");
                    // These checks happen before any listener is set further down, so the Aadhaar
                    // listener does not run. That is why visibility and haveAadhaar are set by
                    // hand next to each check.
                    radioGroupAadhaar.check(R.id.rdoBtnDontHaveAadhaar);
                    aadharEditText.setVisibility(View.GONE);
                } else {
                    haveAadhaar = true;
                    // The stored value is decrypted with the same key as encryptAadhaar. If
                    // decryption fails, decryptAadhaar returns "", and the field shows empty while
                    // "have Aadhaar" stays checked.
                    aadharEditText.setText(decryptAadhaar(aadhaar));
                    radioGroupAadhaar.check(R.id.rdoBtnHaveAadhaar);
                    aadharEditText.setVisibility(View.VISIBLE);
                }
                fatherHusbandEditText.setText(particularJsonObject.getString("father_husband"));
                mobileEditText.setText(particularJsonObject.getString("mobile"));

                // An id made only of digits is shown as an empty field. On the next save saveInDb
                // reads it as empty and writes this session's randomNumber, not the stored digits.
                // A non-numeric id is shown as stored.
                if (particularJsonObject.getString("id").matches("^[0-9]+$")) {
                    idEditText.setText("");
                } else {
                    idEditText.setText(particularJsonObject.getString("id"));
                }

                // The stored keys differ from the keys saveInDb writes: "no_of_members" and
                // "monthly_income" here, "noOfFamily" and "income" on save. The mapping between
                // them is up to DataBaseHelper.
                noOfFamilyEditText.setText(particularJsonObject.getString("no_of_members"));
                incomeEditText.setText(particularJsonObject.getString("monthly_income"));
                // maritalStatus keeps the stored tag. The loop below only looks up the label to
                // display, so the saved value stays the same even if no asset entry matches.
                maritalStatus = particularJsonObject.getString("marital");
                String maritalStatusHi = "", maritalStatusEn = "";
                JSONObject maritalJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "marital_status.json"));
                JSONArray maritalJsonArray = maritalJsonObject.getJSONArray("marital_status");
                // This is a linear scan over the asset list, and the last entry whose tag matches
                // supplies both labels. With no match both stay "" and the spinner is left blank.
                for (int i = 0; i < maritalJsonArray.length(); i++) {
                    JSONObject jsonObject = maritalJsonArray.getJSONObject(i);
                    if (jsonObject.get("tag").equals(maritalStatus)) {
                        maritalStatusHi = jsonObject.getString("tag_hi");
                        maritalStatusEn = jsonObject.getString("tag_en");
                    }
                }
                // A locale of "hi" picks the Hindi label, and any other locale falls back to
                // English. The item click handlers below use the same rule.
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    maritalStatusSpinner.setText(maritalStatusHi);
                } else {
                    maritalStatusSpinner.setText(maritalStatusEn);
                }
                // Literacy goes through the same tag-to-label lookup as marital status, using
                // literacy.json and its "literacy" array.
                literacy = particularJsonObject.getString("literacy");
                String literacyHi = "", literacyEn = "";
                JSONObject literacyJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "literacy.json"));
                JSONArray literacyJsonArray = literacyJsonObject.getJSONArray("literacy");
                for (int i = 0; i < literacyJsonArray.length(); i++) {
                    JSONObject jsonObject = literacyJsonArray.getJSONObject(i);
                    if (jsonObject.get("tag").equals(literacy)) {
                        literacyHi = jsonObject.getString("tag_hi");
                        literacyEn = jsonObject.getString("tag_en");
                    }
                }
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    literacySpinner.setText(literacyHi);
                } else {
                    literacySpinner.setText(literacyEn);
                }
                // Occupation goes through the same lookup again, using occupation.json and its
                // "occupation" array.
                occupation = particularJsonObject.getString("occupation");
                String occupationHi = "", occupationEn = "";
                JSONObject occupationJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "occupation.json"));
                JSONArray occupationJsonArray = occupationJsonObject.getJSONArray("occupation");
                for (int i = 0; i < occupationJsonArray.length(); i++) {
                    JSONObject jsonObject = occupationJsonArray.getJSONObject(i);
                    if (jsonObject.get("tag").equals(occupation)) {
                        occupationHi = jsonObject.getString("tag_hi");
                        occupationEn = jsonObject.getString("tag_en");
                    }
                }
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    occupationSpinner.setText(occupationHi);
                } else {
                    occupationSpinner.setText(occupationEn);
                }
                // idType is reloaded from the record, and RegIdPojo.setIdType passes it on after a
                // save. The id-type label lookup that follows compares tags case-insensitively,
                // unlike the other lookups.
                idType = particularJsonObject.getString("idType");
                String idTypeHi = "", idTypeEn = "";
                JSONObject idTypeJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "id_type.json"));
                JSONArray idTypeJsonArray = idTypeJsonObject.getJSONArray("idType");
                for (int i = 0; i < idTypeJsonArray.length(); i++) {
                    JSONObject jsonObject = idTypeJsonArray.getJSONObject(i);
                    if (jsonObject.get("tag").toString().equalsIgnoreCase(idType)) {
                        idTypeHi = jsonObject.getString("tag_hi");
                        idTypeEn = jsonObject.getString("tag_en");
                    }
                }
                // The gender field is assigned directly because checking the radio here does not
                // reach the listener, which is set later. A value other than the three known ones
                // leaves gender stored but no button checked.
                gender = particularJsonObject.getString("gender");
                if (particularJsonObject.getString("gender").equals("Male")) {
                    genderRadioGroup.check(R.id.radioMale);
                } else if (particularJsonObject.getString("gender").equals("Female")) {
                    genderRadioGroup.check(R.id.radioFemale);
                } else if (particularJsonObject.getString("gender").equals("Transgender")) {
                    genderRadioGroup.check(R.id.radioTransgender);
                }
                // disability, illness and enterprise follow the same pattern. The field takes the
                // stored text, and only "Yes" or "No" checks a button.
                disability = particularJsonObject.getString("disability");
                if (particularJsonObject.getString("disability").equals("Yes")) {
                    disabilityRadioGroup.check(R.id.radioYes);
                } else if (particularJsonObject.getString("disability").equals("No")) {
                    disabilityRadioGroup.check(R.id.radioNo);
                }
                illness = particularJsonObject.getString("critical_illness");
                if (particularJsonObject.getString("critical_illness").equals("Yes")) {
                    illnessRadioGroup.check(R.id.radioYes1);
                } else if (particularJsonObject.getString("critical_illness").equals("No")) {
                    illnessRadioGroup.check(R.id.radioNo1);
                }
                enterprise = particularJsonObject.getString("enterprise");
                if (particularJsonObject.getString("enterprise").equals("Yes")) {
                    enterpriseRadioGroup.check(R.id.radioYes2);
                } else if (particularJsonObject.getString("enterprise").equals("No")) {
                    enterpriseRadioGroup.check(R.id.radioNo2);
                }
            } catch (Exception e) {
                // A failed reload leaves the form partly filled but still usable. Save then runs
                // against whatever the fields hold.
                e.printStackTrace();
            }
        }

        // on click listener for save button
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every save attempt runs saveInDb. Its checks and dialogs decide whether anything
                // is written.
                saveInDb();
            }
        });
        // on click listener for cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the screen without saving.
                finish();
            }
        });
        // on check change listener for gender radio group
        genderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // hide keyboard
                CommonMethods.hideKeyboard(ParticularQuestionActivity.this);

                // The radio ids map to the exact texts "Male", "Female" and "Transgender". These
                // are the same texts the reload code in onCreate compares against.
                switch (i) {
                    case R.id.radioFemale:
                        gender = "Female";
                        break;
                    case R.id.radioMale:
                        gender = "Male";
                        break;
                    case R.id.radioTransgender:
                        gender = "Transgender";
                        break;
                }
            }
        });

        // Kept as a string so checkEmptyField can compare it with "false".
        consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    consentValue = "true";
                } else {
                    consentValue = "false";
                }
            }
        });

        // on check change listener for social category radio  group
        socialCategoryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // hide keyboard
                CommonMethods.hideKeyboard(ParticularQuestionActivity.this);

                // This listener sets socialCategory, but saveInDb and checkEmptyField both
                // overwrite it with "ST" before it is used.
                switch (i) {
                    case R.id.radioOthers:
                        socialCategory = "Other";
                        break;
                    case R.id.radioSC:
                        socialCategory = "SC";
                        break;
                    case R.id.radioST:
                        socialCategory = "ST";
                        break;
                }
            }
        });
        // on check change listener for disability radio group
        disabilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // hide keyboard
                CommonMethods.hideKeyboard(ParticularQuestionActivity.this);

                // Stores "Yes" or "No". A null value fails the disability check in checkEmptyField
                // until a button is picked.
                switch (i) {
                    case R.id.radioNo:
                        disability = "No";
                        break;
                    case R.id.radioYes:
                        disability = "Yes";
                        break;
                }
            }
        });
        // on check change listener for illness radio group
        illnessRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // hide keyboard
                CommonMethods.hideKeyboard(ParticularQuestionActivity.this);

                // Stores "Yes" or "No" for illness. checkEmptyField requires one of them.
                switch (i) {
                    case R.id.radioNo1:
                        illness = "No";
                        break;
                    case R.id.radioYes1:
                        illness = "Yes";
                        break;
                }
            }
        });
        // on check change listener for enterprise radio group
        enterpriseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // hide keyboard
                CommonMethods.hideKeyboard(ParticularQuestionActivity.this);

                // Stores "Yes" or "No", but checkEmptyField resets enterprise to "" before
                // saveInDb builds the record.
                switch (i) {
                    case R.id.radioNo2:
                        enterprise = "No";
                        break;
                    case R.id.radioYes2:
                        enterprise = "Yes";
                        break;
                }
            }
        });

        // on item click listener for marital status spinner
        maritalStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each adapter item is one of the HashMaps built in populateMaritalSpinner, with
                // "tag", "tag_hi" and "tag_en" keys. The tag is kept and the localized label is
                // shown.
                HashMap<String, String> hashMap = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                maritalStatus = hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    maritalStatusSpinner.setText(hashMap.get("tag_hi"));
                } else {
                    maritalStatusSpinner.setText(hashMap.get("tag_en"));
                }
                // The adapter is rebuilt from the asset with a fresh list after the text is
                // replaced.
                populateMaritalSpinner();
            }
        });
        // on item click listener for occupation spinner
        occupationSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> hashMap = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                occupation = hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    occupationSpinner.setText(hashMap.get("tag_hi"));
                } else {
                    occupationSpinner.setText(hashMap.get("tag_en"));
                }
                // This is the same tag-and-label handling as marital status, applied to
                // occupation.
                populateOccupationSpinner();
            }
        });
        // on item click listener for literacy spinner
        literacySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> hashMap = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                literacy = hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    literacySpinner.setText(hashMap.get("tag_hi"));
                } else {
                    literacySpinner.setText(hashMap.get("tag_en"));
                }
                // This is the same handling again, applied to literacy.
                populateLiteracySpinner();
            }
        });
        // This listener is set after the reload block, so the programmatic check there does not
        // reach it. After that it keeps haveAadhaar and the field's visibility in step with the
        // user's choice.
        radioGroupAadhaar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // hide keyboard
                CommonMethods.hideKeyboard(ParticularQuestionActivity.this);

                // Hiding the field does not clear its text. checkEmptyField and saveInDb simply
                // ignore it while haveAadhaar is false.
                switch (i) {
                    case R.id.rdoBtnDontHaveAadhaar:
                        haveAadhaar = false;
                        aadharEditText.setVisibility(View.GONE);
                        break;
                    case R.id.rdoBtnHaveAadhaar:
                        haveAadhaar = true;
                        aadharEditText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // method calls for populate all spinners from json
        populateMaritalSpinner();
        // The adapters are filled last, after the reload block has already set the spinner texts.
        // The stored choice therefore stays shown over the full list.
        populateOccupationSpinner();
        populateLiteracySpinner();

    }

    /**
     * Encrypts the Aadhaar number with CryptLib, passing APIKey.getKey() as both of the key
     * arguments. Any of the listed crypto or encoding exceptions gives "" instead. A number that
     * fails to encrypt is stored as "", and onCreate reads that back as "no Aadhaar".
     */
    private String encryptAadhaar(String uid_number) {
        String encryptedData = "";
        try {
            CryptLib _crypt = new CryptLib();
            // The result is whatever CryptLib.encrypt returns for these arguments. decryptAadhaar
            // must use the same key to read it back.
            encryptedData = _crypt.encrypt(uid_number, APIKey.getKey(), APIKey.getKey());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            encryptedData = "";
        }
        return encryptedData;
    }

    /**
     * Reverses encryptAadhaar with the same APIKey value in both argument positions. A failure of
     * any listed kind returns "", so the caller fills the field with an empty string instead of
     * crashing.
     */
    private String decryptAadhaar(String encrypted_uid) {
        String decryptedData = "";
        encrypted_uid.replace("\n", "");
        try {
            CryptLib _crypt = new CryptLib();
            decryptedData = _crypt.decrypt(encrypted_uid, APIKey.getKey(), APIKey.getKey());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            decryptedData = "";
        }
        return decryptedData;
    }

    // method to save information on click of save button
    private void saveInDb() {
        // declaration and initialization of all variables needed for insertion
        name = nameEditText.getText().toString().trim();
        // Only the name is trimmed. Age, father/husband and the other fields are saved and checked
        // as typed, including leading or trailing spaces.
        age = ageEditText.getText().toString();
        fatherHusband = fatherHusbandEditText.getText().toString();
        mobile = mobileEditText.getText().toString();
        noOfFamily = noOfFamilyEditText.getText().toString();
        income = incomeEditText.getText().toString();
        // The id is read again on each save, so a cleared field falls back to randomNumber below.
        jobCardId = idEditText.getText().toString();
        // This is read even when the field is hidden, but it is used only while haveAadhaar is
        // true.
        aadhaarNumber = aadharEditText.getText().toString();
        // The prefix is handed to CommonMethods.isValidNrega together with the id. It is chosen by
        // whether the user typed an id.
        String statePrefix;
        // The social category saved in the record is always "ST", whatever radio button is
        // checked.
        socialCategory = "ST";

        // With no typed id, the generated randomNumber becomes the id and the prefix is the text
        // "null". A typed id uses the first two characters of the API user name, which must be at
        // least two characters long.
        if (jobCardId.isEmpty()) {
            jobCardId = randomNumber;
            statePrefix = "null";
        } else {
            statePrefix = APIKey.getUserName().substring(0, 2);
        }
        // The scheme code is read on every save. It is not written into the record built below.
        SchemeCode = AwaasApp.getPreferenceManager().getSchemeCode();

        // checkEmptyField reports its own message for the first missing field and returns false.
        // In that case nothing below runs.
        if (checkEmptyField()) {
            // The mobile number must pass CommonMethods.isValidMobile after checkEmptyField has
            // already required exactly 10 characters.
            if (CommonMethods.isValidMobile(mobile)) {
                // The job card id is checked against the prefix chosen above. A failure shows the
                // invalid_jcn toast at the end of this method.
                if (CommonMethods.isValidNrega(jobCardId, statePrefix)) {

                    if (!TextUtils.isEmpty(jobCardId)) {
                        // Family sizes of 20 or more are refused with the family_limit toast. For
                        // example, "19" passes and "20" does not.
                        if (Integer.parseInt(noOfFamily) < 20) {
                            //Inserting into DB
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("name", name);
                                jsonObject.put("age", age);
                                jsonObject.put("fatherHusband", fatherHusband);
                                jsonObject.put("mobile", mobile);
                                jsonObject.put("id", jobCardId);
                                // The id type is always written as "jcn", whatever idType was
                                // reloaded. idType itself still goes to RegIdPojo.
                                jsonObject.put("idType", "jcn");
                                jsonObject.put("noOfFamily", noOfFamily);
                                jsonObject.put("income", income);
                                jsonObject.put("maritalStatus", maritalStatus);
                                jsonObject.put("literacy", literacy);
                                jsonObject.put("occupation", occupation);
                                jsonObject.put("gender", gender);
                                jsonObject.put("socialCategory", socialCategory);
                                jsonObject.put("disability", disability);
                                jsonObject.put("illness", illness);
                                jsonObject.put("enterprise", enterprise);
                                jsonObject.put("panchayatCode", panchayatCode);
                                jsonObject.put("villageCode", villageCode);
                                // Only the encrypted form is stored. If haveAadhaar is false, an
                                // empty string is stored and the number is dropped.
                                jsonObject.put("aadharCard", haveAadhaar ? encryptAadhaar(aadhaarNumber) : "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The mode in the preference manager decides between updating the
                            // record loaded in onCreate (keyed by regId) and inserting a new one.
                            if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                                // If the member count cannot be read, it stays 0, so any family
                                // size passes the shrink check.
                                int addedMembers = 0;
                                try {
                                    // The number of members already saved under this registration
                                    // id is the floor for the new family size.
                                    addedMembers = dataBaseHelper.getMembersInformation(regId).getJSONArray("member").length();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // a family size too small for the members already added is refused before anything is saved
                                if (addedMembers >= Integer.parseInt(noOfFamily) || dataBaseHelper.updateParticulars(jsonObject, regId)) {
                                    // The check is repeated to tell the two ways the condition
                                    // above can pass apart. For example, with 3 members saved,
                                    // family size 3 leads here, while family size 5 calls
                                    // updateParticulars and continues only if it returns true.
                                    if (addedMembers >= Integer.parseInt(noOfFamily)) {
                                        // can not decrease members below the already added members
                                        new DroidDialog.Builder(this)
                                                .icon(R.drawable.info_icon)
                                                .title(getString(R.string.warning))
                                                .content(getString(R.string.cant_decrease))
                                                .cancelable(false, false)
                                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                    @Override
                                                    public void onPositive(Dialog droidDialog) {
                                                        droidDialog.dismiss();
                                                    }
                                                })
                                                .negativeButton(getString(R.string.cancel), new DroidDialog.onNegativeListener() {
                                                    @Override
                                                    public void onNegative(Dialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                                                .animation(7)
                                                .show();

                                    } else if (noOfFamily.equals("1")) {
                                        // A single-member family skips adding members. The user
                                        // confirms, then goes to the housing questions, or cancels
                                        // and stays on this screen.
                                        new DroidDialog.Builder(this)
                                                .icon(R.drawable.info_icon)
                                                .title(getString(R.string.warning))
                                                .content(getString(R.string.entered_one_family))
                                                .cancelable(false, false)
                                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                    @Override
                                                    public void onPositive(Dialog droidDialog) {
                                                        droidDialog.dismiss();
                                                        // The update has already been written before this
                                                        // dialog is shown, so cancelling does not undo it.
                                                        Intent intent = new Intent(getApplicationContext(), HousingQuestionsActivity.class);
                                                        // registration id received from table
                                                        String finalId = "";
                                                        // The registration id is looked up by job card id,
                                                        // not reused from regId. If the lookup fails,
                                                        // finalId stays "" and that is what RegIdPojo
                                                        // receives.
                                                        JSONObject jsonObject1 = dataBaseHelper.getParticularInformation(jobCardId);
                                                        try {
                                                            finalId = jsonObject1.getJSONObject("particular").getString("reg_id");
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // RegIdPojo carries the id and type to the next
                                                        // screen, since neither is put into the Intent.
                                                        RegIdPojo.setRegistrationId(finalId);
                                                        RegIdPojo.setIdType(idType);
                                                        // The mode stays "update" if it already was, and
                                                        // anything else becomes "insert". In this update
                                                        // branch it is always already "update".
                                                        if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                                                            AwaasApp.getPreferenceManager().setMode("update");
                                                        } else
                                                            AwaasApp.getPreferenceManager().setMode("insert");
                                                        // After a successful save the id is locked, so
                                                        // returning to this screen cannot change the job
                                                        // card id of the saved record.
                                                        idEditText.setClickable(false);
                                                        idEditText.setFocusable(false);
                                                        idEditText.setFocusableInTouchMode(false);
                                                        idEditText.setEnabled(false);
                                                        startActivity(intent);
                                                    }
                                                })
                                                .negativeButton(getString(R.string.cancel), new DroidDialog.onNegativeListener() {
                                                    @Override
                                                    public void onNegative(Dialog dialog) {
                                                        // Cancelling leaves the screen in update mode for
                                                        // any later save.
                                                        AwaasApp.getPreferenceManager().setMode("update");
                                                        dialog.dismiss();

                                                    }
                                                })
                                                .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                                                .animation(7)
                                                .show();
                                    } else {
                                        // For families of two or more, the member screen receives
                                        // the family size as the "noOfFamily" extra, along with
                                        // the registration id through RegIdPojo.
                                        Intent intent = new Intent(getApplicationContext(), AddMembersActivity.class);
                                        // registration id received from table
                                        String finalId = "";
                                        // This is the same reg_id lookup by job card id as in the
                                        // one-member branch. On failure an empty id is passed on.
                                        JSONObject jsonObject1 = dataBaseHelper.getParticularInformation(jobCardId);
                                        try {
                                            finalId = jsonObject1.getJSONObject("particular").getString("reg_id");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        RegIdPojo.setRegistrationId(finalId);
                                        RegIdPojo.setIdType(idType);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("noOfFamily", noOfFamily);
                                        intent.putExtras(bundle);
                                        idEditText.setClickable(false);
                                        idEditText.setFocusable(false);
                                        idEditText.setFocusableInTouchMode(false);
                                        idEditText.setEnabled(false);
                                        startActivity(intent);
                                    }
                                } else {
                                    // This toast shows when updateParticulars returns false.
                                    Toast.makeText(getApplicationContext(), getString(R.string.duplicate_jobcard), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // In insert mode a one-member family is confirmed first, and the
                                // insert happens only when the user presses OK.
                                if (noOfFamily.equals("1")) {
                                    new DroidDialog.Builder(this)
                                            .icon(R.drawable.info_icon)
                                            .title(getString(R.string.warning))
                                            .content(getString(R.string.entered_one_family))
                                            .cancelable(false, false)
                                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                @Override
                                                public void onPositive(Dialog droidDialog) {
                                                    droidDialog.dismiss();
                                                    // An empty registration id from insertParticulars is
                                                    // treated as a rejected duplicate job card, and
                                                    // nothing moves forward.
                                                    regId = dataBaseHelper.insertParticulars(jsonObject);
                                                    // On success the stored reg_id is read back by job
                                                    // card id, as in the update branch, before the
                                                    // housing screen opens.
                                                    if (regId.equals("")) {
                                                        Toast.makeText(getApplicationContext(), getString(R.string.duplicate_jobcard), Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Intent intent = new Intent(getApplicationContext(), HousingQuestionsActivity.class);
                                                        String finalId = "";
                                                        JSONObject jsonObject1 = dataBaseHelper.getParticularInformation(jobCardId);
                                                        try {
                                                            finalId = jsonObject1.getJSONObject("particular").getString("reg_id");
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        RegIdPojo.setRegistrationId(finalId);
                                                        RegIdPojo.setIdType(idType);
                                                        if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                                                            AwaasApp.getPreferenceManager().setMode("update");
                                                        } else
                                                            AwaasApp.getPreferenceManager().setMode("insert");
                                                        idEditText.setClickable(false);
                                                        idEditText.setFocusable(false);
                                                        idEditText.setFocusableInTouchMode(false);
                                                        idEditText.setEnabled(false);
                                                        startActivity(intent);
                                                    }
                                                }
                                            })
                                            .negativeButton(getString(R.string.cancel), new DroidDialog.onNegativeListener() {
                                                @Override
                                                public void onNegative(Dialog dialog) {

                                                    dialog.dismiss();
                                                }
                                            })
                                            .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                                            .animation(7)
                                            .show();
                                } else {

                                    // Larger families are inserted right away, with no
                                    // confirmation dialog.
                                    regId = dataBaseHelper.insertParticulars(jsonObject);
                                    // An empty result again means a duplicate job card. The id
                                    // field stays editable so it can be corrected.
                                    if (regId.equals("")) {
                                        Toast.makeText(getApplicationContext(), getString(R.string.duplicate_jobcard), Toast.LENGTH_LONG).show();
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), AddMembersActivity.class);

                                        // Unlike the other branches, the registration id handed on
                                        // here is the job card id itself, not a reg_id read back
                                        // from the database.
                                        RegIdPojo.setRegistrationId(jobCardId);
                                        RegIdPojo.setIdType(idType);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("noOfFamily", noOfFamily);
                                        intent.putExtras(bundle);
                                        idEditText.setClickable(false);
                                        idEditText.setFocusable(false);
                                        idEditText.setFocusableInTouchMode(false);
                                        idEditText.setEnabled(false);
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // This is the family_limit message for sizes of 20 or more.
                            Toast.makeText(getApplicationContext(), getString(R.string.family_limit), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.fill_adharnumber), Toast.LENGTH_LONG).show();

                    }
                } else {
                    // This is reached when CommonMethods.isValidNrega rejects the id with the
                    // chosen prefix.
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_jcn), Toast.LENGTH_LONG).show();
                }
            } else {
                // This is reached when CommonMethods.isValidMobile rejects the number even though
                // it has 10 characters.
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_mobile), Toast.LENGTH_LONG).show();
            }
        }
    }

    // method to populate marital status spinner
    private void populateMaritalSpinner() {
        // Each entry of marital_status.json becomes one map with its tag and both labels. This
        // shape is what the item click listener casts back from getItemAtPosition.
        ArrayList<HashMap<String, String>> hashMapArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "marital_status.json"));
            JSONArray jsonArray = jsonObject.getJSONArray("marital_status");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("tag", json.getString("tag"));
                hashMap.put("tag_hi", json.getString("tag_hi"));
                hashMap.put("tag_en", json.getString("tag_en"));
                hashMapArrayList.add(hashMap);
            }
            // A failed asset read or parse is only printed. The spinner keeps its previous
            // adapter, or has none at the first call.
            SpinnerAdapters arrayAdapter = new SpinnerAdapters(getApplicationContext(), hashMapArrayList);
            maritalStatusSpinner.setAdapter(arrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // method to populate occupation spinner
    private void populateOccupationSpinner() {
        // Builds the occupation list from occupation.json in the same map shape as the marital
        // spinner.
        ArrayList<HashMap<String, String>> hashMapArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "occupation.json"));
            JSONArray jsonArray = jsonObject.getJSONArray("occupation");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("tag", json.getString("tag"));
                hashMap.put("tag_hi", json.getString("tag_hi"));
                hashMap.put("tag_en", json.getString("tag_en"));
                hashMapArrayList.add(hashMap);
            }
            SpinnerAdapters arrayAdapter = new SpinnerAdapters(getApplicationContext(), hashMapArrayList);
            occupationSpinner.setAdapter(arrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // method to populate literacy spinner
    private void populateLiteracySpinner() {
        // Builds the literacy list from literacy.json in the same map shape. It is rebuilt on each
        // item click as well as in onCreate.
        ArrayList<HashMap<String, String>> hashMapArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "literacy.json"));
            JSONArray jsonArray = jsonObject.getJSONArray("literacy");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("tag", json.getString("tag"));
                hashMap.put("tag_hi", json.getString("tag_hi"));
                hashMap.put("tag_en", json.getString("tag_en"));
                hashMapArrayList.add(hashMap);
            }
            SpinnerAdapters arrayAdapter = new SpinnerAdapters(getApplicationContext(), hashMapArrayList);
            literacySpinner.setAdapter(arrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // method to check empty fields
    private boolean checkEmptyField() {
        // Returns true only when every check passes. Otherwise the first failing field, in the
        // order written, gets focus, a message or both, and false is returned. Because
        // socialCategory is forced to "ST" here, the social category check below never fails.
        socialCategory = "ST";
        // enterprise is cleared on every check. saveInDb calls this method before building the
        // record, so the saved enterprise value is always "".
        enterprise = "";
        // name was trimmed in saveInDb, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(name.trim())) {
            saveButton.setClickable(true);
            nameEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_name), Toast.LENGTH_LONG).show();
            nameEditText.setError(getString(R.string.fill_name));
        } else if (TextUtils.isEmpty(gender)) {
            saveButton.setClickable(true);
            genderRadioGroup.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_gender), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(socialCategory)) {
            saveButton.setClickable(true);
            socialCategoryRadioGroup.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_social_category), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(age)) {
            saveButton.setClickable(true);
            ageEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_age), Toast.LENGTH_LONG).show();
            ageEditText.setError(getString(R.string.fill_age));
        } else if (TextUtils.isEmpty(maritalStatus)) {
            saveButton.setClickable(true);
            maritalStatusSpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_marital_status), Toast.LENGTH_LONG).show();
            maritalStatusSpinner.setError(getString(R.string.fill_marital_status));
        } else if (TextUtils.isEmpty(fatherHusband)) {
            saveButton.setClickable(true);
            fatherHusbandEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_father_husband), Toast.LENGTH_LONG).show();
            fatherHusbandEditText.setError(getString(R.string.fill_father_husband));
        } else if (TextUtils.isEmpty(mobile)) {
            saveButton.setClickable(true);
            mobileEditText.requestFocus();
            mobileEditText.setError(getString(R.string.fill_mobile));
        } else if (mobileEditText.length() != 10) {
            saveButton.setClickable(true);
            mobileEditText.requestFocus();
            mobileEditText.setError(getString(R.string.fill_mobile));
        } else if (TextUtils.isEmpty(literacy)) {
            saveButton.setClickable(true);
            literacySpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_literacy), Toast.LENGTH_LONG).show();
            literacySpinner.setError(getString(R.string.fill_literacy));
        } else if (TextUtils.isEmpty(occupation)) {
            saveButton.setClickable(true);
            occupationSpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_occupation), Toast.LENGTH_LONG).show();
            occupationSpinner.setError(getString(R.string.fill_occupation));
        } else if (TextUtils.isEmpty(noOfFamily)) {
            saveButton.setClickable(true);
            noOfFamilyEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_no_family), Toast.LENGTH_LONG).show();
            noOfFamilyEditText.setError(getString(R.string.fill_no_family));
        } else if (TextUtils.isEmpty(disability)) {
            saveButton.setClickable(true);
            Toast.makeText(getApplicationContext(), getString(R.string.fill_disability), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(illness)) {
            saveButton.setClickable(true);
            Toast.makeText(getApplicationContext(), getString(R.string.fill_illness), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(income)) {
            saveButton.setClickable(true);
            incomeEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_income), Toast.LENGTH_LONG).show();
            incomeEditText.setError(getString(R.string.fill_income));
        } else if (haveAadhaar && TextUtils.isEmpty(aadhaarNumber)) {
            saveButton.setClickable(true);
            aadharEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_adharnumber), Toast.LENGTH_LONG).show();
            aadharEditText.setError(getString(R.string.fill_adharnumber));
        } else if (haveAadhaar && aadharEditText.length() != 12) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_adharnumber), Toast.LENGTH_LONG).show();
            aadharEditText.requestFocus();
            aadharEditText.setError(getString(R.string.fill_adharnumber));
        } else if (consentValue.equals("false")) {
            saveButton.setClickable(true);
            SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(getString(R.string.error));
            dialog.setContentText(getString(R.string.Aadhaar_constant)).setCancelable(false);
            dialog.setConfirmText(getString(R.string.ok));
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                }
            }).show();
        } else {
            // Every check passed, so saveInDb goes on to the mobile and job card validation.
            return true;
        }
        // Each failing branch above falls through to here, so the caller stops without saving.
        return false;
    }

}
