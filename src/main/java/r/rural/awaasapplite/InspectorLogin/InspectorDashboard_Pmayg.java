/*
 * Runs an inspector's dashboard: a menu of actions built from string resources, plus a navigation
 * drawer and a header showing where the user works. Each tap either opens another screen or starts
 * one of three network syncs. The syncs post a JSON body derived from the stored user name, write
 * the arrays in the response into local tables through DataBaseHelper, then record a sync date and
 * rebuild the menu. Two syncs need a panchayat chosen in a picker dialog, and a flag saved in
 * preferences by the menu tap decides which of them the pick starts. The kProgressHUD and dialog
 * fields are shared between the method that starts a sync and its callbacks, and onResume restarts
 * the activity when the chosen language has changed.
 */
package r.rural.awaasapplite.InspectorLogin;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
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
 * Implementing Constants is what lets the endpoint names MOBILE_CONSENT_BENEFICIARY_LIST,
 * BENE_OFFLINE_LIST and GET_VILAGES_AND_PANCHAYATS_URL be used below without a prefix.
 */
public class InspectorDashboard_Pmayg extends AppCompatActivity implements Constants {
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private CustomTextview headTextview;
    private ImageView imageViewNavigation;
    /**
     * Each sync method creates a fresh progress view here before sending its request, and that
     * request's callbacks close it through this field.
     */
    KProgressHUD kProgressHUD;
    /**
     * Holds the menu labels for the current locale. populateList rebuilds it, and the click
     * handler matches taps against these labels by text.
     */
    ArrayList<String> arrayList;
    private ListView listView;
    /**
     * Read once in onCreate. Its length picks the header text, and its first two and first four
     * characters go into every request, so any path that takes substring(0, 4) needs a name at
     * least four characters long.
     */
    String userName;
    DataBaseHelper dataBaseHelper;
    /**
     * The panchayat picker created by showPanchayats. The success paths of syncBeneficiary and
     * syncBeneficiaryForAadhar close it once data has been stored.
     */
    Dialog dialog;
    /**
     * Static, so it outlives the activity restart that onResume triggers. It starts at 1, the
     * index that onResume treats as English.
     */
    public static int oldLanguage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspector_dashboard_pmayg);
        // Built with the application context, which lives longer than this activity.
        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        listView = findViewById(R.id.listView);
        headTextview = findViewById(R.id.textViewHead);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        userName = APIKey.getUserName();
        // A user name longer than seven characters shows "panchayat/block", with the panchayat
        // name taken from the database's "panchayatName" entry. A name of seven or fewer
        // characters shows only the saved block name.
        if (userName.length() > 7) {
            headTextview.setText(dataBaseHelper.getPanchayatName().get("panchayatName") + "/" + (AwaasApp.getPreferenceManager().getSaveBlockName()));
        } else {
            headTextview.setText((AwaasApp.getPreferenceManager().getSaveBlockName()));
        }
        imageViewNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.START opens the drawer from the leading edge, which is the left in a
                // left-to-right layout.
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });
        populateList();
        CommonMethods.populateNavigationDrawer(this, mDrawerLayout, mDrawerList, actionBarDrawerToggle, getApplicationContext());
    }

    /**
     * Rebuilds the whole menu and its click listener each time it runs. onCreate calls it, and so
     * does each successful sync, so entries that depend on local data show up without restarting
     * the screen.
     */
    private void populateList() {
        // The list stays hidden while the adapter is replaced and is shown again once the new one
        // is set.
        listView.setVisibility(View.INVISIBLE);
        arrayList = new ArrayList<>();
        arrayList.clear();
        AwaasApp.getPreferenceManager().getStateName().substring(0, 2).toUpperCase();
        String blockCode = AwaasApp.getPreferenceManager().getBlockCode();
        blockCode.substring(0, 4);
        arrayList.add(getString(R.string.add_survey));
        arrayList.add(getString(R.string.upload_data));
        arrayList.add(getString(R.string.upload_saved_aadhar_details));
        arrayList.add(getString(R.string.sync_saved_data_from_website));
        arrayList.add(getString(R.string.sync_location));
        arrayList.add(getString(R.string.sync_data_website));
        arrayList.add(getString(R.string.complete_data_sync));
        // The web-sync ids are looked up for the current user only, and they decide whether the
        // extra upload entry below is added.
        ArrayList<String> webSyncIds = dataBaseHelper.getWebSyncIds(userName);

        ArrayList<HashMap<String, String>> webSyncSurveys = dataBaseHelper.getSurveyWebSync(webSyncIds);
        // upload_data_sync is added only when at least one web-synced survey row exists for those
        // ids. When it is present it pushes download_related and user_manual down one place, which
        // is why the click handler matches by label and not by position.
        if (webSyncSurveys.size() > 0) {
            arrayList.add(getString(R.string.upload_data_sync));
        }
        arrayList.add(getString(R.string.download_related));
        arrayList.add(getString(R.string.user_manual));
        // The adapter gets the label list as built. notifyDataSetChanged then asks the list to
        // redraw from it.
        InspectorDashboardAdapter arrayAdapter = new InspectorDashboardAdapter(this, arrayList);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each label is compared with getString results in the current locale. These come
                // from the same resources that filled the list, so they match while the language
                // stays the same.
                String item = (String) adapterView.getItemAtPosition(i);
                if (item.equals(getString(R.string.add_survey))) {
                    Intent intent = new Intent(getApplicationContext(), VillagePanchayatActivity.class);
                    // Flag "1" is saved before VillagePanchayatActivity opens, so that screen can
                    // read the mode it was started in. The branch further down stores "2" for the
                    // same screen.
                    AwaasApp.getPreferenceManager().setFlag("1");
                    startActivity(intent);
                } else if (item.equals(getString(R.string.upload_data))) {
                    Intent intent = new Intent(getApplicationContext(), UploadDataActivity.class);
                    startActivity(intent);
                }
                else if (item.equals(getString(R.string.sync_location))) {
                    // Downloads the block's villages and panchayats. Those rows are the source of
                    // the list that showPanchayats offers.
                    syncVillagePanchayat();
                }
                else if (item.equals(getString(R.string.sync_data_website))) {
                    // Flag "1" makes the panchayat picker's click handler call syncBeneficiary.
                    AwaasApp.getPreferenceManager().setFlag("1");
                    showPanchayats();
                }
                else if (item.equals(getString(R.string.upload_data_sync))) {
                    Intent intent = new Intent(getApplicationContext(), UploadWebSyncDataActivity.class);
                    startActivity(intent);
                }
                else if (item.equals(getString(R.string.download_related))) {
                    // ACTION_VIEW passes the document address to whatever app handles it, and
                    // FLAG_ACTIVITY_NEW_TASK starts that viewer in its own task. The user_manual
                    // branch below opens the same address in the same way.
                    Uri uri = Uri.parse("http://pmayg.nic.in/netiay/Uploaded/Awaasplus.docx");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                else if (item.equals(getString(R.string.user_manual))) {
                    Uri uri = Uri.parse("http://pmayg.nic.in/netiay/Uploaded/Awaasplus.docx");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else if (item.equals("Update Aadhar")) {
                    Intent intent = new Intent(getApplicationContext(), VillagePanchayatActivity.class);
                    AwaasApp.getPreferenceManager().setFlag("2");
                    startActivity(intent);
                }else if (item.equals(getString(R.string.sync_saved_data_from_website))) {
                    // Flag "2" makes the panchayat picker call syncBeneficiaryForAadhar instead of
                    // syncBeneficiary.
                    AwaasApp.getPreferenceManager().setFlag("2");
                    showPanchayats();
                } else if (item.equals(getString(R.string.upload_saved_aadhar_details))) {
                    // Opens the upload screen using the application instance as the context, not
                    // this activity.
                    Intent intent = new Intent(AwaasApp.getInstance(), UploadAadharActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows a dialog listing the offline panchayats. A tap on one starts whichever sync the saved
     * flag selects. The dialog is kept in the dialog field so the sync callbacks can close it.
     */
    private void showPanchayats() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.panchayat_popup_layout);
        // The dialog takes four fifths of each screen dimension, using integer division. On a 1080
        // by 1920 display it is 1080 - 216 = 864 wide and 1920 - 384 = 1536 high.
        dialog.getWindow().setLayout(width - (width / 5), height - (height / 5));
        // A transparent window background lets the popup layout's own background and shape show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ListView listView = dialog.findViewById(R.id.listView);
        // The rows come from the table that syncVillagePanchayat fills. If that sync has never
        // succeeded, the list may be empty.
        PanchayatPopAdapter panchayatPopAdapter = new PanchayatPopAdapter(getApplicationContext(), dataBaseHelper.getOfflinePanchayatNameList());
        listView.setAdapter(panchayatPopAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each adapter item is a map, and only its "panchayatCode" entry is passed on to
                // the sync.
                HashMap<String, String> item = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                // flag "1": beneficiary data sync, otherwise Aadhar consent data sync
                if (AwaasApp.getPreferenceManager().getFlag().equals("1")) {
                    syncBeneficiary(item.get("panchayatCode"));
                } else {
                    syncBeneficiaryForAadhar(item.get("panchayatCode"));
                }
            }
        });
        // The dialog stays open while the request runs. It is closed only on the success paths of
        // the sync callbacks.
        dialog.show();
    }

    /**
     * Fetches head and member records for one panchayat and stores them locally. On success it
     * closes the picker, saves the Aadhar sync date and rebuilds the menu. Without a network it
     * shows a no_internet dialog and sends nothing.
     */
    public void syncBeneficiaryForAadhar(String panchayatCode) {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            // A progress view the user cannot cancel, with the screen dimmed by half, blocks the
            // UI until a callback closes it.
            kProgressHUD = KProgressHUD.create(this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // The body carries the chosen panchayat code, the state code worked out by
            // CommonMethods.getStateCode, and the first four characters of the user name as
            // districtCode.
            JSONObject object = new JSONObject();
            try {
                object.put("blockCode", panchayatCode);
                object.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                object.put("districtCode", userName.substring(0, 4));
                object.put("panchayatCode", panchayatCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The endpoint is the base that CommonMethods.getAPI returns for the first two
            // characters of the user name, followed by the constant path. The request is posted
            // and runs asynchronously, reporting under the service name "Sync Beneficiary".
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + MOBILE_CONSENT_BENEFICIARY_LIST)
                    .post(object, getApplicationContext())
                    .executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String serviceName, String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                // The response must look like
                                // {"result":[{"head":[...],"member":[...]}]}, and only the first
                                // element of "result" is read. A missing key throws JSONException,
                                // which the catch below reports as a failure.
                                JSONArray headArray = jsonArray.getJSONObject(0).getJSONArray("head");
                                JSONArray memberArray = jsonArray.getJSONObject(0).getJSONArray("member");
                                // Member rows are stored only when the head array is non-empty and
                                // the head insert returned true. An empty head array only closes
                                // the progress view and shows the no_data_sync toast.
                                if (headArray.length() > 0) {
                                    // insertAadharHead signals success with a boolean. Only true
                                    // goes on to store the sync date, refresh the menu and insert
                                    // members.
                                    boolean isHeadInserted = dataBaseHelper.insertAadharHead(headArray);
                                    if (isHeadInserted) {
                                        dialog.dismiss();
                                        // The sync date is saved before the member rows are
                                        // inserted, so it is set whether or not members arrive.
                                        AwaasApp.getPreferenceManager().setAadharSyncDate(DateFormat.currentDate());
                                        populateList();
                                        if (memberArray.length() > 0) {
                                            // Whatever insertMemberAadhar returns, this branch
                                            // then closes the progress view and the picker, the
                                            // same as when there are no members.
                                            dataBaseHelper.insertMemberAadhar(memberArray);
                                            kProgressHUD.dismiss();
                                            dialog.dismiss();
                                        } else {
                                            kProgressHUD.dismiss();
                                            dialog.dismiss();
                                        }
                                    } else {
                                        // A false result from the head insert is reported as
                                        // data_already_synced, and the dialog's title uses the
                                        // success string.
                                        kProgressHUD.dismiss();
                                        dialog.dismiss();
                                        new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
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
                                                .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                                .animation(7)
                                                .show();
                                    }
                                } else {
                                    kProgressHUD.dismiss();
                                    Toast.makeText(getApplicationContext(), getString(R.string.no_data_sync), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A parse or insert error inside the success callback is sent to
                                // the failure handler, so the user sees unable_process and the
                                // progress view is closed.
                                onServiceCallFailed(serviceName, e);
                            }
                        }

                        @Override
                        public void onServiceStatusFailed(String s, String result) {
                            kProgressHUD.dismiss();
                            try {
                                // The table is cleared before the reply is parsed. If the reply is
                                // not JSON or has no "message", the table is still emptied but the
                                // exception is only printed and no dialog appears.
                                dataBaseHelper.deleteTable("WebSync");
                                JSONObject jsonObject = new JSONObject(result);
                                new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.success))
                                        .content(jsonObject.getString("message"))
                                        .cancelable(false, false)
                                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();
                                            }
                                        })
                                        .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onServiceCallFailed(String serviceName, Exception e) {
                            // Transport-level failures come here, and so do errors re-routed from
                            // onServiceCallSucceed. Both close the progress view and show the
                            // generic unable_process dialog.
                            kProgressHUD.dismiss();

                            new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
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
                                    .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                    .animation(7)
                                    .show();
                        }
                    }, "Sync Beneficiary");
        } else {
            // No network: only a no_internet dialog is shown, with no progress view and no
            // request.
            new DroidDialog.Builder(this)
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
                    .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                    .animation(7)
                    .show();
        }
    }

    /**
     * Downloads the "particular", "member" and "housing" records for one panchayat while keeping
     * the local beneficiary count below 2000. The limit is checked before the request with the
     * stored count, then again after the response by adding the incoming "particular" rows.
     */
    public void syncBeneficiary(String panchayatCode) {
        ArrayList<String> beneficiaryId = dataBaseHelper.getBeneficiaryId();
        // A device already holding 2000 or more beneficiary ids gets the cannot_save_more dialog
        // at once, and no request is made.
        if (beneficiaryId.size() < 2000) {
            if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
                kProgressHUD = KProgressHUD.create(this);
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setDetailsLabel(getString(R.string.loading_data))
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                JSONObject object = new JSONObject();
                try {
                    object.put("blockCode", panchayatCode);
                    object.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                    object.put("districtCode", userName.substring(0, 4));
                    object.put("panchayatCode", panchayatCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses the same body and base address as syncBeneficiaryForAadhar but a different
                // endpoint.
                WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + BENE_OFFLINE_LIST)
                        .post(object, getApplicationContext())
                        .executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                            @Override
                            public void onServiceCallSucceed(String serviceName, String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                                    // Only the first element of "result" is read. A missing
                                    // "particular" key throws and ends in onServiceCallFailed.
                                    JSONArray particularArray = jsonArray.getJSONObject(0).getJSONArray("particular");
                                    // The stored count is read again here because it may have
                                    // changed since the check before the request. For example,
                                    // 1500 stored plus 400 incoming gives 1900, which is stored.
                                    // 1500 stored plus 600 incoming gives 2100, which is refused
                                    // with cannot_save_more and nothing is inserted.
                                    int count = particularArray.length() + dataBaseHelper.getBeneficiaryId().size();
                                    if (count < 2000) {
                                        // The "member" and "housing" arrays are read only after
                                        // the limit check, so a missing key in either one ends in
                                        // onServiceCallFailed before any insert.
                                        JSONArray memberArray = jsonArray.getJSONObject(0).getJSONArray("member");
                                        JSONArray housingArray = jsonArray.getJSONObject(0).getJSONArray("housing");
                                        // An empty "particular" array closes the progress view and
                                        // shows the no_data_sync toast, leaving the picker open.
                                        if (particularArray.length() > 0) {
                                            boolean isParticularInsert = dataBaseHelper.insertParticularWeb(particularArray);
                                            if (isParticularInsert) {
                                                dialog.dismiss();
                                                // Saves the web-sync date and rebuilds the menu as
                                                // soon as the particular rows are stored. That
                                                // rebuild is what can add the upload_data_sync
                                                // entry.
                                                AwaasApp.getPreferenceManager().setWebSyncDate(DateFormat.currentDate());
                                                populateList();
                                                // Member and housing inserts run when either array
                                                // is non-empty. The housing insert runs whether the
                                                // member insert returned true or false, and every
                                                // outcome closes both the progress view and the
                                                // picker.
                                                if (memberArray.length() > 0 || housingArray.length() > 0) {
                                                    boolean isMemberInsert = dataBaseHelper.insertMemberWeb(memberArray);
                                                    if (isMemberInsert) {
                                                        boolean isHousingInsert = dataBaseHelper.insertHousingWeb(housingArray);
                                                        if (isHousingInsert) {
                                                            kProgressHUD.dismiss();
                                                            dialog.dismiss();
                                                        } else {
                                                            kProgressHUD.dismiss();
                                                            dialog.dismiss();
                                                        }

                                                    } else {
                                                        boolean isHousingInsert = dataBaseHelper.insertHousingWeb(housingArray);
                                                        if (isHousingInsert) {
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
                                                // A false result from insertParticularWeb is
                                                // reported as data_already_synced under the success
                                                // title, after the progress view and picker are
                                                // closed.
                                                kProgressHUD.dismiss();
                                                dialog.dismiss();
                                                new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
                                                        .icon(R.drawable.info_icon)
                                                        .title(InspectorDashboard_Pmayg.this.getString(R.string.success))
                                                        .content(InspectorDashboard_Pmayg.this.getString(R.string.data_already_synced))
                                                        .cancelable(false, false)
                                                        .positiveButton(InspectorDashboard_Pmayg.this.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                            @Override
                                                            public void onPositive(Dialog droidDialog) {
                                                                droidDialog.dismiss();
                                                            }
                                                        })
                                                        .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                                        .animation(7)
                                                        .show();
                                            }
                                        } else {
                                            kProgressHUD.dismiss();
                                            Toast.makeText(getApplicationContext(), getString(R.string.no_data_sync), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        // The combined count reached 2000 or more. The progress
                                        // view closes, nothing is written, and the picker stays
                                        // open.
                                        kProgressHUD.dismiss();
                                        new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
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
                                                .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                                .animation(7)
                                                .show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onServiceCallFailed(serviceName, e);
                                }
                            }

                            @Override
                            public void onServiceStatusFailed(String s, String result) {
                                // As in syncBeneficiaryForAadhar, a failure status clears WebSync
                                // before the server's message is parsed and shown.
                                kProgressHUD.dismiss();
                                try {
                                    dataBaseHelper.deleteTable("WebSync");
                                    JSONObject jsonObject = new JSONObject(result);
                                    new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
                                            .icon(R.drawable.info_icon)
                                            .title(getString(R.string.success))
                                            .content(jsonObject.getString("message"))
                                            .cancelable(false, false)
                                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                                @Override
                                                public void onPositive(Dialog droidDialog) {
                                                    droidDialog.dismiss();
                                                }
                                            })
                                            .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                            .animation(7)
                                            .show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onServiceCallFailed(String serviceName, Exception e) {
                                // Closes the progress view and shows unable_process for transport
                                // failures and for errors re-routed from the success handler.
                                kProgressHUD.dismiss();

                                new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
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
                                        .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();
                            }
                        }, "Sync Beneficiary");
            } else {
                // No network: the user gets the no_internet dialog and nothing is sent.
                new DroidDialog.Builder(this)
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
                        .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                        .animation(7)
                        .show();
            }
        } else {
            // This is the pre-request limit branch. It shows the same cannot_save_more dialog that
            // the post-response check uses.
            new DroidDialog.Builder(this)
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
                    .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                    .animation(7)
                    .show();
        }
    }

    /**
     * Replaces the locally stored villages and panchayats for the user's block. The block code
     * comes from preferences, not from a picker. On success it saves the sync date and rebuilds
     * the menu.
     */
    private void syncVillagePanchayat() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // The variable starts as null so that it exists outside the try block where it is
            // filled.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("blockCode", AwaasApp.getPreferenceManager().getBlockCode());
                jsonObject.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                jsonObject.put("districtCode", userName.substring(0, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + GET_VILAGES_AND_PANCHAYATS_URL)
                    .post(jsonObject, getApplicationContext())
                    .executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String serviceName, String result) {
                            // The progress view closes before parsing. An error afterwards still
                            // reaches onServiceCallFailed, which closes it again and shows
                            // unable_process.
                            kProgressHUD.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                // The OfflineVillagesPanchayat table is cleared only once the
                                // response has parsed.
                                dataBaseHelper.deleteTable("OfflineVillagesPanchayat");
                                // If the insert returns false, nothing is shown and no sync date
                                // is saved, so the old date stays.
                                boolean isInserted = dataBaseHelper.insertOfflinePanchayatVillage(jsonArray);
                                if (isInserted) {
                                    // The date is saved only after a successful insert, so it
                                    // marks the last complete location sync.
                                    AwaasApp.getPreferenceManager().setSyncDate(DateFormat.currentDate());
                                    populateList();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onServiceCallFailed(serviceName, e);
                            }
                        }

                        @Override
                        public void onServiceStatusFailed(String s, String result) {
                            // Unlike the two beneficiary syncs, a failure status here leaves every
                            // table untouched and just shows the server's message under the
                            // failure title.
                            kProgressHUD.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.failure))
                                        .content(jsonObject.getString("message"))
                                        .cancelable(false, false)
                                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();
                                            }
                                        })
                                        .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onServiceCallFailed(String serviceName, Exception e) {
                            // Closes the progress view and shows the generic unable_process
                            // dialog.
                            kProgressHUD.dismiss();

                            new DroidDialog.Builder(InspectorDashboard_Pmayg.this)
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
                                    .color(ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.app_color), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.white), ContextCompat.getColor(InspectorDashboard_Pmayg.this, R.color.colorPrimary))
                                    .animation(7)
                                    .show();
                        }
                    }, "Get Villages and Panchayat");
        } else {
            // Without a network the stored locations are kept as they are and only no_internet is
            // shown.
            new DroidDialog.Builder(this)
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
                    .color(ContextCompat.getColor(this, R.color.app_color), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.colorPrimary))
                    .animation(7)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CommonMethods.selectedLanguageRadioIndex != oldLanguage) {
            // oldLanguage is updated before the restart, so the new instance's onResume sees
            // matching values and does not restart again.
            oldLanguage = CommonMethods.selectedLanguageRadioIndex;
            if (CommonMethods.selectedLanguageRadioIndex == 1) {
                CommonMethods.setLocale("en", getResources());
            } else {
                CommonMethods.setLocale("hi", getResources());
            }
            // The intent targets this same class with CLEAR_TOP and NEW_TASK, as a launcher entry.
            // finish then removes the current instance, so the new one inflates its layout and
            // menu labels in the new locale.
            Intent refresh = new Intent(getApplicationContext(), getClass());
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            refresh.setAction(Intent.ACTION_MAIN);
            refresh.addCategory(Intent.CATEGORY_LAUNCHER);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            finish();
        }
    }
}
