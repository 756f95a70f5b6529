/*
 * Lets the user pick a panchayat and then one of its villages, both from offline lists in
 * DataBaseHelper. The choices are kept in fields. Picking a panchayat clears any village and
 * reloads the village list for the new code. Next checks that both codes are set before copying
 * all four values to PanchayatVillage.
 */
package r.rural.awaasapplite.VillageAndPanchayat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.HashMap;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Beneficiary.BeneficiaryListActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * Panchayat and village choice from the villages stored at login (OfflineVillagesPanchayat). The
 * choice goes into PanchayatVillage for BeneficiaryListActivity.
 */
public class VillagePanchayatActivity extends AppCompatActivity {

    MaterialBetterSpinner panchayatSpinner, villageSpinner;
    CustomTextview messageTextView, titleScheme;
    ImageView imageViewNavigation;
    Button nextButton;
    DataBaseHelper dataBaseHelper;
    /**
     * The codes stay null until picked, and Next uses that null to detect a missing choice.
     */
    String panchayatName, panchayatCode, villageName, villageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_panchayat);

        titleScheme = findViewById(R.id.titleScheme);
        // The title shows the scheme code stored in preferences.
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        // INVISIBLE hides the drawer icon on this screen but keeps its space in the layout.
        imageViewNavigation.setVisibility(View.INVISIBLE);
        panchayatSpinner = findViewById(R.id.spinner1);
        villageSpinner = findViewById(R.id.spinner2);
        messageTextView = findViewById(R.id.textViewMessage);
        // Hidden until a Next click finds a missing choice.
        messageTextView.setVisibility(View.INVISIBLE);
        nextButton = findViewById(R.id.buttonNext);

        dataBaseHelper = new DataBaseHelper(this);
        populatePanchayat();
        // panchayatCode is still null here, so the first village list is whatever
        // getOfflineVillageList returns for a null code.
        populateVillage();

        panchayatSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items are the maps the adapter was built from, cast without a check.
                HashMap<String, String> map = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                panchayatName = map.get("panchayatName");
                panchayatCode = map.get("panchayatCode");
                // Clearing the village stops a village of the previous panchayat from passing
                // Next.
                villageName = null;
                villageCode = null;
                panchayatSpinner.setText(panchayatName);
                villageSpinner.setText("");
                populatePanchayat();
                // The village list is rebuilt for the panchayatCode just set.
                populateVillage();
            }
        });

        villageSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> map = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                villageName = map.get("villageName");
                villageCode = map.get("villageCode");
                villageSpinner.setText(villageName);
                // Rebuilt with the same panchayatCode, so the list stays the chosen panchayat's
                // villages.
                populateVillage();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panchayat is checked first. With nothing chosen the message asks for a
                // panchayat, and with only a panchayat chosen it asks for a village.
                if (panchayatCode == null) {
                    messageTextView.setText(getString(R.string.select_panchayat));
                    messageTextView.setVisibility(View.VISIBLE);
                } else if (villageCode == null) {
                    messageTextView.setText(getString(R.string.select_village));
                    messageTextView.setVisibility(View.VISIBLE);
                } else {
                    messageTextView.setVisibility(View.INVISIBLE);
                    PanchayatVillage.setPanchayatName(panchayatName);
                    PanchayatVillage.setPanchayatCode(panchayatCode);
                    PanchayatVillage.setVillageName(villageName);
                    PanchayatVillage.setVillageCode(villageCode);
                    // This screen is not finished, so Back returns here with the choices still in
                    // the fields.
                    startActivity(new Intent(getApplicationContext(), BeneficiaryListActivity.class));
                }
            }
        });
    }

    // Set again after each choice, as the question screens do, so the list is not left filtered
    // by the chosen text.
    private void populatePanchayat() {
        panchayatSpinner.setAdapter(new PanchayatSpinnerAdapter(getApplicationContext(), dataBaseHelper.getOfflinePanchayatNameList()));
    }

    private void populateVillage() {
        villageSpinner.setAdapter(new PanchayatSpinnerAdapter(getApplicationContext(), dataBaseHelper.getOfflineVillageList(panchayatCode)));
    }
}
