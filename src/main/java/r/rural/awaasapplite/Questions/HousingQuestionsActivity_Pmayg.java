/*
 * Collects a household's housing and asset survey answers for the registration id held by
 * RegIdPojo, and stores them through DataBaseHelper as a new or an updated housing record.
 * onCreate binds the form and, when the shared preference mode is "update", prefills it from the
 * saved "housing" object. It then attaches listeners that copy each radio choice and spinner pick
 * into String fields. saveInDb reads the text boxes into the same fields and lets checkEmptyField
 * stop at the first missing answer. It then writes the JSON record and opens the photo capture
 * screen or the old house view, depending on whether an inspection row exists. The mode preference
 * is shared with other screens: it drops to "insert" when no saved data exists, and cancel or back
 * sets it to "update".
 */
package r.rural.awaasapplite.Questions;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.Adapters.SpinnerAdapters;
import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Capture.SavePhotoActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.ViewPhoto.ViewOldHouseActivity;

public class HousingQuestionsActivity_Pmayg extends AppCompatActivity {

    /**
     * Created in onCreate and used three ways: the housing read when the form loads, the insert or
     * update on save, and the inspection lookup that picks the next screen.
     */
    DataBaseHelper dataBaseHelper;
    /**
     * The three irrigation boxes get the decimal-format watchers and the clear-on-delete key
     * listeners, while the wall and roof boxes get the character filter.
     */
    private EditText wallMaterialEditText, roofMaterialEditText, noRoomsEditText, unIrrigatedEditText,
            assuredIrrigationEditText, otherIrrigatedEditText;
    /**
     * Each group's listener writes a fixed string ("Yes", "No", or an ownership word) into the
     * matching String field, and saveInDb saves those fields rather than reading the group's
     * checked id.
     */
    private RadioGroup ownershipRadioGroup, latrineRadioGroup, landlineRadioGroup, refrigeratorRadioGroup,
            acRadioGroup, smartPhoneRadioGroup, motorisedVehicleRadioGroup, mechanisedEquipmentRadioGroup,
            kisanCreditRadioGroup, irrigationEquipmentRadioGroup, otherHouseRadioGroup;
    /**
     * Shows a localized label, while incomeSource keeps the language-neutral "tag" of the chosen
     * income.json entry.
     */
    private MaterialBetterSpinner incomeSourceSpinner;
    private Button saveButton, cancelButton;
    /**
     * Hold the answers that go into the saved JSON record. The text-box fields are refreshed at
     * save time. The radio and income fields are set only by listeners or by the prefill, so they
     * stay null until one of those runs, and checkEmptyField treats null as missing.
     */
    String wallMaterial, roofMaterial, noRooms, unIrrigated, assuredIrrigation, otherIrrigation, ownership, latrine,
            incomeSource, landline, refrigerator, ac, smartPhone, motorisedVehicle, mechanisedEquipment, kisanCredit,
            irrigationEquipment, otherHouse;
    ImageView navImageView;
    CustomTextview titleScheme;
    /**
     * Characters that the wall and roof inputs refuse, passed to CommonMethods.dropBlocked by
     * filter.
     */
    private String blockCharacterSet = "!#$%&'()*+,-./:;<=>?@[]^_`{|}~1234567890\"";
    /**
     * Read once in onCreate; saveInDb hands it back to RegIdPojo before starting the next screen,
     * so that screen works on the same registration.
     */
    String regId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_questions_pmayg);

        dataBaseHelper = new DataBaseHelper(HousingQuestionsActivity_Pmayg.this);
        titleScheme = findViewById(R.id.titleScheme);
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        wallMaterialEditText = findViewById(R.id.wallEditText);
        roofMaterialEditText = findViewById(R.id.roofEditText);
        noRoomsEditText = findViewById(R.id.noRoomEditText);
        unIrrigatedEditText = findViewById(R.id.unirrigatedEditText);
        assuredIrrigationEditText = findViewById(R.id.assuredEditText);
        otherIrrigatedEditText = findViewById(R.id.irrigatedEditText);
        ownershipRadioGroup = findViewById(R.id.radioGroup1);
        latrineRadioGroup = findViewById(R.id.radioGroup2);
        landlineRadioGroup = findViewById(R.id.radioGroup3);
        refrigeratorRadioGroup = findViewById(R.id.radioGroup4);
        acRadioGroup = findViewById(R.id.radioGroup5);
        smartPhoneRadioGroup = findViewById(R.id.radioGroup6);
        motorisedVehicleRadioGroup = findViewById(R.id.radioGroup7);
        mechanisedEquipmentRadioGroup = findViewById(R.id.radioGroup8);
        kisanCreditRadioGroup = findViewById(R.id.radioGroup9);
        irrigationEquipmentRadioGroup = findViewById(R.id.radioGroup10);
        otherHouseRadioGroup = findViewById(R.id.radioGroup11);
        incomeSourceSpinner = findViewById(R.id.spinner1);
        saveButton = findViewById(R.id.buttonSaveOffline);
        cancelButton = findViewById(R.id.buttonCancel);
        // filter is an instance field declared further down, but field initializers run when the
        // activity object is constructed, so it is already set when onCreate uses it here.
        // setFilters replaces any filters these two boxes had before.
        wallMaterialEditText.setFilters(new InputFilter[]{filter});
        roofMaterialEditText.setFilters(new InputFilter[]{filter});
        navImageView = findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);
        regId = RegIdPojo.getRegistrationId();

        // In update mode the form is prefilled from the saved record; in any other mode it starts
        // blank.
        if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
            try {
                JSONObject housingJsonObject=dataBaseHelper.getHousingInformation(regId);
                // An empty result means there is no housing row for this id, so the form stays
                // blank.
                if(housingJsonObject.length()==0)
                {
                    // Switching to "insert" makes saveInDb insert a new row instead of updating
                    // one that does not exist.
                    AwaasApp.getPreferenceManager().setMode("insert");
                }
                else
                {
                    // Takes the nested "housing" object. A missing key makes getString throw, and
                    // the catch below then keeps the inputs filled so far while the rest stay
                    // blank.
                    JSONObject jsonObject = dataBaseHelper.getHousingInformation(regId).getJSONObject("housing");
                    wallMaterialEditText.setText(jsonObject.getString("wallMaterial"));
                    roofMaterialEditText.setText(jsonObject.getString("roofMaterial"));
                    noRoomsEditText.setText(jsonObject.getString("noRooms"));
                    unIrrigatedEditText.setText(jsonObject.getString("unIrrigated"));
                    assuredIrrigationEditText.setText(jsonObject.getString("assuredIrrigation"));
                    otherIrrigatedEditText.setText(jsonObject.getString("otherIrrigation"));

                    //Getting data from income.json file
                    incomeSource = jsonObject.getString("incomeSource");
                    // incomeSource keeps the stored tag, and these hold its two labels. They stay
                    // empty if no income.json entry has that tag; the spinner then shows blank
                    // text while incomeSource is still set and passes validation.
                    String incomeHi = "", incomeEn = "";
                    // Reads the same "income" array of tag, tag_hi and tag_en objects that
                    // populateIncomeSpinner uses.
                    JSONObject incomeJsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "income.json"));
                    JSONArray incomeJsonArray = incomeJsonObject.getJSONArray("income");
                    for (int i = 0; i < incomeJsonArray.length(); i++) {
                        JSONObject jsonObject1 = incomeJsonArray.getJSONObject(i);

                        // The loop scans every entry without breaking, so if a tag appears more
                        // than once, the last match supplies the labels.
                        if (jsonObject1.get("tag").equals(incomeSource)) {
                            incomeHi = jsonObject1.getString("tag_hi");
                            incomeEn = jsonObject1.getString("tag_en");
                        }
                    }
                    // Locale "hi" shows the Hindi label; every other locale shows the English one.
                    if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                        incomeSourceSpinner.setText(incomeHi);
                    } else {
                        incomeSourceSpinner.setText(incomeEn);
                    }

                    //Getting other data
                    ownership = jsonObject.getString("ownership");
                    // Any stored value other than "Owned" or "Rented" checks the third button,
                    // while the field keeps the stored text as is. These check calls run before
                    // the change listeners are attached further down, so no listener fires here.
                    // The field assignments next to them are what make the loaded answers count at
                    // save time.
                    if (jsonObject.getString("ownership").equals("Owned")) {
                        ownershipRadioGroup.check(R.id.radioOwned);
                    } else if (jsonObject.getString("ownership").equals("Rented")) {
                        ownershipRadioGroup.check(R.id.radioRented);
                    } else {
                        ownershipRadioGroup.check(R.id.radioAnyOther);
                    }
                    latrine = jsonObject.getString("latrine");
                    // The same pattern repeats for each yes/no question: only an exact "Yes"
                    // checks the yes button, and anything else, including an empty value, checks
                    // no.
                    if (jsonObject.getString("latrine").equals("Yes")) {
                        latrineRadioGroup.check(R.id.radioYes);
                    } else {
                        latrineRadioGroup.check(R.id.radioNo);
                    }
                    landline = jsonObject.getString("landline");
                    if (jsonObject.getString("landline").equals("Yes")) {
                        landlineRadioGroup.check(R.id.radioYes1);
                    } else {
                        landlineRadioGroup.check(R.id.radioNo1);
                    }
                    refrigerator = jsonObject.getString("refrigerator");
                    if (jsonObject.getString("refrigerator").equals("Yes")) {
                        refrigeratorRadioGroup.check(R.id.radioYes2);
                    } else {
                        refrigeratorRadioGroup.check(R.id.radioNo2);
                    }
                    ac = jsonObject.getString("ac");
                    if (jsonObject.getString("ac").equals("Yes")) {
                        acRadioGroup.check(R.id.radioYes3);
                    } else {
                        acRadioGroup.check(R.id.radioNo3);
                    }
                    smartPhone = jsonObject.getString("smartPhone");
                    if (jsonObject.getString("smartPhone").equals("Yes")) {
                        smartPhoneRadioGroup.check(R.id.radioYes4);
                    } else {
                        smartPhoneRadioGroup.check(R.id.radioNo4);
                    }
                    motorisedVehicle = jsonObject.getString("motorisedVehicle");
                    if (jsonObject.getString("motorisedVehicle").equals("Yes")) {
                        motorisedVehicleRadioGroup.check(R.id.radioYes5);
                    } else {
                        motorisedVehicleRadioGroup.check(R.id.radioNo5);
                    }
                    mechanisedEquipment = jsonObject.getString("mechanisedEquipment");
                    if (jsonObject.getString("mechanisedEquipment").equals("Yes")) {
                        mechanisedEquipmentRadioGroup.check(R.id.radioYes6);
                    } else {
                        mechanisedEquipmentRadioGroup.check(R.id.radioNo6);
                    }
                    kisanCredit = jsonObject.getString("kisanCredit");
                    if (jsonObject.getString("kisanCredit").equals("Yes")) {
                        kisanCreditRadioGroup.check(R.id.radioYes7);
                    } else {
                        kisanCreditRadioGroup.check(R.id.radioNo7);
                    }
                    irrigationEquipment = jsonObject.getString("irrigationEquipment");
                    if (jsonObject.getString("irrigationEquipment").equals("Yes")) {
                        irrigationEquipmentRadioGroup.check(R.id.radioYes8);
                    } else {
                        irrigationEquipmentRadioGroup.check(R.id.radioNo8);
                    }
                    otherHouse = jsonObject.getString("otherHouse");
                    if (jsonObject.getString("otherHouse").equals("Yes")) {
                        otherHouseRadioGroup.check(R.id.radioYes9);
                    } else {
                        otherHouseRadioGroup.check(R.id.radioNo9);
                    }
                }
            } catch (Exception e) {
                // A failed read or parse is only logged; the screen stays open with whatever was
                // filled before the failure.
                e.printStackTrace();
            }
        }
        // Save validates and stores the answers but does not finish the activity, so this screen
        // stays on the back stack under the next one.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInDb();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving by cancel sets the shared mode back to "update", the same as
                // onBackPressed, so the next opening treats the record as existing.
                AwaasApp.getPreferenceManager().setMode("update");
                finish();
            }
        });
        // Gives the spinner its dropdown list; the prefill above only set the displayed text.
        populateIncomeSpinner();

        // From here on, each user choice overwrites the field that the prefill may have set; the
        // third button stores "Other".
        ownershipRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioOwned:
                        ownership = "Owned";
                        break;
                    case R.id.radioRented:
                        ownership = "Rented";
                        break;
                    case R.id.radioAnyOther:
                        ownership = "Other";
                        break;
                }
            }
        });
        // The remaining groups follow one pattern: the yes button stores "Yes", the no button
        // stores "No", and each group uses its own numbered pair of button ids.
        latrineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo:
                        latrine = "No";
                        break;
                    case R.id.radioYes:
                        latrine = "Yes";
                        break;
                }
            }
        });
        landlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo1:
                        landline = "No";
                        break;
                    case R.id.radioYes1:
                        landline = "Yes";
                        break;
                }
            }
        });
        refrigeratorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo2:
                        refrigerator = "No";
                        break;
                    case R.id.radioYes2:
                        refrigerator = "Yes";
                        break;
                }
            }
        });
        acRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo3:
                        ac = "No";
                        break;
                    case R.id.radioYes3:
                        ac = "Yes";
                        break;
                }
            }
        });
        smartPhoneRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo4:
                        smartPhone = "No";
                        break;
                    case R.id.radioYes4:
                        smartPhone = "Yes";
                        break;
                }
            }
        });
        motorisedVehicleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo5:
                        motorisedVehicle = "No";
                        break;
                    case R.id.radioYes5:
                        motorisedVehicle = "Yes";
                        break;
                }
            }
        });
        mechanisedEquipmentRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo6:
                        mechanisedEquipment = "No";
                        break;
                    case R.id.radioYes6:
                        mechanisedEquipment = "Yes";
                        break;
                }
            }
        });
        kisanCreditRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo7:
                        kisanCredit = "No";
                        break;
                    case R.id.radioYes7:
                        kisanCredit = "Yes";
                        break;
                }
            }
        });
        irrigationEquipmentRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo8:
                        irrigationEquipment = "No";
                        break;
                    case R.id.radioYes8:
                        irrigationEquipment = "Yes";
                        break;
                }
            }
        });
        otherHouseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNo9:
                        otherHouse = "No";
                        break;
                    case R.id.radioYes9:
                        otherHouse = "Yes";
                        break;
                }
            }
        });

        // A pick saves the entry's "tag" and shows the label that matches the current locale.
        incomeSourceSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // The cast holds as long as the adapter's items are the HashMaps built in
                // populateIncomeSpinner.
                HashMap<String, String> hashMap = (HashMap<String, String>) parent.getItemAtPosition(position);
                incomeSource = hashMap.get("tag");
                if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                    incomeSourceSpinner.setText(hashMap.get("tag_hi"));
                } else {
                    incomeSourceSpinner.setText(hashMap.get("tag_en"));
                }
                // Builds the adapter again from income.json after the shown text is replaced, so
                // the dropdown again offers the full list.
                populateIncomeSpinner();
            }
        });

        // Turns typed digits into a fixed-point value. Example: typing 1, 2, 3 reaches length 3
        // with no dot, so a "." is appended to give "123.", the cap becomes 6, and two more digits
        // fit, as in "123.45". If the three characters already hold a dot, as in "1.5", the cap
        // becomes 5, as in "1.575".
        unIrrigatedEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when the text is exactly three characters long; at any other length
                // nothing changes.
                if (unIrrigatedEditText.getText().length() == 3) {
                    if (unIrrigatedEditText.getText().toString().contains(".")) {
                        // After this the box accepts only digits, so no second dot can be typed.
                        // Nothing in this class resets this key listener or the length cap, even
                        // after the box is cleared.
                        unIrrigatedEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 5;
                        unIrrigatedEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                    } else {
                        unIrrigatedEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 6;
                        // setFilters replaces the whole filter array, so any earlier filter on
                        // this box is dropped.
                        unIrrigatedEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                        // This setText re-enters the watcher with four characters, so the length-3
                        // branch does not run again and there is no loop.
                        unIrrigatedEditText.setText(unIrrigatedEditText.getText() + ".");
                        // Moves the cursor after the new dot so the next digits go into the
                        // decimal part.
                        unIrrigatedEditText.setSelection(unIrrigatedEditText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
        });
        // Delete clears the whole value rather than one character, which also removes an inserted
        // dot.
        unIrrigatedEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    unIrrigatedEditText.setText("");
                }
                // Returning false leaves the event unconsumed, so normal key handling still runs
                // on the now empty text.
                return false;
            }
        });

        // Applies the same decimal formatting as the unirrigated box to assured irrigation, with
        // the same example lengths.
        assuredIrrigationEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (assuredIrrigationEditText.getText().length() == 3) {
                    if (assuredIrrigationEditText.getText().toString().contains(".")) {
                        assuredIrrigationEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 5;
                        assuredIrrigationEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                    } else {
                        assuredIrrigationEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 6;
                        assuredIrrigationEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                        assuredIrrigationEditText.setText(assuredIrrigationEditText.getText() + ".");
                        assuredIrrigationEditText.setSelection(assuredIrrigationEditText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
        });
        // Delete clears the whole assured irrigation value, as in the unirrigated box.
        assuredIrrigationEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    assuredIrrigationEditText.setText("");
                }
                return false;
            }
        });

        // Applies the same decimal formatting to the other irrigated box.
        otherIrrigatedEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otherIrrigatedEditText.getText().length() == 3) {
                    if (otherIrrigatedEditText.getText().toString().contains(".")) {
                        otherIrrigatedEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 5;
                        otherIrrigatedEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                    } else {
                        otherIrrigatedEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 6;
                        otherIrrigatedEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                        otherIrrigatedEditText.setText(otherIrrigatedEditText.getText() + ".");
                        otherIrrigatedEditText.setSelection(otherIrrigatedEditText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
        });
        // Delete clears the whole value here too.
        otherIrrigatedEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    otherIrrigatedEditText.setText("");
                }
                return false;
            }
        });
    }

    /**
     * The text-box values are read fresh here; the radio and spinner answers come from fields that
     * listeners or the prefill set earlier.
     */
    private void saveInDb() {
        wallMaterial = wallMaterialEditText.getText().toString();
        roofMaterial = roofMaterialEditText.getText().toString();
        noRooms = noRoomsEditText.getText().toString();
        unIrrigated = unIrrigatedEditText.getText().toString();
        assuredIrrigation = assuredIrrigationEditText.getText().toString();
        otherIrrigation = otherIrrigatedEditText.getText().toString();

        // Nothing is written and no screen opens unless every answer passes; the toast from
        // checkEmptyField names the first missing one.
        if (checkEmptyField()) {
            // checkEmptyField has rejected every null answer, so each key below gets a non-null
            // string and is present in the stored record.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("regId", regId);
                jsonObject.put("wallMaterial", wallMaterial);
                jsonObject.put("roofMaterial", roofMaterial);
                jsonObject.put("noRooms", noRooms);
                jsonObject.put("unIrrigated", unIrrigated);
                jsonObject.put("assuredIrrigation", assuredIrrigation);
                jsonObject.put("otherIrrigation", otherIrrigation);
                jsonObject.put("ownership", ownership);
                jsonObject.put("latrine", latrine);
                jsonObject.put("landline", landline);
                jsonObject.put("refrigerator", refrigerator);
                jsonObject.put("ac", ac);
                jsonObject.put("smartPhone", smartPhone);
                jsonObject.put("motorisedVehicle", motorisedVehicle);
                jsonObject.put("mechanisedEquipment", mechanisedEquipment);
                jsonObject.put("kisanCredit", kisanCredit);
                jsonObject.put("irrigationEquipment", irrigationEquipment);
                jsonObject.put("otherHouse", otherHouse);
                jsonObject.put("incomeSource", incomeSource);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The shared mode decides between update and insert. When the write returns false,
            // nothing further happens and the form stays open.
            if (AwaasApp.getPreferenceManager().getMode().equals("update")) {
                if (dataBaseHelper.updateHousing(jsonObject, regId)) {
                    JSONObject inspectionJsonObject = dataBaseHelper.getInspectionInformation(regId);
                    // With no inspection row yet, the next step is photo capture; otherwise the
                    // existing old-house view is opened.
                    if (inspectionJsonObject.length() == 0) // no entry in Inspection table
                    {
                        // Set before SavePhotoActivity starts, so that screen runs in insert mode.
                        AwaasApp.getPreferenceManager().setMode("insert");
                        Intent intent = new Intent(getApplicationContext(), SavePhotoActivity.class);
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(intent);
                    } else {
                        // The mode is left unchanged on this path.
                        Intent intent = new Intent(getApplicationContext(), ViewOldHouseActivity.class);
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(intent);
                    }
                }
            } else {
                // In insert mode a new row is added, and the next screen is chosen the same way as
                // after an update.
                if (dataBaseHelper.insertHousing(jsonObject)) {
                    JSONObject inspectionJsonObject = dataBaseHelper.getInspectionInformation(regId);
                    if (inspectionJsonObject.length() == 0) // no entry in Inspection table
                    {
                        AwaasApp.getPreferenceManager().setMode("insert");
                        Intent intent = new Intent(getApplicationContext(), SavePhotoActivity.class);
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ViewOldHouseActivity.class);
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Builds one HashMap per entry of the "income" array, holding its tag and both labels, and
     * sets a new adapter. It is called at start and again after every pick.
     */
    private void populateIncomeSpinner() {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(),
                    "income.json"));
            JSONArray jsonArray = jsonObject.getJSONArray("income");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("tag", jsonObject1.getString("tag"));
                hashMap.put("tag_hi", jsonObject1.getString("tag_hi"));
                hashMap.put("tag_en", jsonObject1.getString("tag_en"));
                arrayList.add(hashMap);
            }
            // A new adapter replaces the previous one, and the list holds the entries in file
            // order.
            SpinnerAdapters spinnerAdapter = new SpinnerAdapters(getApplicationContext(), arrayList);
            incomeSourceSpinner.setAdapter(spinnerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the answers in a fixed order: wall, roof, ownership, rooms, latrine, income, the
     * eight yes/no asset questions, the three irrigation values, and finally other house. It
     * returns true only when all pass. An answer counts as missing when it is null, empty, or the
     * literal text "null", which is what JSONObject.getString returns for a JSON null in a loaded
     * record.
     */
    private boolean checkEmptyField() {
        if (wallMaterial == null
                || wallMaterial.isEmpty() || wallMaterial.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_wall_material), Toast.LENGTH_LONG).show();
            // Failures on a text box or the spinner also move focus to that input; failures on a
            // radio question only show the toast.
            wallMaterialEditText.requestFocus();
        } else if (roofMaterial == null
                || roofMaterial.isEmpty() || roofMaterial.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_roof_material), Toast.LENGTH_LONG).show();
            roofMaterialEditText.requestFocus();
        } else if (ownership == null
                || ownership.isEmpty() || ownership.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_ownership), Toast.LENGTH_LONG).show();
        } else if (noRooms == null
                || noRooms.isEmpty() || noRooms.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_no_rooms), Toast.LENGTH_LONG).show();
            noRoomsEditText.requestFocus();
        } else if (latrine == null
                || latrine.isEmpty() || latrine.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_latrine), Toast.LENGTH_LONG).show();
        } else if (incomeSource == null
                || incomeSource.isEmpty() || incomeSource.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_income), Toast.LENGTH_LONG).show();
            incomeSourceSpinner.requestFocus();
        } else if (landline == null
                || landline.isEmpty() || landline.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_landline), Toast.LENGTH_LONG).show();
        } else if (refrigerator == null
                || refrigerator.isEmpty() || refrigerator.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_refrigerator), Toast.LENGTH_LONG).show();
        } else if (ac == null
                || ac.isEmpty() || ac.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_ac), Toast.LENGTH_LONG).show();
        } else if (smartPhone == null
                || smartPhone.isEmpty() || smartPhone.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_smart_phone), Toast.LENGTH_LONG).show();
        } else if (motorisedVehicle == null
                || motorisedVehicle.isEmpty() || motorisedVehicle.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_mototrised_vehicle), Toast.LENGTH_LONG).show();
        } else if (mechanisedEquipment == null
                || mechanisedEquipment.isEmpty() || mechanisedEquipment.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_mechanised_equipment), Toast.LENGTH_LONG).show();
        } else if (kisanCredit == null
                || kisanCredit.isEmpty() || kisanCredit.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_kisan_credit), Toast.LENGTH_LONG).show();
        } else if (irrigationEquipment == null
                || irrigationEquipment.isEmpty() || irrigationEquipment.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_irrigation_equipment), Toast.LENGTH_LONG).show();
        } else if (unIrrigated == null
                || unIrrigated.isEmpty() || unIrrigated.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_unirrigated), Toast.LENGTH_LONG).show();
            unIrrigatedEditText.requestFocus();
        } else if (assuredIrrigation == null
                || assuredIrrigation.isEmpty() || assuredIrrigation.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_assured_irrigated), Toast.LENGTH_LONG).show();
            assuredIrrigationEditText.requestFocus();
        } else if (otherIrrigation == null
                || otherIrrigation.isEmpty() || otherIrrigation.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_other_irrigated), Toast.LENGTH_LONG).show();
            otherIrrigatedEditText.requestFocus();
        } else if (otherHouse == null
                || otherHouse.isEmpty() || otherHouse.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_other_house), Toast.LENGTH_LONG).show();
        } else {
            // Reached only when no check above matched.
            return true;
        }
        // Any branch that showed a toast falls through to here, which blocks the save.
        return false;
    }

    /**
     * Returns the typed chunk without its characters from blockCharacterSet, or null to keep it
     * whole. For example, a typed "5" or "," is dropped, and a pasted "a5" becomes "a".
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null) {
                return CommonMethods.dropBlocked(source, start, end, blockCharacterSet);
            }
            return null;
        }
    };

    /**
     * Back resets the shared mode to "update", the same as the cancel button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AwaasApp.getPreferenceManager().setMode("update");
        finish();
    }
}
