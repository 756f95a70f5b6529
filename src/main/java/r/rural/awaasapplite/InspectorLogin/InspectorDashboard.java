/*
 * Shows an inspector's home screen: a menu whose tapped label either opens a survey, registration
 * or upload screen, or starts a download from a web service into the local database. Each download
 * follows one pattern. It checks connectivity, shows a blocking spinner, and posts a JSON body
 * built from the signed-in user name. On success it writes the returned arrays through
 * DataBaseHelper, stores a sync date and rebuilds the menu. The beneficiary downloads start from a
 * panchayat picker dialog, and a preference flag written just before that dialog decides which
 * download runs. onResume restarts the screen when the chosen language changes, and onCreate also
 * asks for the camera permission.
 */
package r.rural.awaasapplite.InspectorLogin;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.droidbyme.dialoglib.DroidDialog;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Registration.RegOptionsActivity;
import r.rural.awaasapplite.Registration.RegistrationLocalActivity;
import r.rural.awaasapplite.Registration.UploadRegDataActivity;
import r.rural.awaasapplite.Upload.UploadDataActivity;
import r.rural.awaasapplite.UploadWebSync.UploadWebSyncDataActivity;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.Util.WebServiceCall;
import r.rural.awaasapplite.VillageAndPanchayat.VillagePanchayatActivity;
import r.rural.awaasapplite.updateAadhar.UploadAadharActivity;

/**
 * Implements Constants so that endpoint suffixes such as BENE_OFFLINE_LIST and
 * GET_VILAGES_AND_PANCHAYATS_URL can be named unqualified when request URLs are built.
 */
public class InspectorDashboard extends AppCompatActivity implements Constants {
    /**
     * Created in onCreate with the application context; every local read and write on this screen
     * goes through it.
     */
    DataBaseHelper dataBaseHelper;

    private ListView listView;
    /**
     * Menu labels, rebuilt from scratch on each populateList call; the click handler compares
     * against these strings rather than against positions.
     */
    ArrayList<String> arrayList;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    private ListView mDrawerList;
    private DrawerLayout mDrawerLayout;

    private ImageView imageViewNavigation;
    /**
     * Spinner for the request in flight. Each sync method replaces it, and the callbacks dismiss
     * whatever the field holds at the moment they run.
     */
    KProgressHUD kProgressHUD;
    /**
     * Panchayat picker created by showPanchayats. The beneficiary sync callbacks call dismiss on
     * it, so they expect showPanchayats to have run before them.
     */
    Dialog dialog;
    RelativeLayout pmjanman, pmayg;
    /**
     * Signed-in user name from APIKey, read in onCreate. Its first four characters become the
     * district code and its first two select the API base for every request.
     */
    String userName;
    private CustomTextview headTextview;


    /**
     * Static, so it outlives the restart done in onResume. Starting at 1 means no restart happens
     * while the selected index is still 1, the index that onResume maps to English.
     */
    public static int oldLanguage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspector_dashboard2);


        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        listView = findViewById(R.id.listView);

        headTextview = findViewById(R.id.textViewHead);
        pmjanman = findViewById(R.id.pmjanman);
        pmayg = findViewById(R.id.pmayg);

        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout = findViewById(R.id.drawer_layout);

        imageViewNavigation = findViewById(R.id.imageViewNavigation);

        // Must be set before populateList runs, because populateList looks up web-sync ids for
        // this user.
        userName = APIKey.getUserName();
        // A name longer than seven characters gets a "panchayat/block" header built from the local
        // database and preferences; a shorter one shows only the saved block name.
        if (userName.length() > 7) {
            HashMap<String, String> map = dataBaseHelper.getPanchayatName();
            // String concatenation turns a missing panchayatName key into the text "null" rather
            // than throwing.
            headTextview.setText(map.get("panchayatName") + "/" + AwaasApp.getPreferenceManager().getSaveBlockName());
        } else {
            headTextview.setText(AwaasApp.getPreferenceManager().getSaveBlockName());
        }

        // The navigation icon opens the side drawer from the start edge.
        imageViewNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });

        populateList();

        CommonMethods.populateNavigationDrawer(InspectorDashboard.this, mDrawerLayout, mDrawerList, actionBarDrawerToggle, getApplicationContext());
        // Asked on every creation, including the recreation that onResume triggers after a
        // language change.
        checkCameraPermission();
    }

    /**
     * Rebuilds the menu and reattaches its click handler. Four labels are always added. The fifth,
     * upload_data_sync, is added only when getSurveyWebSync returns at least one row for this
     * user's web-sync ids, so callers rerun this after a successful download to make that item
     * appear.
     */
    private void populateList() {
        // The list is hidden while its adapter is replaced and shown again once the new adapter is
        // set.
        listView.setVisibility(View.INVISIBLE);
        arrayList = new ArrayList<>();
        arrayList.clear();

        arrayList.add(getString(R.string.add_survey));
        arrayList.add(getString(R.string.registration_for_awaasPlus));
        arrayList.add(getString(R.string.upload_data_survey_reg));
        arrayList.add(getString(R.string.registration_for_uploaded_survey));

        ArrayList<String> idList = dataBaseHelper.getWebSyncIds(userName);
        final ArrayList<HashMap<String, String>> webSyncList = dataBaseHelper.getSurveyWebSync(idList);
        if (webSyncList.size() > 0) {
            arrayList.add(getString(R.string.upload_data_sync));
        }

        InspectorDashboardAdapter arrayAdapter = new InspectorDashboardAdapter(InspectorDashboard.this, arrayList);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        listView.setVisibility(View.VISIBLE);

        // Dispatch is by label text, so reordering arrayList does not change which screen a label
        // opens, and a branch fires only for a label that was added above. Labels are compared
        // through getString, so they follow the active locale; the one exception is the literal
        // "Update Aadhar".
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String item = (String) adapterView.getItemAtPosition(i);

                if (item.equals(getString(R.string.add_survey))) {
                    Intent intent = new Intent(getApplicationContext(), VillagePanchayatActivity.class);
                    // Flag "1" is stored before VillagePanchayatActivity opens; the Update Aadhar
                    // branch opens the same screen with "2".
                    AwaasApp.getPreferenceManager().setFlag("1");
                    startActivity(intent);
                } else if (item.equals(getString(R.string.upload_data))) {
                    Intent intent = new Intent(getApplicationContext(), UploadDataActivity.class);
                    startActivity(intent);
                } else if (item.equals(getString(R.string.sync_location))) {
                    // Refreshes the stored village and panchayat list for the block saved in
                    // preferences.
                    syncVillagePanchayat();
                } else if (item.equals(getString(R.string.sync_data_website))) {
                    // The flag must be written before showPanchayats, because the picker's click
                    // handler reads it. "1" routes to syncBeneficiary, and any other value routes
                    // to syncBeneficiaryForAadhar.
                    AwaasApp.getPreferenceManager().setFlag("1");
                    showPanchayats();
                } else if (item.equals(getString(R.string.upload_data_sync))) {
                    Intent intent = new Intent(getApplicationContext(), UploadWebSyncDataActivity.class);
                    startActivity(intent);
                } else if (item.equals(getString(R.string.download_related))) {
                    // Both document labels open the same remote file in whatever app handles
                    // ACTION_VIEW for it, started with FLAG_ACTIVITY_NEW_TASK.
                    Uri uri = Uri.parse("http://pmayg.nic.in/netiay/Uploaded/Awaasplus.docx");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (item.equals(getString(R.string.user_manual))) {
                    Uri uri = Uri.parse("http://pmayg.nic.in/netiay/Uploaded/Awaasplus.docx");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (item.equals("Update Aadhar")) {
                    Intent intent = new Intent(getApplicationContext(), VillagePanchayatActivity.class);
                    AwaasApp.getPreferenceManager().setFlag("2");
                    startActivity(intent);
                } else if (item.equals(getString(R.string.sync_saved_data_from_website))) {
                    // Flag "2" makes the picker send the chosen panchayat to
                    // syncBeneficiaryForAadhar.
                    AwaasApp.getPreferenceManager().setFlag("2");
                    showPanchayats();
                } else if (item.equals(getString(R.string.upload_saved_aadhar_details))) {
                    Intent intent = new Intent(AwaasApp.getInstance(), UploadAadharActivity.class);
                    startActivity(intent);
                } else if (item.equals(getString(R.string.registration_for_awaasPlus))) {

                    Intent intent = new Intent(AwaasApp.getInstance(), RegistrationLocalActivity.class);
                    startActivity(intent);

                } else if (item.equals(getString(R.string.upload_reg_data))) {

                    Intent intent = new Intent(AwaasApp.getInstance(), UploadRegDataActivity.class);
                    startActivity(intent);

                } else if (item.equals(getString(R.string.upload_data_survey_reg))) {
                    Intent intent = new Intent(getApplicationContext(), UploadDataActivity.class);
                    startActivity(intent);

                } else if (item.equals(getString(R.string.registration_for_uploaded_survey))) {
                    Intent intent = new Intent(getApplicationContext(), RegOptionsActivity.class);
                    startActivity(intent);

                }
            }
        });
    }


    /**
     * Opens the panchayat picker listing the rows from getOfflinePanchayatNameList, sized to four
     * fifths of the screen in each direction. Integer division rounds the fifth down: a 1080 x
     * 2340 display gives 1080 - 216 = 864 by 2340 - 468 = 1872 pixels.
     */
    private void showPanchayats() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        dialog = new Dialog(InspectorDashboard.this);
        dialog.setContentView(R.layout.panchayat_popup_layout);
        dialog.getWindow().setLayout(width - (width / 5), height - (height / 5));


        // A transparent window background means only the popup layout's own drawing shows, without
        // the platform's default dialog backdrop.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ListView listView = dialog.findViewById(R.id.listView);

        PanchayatPopAdapter arrayAdapter = new PanchayatPopAdapter(getApplicationContext(), dataBaseHelper.getOfflinePanchayatNameList());
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each item is a map, and its panchayatCode value is what both sync methods send.
                // The picker stays open while the request runs; only the success paths that reach
                // an insert close it.
                HashMap<String, String> map = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                if (AwaasApp.getPreferenceManager().getFlag().equals("1")) {
                    syncBeneficiary(map.get("panchayatCode"));
                } else {
                    syncBeneficiaryForAadhar(map.get("panchayatCode"));
                }


            }
        });


        dialog.show();


    }


    /**
     * Downloads head and member arrays for one panchayat and stores them through insertAadharHead
     * and insertMemberAadhar. The response must have the shape
     * {"result":[{"head":[...],"member":[...]}]}; any other shape throws inside the try and is
     * handled as a call failure. Unlike syncBeneficiary, this method applies no stored-record cap.
     */
    public void syncBeneficiaryForAadhar(final String panchayatCode) {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(InspectorDashboard.this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
            // The same panchayat code is sent under both blockCode and panchayatCode. A failed
            // put, including a substring failure on a name shorter than four characters, is
            // caught, and the body is posted with whatever keys were added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("blockCode", panchayatCode);
                jsonObject.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                jsonObject.put("districtCode", userName.substring(0, 4));
                jsonObject.put("panchayatCode", panchayatCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The base URL is chosen from the first two characters of userName, and the endpoint
            // suffix comes from Constants.
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + MOBILE_CONSENT_BENEFICIARY_LIST).post(jsonObject, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                @Override
                public void onServiceCallSucceed(String serviceName, String response) {
                    try {
                        JSONObject res = new JSONObject(response);
                        JSONArray responseJsonArray = res.getJSONArray("result");
                        // Only the first element of result is read; the head and member arrays sit
                        // side by side inside it.
                        JSONArray headJsonArray = responseJsonArray.getJSONObject(0).getJSONArray("head");
                        JSONArray memberJsonArray = responseJsonArray.getJSONObject(0).getJSONArray("member");

                        // An empty head array means there is nothing to store. The spinner closes
                        // and a toast appears, but the picker stays open for another choice.
                        if (headJsonArray.length() > 0) {
                            // A false return is reported as already synced. A true return closes
                            // the picker, records today's Aadhar sync date and rebuilds the menu
                            // before any members are written.
                            if (dataBaseHelper.insertAadharHead(headJsonArray)) {
                                dialog.dismiss();
                                AwaasApp.getPreferenceManager().setAadharSyncDate(DateFormat.currentDate());
                                populateList();
                                // Members are written only when the array has rows; in either case
                                // the spinner and picker close next.
                                if (memberJsonArray.length() > 0) {
                                    dataBaseHelper.insertMemberAadhar(memberJsonArray);

                                    kProgressHUD.dismiss();
                                    dialog.dismiss();

                                } else {
                                    kProgressHUD.dismiss();
                                    dialog.dismiss();
                                }


                            } else {
                                kProgressHUD.dismiss();
                                dialog.dismiss();

                                new DroidDialog.Builder(InspectorDashboard.this)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.success))
                                        .content(getString(R.string.data_already_synced))
                                        .cancelable(false, false)
                                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();

                                            }
                                        })
                                        .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();

                            }


                        } else {
                            kProgressHUD.dismiss();
                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_sync), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse and database errors lead to the same failure dialog as a network
                        // error.
                        onServiceCallFailed(serviceName, e);
                    }
                }

                @Override
                public void onServiceStatusFailed(String serviceName, String response) {
                    // A non-success status clears the WebSync table and then shows the message
                    // field from the response body under the success title string. If the body is
                    // not JSON or has no message, the exception is printed and no dialog appears;
                    // the spinner is already closed by then.
                    kProgressHUD.dismiss();
                    try {
                        dataBaseHelper.deleteTable("WebSync");
                        JSONObject object = new JSONObject(response);
                        new DroidDialog.Builder(InspectorDashboard.this)
                                .icon(R.drawable.info_icon)
                                .title(getString(R.string.success))
                                .content(object.getString("message"))
                                .cancelable(false, false)
                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                    @Override
                                    public void onPositive(Dialog droidDialog) {
                                        droidDialog.dismiss();

                                    }
                                })
                                .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                .animation(7)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceCallFailed(String serviceName, Exception e) {
                    // Closes the spinner and shows the generic unable_process dialog. This is also
                    // reached from a parse error in the success handler, where a second dismiss
                    // follows any earlier one.
                    kProgressHUD.dismiss();
                    new DroidDialog.Builder(InspectorDashboard.this)
                            .icon(R.drawable.info_icon)
                            .title(getString(R.string.failure))
                            .content(getString(R.string.unable_process))
                            .cancelable(false, false)
                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                @Override
                                public void onPositive(Dialog droidDialog) {
                                    droidDialog.dismiss();

                                }
                            })
                            .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                            .animation(7)
                            .show();

                }
            }, "Sync Beneficiary");
        } else {
            // Without a network nothing is posted and no spinner is shown.
            new DroidDialog.Builder(InspectorDashboard.this)
                    .icon(R.drawable.info_icon)
                    .title(getString(R.string.failure))
                    .content(getString(R.string.no_internet))
                    .cancelable(false, false)
                    .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                        @Override
                        public void onPositive(Dialog droidDialog) {
                            droidDialog.dismiss();

                        }
                    })
                    .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                    .animation(7)
                    .show();

        }

    }

    /**
     * Downloads beneficiary particulars, members and housing rows for one panchayat while keeping
     * stored beneficiaries under 2000. The cap is checked twice: once before the request against
     * the stored count, and once after it against stored plus returned. With 1500 stored and 600
     * returned, the sum 2100 is not under 2000, so nothing is written and cannot_save_more is
     * shown. With 1999 stored the first check passes; with 2000 stored the request is refused
     * before it is made.
     */
    public void syncBeneficiary(String panchayatCode) {
        if (dataBaseHelper.getBeneficiaryId().size() < 2000) {
            if (CommonMethods.isNetworkAvailable(getApplicationContext())) {

                kProgressHUD = KProgressHUD.create(InspectorDashboard.this);
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDetailsLabel(getString(R.string.loading_data))
                        .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("blockCode", panchayatCode);
                    jsonObject.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                    jsonObject.put("districtCode", userName.substring(0, 4));
                    jsonObject.put("panchayatCode", panchayatCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + BENE_OFFLINE_LIST).post(jsonObject, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                    @Override
                    public void onServiceCallSucceed(String serviceName, String response) {
                        try {
                            JSONObject res = new JSONObject(response);
                            JSONArray responseJsonArray = res.getJSONArray("result");
                            // particular is read before the cap check because its length is part
                            // of the sum; member and housing are read only once the sum passes.
                            JSONArray particularJsonArray = responseJsonArray.getJSONObject(0).getJSONArray("particular");

                            if (particularJsonArray.length() + dataBaseHelper.getBeneficiaryId().size() < 2000) {

                                JSONArray memberJsonArray = responseJsonArray.getJSONObject(0).getJSONArray("member");
                                JSONArray housingJsonArray = responseJsonArray.getJSONObject(0).getJSONArray("housing");

                                // Empty particulars end with a toast and leave the picker open.
                                if (particularJsonArray.length() > 0) {
                                    // Particulars are written first. A false return is reported as
                                    // already synced, and no member or housing rows are written.
                                    // On true the picker closes, today's web-sync date is stored,
                                    // and populateList runs, which can now add the
                                    // upload_data_sync item.
                                    if (dataBaseHelper.insertParticularWeb(particularJsonArray)) {
                                        dialog.dismiss();
                                        AwaasApp.getPreferenceManager().setWebSyncDate(DateFormat.currentDate());
                                        populateList();
                                        // Member and housing inserts run when either array has
                                        // rows. Housing is written whether or not the member
                                        // insert returned true, and every outcome closes the
                                        // spinner and picker in the same way.
                                        if (memberJsonArray.length() > 0 || housingJsonArray.length() > 0) {
                                            if (dataBaseHelper.insertMemberWeb(memberJsonArray)) {
                                                if (dataBaseHelper.insertHousingWeb(housingJsonArray)) {
                                                    kProgressHUD.dismiss();
                                                    dialog.dismiss();
                                                } else {
                                                    kProgressHUD.dismiss();
                                                    dialog.dismiss();
                                                }
                                            } else {
                                                if (dataBaseHelper.insertHousingWeb(housingJsonArray)) {
                                                    kProgressHUD.dismiss();
                                                    dialog.dismiss();
                                                } else {
                                                    kProgressHUD.dismiss();
                                                    dialog.dismiss();
                                                }
                                            }
                                        } else {
                                            kProgressHUD.dismiss();
                                            dialog.dismiss();
                                        }
                                    } else {
                                        kProgressHUD.dismiss();
                                        dialog.dismiss();
                                        new DroidDialog.Builder(InspectorDashboard.this)
                                                .icon(R.drawable.info_icon)
                                                .title(getString(R.string.success))
                                                .content(getString(R.string.data_already_synced))
                                                .cancelable(false, false)
                                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                    @Override
                                                    public void onPositive(Dialog droidDialog) {
                                                        droidDialog.dismiss();
                                                    }
                                                })
                                                .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                                .animation(7)
                                                .show();
                                    }
                                } else {
                                    kProgressHUD.dismiss();
                                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_sync), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // Over the cap once the response is counted: nothing is stored and
                                // the picker stays open.
                                kProgressHUD.dismiss();
                                new DroidDialog.Builder(InspectorDashboard.this)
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
                                        .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Routes a parse or database error to the same failure dialog as a
                            // network error, as in syncBeneficiaryForAadhar.
                            onServiceCallFailed(serviceName, e);
                        }
                    }

                    @Override
                    public void onServiceStatusFailed(String serviceName, String response) {
                        // Same handling as the Aadhar sync: WebSync is cleared, then the server's
                        // message field is shown; a body that does not parse shows nothing.
                        kProgressHUD.dismiss();
                        try {
                            dataBaseHelper.deleteTable("WebSync");
                            JSONObject object = new JSONObject(response);
                            new DroidDialog.Builder(InspectorDashboard.this)
                                    .icon(R.drawable.info_icon)
                                    .title(getString(R.string.success))
                                    .content(object.getString("message"))
                                    .cancelable(false, false)
                                    .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                        @Override
                                        public void onPositive(Dialog droidDialog) {
                                            droidDialog.dismiss();
                                        }
                                    })
                                    .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                    .animation(7)
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServiceCallFailed(String serviceName, Exception e) {
                        kProgressHUD.dismiss();
                        new DroidDialog.Builder(InspectorDashboard.this)
                                .icon(R.drawable.info_icon)
                                .title(getString(R.string.failure))
                                .content(getString(R.string.unable_process))
                                .cancelable(false, false)
                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                    @Override
                                    public void onPositive(Dialog droidDialog) {
                                        droidDialog.dismiss();
                                    }
                                })
                                .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                .animation(7)
                                .show();

                    }
                }, "Sync Beneficiary");
            } else {
                new DroidDialog.Builder(InspectorDashboard.this)
                        .icon(R.drawable.info_icon)
                        .title(getString(R.string.failure))
                        .content(getString(R.string.no_internet))
                        .cancelable(false, false)
                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                            @Override
                            public void onPositive(Dialog droidDialog) {
                                droidDialog.dismiss();

                            }
                        })
                        .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                        .animation(7)
                        .show();

            }
        } else {
            // Already at or over 2000 stored beneficiaries, so the request is refused before the
            // network is even checked.
            new DroidDialog.Builder(InspectorDashboard.this)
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
                    .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                    .animation(7)
                    .show();
        }

    }


    /**
     * Refreshes the stored village and panchayat list for the block saved in preferences. On
     * success it replaces the OfflineVillagesPanchayat table with the result array, stores today's
     * sync date and rebuilds the menu. If the insert returns false, nothing more is shown.
     */
    private void syncVillagePanchayat() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(InspectorDashboard.this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
            // Unlike the beneficiary requests, this body sends no panchayat code; the block code
            // comes from preferences.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("blockCode", AwaasApp.getPreferenceManager().getBlockCode());
                jsonObject.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                jsonObject.put("districtCode", userName.substring(0, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + GET_VILAGES_AND_PANCHAYATS_URL).post(jsonObject, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                @Override
                public void onServiceCallSucceed(String serviceName, String response) {
                    // The spinner closes before parsing begins, so a parse error reaches the
                    // failure dialog with the spinner already gone.
                    kProgressHUD.dismiss();
                    try {
                        JSONObject res = new JSONObject(response);

                        JSONArray jsonArray = res.getJSONArray("result");
                        // The old village and panchayat rows are removed only once the response
                        // has parsed.
                        dataBaseHelper.deleteTable("OfflineVillagesPanchayat");
                        if (dataBaseHelper.insertOfflinePanchayatVillage(jsonArray)) {
                            AwaasApp.getPreferenceManager().setSyncDate(DateFormat.currentDate());
                            populateList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onServiceCallFailed(serviceName, e);
                    }
                }

                @Override
                public void onServiceStatusFailed(String serviceName, String response) {
                    kProgressHUD.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        new DroidDialog.Builder(InspectorDashboard.this)
                                .icon(R.drawable.info_icon)
                                .title(getString(R.string.failure))
                                .content(object.getString("message"))
                                .cancelable(false, false)
                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                    @Override
                                    public void onPositive(Dialog droidDialog) {
                                        droidDialog.dismiss();

                                    }
                                })
                                .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                                .animation(7)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceCallFailed(String serviceName, Exception e) {
                    kProgressHUD.dismiss();
                    new DroidDialog.Builder(InspectorDashboard.this)
                            .icon(R.drawable.info_icon)
                            .title(getString(R.string.failure))
                            .content(getString(R.string.unable_process))
                            .cancelable(false, false)
                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                @Override
                                public void onPositive(Dialog droidDialog) {
                                    droidDialog.dismiss();

                                }
                            })
                            .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                            .animation(7)
                            .show();
                }
            }, "Get Villages and Panchayat");
        } else {
            new DroidDialog.Builder(InspectorDashboard.this)
                    .icon(R.drawable.info_icon)
                    .title(getString(R.string.failure))
                    .content(getString(R.string.no_internet))
                    .cancelable(false, false)
                    .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                        @Override
                        public void onPositive(Dialog droidDialog) {
                            droidDialog.dismiss();

                        }
                    })
                    .color(ContextCompat.getColor(InspectorDashboard.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard.this, R.color.white), ContextCompat.getColor(InspectorDashboard.this, R.color.colorPrimary))
                    .animation(7)
                    .show();

        }

    }


    /**
     * Compares the process-wide language index with the one this screen last applied. On a change
     * it stores the new index first, sets the locale (index 1 for English, any other index for
     * Hindi), then launches a fresh copy of this screen and finishes this one. Because the index
     * is stored first, the new copy's onResume finds the two values equal and does not restart
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CommonMethods.selectedLanguageRadioIndex != oldLanguage) {
            oldLanguage = CommonMethods.selectedLanguageRadioIndex;
            if (CommonMethods.selectedLanguageRadioIndex == 1) {
                CommonMethods.setLocale("en", getResources());
            } else {
                CommonMethods.setLocale("hi", getResources());
            }
            // Refreshing Activity
            Intent refresh = new Intent(getApplicationContext(), this.getClass());
            // CLEAR_TOP removes any activities stacked above an existing instance of this screen
            // in the task.
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            refresh.setAction(Intent.ACTION_MAIN);
            refresh.addCategory(Intent.CATEGORY_LAUNCHER);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            // Finishing closes the instance whose views still carry text in the old locale.
            finish();
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to pick out the camera request from
     * other permission results.
     */
    private static final int CAMERA_PERMISSION_CODE = 100;


    /**
     * Three outcomes. If already granted, it goes straight to openCamera. If the system says a
     * rationale is due, an explanation dialog comes first. Otherwise, including the very first
     * ask, the system prompt is requested directly, and its answer arrives later in
     * onRequestPermissionsResult.
     */
    private void checkCameraPermission() {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showPermissionRationaleDialog();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_CODE);
            }
        }

        /**
         * OK requests the permission again with the same request code; Cancel only closes the
         * dialog and leaves the permission denied.
         */
        private void showPermissionRationaleDialog() {
            new AlertDialog.Builder(this)
                    .setTitle("Camera Permission Needed")
                    .setMessage("This app needs the Camera permission to function. Please allow it.")
                    .setPositiveButton("OK", (dialog, which) -> ActivityCompat.requestPermissions(InspectorDashboard.this,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_PERMISSION_CODE))
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show();
        }

        private void openCamera() {
        }

        /**
         * An empty grantResults is treated as a denial. A denial leads to the settings prompt only
         * when no rationale is due; otherwise nothing more happens until the next onCreate asks
         * again.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == CAMERA_PERMISSION_CODE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // "Don't ask again" was checked
                    showSettingsDialog();
                }
            }
        }

        /**
         * Offers to open this app's system settings page; Cancel leaves the permission denied.
         */
        private void showSettingsDialog() {
            new AlertDialog.Builder(this)
                    .setTitle("Permission Denied Permanently")
                    .setMessage("Camera permission was denied permanently. You can enable it in app settings.")
                    .setPositiveButton("Go to Settings", (dialog, which) -> openAppSettings())
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show();
        }



        /**
         * The package URI built from this app's own package name makes the settings screen open
         * this app's details page.
         */
        private void openAppSettings() {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }


}
