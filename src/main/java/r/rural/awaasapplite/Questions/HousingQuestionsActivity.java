/*
 * Collects a household's housing and asset answers for the registration id held in RegIdPojo,
 * checks them, and stores them as one JSON record through DataBaseHelper before moving on to a
 * photo screen. onCreate binds the views and hides rows 7 to 17 for the PM-JANMAN scheme. In
 * "update" mode it also fills the form from the stored "housing" object, and it attaches listeners
 * that copy each radio or spinner choice into a String field. saveInDb reads the four text fields,
 * runs checkEmptyField, builds the JSON and calls updateHousing or insertHousing according to the
 * preference mode. It then opens SavePhotoActivity or ViewOldHouseActivity depending on whether
 * inspection data exists. The mode preference is shared state: this screen sets it to "insert"
 * when no stored record is found, and sets it back to "update" on cancel or back.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

public class HousingQuestionsActivity extends AppCompatActivity {
    private EditText noRoomsEditText, unIrrigatedEditText, assuredIrrigationEditText, otherIrrigatedEditText;
    private RadioGroup ownershipRadioGroup, latrineRadioGroup, landlineRadioGroup, refrigeratorRadioGroup, acRadioGroup, smartPhoneRadioGroup, motorisedVehicleRadioGroup,
            mechanisedEquipmentRadioGroup, kisanCreditRadioGroup, irrigationEquipmentRadioGroup, otherHouseRadioGroup;
    private MaterialBetterSpinner incomeSourceSpinner,spinner_materialroof,spinner_materialwall ;
    private Button saveButton, cancelButton;
    ImageView navImageView;
    /**
     * Parsed wall-material list from the asset. It is replaced on each MaterialOfWall call and
     * only read while filling MaterialList.
     */
    JSONArray MaterialJsonArray;
    JSONArray MaterialRoofJsonArray;

    /**
     * Labels shown in the wall spinner. They are cleared and refilled on each MaterialOfWall call,
     * so the list never holds the same entry twice from repeated calls.
     */
    ArrayList<String> MaterialList = new ArrayList<>();
    ArrayList<String> MaterialListRoof = new ArrayList<>();
    DataBaseHelper dataBaseHelper;
    /**
     * These fields hold the values that saveInDb writes: "Yes"/"No", "Owned"/"Rented"/"Other", the
     * income "tag" code and the chosen material labels. The radio and spinner listeners set them,
     * or the prefill does; saveInDb reads only the four text fields back from views.
     */
    String regId,SchemeCode,wallMaterial, roofMaterial,noRooms, unIrrigated, assuredIrrigation, otherIrrigation, ownership, latrine, landline, refrigerator
            , ac, smartPhone, motorisedVehicle, mechanisedEquipment, kisanCredit, irrigationEquipment, otherHouse, incomeSource;
    CustomTextview titleScheme;
    TableRow tableRow7,tableRow8,tableRow9,tableRow10,tableRow11,tableRow12,tableRow13,tableRow14,tableRow15,tableRow16,tableRow17;
    private EditText wallMaterialEditText,roofMaterialEditText;
    /**
     * Digits and the listed punctuation are removed from wall and roof material input. Any
     * character not listed, such as letters, spaces or Devanagari text, passes through unchanged.
     */
    private String blockCharacterSet = "!#$%&'()*+,-./:;<=>?@[]^_`{|}~1234567890\"";
    /**
     * Shared by wallMaterialEditText and roofMaterialEditText. setFilters in onCreate replaces any
     * filters those fields had from the layout.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Every character of the inserted text that is in the set is dropped and the rest is
            // kept, whether it was typed or pasted. Returning null keeps the input unchanged;
            // returning the kept text replaces it.
            if (source != null) {
                return CommonMethods.dropBlocked(source, start, end, blockCharacterSet);
            }
            return null;
        }
    };;
    /**
     * The order of steps matters. Views must be found before the scheme check hides rows. The
     * prefill runs before the radio listeners are attached, so its check() calls do not fire them,
     * and the answer fields are assigned directly instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_questions);
        dataBaseHelper = new DataBaseHelper(this);
        titleScheme = findViewById(R.id.titleScheme);
        // The scheme code from preferences is shown as the screen title as it is, so it can be the
        // Latin or the Devanagari form tested below.
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        tableRow7=findViewById(R.id.tableRow7);
        tableRow8=findViewById(R.id.tableRow8);
        tableRow9=findViewById(R.id.tableRow9);
        tableRow10=findViewById(R.id.tableRow10);
        tableRow11=findViewById(R.id.tableRow11);
        tableRow12=findViewById(R.id.tableRow12);
        tableRow13=findViewById(R.id.tableRow13);
        tableRow14=findViewById(R.id.tableRow14);
        tableRow15=findViewById(R.id.tableRow15);
        tableRow16=findViewById(R.id.tableRow16);
        tableRow17=findViewById(R.id.tableRow17);
        spinner_materialwall = findViewById(R.id.spinner_materialwall);
        spinner_materialroof = findViewById(R.id.spinner_materialroof);
        wallMaterialEditText=findViewById(R.id.wallEditText);
        roofMaterialEditText=findViewById(R.id.roofEditText);
        SchemeCode=AwaasApp.getPreferenceManager().getSchemeCode();
        // Either spelling of the scheme name hides rows 7 to 17. saveInDb writes "" for the
        // answers in those rows whatever the fields hold.
        if(SchemeCode.equals("PM-JANMAN") || SchemeCode.equals("पीएम-जनमन"))
        {
            tableRow7.setVisibility(View.GONE);
            tableRow8.setVisibility(View.GONE);
            tableRow9.setVisibility(View.GONE);
            tableRow10.setVisibility(View.GONE);
            tableRow11.setVisibility(View.GONE);
            tableRow12.setVisibility(View.GONE);
            tableRow13.setVisibility(View.GONE);
            tableRow14.setVisibility(View.GONE);
            tableRow15.setVisibility(View.GONE);
            tableRow16.setVisibility(View.GONE);
            tableRow17.setVisibility(View.GONE);

        }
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
        // Only the two free-text material fields get the character filter. The irrigation fields
        // get their own length filters from their text watchers.
        wallMaterialEditText.setFilters(new InputFilter[]{filter});
        roofMaterialEditText.setFilters(new InputFilter[]{filter});
        navImageView = findViewById(R.id.imageViewNavigation);
        // The navigation icon keeps its layout space but is not shown.
        navImageView.setVisibility(View.INVISIBLE);
        // Only the wall spinner gets an adapter here. The roof spinner gets its list when a wall
        // item is picked, because MaterialOfRoof is called from the wall click listener.
        MaterialOfWall();

        // The same regId is the key for the housing read, for the update and insert, and for the
        // inspection lookup after saving.
        regId = RegIdPojo.getRegistrationId();

        // An empty result means nothing was stored for this regId. Switching to "insert" makes
        // saveInDb call insertHousing instead of updateHousing.
        if(AwaasApp.getPreferenceManager().getMode().equals("update")) {
            try {
                JSONObject jsonObject1 = dataBaseHelper.getHousingInformation(regId);
                if (jsonObject1.length() == 0) {
                    AwaasApp.getPreferenceManager().setMode("insert");
                } else {
                    if (SchemeCode.equals("PM-JANMAN"))
                    {
                        tableRow7.setVisibility(View.GONE);
                        tableRow8.setVisibility(View.GONE);
                        tableRow9.setVisibility(View.GONE);
                        tableRow10.setVisibility(View.GONE);
                        tableRow11.setVisibility(View.GONE);
                        tableRow12.setVisibility(View.GONE);
                        tableRow13.setVisibility(View.GONE);
                        tableRow14.setVisibility(View.GONE);
                        tableRow15.setVisibility(View.GONE);
                        tableRow16.setVisibility(View.GONE);
                        tableRow17.setVisibility(View.GONE);
                    }
                    // getHousingInformation is read again, and the nested "housing" object is
                    // taken from it. If that object or any key read below is missing, getString
                    // throws, the catch at the end stops the prefill, and the fields after that
                    // point stay empty.
                    JSONObject jsonObject = dataBaseHelper.getHousingInformation(regId).getJSONObject("housing");

                    String wallmaterial = jsonObject.getString("wallMaterial");
                    String roofMaterials = jsonObject.getString("roofMaterial");
                    // The saved labels are written straight into the spinner text. This works even
                    // though the roof spinner has no adapter yet.
                    spinner_materialwall.setText(wallmaterial);
                    spinner_materialroof.setText(roofMaterials);
                    // Reading the labels back into the fields makes an untouched form pass
                    // checkEmptyField. Without it, wallMaterial and roofMaterial would stay null
                    // until the user picked again.
                    wallMaterial=spinner_materialwall.getText().toString();
                    roofMaterial=spinner_materialroof.getText().toString();
                    noRoomsEditText.setText(jsonObject.getString("noRooms"));
                    unIrrigatedEditText.setText(jsonObject.getString("unIrrigated"));
                    assuredIrrigationEditText.setText(jsonObject.getString("assuredIrrigation"));
                    otherIrrigatedEditText.setText(jsonObject.getString("otherIrrigation"));
                    // incomeSource keeps the stored code. The loop below only finds the label to
                    // display for it.
                    incomeSource = jsonObject.getString("incomeSource");
                    JSONObject objIncome = null;
                    JSONArray arrayIncome;
                    String incomeEn = "";
                    String incomeHi = "";
                    // income.json maps each code ("tag") to an English and a Hindi label. If no
                    // entry matches, both labels stay "" and the spinner shows empty text, while
                    // incomeSource still holds the code.
                    objIncome = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "income.json"));
                    arrayIncome = objIncome.getJSONArray("income");
                    for (int i = 0; i < arrayIncome.length(); i++) {
                        JSONObject inner_obj = arrayIncome.getJSONObject(i);
                        if (inner_obj.get("tag").equals(incomeSource)) {
                            incomeHi = inner_obj.getString("tag_hi");
                            incomeEn = inner_obj.getString("tag_en");
                        }
                    }
                    // A locale of "hi" shows the Hindi label. Any other locale shows the English
                    // one.
                    if (AwaasApp.getPreferenceManager().getLocale().equals("hi")) {
                        incomeSourceSpinner.setText(incomeHi);
                    } else {
                        incomeSourceSpinner.setText(incomeEn);
                    }
                    // Any stored value other than "Owned" or "Rented" ticks "Any other", and
                    // ownership keeps that stored text. For example, "Other" stays "Other" when
                    // saved again.
                    ownership = jsonObject.getString("ownership");
                    if (jsonObject.getString("ownership").equals("Owned")) {
                        ownershipRadioGroup.check(R.id.radioOwned);
                    } else if (jsonObject.getString("ownership").equals("Rented")) {
                        ownershipRadioGroup.check(R.id.radioRented);
                    } else {
                        ownershipRadioGroup.check(R.id.radioAnyOther);
                    }
                    // For each yes/no question, every stored value except "Yes" ticks No,
                    // including "" and the placeholders set in checkEmptyField. The field keeps
                    // the stored text, so that text is written back unchanged unless the user taps
                    // an answer.
                    latrine = jsonObject.getString("latrine");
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
                // Any failure while reading the record or the asset is only printed. The mode
                // stays "update" and the form stays partly filled.
                e.printStackTrace();
            }

        }
        // saveInDb may leave the user on this screen with a toast, either when a field is missing
        // or when the database call returns false.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInDb();
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sets the mode to "update" before closing, as onBackPressed does, even if
                // this screen had switched it to "insert".
                AwaasApp.getPreferenceManager().setMode("update");
                finish();
            }
        });

        // The income adapter is attached after the prefill. The label already set as text stays in
        // place.
        populateIncomeSpinner();

        // Each radio listener hides the soft keyboard, then maps the checked id to the word that
        // is saved. An id not named in a switch leaves the field unchanged.
        ownershipRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioOwned:
                        // These three words match what the prefill above tests for, so a saved
                        // answer shows the same button when the screen is reopened.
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

        // The ten yes/no groups each use their own ids, radioYes and then radioYes1 to radioYes9
        // in the order of the fields. Each group sets only its own field, to "Yes" or "No".
        latrineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes:
                        latrine = "Yes";
                        break;
                    case R.id.radioNo:
                        latrine = "No";
                        break;
                }
            }
        });

        landlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes1:
                        landline = "Yes";
                        break;
                    case R.id.radioNo1:
                        landline = "No";
                        break;
                }
            }
        });

        refrigeratorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes2:
                        refrigerator = "Yes";
                        break;
                    case R.id.radioNo2:
                        refrigerator = "No";
                        break;
                }
            }
        });

        acRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes3:
                        ac = "Yes";
                        break;
                    case R.id.radioNo3:
                        ac = "No";
                        break;
                }
            }
        });

        smartPhoneRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes4:
                        smartPhone = "Yes";
                        break;
                    case R.id.radioNo4:
                        smartPhone = "No";
                        break;
                }
            }
        });

        motorisedVehicleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes5:
                        motorisedVehicle = "Yes";
                        break;
                    case R.id.radioNo5:
                        motorisedVehicle = "No";
                        break;
                }
            }
        });

        mechanisedEquipmentRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes6:
                        mechanisedEquipment = "Yes";
                        break;
                    case R.id.radioNo6:
                        mechanisedEquipment = "No";
                        break;
                }
            }
        });

        kisanCreditRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes7:
                        kisanCredit = "Yes";
                        break;
                    case R.id.radioNo7:
                        kisanCredit = "No";
                        break;
                }
            }
        });

        irrigationEquipmentRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes8:
                        irrigationEquipment = "Yes";
                        break;
                    case R.id.radioNo8:
                        irrigationEquipment = "No";
                        break;
                }
            }
        });


        otherHouseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CommonMethods.hideKeyboard(HousingQuestionsActivity.this);
                switch (i) {
                    case R.id.radioYes9:
                        otherHouse = "Yes";
                        break;
                    case R.id.radioNo9:
                        otherHouse = "No";
                        break;
                }
            }
        });

        // Each item is one of the maps built in populateIncomeSpinner. The code under "tag" is
        // stored, and the label for the current locale is shown.
        incomeSourceSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> obj = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                incomeSource =obj.get("tag");
                if(AwaasApp.getPreferenceManager().getLocale().equals("hi")){
                    incomeSourceSpinner.setText(obj.get("tag_hi"));
                }else{
                    incomeSourceSpinner.setText(obj.get("tag_en"));
                }
                // The adapter is rebuilt from the asset with the full list after the text was set,
                // so the next opening offers every income source.
                populateIncomeSpinner();
            }
        });

        // When the text reaches three characters, the field is limited to digits only and given a
        // length cap. For example, "1.5" gets a cap of 5, so "1.525" is the longest. "123" gets a
        // "." appended to make "123." and a cap of 6, so "123.45" is the longest.
        unIrrigatedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The check is for exactly 3 characters. The setText below makes the length 4, so
                // this listener does not run the branch again for its own edit.
                if (unIrrigatedEditText.getText().length() == 3) {
                    if (unIrrigatedEditText.getText().toString().contains(".")) {
                        unIrrigatedEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 5;
                        // setFilters replaces any filters on the field, so this length cap is the
                        // only filter from now on.
                        unIrrigatedEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    } else {
                        unIrrigatedEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        int maxLength = 6;
                        unIrrigatedEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                        // Appending the point moves the cursor to the start, and setSelection puts
                        // it back at the end so typing can continue.
                        unIrrigatedEditText.setText(unIrrigatedEditText.getText() + ".");
                        unIrrigatedEditText.setSelection(unIrrigatedEditText.getText().length());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Any DEL key event clears the whole field rather than one character. Returning false lets
        // the event continue to the view. The digits-only key listener and length cap stay in
        // place after clearing.
        unIrrigatedEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    unIrrigatedEditText.setText("");
                }
                return false;
            }
        });

        // Assured-irrigation input gets the same three-character formatting as the unirrigated
        // field. For example, "456" becomes "456." with a cap of 6, and "4.5" gets a cap of 5.
        assuredIrrigationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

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
            public void afterTextChanged(Editable s) {}
        });

        // As with the unirrigated field, DEL empties the whole assured-irrigation entry.
        assuredIrrigationEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    assuredIrrigationEditText.setText("");
                }
                return false;
            }
        });

        // The other-irrigation field follows the same rule: at three characters it becomes digits
        // only, and a point is added when none was typed.
        otherIrrigatedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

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
            public void afterTextChanged(Editable s) {}
        });

        // DEL empties the other-irrigation field in the same way.
        otherIrrigatedEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    otherIrrigatedEditText.setText("");
                }
                return false;
            }
        });

    }
    /**
     * Validates, builds the record, saves it under the current mode, and opens the next screen
     * only when the database call returns true.
     */
    private void saveInDb() {
        // The typed values are read at save time. The irrigation text is saved as shown, with any
        // trailing point, for example "123.".
        noRooms = noRoomsEditText.getText().toString();
        unIrrigated = unIrrigatedEditText.getText().toString();
        assuredIrrigation = assuredIrrigationEditText.getText().toString();
        otherIrrigation = otherIrrigatedEditText.getText().toString();

        // checkEmptyField also fills placeholder answers, so it must run before the JSON is built.
        // A false result leaves the screen as it is.
        if (checkEmptyField()) {

            JSONObject jsonObject = new JSONObject();
            try {
                // For PM-JANMAN only seven answers come from the form: wall, roof, rooms,
                // ownership, latrine, other house and income. The hidden questions are written as
                // empty strings.
                if(SchemeCode.equals("PM-JANMAN") || SchemeCode.equals("पीएम-जनमन"))
                {
                    jsonObject.put("regId", regId);
                    jsonObject.put("wallMaterial", wallMaterial);
                    jsonObject.put("roofMaterial", roofMaterial);
                    jsonObject.put("noRooms", noRooms);
                    jsonObject.put("unIrrigated", "");
                    jsonObject.put("assuredIrrigation", "");
                    jsonObject.put("otherIrrigation", "");
                    jsonObject.put("ownership", ownership);
                    jsonObject.put("latrine", latrine);
                    jsonObject.put("landline", "");
                    jsonObject.put("refrigerator", "");
                    jsonObject.put("ac", "");
                    jsonObject.put("smartPhone", "");
                    jsonObject.put("motorisedVehicle", "");
                    jsonObject.put("mechanisedEquipment", "");
                    jsonObject.put("kisanCredit", "");
                    jsonObject.put("irrigationEquipment", "");
                    jsonObject.put("otherHouse", otherHouse);
                    jsonObject.put("incomeSource", incomeSource);
                }
                else {
                    // Every other scheme writes all nineteen keys from the answer fields.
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
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The mode preference decides between updating the existing row for regId and
            // inserting a new one. A false result from either call leaves the user on this screen
            // with no message.
            if(AwaasApp.getPreferenceManager().getMode().equals("update")) {
                if (dataBaseHelper.updateHousing(jsonObject, regId)) {
                    // Whether inspection data exists for regId decides where to go next. With
                    // none, the mode becomes "insert" and SavePhotoActivity opens. With some,
                    // ViewOldHouseActivity opens and the mode is left as it is.
                    JSONObject jsonObject1 = dataBaseHelper.getInspectionInformation(regId);
                    if (jsonObject1.length() == 0) {
                        AwaasApp.getPreferenceManager().setMode("insert");
                        Intent intent = new Intent(getApplicationContext(), SavePhotoActivity.class);
                        // The id is stored again in the shared holder before the next activity
                        // starts, so that screen reads the same regId.
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ViewOldHouseActivity.class);
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(intent);
                    }
                }
            } else{
                // The insert path leads on to the same two screens, chosen by the same inspection
                // check.
                if (dataBaseHelper .insertHousing(jsonObject)) {
                    JSONObject jsonObject1 = dataBaseHelper.getInspectionInformation(regId);
                    if (jsonObject1.length() == 0) {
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
     * Loads pucca_kuchha_status.json as a top-level array and shows only its "tag_en" labels,
     * whatever the locale. The labels are sorted without regard to case; for example, "b", "A",
     * "C" becomes "A", "b", "C". If parsing fails partway, the entries added so far are still
     * sorted and shown.
     */
    private void MaterialOfWall() {
        MaterialList.clear();
        spinner_materialwall.setFocusableInTouchMode(true);



        try {
            MaterialJsonArray = new JSONArray(CommonMethods.loadJSONFromAsset(getApplicationContext(), "pucca_kuchha_status.json"));

            for (int i = 0; i < MaterialJsonArray.length(); i++) {
                JSONObject ma_obj = MaterialJsonArray.getJSONObject(i);
                MaterialList.add(ma_obj.getString("tag_en"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(MaterialList, new Comparator<String>() {
            public int compare(String v1, String v2) {
                return v1.compareToIgnoreCase(v2);
            }
        });
        ArrayAdapter<String> wallAdapter = new ArrayAdapter<>(this, R.layout.spinner_textview, MaterialList);
        spinner_materialwall.setAdapter(wallAdapter);
        // Picking a wall item stores the shown label and only then fills the roof spinner.
        spinner_materialwall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is read back from the spinner rather than by position, so the stored
                // value is the label the user sees.
                wallMaterial = spinner_materialwall.getText().toString();
                MaterialOfRoof();

            }
        });

    }
    /**
     * Fills the roof spinner from the same asset file into its own list, with the same sorting. It
     * is called each time a wall item is picked.
     */
    private void MaterialOfRoof() {
        // Clearing first keeps repeated wall picks from adding the roof labels to the list a
        // second time.
        MaterialListRoof.clear();
        spinner_materialroof.setFocusableInTouchMode(true);
        try {
            MaterialRoofJsonArray= new JSONArray(CommonMethods.loadJSONFromAsset(getApplicationContext(), "pucca_kuchha_status.json"));

            for (int i = 0; i < MaterialRoofJsonArray.length(); i++) {
                JSONObject ma_obj = MaterialRoofJsonArray.getJSONObject(i);
                MaterialListRoof.add(ma_obj.getString("tag_en"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(MaterialListRoof, new Comparator<String>() {
            public int compare(String v1, String v2) {
                return v1.compareToIgnoreCase(v2);
            }
        });
        ArrayAdapter<String> roofAdapter = new ArrayAdapter<>(this, R.layout.spinner_textview, MaterialListRoof);
        spinner_materialroof.setAdapter(roofAdapter);
        spinner_materialroof.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // roofMaterial changes only when the user picks a roof item. Otherwise it keeps
                // the value from the prefill or stays null.
                roofMaterial = spinner_materialroof.getText().toString();
            }
        });

    }

    /**
     * Builds a fresh list on each call, one map per income entry with the keys "tag", "tag_hi" and
     * "tag_en", and gives it to a new SpinnerAdapters. If the asset cannot be parsed, setAdapter
     * is not reached and the spinner keeps its previous adapter.
     */
    private void populateIncomeSpinner() {
        JSONArray array;
        ArrayList<HashMap<String, String>> incomeList = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(CommonMethods.loadJSONFromAsset(getApplicationContext(), "income.json"));
            array = obj.getJSONArray("income");

            for (int i = 0; i < array.length(); i++) {
                JSONObject inner_obj = array.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("tag", inner_obj.getString("tag"));
                hashMap.put("tag_hi", inner_obj.getString("tag_hi"));
                hashMap.put("tag_en", inner_obj.getString("tag_en"));
                incomeList.add(hashMap);
            }
            SpinnerAdapters adapter = new SpinnerAdapters(getApplicationContext(), incomeList);
            incomeSourceSpinner.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns true only when all seven required answers are present. The checks run in a fixed
     * order, and only the first missing answer gets a toast. For example, with both wall and roof
     * empty, only the wall message appears. The text "null" counts as missing, the same as null or
     * "".
     */
    private boolean checkEmptyField() {
        // A yes/no question left unanswered is saved with the placeholder set here. An answer the
        // user gave, and the typed irrigation fields, are kept as they are.
        if (ac == null) ac = "";
        if (mechanisedEquipment == null) mechanisedEquipment = "";
        if (landline == null) landline = "landline";
        if (refrigerator == null) refrigerator = "refrigerator";
        if (smartPhone == null) smartPhone = "smartPhone";
        if (motorisedVehicle == null) motorisedVehicle = "motorisedVehicle";
        if (kisanCredit == null) kisanCredit = "kisanCredit";
        if (irrigationEquipment == null) irrigationEquipment = "irrigationEquipment";
        // The focus for a missing wall or roof answer goes to the text fields wallEditText and
        // roofEditText, not to the spinners that set these values.
        if (wallMaterial == null || wallMaterial.isEmpty() || wallMaterial.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_wall_material), Toast.LENGTH_LONG).show();
            wallMaterialEditText.requestFocus();
        } else if (roofMaterial == null || roofMaterial.isEmpty() || roofMaterial.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_roof_material), Toast.LENGTH_LONG).show();
            roofMaterialEditText.requestFocus();
        } else if (ownership == null || ownership.isEmpty() || ownership.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_ownership), Toast.LENGTH_LONG).show();  }
        else if (noRooms == null || noRooms.isEmpty() || noRooms.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_no_rooms), Toast.LENGTH_LONG).show();
            noRoomsEditText.requestFocus();
        } else if (latrine == null || latrine.isEmpty() || latrine.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_latrine), Toast.LENGTH_LONG).show();  }
        else if (incomeSource == null || incomeSource.isEmpty() || incomeSource.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.select_source_of_income), Toast.LENGTH_LONG).show();
            incomeSourceSpinner.requestFocus();
        } else if (otherHouse == null || otherHouse.isEmpty() || otherHouse.equals("null")) {
            Toast.makeText(getApplicationContext(), getString(R.string.fill_other_house), Toast.LENGTH_LONG).show();
        } else return true;
        return false;
    }

    /**
     * Back also sets the mode to "update" before closing, the same as the cancel button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AwaasApp.getPreferenceManager().setMode("update");
        finish();
    }
}
