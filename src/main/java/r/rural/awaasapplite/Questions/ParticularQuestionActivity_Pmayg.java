/*
 * Shows a form for one person's particulars and saves it to the local database, either as a new
 * record or as an edit of an existing one. The preference mode decides which: "update" prefills
 * the form from the record whose registration ID sits in the static RegIdPojo, and any other mode
 * starts empty. Radio groups and spinners write language-independent answer codes into instance
 * fields as soon as the user picks, while the text boxes are read only when Save is tapped.
 * saveInDb then combines both, checks them in a fixed order, inserts or updates the record, and
 * moves on. A household of exactly one goes to HousingQuestionsActivity_Pmayg after a confirm
 * dialog, and larger ones go to AddMembersActivity_Pmayg. The registration ID and ID type are
 * handed on through RegIdPojo.
 */
package r.rural.awaasapplite.Questions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.droidbyme.dialoglib.DroidDialog;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.Adapters.SpinnerAdapters;
import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.RegIdPojo;

/**
 * Answers live in instance fields between events. Text boxes are copied in only at the start of
 * saveInDb, but radio and spinner answers are written the moment they are picked. Both kinds must
 * therefore be current before the JSON record is built.
 */
public class ParticularQuestionActivity_Pmayg extends AppCompatActivity implements Constants {
    /**
     * Set from the text boxes at the start of saveInDb and nowhere else. The id read during update
     * prefill is a local variable that shadows the id field, so prefill leaves this field
     * untouched.
     */
    String name, age, fatherHusband, mobile, id, noOfFamily, income;
    /**
     * These are answer codes: a spinner item's tag, or a fixed English word for a radio group
     * ("Male", "SC", "Yes"). They stay null until picked or prefilled. checkEmptyField reports any
     * of them except idType as missing while null; idType is checked through checkCorrectId
     * instead.
     */
    String gender, socialCategory, maritalStatus, literacy, occupation, disability, illness, enterprise, idType;
    RadioGroup genderRadioGroup, socialCategoryRadioGroup, disabilityRadioGroup,
            illnessRadioGroup, enterpriseRadioGroup;
    EditText nameEditText, ageEditText, fatherHusbandEditText, mobileEditText,
            idEditText, noOfFamilyEditText, incomeEditText;
    MaterialBetterSpinner maritalStatusSpinner, literacySpinner, occupationSpinner, idSpinner;
    Button saveButton, cancelButton;
    CustomTextview titleScheme;
    ImageView navImageView;
    /**
     * villageCode and panchayatCode come from the launching intent and are copied into every saved
     * record unchanged. regId is the record key: update mode takes it from RegIdPojo, and insert
     * mode takes it from the result of insertParticulars.
     */
    String villageCode, regId, panchayatCode;
    /**
     * A single helper, created here, serves the prefill lookup, the member count, the insert and
     * the update.
     */
    DataBaseHelper dataBaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particular_question_pmayg);
        dataBaseHelper = new DataBaseHelper(this);
        titleScheme = findViewById(R.id.titleScheme);
        // The header shows the scheme code stored in preferences, not a fixed string resource.
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        nameEditText = findViewById(R.id.nameEditText);
        ageEditText = findViewById(R.id.ageEditText);
        fatherHusbandEditText = findViewById(R.id.fatherEditText);
        mobileEditText = findViewById(R.id.mobileEditText);
        noOfFamilyEditText = findViewById(R.id.noFamilyEditText);
        incomeEditText = findViewById(R.id.incomeEditText);
        idEditText = findViewById(R.id.idEditText);
        maritalStatusSpinner = findViewById(R.id.spinner1);
        literacySpinner = findViewById(R.id.spinner2);
        occupationSpinner = findViewById(R.id.spinner3);
        idSpinner = findViewById(R.id.spinner);
        genderRadioGroup = findViewById(R.id.radioGroup1);
        socialCategoryRadioGroup = findViewById(R.id.radioGroup2);
        disabilityRadioGroup = findViewById(R.id.radioGroup3);
        illnessRadioGroup = findViewById(R.id.radioGroup4);
        enterpriseRadioGroup = findViewById(R.id.radioGroup5);
        saveButton = findViewById(R.id.buttonSaveOffline);
        cancelButton = findViewById(R.id.buttonCancel);
        navImageView = findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);

        // The name and father/husband boxes share one filter instance, which strips digits and
        // punctuation from anything typed or pasted.
        nameEditText.setFilters(new InputFilter[]{filter});
        fatherHusbandEditText.setFilters(new InputFilter[]{filter});
        // setFilters replaces the view's whole filter array, so the ID box keeps only this one
        // filter. Input is upper-cased, so a typed "abcd" shows as "ABCD" before checkCorrectId
        // sees it.
        idEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // getExtras is dereferenced directly, so every launcher of this screen must pass extras. A
        // missing villageCode or panchayatCode key just leaves the field null.
        Bundle bundle = getIntent().getExtras();
        villageCode = bundle.getString("villageCode");
        panchayatCode = bundle.getString("panchayatCode");

        // In update mode the ID type and number are locked first. They are unlocked below only
        // when the stored ID is blank, the one case where this screen lets the user supply an ID
        // for an existing record.
        if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
            idSpinner.setFocusable(false);
            idSpinner.setFocusableInTouchMode(false);
            idSpinner.setClickable(false);
            idEditText.setClickable(false);
            idEditText.setFocusable(false);
            idEditText.setFocusableInTouchMode(false);
            // The record to edit is found through the registration ID the previous screen left in
            // the static RegIdPojo, not through an intent extra.
            regId = RegIdPojo.getRegistrationId();
            try {
                // Everything down to the last radio group runs in one try block. A missing key or
                // an unreadable asset stops the prefill at that point, leaving the remaining
                // widgets and answer fields at their defaults; the exception is only printed.
                JSONObject particularJsonObject = dataBaseHelper.getParticularInformation(regId)
                        .getJSONObject("particular");

                // A JSON null read through getString arrives as the text "null", hence the third
                // test. This is the only case where update mode calls populateIdSpinner. Otherwise
                // the ID spinner gets no adapter, and its type cannot be changed.
                String id = particularJsonObject.getString("id");
                if (id == null || id.isEmpty() || id.equals("null")) {
                    idSpinner.setFocusable(true);
                    idSpinner.setFocusableInTouchMode(true);
                    idSpinner.setClickable(true);
                    idEditText.setClickable(true);
                    idEditText.setFocusable(true);
                    idEditText.setFocusableInTouchMode(true);
                    populateIdSpinner();
                }
                nameEditText.setText(particularJsonObject.getString("name"));
                ageEditText.setText(particularJsonObject.getString("age"));
                fatherHusbandEditText.setText(particularJsonObject.getString("father_husband"));
                mobileEditText.setText(particularJsonObject.getString("mobile"));
                idEditText.setText(particularJsonObject.getString("id"));
                noOfFamilyEditText.setText(particularJsonObject.getString("no_of_members"));
                incomeEditText.setText(particularJsonObject.getString("monthly_income"));

                // The stored value is a tag, and the loop keeps the Hindi and English labels of
                // the row whose tag matches it exactly. If several rows match, the last one wins.
                // If none matches, the spinner shows an empty string while maritalStatus still
                // holds the stored tag, so saving keeps it.
                maritalStatus = particularJsonObject.getString("marital");
                String maritalStatusHi = "", maritalStatusEn = "", tag;
                JSONObject maritalJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "marital_status.json"));
                JSONArray maritalJsonArray = maritalJsonObject.getJSONArray("marital_status");
                for (int i = 0; i < maritalJsonArray.length(); i++) {
                    JSONObject jsonObject = maritalJsonArray.getJSONObject(i);
                    if (jsonObject.get("tag").equals(maritalStatus)) {
                        maritalStatusHi = jsonObject.getString("tag_hi");
                        maritalStatusEn = jsonObject.getString("tag_en");
                    }
                }
                // The shown label follows the app locale: "hi" picks tag_hi and any other locale
                // picks tag_en. The field always keeps the tag, so the saved value never depends
                // on the display language.
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    maritalStatusSpinner.setText(maritalStatusHi);
                else
                    maritalStatusSpinner.setText(maritalStatusEn);

                // The same tag-to-label lookup as for marital status, done against the "literacy"
                // array of literacy.json.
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
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    literacySpinner.setText(literacyHi);
                else
                    literacySpinner.setText(literacyEn);

                // The same lookup again, against the "occupation" array of occupation.json.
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
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    occupationSpinner.setText(occupationHi);
                else
                    occupationSpinner.setText(occupationEn);

                // Unlike the three lookups above, the ID type is matched ignoring case, so a
                // stored value that differs from a row's tag only in letter case still finds that
                // row's labels.
                idType = particularJsonObject.getString("idType");
                String idTypeHi = "", idTypeEn = "";
                JSONObject idTypeJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "id_type.json"));
                JSONArray idTypeJsonArray = idTypeJsonObject.getJSONArray("idType");
                for (int i = 0; i < idTypeJsonArray.length(); i++) {
                    JSONObject jsonObject = idTypeJsonArray.getJSONObject(i);
                    tag = jsonObject.get("tag").toString();
                    if (tag.equalsIgnoreCase(idType)) {
                        idTypeHi = jsonObject.getString("tag_hi");
                        idTypeEn = jsonObject.getString("tag_en");
                    }
                }
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    idSpinner.setText(idTypeHi);
                else
                    idSpinner.setText(idTypeEn);

                // Radio answers are assigned to the fields directly because these check calls run
                // before the listeners below are registered, so no listener fires for them. A
                // stored word other than the listed ones leaves the group unchecked but is still
                // copied into the field and saved back.
                gender = particularJsonObject.getString("gender");
                if (particularJsonObject.getString("gender").equals("Male")) {
                    genderRadioGroup.check(R.id.radioMale);
                } else if (particularJsonObject.getString("gender").equals("Female")) {
                    genderRadioGroup.check(R.id.radioFemale);
                } else if (particularJsonObject.getString("gender").equals("Transgender")) {
                    genderRadioGroup.check(R.id.radioTransgender);
                }

                // Prefill recognizes the stored text "Other", which the listener further down
                // assigns when the user taps that button.
                socialCategory = particularJsonObject.getString("category");
                if (particularJsonObject.getString("category").equals("SC")) {
                    socialCategoryRadioGroup.check(R.id.radioSC);
                } else if (particularJsonObject.getString("category").equals("ST")) {
                    socialCategoryRadioGroup.check(R.id.radioST);
                } else if (particularJsonObject.getString("category").equals("Other")) {
                    socialCategoryRadioGroup.check(R.id.radioOthers);
                }

                // The Yes/No groups are prefilled the same way. Each group has its own button IDs
                // (radioYes, radioYes1, radioYes2), which is what keeps the three switches below
                // from confusing one group with another.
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
                e.printStackTrace();
            }
        }

        // Save runs all validation and persistence. Cancel only closes the screen, so any unsaved
        // edits and radio picks are dropped.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInDb();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each listener maps a checked button ID to a fixed English word, and that word, not the
        // button's label, is what gets saved. A button ID outside the switch leaves the field
        // unchanged.
        genderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioMale:
                        gender = "Male";
                        break;

                    case R.id.radioFemale:
                        gender = "Female";
                        break;

                    case R.id.radioTransgender:
                        gender = "Transgender";
                        break;
                }
            }
        });

        socialCategoryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioSC:
                        socialCategory = "SC";
                        break;

                    case R.id.radioST:
                        socialCategory = "ST";
                        break;

                    case R.id.radioOthers:
                        socialCategory = "Other";
                        break;
                }
            }
        });

        // These write "Yes" or "No", the same words the prefill compares against, so a saved
        // record prefills back to the same buttons.
        disabilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioYes:
                        disability = "Yes";
                        break;

                    case R.id.radioNo:
                        disability = "No";
                        break;
                }
            }
        });

        illnessRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioYes1:
                        illness = "Yes";
                        break;

                    case R.id.radioNo1:
                        illness = "No";
                        break;
                }
            }
        });

        enterpriseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioYes2:
                        enterprise = "Yes";
                        break;
                    case R.id.radioNo2:
                        enterprise = "No";
                        break;
                }
            }
        });

        // Spinner items are the HashMaps built by the populate methods, so the keys tag, tag_hi
        // and tag_en are present here. The field takes the tag, and the box shows the label for
        // the current locale.
        maritalStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap hashMap = (HashMap) adapterView.getItemAtPosition(i);
                maritalStatus = (String) hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    maritalStatusSpinner.setText((String) hashMap.get("tag_hi"));
                else
                    maritalStatusSpinner.setText((String) hashMap.get("tag_en"));
                // After each pick the adapter is rebuilt from the asset, so the list holds every
                // entry again the next time it opens.
                populateMaritalSpinner();
            }
        });

        occupationSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap hashMap = (HashMap) adapterView.getItemAtPosition(i);
                occupation = (String) hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    occupationSpinner.setText((String) hashMap.get("tag_hi"));
                else
                    occupationSpinner.setText((String) hashMap.get("tag_en"));
                populateOccupationSpinner();
            }
        });

        literacySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap hashMap = (HashMap) adapterView.getItemAtPosition(i);
                literacy = (String) hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    literacySpinner.setText((String) hashMap.get("tag_hi"));
                else
                    literacySpinner.setText((String) hashMap.get("tag_en"));
                populateLiteracySpinner();
            }
        });

        // Choosing an ID type clears the number box and makes it editable, because checkCorrectId
        // applies a different format per type. A number typed for one type is never carried over
        // to another.
        idSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap hashMap = (HashMap) adapterView.getItemAtPosition(i);
                idType = (String) hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi"))
                    idSpinner.setText((String) hashMap.get("tag_hi"));
                else
                    idSpinner.setText((String) hashMap.get("tag_en"));
                idEditText.setClickable(true);
                idEditText.setFocusableInTouchMode(true);
                idEditText.setEnabled(true);
                idEditText.setText("");
                populateIdSpinner();
            }
        });

        // The marital, occupation and literacy lists are built in both modes. The ID list is built
        // here only outside update mode; in update mode it was either built above because the
        // stored ID was blank, or left out to keep the stored ID fixed.
        populateMaritalSpinner();
        populateOccupationSpinner();
        populateLiteracySpinner();
        if (!AwaasApp.getPreferenceManager().getMode().equals("update"))
            populateIdSpinner();
    }

    /**
     * Sends the chosen ID type to the matching CommonMethods validator, comparing it ignoring case
     * against eight fixed English names. Any other type, including an id_type.json tag spelled
     * differently, yields false, which saveInDb reports as an invalid ID. idSelected must be
     * non-null because equalsIgnoreCase is called on it.
     */
    public boolean checkCorrectId(String idSelected, String enteredId) {
        boolean isValidId = false;
        if(idSelected.equalsIgnoreCase("Voter Id")){
            isValidId = CommonMethods.isValidVoterId(enteredId);
        }else if(idSelected.equalsIgnoreCase("Pan Card")){
            isValidId = CommonMethods.isValidPanCard(enteredId);
        }else if(idSelected.equalsIgnoreCase("Driving License")){
            isValidId = CommonMethods.isValidDrivingLicense(enteredId);
        }else if(idSelected.equalsIgnoreCase("Passport")){
            isValidId = CommonMethods.isValidPassport(enteredId);
        }else if(idSelected.equalsIgnoreCase("MGNREGA JCN")){
            // The NREGA check also receives the first two characters of APIKey's user name, so
            // that name must have at least two characters. For a user name "AB12" the validator
            // gets "AB".
            isValidId = CommonMethods.isValidNrega(enteredId, APIKey.getUserName().substring(0, 2));
        }else if(idSelected.equalsIgnoreCase("Ration Card")){
            isValidId = CommonMethods.isValidRation(enteredId);
        }else if(idSelected.equalsIgnoreCase("Bank Passbook Number")){
            isValidId = CommonMethods.isValidBankPassbook(enteredId);
        }else if(idSelected.equalsIgnoreCase("Kisan Credit Card")){
            isValidId = CommonMethods.isValidCredit(enteredId);
        }
        return isValidId;
    }

    /**
     * Copies the text boxes into fields, then runs four gates in order: required answers, mobile
     * format, ID format and a family size under 20. Any failure shows one toast and stops. Only
     * then is the record built and the path chosen by mode and by whether the family size is "1".
     */
    private void saveInDb() {
        // Count of members already stored under regId, used only in update mode.
        int addedMembers;
        name = nameEditText.getText().toString();
        age = ageEditText.getText().toString();
        fatherHusband = fatherHusbandEditText.getText().toString();
        mobile = mobileEditText.getText().toString();
        noOfFamily = noOfFamilyEditText.getText().toString();
        income = incomeEditText.getText().toString();
        id = idEditText.getText().toString();
        // Each gate runs only after the previous one passes, so a tap shows a single message,
        // about the earliest failing check.
        if (checkEmptyField()) {
            if (CommonMethods.isValidMobile(mobile)) {
                if (checkCorrectId(idType, id)){
                    // checkEmptyField has already ruled out empty text, but parseInt still needs
                    // digits only. A size of 19 passes, while 20 or more shows the family_limit
                    // toast.
                    if (Integer.parseInt(noOfFamily) < 20) {
                        // These keys are camelCase (fatherHusband, noOfFamily, income) and differ
                        // from the keys the prefill reads (father_husband, no_of_members,
                        // monthly_income). This is the shape insertParticulars and
                        // updateParticulars receive.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("name", name);
                            jsonObject.put("age", age);
                            jsonObject.put("fatherHusband", fatherHusband);
                            jsonObject.put("mobile", mobile);
                            jsonObject.put("id", id);
                            jsonObject.put("idType", idType);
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
                            // This screen has no input for aadharCard, and the key is always
                            // written with an empty value.
                            jsonObject.put("aadharCard", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                            // If the member lookup throws, addedMembers stays 0, so the size check
                            // below passes for any family size of 1 or more.
                            addedMembers = 0;
                            try {
                                addedMembers = dataBaseHelper.getMembersInformation(regId).getJSONArray("member").length();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A family size too small for the stored members is refused before
                            // anything is saved. Otherwise a false update result is reported as a
                            // duplicate ID, and nothing else in this branch runs.
                            if (addedMembers >= Integer.parseInt(noOfFamily) || dataBaseHelper.updateParticulars(jsonObject, regId)) {
                                // This dialog stops the save and navigation. For example, with 3
                                // members stored and a family size of 3, the user stays on this
                                // screen and the stored particulars are unchanged.
                                if (addedMembers >= Integer.parseInt(noOfFamily)) {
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
                                            .color(ContextCompat.getColor(this, R.color.app_color),
                                                    ContextCompat.getColor(this, R.color.white),
                                                    ContextCompat.getColor(this, R.color.colorPrimary)
                                            )
                                            .animation(7)
                                            .show();
                                } else if (noOfFamily.equals("1")) {
                                    // A household of exactly one skips the members screen. The
                                    // test compares text, so "01" is not treated as one and goes
                                    // to the members screen. By the time this dialog shows, the
                                    // record has already been updated.
                                    new DroidDialog.Builder(this)
                                            .icon(R.drawable.info_icon)
                                            .title(getString(R.string.warning))
                                            .content(getString(R.string.entered_one_family))
                                            .cancelable(false, false)
                                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                @Override
                                                public void onPositive(Dialog droidDialog) {
                                                    droidDialog.dismiss();
                                                    String finalId = "";
                                                    Intent intent;
                                                    intent = new Intent(getApplicationContext(), HousingQuestionsActivity_Pmayg.class);
                                                    // Looks the record up by the entered ID number
                                                    // rather than by regId and reads its reg_id. If that
                                                    // fails, finalId stays empty and an empty
                                                    // registration ID is placed in RegIdPojo.
                                                    JSONObject particularInformation = dataBaseHelper.getParticularInformation(id);
                                                    try {
                                                        finalId = particularInformation.getJSONObject("particular").getString("reg_id");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // RegIdPojo is static state shared with the next
                                                    // screens, so the registration ID and ID type are
                                                    // set before startActivity.
                                                    RegIdPojo.setRegistrationId(finalId);
                                                    RegIdPojo.setIdType(idType);
                                                    // The mode is read again at tap time. It is written
                                                    // back as "update" when it is already update, and as
                                                    // "insert" for any other value.
                                                    if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                                                        AwaasApp.getPreferenceManager().setMode("update");
                                                    } else {
                                                        AwaasApp.getPreferenceManager().setMode("insert");
                                                    }
                                                    // The ID type and number are locked and disabled
                                                    // before leaving. This activity is not finished, so
                                                    // returning to it keeps the ID fixed against the
                                                    // record just saved.
                                                    idSpinner.setFocusable(false);
                                                    idSpinner.setFocusableInTouchMode(false);
                                                    idSpinner.setClickable(false);
                                                    idSpinner.setEnabled(false);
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
                                                    // Cancel only dismisses and keeps the mode at
                                                    // "update"; the particulars were already written
                                                    // before the dialog appeared.
                                                    AwaasApp.getPreferenceManager().setMode("update");
                                                    dialog.dismiss();
                                                }
                                            })
                                            .color(ContextCompat.getColor(this, R.color.app_color),
                                                    ContextCompat.getColor(this, R.color.white),
                                                    ContextCompat.getColor(this, R.color.colorPrimary)
                                            )
                                            .animation(7)
                                            .show();
                                } else {
                                    // A family of two to nineteen goes straight to the members
                                    // screen with the family size as the noOfFamily extra. The
                                    // reg_id is looked up by the entered ID, as in the
                                    // single-member path.
                                    String finalId = "";
                                    Intent intent;
                                    intent = new Intent(getApplicationContext(), AddMembersActivity_Pmayg.class);
                                    JSONObject particularInformation = dataBaseHelper.getParticularInformation(id);
                                    try {
                                        finalId = particularInformation.getJSONObject("particular").getString("reg_id");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    RegIdPojo.setRegistrationId(finalId);
                                    RegIdPojo.setIdType(idType);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("noOfFamily", noOfFamily);
                                    intent.putExtras(bundle);
                                    idSpinner.setFocusable(false);
                                    idSpinner.setFocusableInTouchMode(false);
                                    idSpinner.setClickable(false);
                                    idSpinner.setEnabled(false);
                                    idEditText.setClickable(false);
                                    idEditText.setFocusable(false);
                                    idEditText.setFocusableInTouchMode(false);
                                    idEditText.setEnabled(false);
                                    startActivity(intent);
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), getString(R.string.same_id), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Insert mode with a household of one writes nothing until OK is
                            // tapped, so Cancel leaves the database untouched and the form still
                            // filled.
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
                                                // The listener captures jsonObject, so the values
                                                // saved are those from the moment Save was tapped.
                                                // An empty result from insertParticulars shows the
                                                // same_id message, and the user stays here.
                                                regId = dataBaseHelper.insertParticulars(jsonObject);
                                                if (regId.equals("")) {
                                                    Toast.makeText(getApplicationContext(),
                                                            getString(R.string.same_id), Toast.LENGTH_LONG).show();
                                                } else {
                                                    String finalId = "";
                                                    Intent intent;
                                                    intent = new Intent(getApplicationContext(), HousingQuestionsActivity_Pmayg.class);
                                                    // The same reg_id lookup by entered ID as in the
                                                    // update path. If the lookup fails, an empty
                                                    // registration ID is passed on.
                                                    JSONObject particularInformation = dataBaseHelper.getParticularInformation(id);
                                                    try {
                                                        finalId = particularInformation.getJSONObject("particular").getString("reg_id");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    RegIdPojo.setRegistrationId(finalId);
                                                    RegIdPojo.setIdType(idType);
                                                    if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                                                        AwaasApp.getPreferenceManager().setMode("update");
                                                    } else {
                                                        AwaasApp.getPreferenceManager().setMode("insert");
                                                    }
                                                    idSpinner.setFocusable(false);
                                                    idSpinner.setFocusableInTouchMode(false);
                                                    idSpinner.setClickable(false);
                                                    idSpinner.setEnabled(false);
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
                                        .color(ContextCompat.getColor(this, R.color.app_color),
                                                ContextCompat.getColor(this, R.color.white),
                                                ContextCompat.getColor(this, R.color.colorPrimary)
                                        )
                                        .animation(7)
                                        .show();
                            } else {
                                // A household of two or more in insert mode is inserted at once,
                                // with no confirmation.
                                Intent intent;
                                Bundle bundle;
                                regId = dataBaseHelper.insertParticulars(jsonObject);
                                if (regId.equals("")) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.same_id), Toast.LENGTH_LONG).show();
                                } else {
                                    intent = new Intent(getApplicationContext(), AddMembersActivity_Pmayg.class);
                                    // This path hands the entered ID number itself to RegIdPojo.
                                    // The other three navigation paths use the reg_id read back
                                    // from the database.
                                    RegIdPojo.setRegistrationId(id);
                                    RegIdPojo.setIdType(idType);
                                    bundle = new Bundle();
                                    bundle.putString("noOfFamily", noOfFamily);
                                    intent.putExtras(bundle);
                                    idSpinner.setFocusable(false);
                                    idSpinner.setFocusableInTouchMode(false);
                                    idSpinner.setClickable(false);
                                    idSpinner.setEnabled(false);
                                    idEditText.setClickable(false);
                                    idEditText.setFocusable(false);
                                    idEditText.setFocusableInTouchMode(false);
                                    idEditText.setEnabled(false);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.family_limit), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_id), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.invalid_mobile), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Rebuilds the marital-status list from marital_status.json on every call. Each row becomes a
     * map with tag, tag_hi and tag_en, the shape the item listeners read back. A row missing any
     * of those keys throws, so no new adapter is set and the previous one, or none, remains.
     */
    private void populateMaritalSpinner() {
        String tag, tag_hi, tag_en;
        JSONArray maritalJsonArray;
        JSONObject maritalJsonObject;
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap;
        try {
            maritalJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "marital_status.json"));
            maritalJsonArray = maritalJsonObject.getJSONArray("marital_status");

            for (int i = 0; i < maritalJsonArray.length(); i++) {
                JSONObject jsonObject = maritalJsonArray.getJSONObject(i);
                tag = jsonObject.getString("tag");
                tag_hi = jsonObject.getString("tag_hi");
                tag_en = jsonObject.getString("tag_en");
                hashMap = new HashMap<>();
                hashMap.put("tag", tag);
                hashMap.put("tag_hi", tag_hi);
                hashMap.put("tag_en", tag_en);
                arrayList.add(hashMap);
            }

            // Each call creates a new adapter that replaces the previous one, built with the
            // application context.
            SpinnerAdapters spinnerAdapter = new SpinnerAdapters(getApplicationContext(), arrayList);
            maritalStatusSpinner.setAdapter(spinnerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as populateMaritalSpinner, read from the "occupation" array of occupation.json.
     */
    private void populateOccupationSpinner() {
        String tag, tag_hi, tag_en;
        JSONArray occupationJsonArray;
        JSONObject occupationJsonObject;
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap;
        try {
            occupationJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "occupation.json"));
            occupationJsonArray = occupationJsonObject.getJSONArray("occupation");

            for (int i = 0; i < occupationJsonArray.length(); i++) {
                JSONObject jsonObject = occupationJsonArray.getJSONObject(i);
                tag = jsonObject.getString("tag");
                tag_hi = jsonObject.getString("tag_hi");
                tag_en = jsonObject.getString("tag_en");
                hashMap = new HashMap<>();
                hashMap.put("tag", tag);
                hashMap.put("tag_hi", tag_hi);
                hashMap.put("tag_en", tag_en);
                arrayList.add(hashMap);
            }

            SpinnerAdapters spinnerAdapter = new SpinnerAdapters(getApplicationContext(), arrayList);
            occupationSpinner.setAdapter(spinnerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape again, read from the "literacy" array of literacy.json.
     */
    private void populateLiteracySpinner() {
        String tag, tag_hi, tag_en;
        JSONArray literacyJsonArray;
        JSONObject literacyJsonObject;
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap;
        try {
            literacyJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "literacy.json"));
            literacyJsonArray = literacyJsonObject.getJSONArray("literacy");

            for (int i = 0; i < literacyJsonArray.length(); i++) {
                JSONObject jsonObject = literacyJsonArray.getJSONObject(i);
                tag = jsonObject.getString("tag");
                tag_hi = jsonObject.getString("tag_hi");
                tag_en = jsonObject.getString("tag_en");
                hashMap = new HashMap<>();
                hashMap.put("tag", tag);
                hashMap.put("tag_hi", tag_hi);
                hashMap.put("tag_en", tag_en);
                arrayList.add(hashMap);
            }

            SpinnerAdapters spinnerAdapter = new SpinnerAdapters(getApplicationContext(), arrayList);
            literacySpinner.setAdapter(spinnerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape, read from the "idType" array of id_type.json. The tags in that file are what
     * checkCorrectId compares against its eight names.
     */
    private void populateIdSpinner() {
        String tag, tag_hi, tag_en;
        JSONArray idJsonArray;
        JSONObject idJsonObject;
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        HashMap<String, String> hashMap;
        try {
            idJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "id_type.json"));
            idJsonArray = idJsonObject.getJSONArray("idType");

            for (int i = 0; i < idJsonArray.length(); i++) {
                JSONObject jsonObject = idJsonArray.getJSONObject(i);
                tag = jsonObject.getString("tag");
                tag_hi = jsonObject.getString("tag_hi");
                tag_en = jsonObject.getString("tag_en");
                hashMap = new HashMap<>();
                hashMap.put("tag", tag);
                hashMap.put("tag_hi", tag_hi);
                hashMap.put("tag_en", tag_en);
                arrayList.add(hashMap);
            }

            SpinnerAdapters spinnerAdapter = new SpinnerAdapters(getApplicationContext(), arrayList);
            idSpinner.setAdapter(spinnerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks fifteen answers in a fixed order and stops at the first that is null, empty or the
     * literal text "null", showing its message. Returns true only when every one passes. Text
     * boxes and spinners also get focus, radio groups only get the toast, and a missing ID number
     * focuses the type spinner, not the number box.
     */
    private boolean checkEmptyField() {
        // Messages appear in this order, not in layout order. A form missing both age and gender
        // reports gender first, because gender is tested before age.
        if (name == null || name.isEmpty() || name.equals("null")) {
            nameEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_name), Toast.LENGTH_LONG).show();
        } else if (id == null || id.isEmpty() || id.equals("null")) {
            idSpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_id), Toast.LENGTH_LONG).show();
        } else if (gender == null || gender.isEmpty() || gender.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_gender), Toast.LENGTH_LONG).show();
        } else if (socialCategory == null || socialCategory.isEmpty() || socialCategory.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_social_category), Toast.LENGTH_LONG).show();
        } else if (age == null || age.isEmpty() || age.equals("null")) {
            ageEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_age), Toast.LENGTH_LONG).show();
        } else if (maritalStatus == null || maritalStatus.isEmpty() || maritalStatus.equals("null")) {
            maritalStatusSpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_marital_status), Toast.LENGTH_LONG).show();
        } else if (fatherHusband == null || fatherHusband.isEmpty() || fatherHusband.equals("null")) {
            fatherHusbandEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_father_husband), Toast.LENGTH_LONG).show();
        } else if (mobile == null || mobile.isEmpty() || mobile.equals("null")) {
            mobileEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_mobile), Toast.LENGTH_LONG).show();
        } else if (literacy == null || literacy.isEmpty() || literacy.equals("null")) {
            literacySpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_literacy), Toast.LENGTH_LONG).show();
        } else if (occupation == null || occupation.isEmpty() || occupation.equals("null")) {
            occupationSpinner.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_occupation), Toast.LENGTH_LONG).show();
        } else if (noOfFamily == null || noOfFamily.isEmpty() || noOfFamily.equals("null")) {
            noOfFamilyEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_no_family), Toast.LENGTH_LONG).show();
        } else if (disability == null || disability.isEmpty() || disability.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_disability), Toast.LENGTH_LONG).show();
        } else if (illness == null || illness.isEmpty() || illness.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_illness), Toast.LENGTH_LONG).show();
        } else if (enterprise == null || enterprise.isEmpty() || enterprise.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_enterprise), Toast.LENGTH_LONG).show();
        } else if (income == null || income.isEmpty() || income.equals("null")) {
            incomeEditText.requestFocus();
            Toast.makeText(getApplicationContext(), getString(R.string.fill_income), Toast.LENGTH_LONG).show();
        } else
            return true;
        return false;
    }

    /**
     * Only punctuation and digits are listed. Letters in any script and the space are not listed,
     * so they pass, which lets multi-word names through.
     */
    private String blockCharacterSet = "!#$%&'()*+,-./:;<=>?@[]^_`{|}~1234567890\"";
    /**
     * The filter drops every character of an insertion that is in blockCharacterSet and keeps the
     * rest. A single typed "5" is dropped, and so is a pasted "123"; a pasted "a1" becomes "a".
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // A deletion passes an empty source, which keeps nothing to drop.
            if (source != null) {
                // The helper is given only the inserted range start to end of source, so text
                // already in the box is never filtered again.
                return CommonMethods.dropBlocked(source, start, end, blockCharacterSet);
            }
            // Returning null from an InputFilter tells Android to accept the source unchanged.
            return null;
        }
    };
}
