/*
 * Lists the beneficiary records held in the local database for the panchayat and village chosen
 * earlier, and sends the user into the questionnaire to add or edit one. onCreate copies the
 * location names and codes into static fields and sets up the add button. onResume reloads the
 * list every time the screen returns: it shows incomplete records when the preference flag is "1"
 * and the getAadharBeneficiary records otherwise. The static edit and delete methods receive one
 * row's map and reuse the static context, helper, location fields and views set in onCreate, so
 * they only work after onCreate has run.
 */
package r.rural.awaasapplite.Beneficiary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.droidbyme.dialoglib.DroidDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.Questions.ParticularQuestionActivity;
import r.rural.awaasapplite.Questions.ParticularQuestionActivity_Pmayg;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.VillageAndPanchayat.PanchayatVillage;

public class BeneficiaryListActivity extends AppCompatActivity {
    /**
     * Language index last applied to this screen; it starts at 1, which onResume maps to English.
     * When CommonMethods.selectedLanguageRadioIndex differs from it, onResume changes the locale
     * and restarts the activity.
     */
    public static int oldLanguage = 1;
    /**
     * Filled in onCreate so the static edit and delete methods can start activities, build dialogs
     * and rebind the list without an instance.
     */
    static Context context;
    private static RecyclerView recyclerView;
    private static CustomTextview headTextview;
    static LinearLayout linearLayout;
    CustomTextview titleScheme;
    ImageView imageViewNavigation;
    static DataBaseHelper dataBaseHelper;
    /**
     * Copied from PanchayatVillage in onCreate, put into every questionnaire bundle, and used by
     * the codes to filter the list queries.
     */
    static String panchayatName,villageName,panchayatCode,villageCode;
    private CustomTextview panchayatTextview, villageTextview;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private FloatingActionButton floatingActionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficiary_list);

        context = this;
        dataBaseHelper = new DataBaseHelper(BeneficiaryListActivity.this);

        titleScheme = findViewById(R.id.titleScheme);
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        imageViewNavigation.setVisibility(View.INVISIBLE);
        floatingActionButton = findViewById(R.id.floatingActionButton);
        panchayatTextview = findViewById(R.id.textViewPanchayat);
        villageTextview = findViewById(R.id.textViewVillage);
        recyclerView = findViewById(R.id.recyclerView);
        headTextview = findViewById(R.id.textView3);
        linearLayout=findViewById(R.id.list_bene);

        panchayatName = PanchayatVillage.getPanchayatName();
        villageName = PanchayatVillage.getVillageName();
        panchayatCode = PanchayatVillage.getPanchayatCode();
        villageCode = PanchayatVillage.getVillageCode();

        panchayatTextview.setText(panchayatName);
        villageTextview.setText(villageName);

        // The add button is shown only when the flag is "1". The listener is attached either way
        // but cannot be reached while the button is GONE.
        if (!AwaasApp.getPreferenceManager().getFlag().equals("1"))
            floatingActionButton.setVisibility(View.GONE);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New records are capped by the number of ids getBeneficiaryId returns: with 1999
                // stored one more can be added, and at 2000 the failure dialog appears instead.
                if (dataBaseHelper.getBeneficiaryId().size() < 2000) {

                    // Scheme code "PMAYG" opens the Pmayg questionnaire and any other code opens
                    // ParticularQuestionActivity. Both branches set mode "insert" and pass the
                    // same four location extras.
                    if (AwaasApp.getPreferenceManager().getSchemeCode().equals("PMAYG")) {
                        Intent i = new Intent(getApplicationContext(), ParticularQuestionActivity_Pmayg.class);
                        AwaasApp.getPreferenceManager().setMode("insert");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("panchayatCode", panchayatCode);
                        bundle1.putString("villageCode", villageCode);
                        bundle1.putString("villageName", villageName);
                        bundle1.putString("panchayatName", panchayatName);
                        i.putExtras(bundle1);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(getApplicationContext(), ParticularQuestionActivity.class);
                        AwaasApp.getPreferenceManager().setMode("insert");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("panchayatCode", panchayatCode);
                        bundle1.putString("villageCode", villageCode);
                        bundle1.putString("villageName", villageName);
                        bundle1.putString("panchayatName", panchayatName);
                        i.putExtras(bundle1);
                        startActivity(i);
                    }

                } else {
                    // Information only, with a single OK button; the dialog cannot be dismissed by
                    // back or an outside touch, and nothing is saved.
                    new DroidDialog.Builder(BeneficiaryListActivity.this)
                            .icon(R.drawable.info_icon)
                            .title(getString(R.string.failure))
                            .content(getString(R.string.cannot_save_more))
                            .cancelable(false, false)
                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                @Override
                                public void onPositive(Dialog droidDialog) {
                                    droidDialog.dismiss();
                                }
                            })
                            .color(ContextCompat.getColor(BeneficiaryListActivity.this, R.color.app_color), ContextCompat.getColor(BeneficiaryListActivity.this, R.color.white), ContextCompat.getColor(BeneficiaryListActivity.this, R.color.colorPrimary))
                            .animation(7)
                            .show();

                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Index 1 selects "en" and any other index selects "hi". The activity then relaunches
        // itself and finishes so its layout is inflated again under the new locale. The list
        // loading below still runs in this call, because finish does not return early.
        if (CommonMethods.selectedLanguageRadioIndex != oldLanguage) {
            oldLanguage = CommonMethods.selectedLanguageRadioIndex;
            if (CommonMethods.selectedLanguageRadioIndex == 1) {
                CommonMethods.setLocale("en", getResources());
            } else {
                CommonMethods.setLocale("hi", getResources());
            }

            Intent refresh = new Intent(getApplicationContext(), getClass());
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            refresh.setAction(Intent.ACTION_MAIN);
            refresh.addCategory(Intent.CATEGORY_LAUNCHER);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            finish();
        }
        // Fetches all ids first, then passes them with the location codes to
        // getIncompleteBeneficiary. When no rows come back, the header and list container are
        // hidden; otherwise they are shown again.
        if (AwaasApp.getPreferenceManager().getFlag().equals("1")) {

            ArrayList<String> list=dataBaseHelper.getBeneficiaryId();
            ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getIncompleteBeneficiary(list,panchayatCode, villageCode);
            if(arrayList.size()==0)
            {
                headTextview.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
            }
            else
            {
                headTextview.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
            }
            // A new adapter and layout manager are built on every resume instead of updating the
            // old adapter, so records added or changed in the questionnaire appear when the user
            // returns.
            BeneficiaryAdapter beneficiaryListAdapter = new BeneficiaryAdapter(getApplicationContext(), arrayList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(beneficiaryListAdapter);
        } else {

            // This branch never changes the header or container visibility, so they keep whatever
            // state the layout or an earlier pass left them in.
            ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getAadharBeneficiary(panchayatCode, villageCode);
            BeneficiaryAdapter beneficiaryAdapter = new BeneficiaryAdapter(getApplicationContext(), arrayList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(beneficiaryAdapter);
        }

    }

    /**
     * Does nothing unless the flag is "1". The chosen row's registrationId goes into RegIdPojo
     * rather than the bundle, and the mode is set to "update" before the questionnaire opens.
     */
    public static void edit(HashMap<String, String> hashMap) {

        if(AwaasApp.getPreferenceManager().getFlag().equals("1")){
            Intent intent = new Intent(context, ParticularQuestionActivity.class);
            RegIdPojo.setRegistrationId(hashMap.get("registrationId"));
            Bundle bundle1 = new Bundle();
            bundle1.putString("panchayatCode", panchayatCode);
            bundle1.putString("villageCode", villageCode);
            bundle1.putString("villageName", villageName);
            bundle1.putString("panchayatName", panchayatName);
            intent.putExtras(bundle1);
            AwaasApp.getPreferenceManager().setMode("update");
            // Android requires this flag when startActivity is called through a Context that is
            // not an activity, which the static field may be treated as here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * Asks for confirmation and quotes the row's "name" in the message. On OK it deletes by
     * registrationId and rebuilds the list with the same incomplete-beneficiary query used when
     * the flag is "1", whatever the current flag.
     */
    public static void delete(final HashMap<String, String> hashMap) {

        new DroidDialog.Builder(context)
                .icon(R.drawable.info_icon)
                .title(context.getString(R.string.delete_record))
                .content("Are you sure you want to delete all details of " + hashMap.get("name"))
                .cancelable(false, false)
                .positiveButton(context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                    @Override
                    public void onPositive(Dialog droidDialog) {
                        // The record is removed before the list is re-queried, so the new adapter
                        // no longer contains the deleted row.
                        dataBaseHelper.deleteRecord(hashMap.get("registrationId"));
                        droidDialog.dismiss();

                        ArrayList<String> list=dataBaseHelper.getBeneficiaryId();
                        ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getIncompleteBeneficiary(list,panchayatCode, villageCode);
                        // Only hides the header and container when the last row is gone. They were
                        // already visible while rows existed, so nothing needs to be shown here.
                        if(arrayList.size()==0)
                        {
                            headTextview.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.GONE);
                        }
                        BeneficiaryAdapter beneficiaryListAdapter = new BeneficiaryAdapter(context, arrayList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(beneficiaryListAdapter);

                    }
                })
                .negativeButton(context.getString(R.string.cancel), new DroidDialog.onNegativeListener() {
                    @Override
                    public void onNegative(Dialog droidDialog) {
                        // Cancel only closes the dialog and leaves the database and the list as
                        // they were.
                        droidDialog.dismiss();
                    }
                })
                .color(ContextCompat.getColor(context, R.color.app_color), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.colorPrimary))
                .animation(7)
                .show();
    }

}
