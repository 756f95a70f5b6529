/*
 * Shows the inspector's scheme choice screen with a header, a navigation drawer and two scheme
 * tiles. Tapping PM-JANMAN saves that scheme code in preferences and opens InspectorDashboard,
 * while PMAY-G only shows a refusal toast. syncVillagePanchayat posts the block, state and
 * district codes, replaces the offline village/panchayat table with the returned list, and records
 * the sync date only when the insert succeeds. onResume compares the static oldLanguage with
 * CommonMethods' selected index and restarts the activity in the new locale when they differ.
 */
package r.rural.awaasapplite.InspectorLogin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.droidbyme.dialoglib.DroidDialog;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.Util.WebServiceCall;

/**
 * GET_VILAGES_AND_PANCHAYATS_URL is used below without a class prefix, so it is reached through an
 * inherited type such as Constants.
 */
public class InspectorCategory extends AppCompatActivity implements Constants {
    TextView textView_pmayg, textView_Pmjanman;
    private ListView mDrawerList;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private ImageView imageViewNavigation;
    private CustomTextview headTextview;
    KProgressHUD kProgressHUD;
    String userName;
    RelativeLayout pmjanman, pmayg;
    DataBaseHelper dataBaseHelper;
    /**
     * Static, so the value survives the restart that onResume triggers. Index 1 means English and
     * any other index means Hindi.
     */
    public static int oldLanguage = 1;
    /**
     * Stays null until PM-JANMAN is tapped.
     */
    String  schemeCode = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspector_dashboard);
        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        textView_pmayg = findViewById(R.id.textView_pmayg);
        textView_Pmjanman = findViewById(R.id.textView_Pmjanman);
        headTextview =  findViewById(R.id.textViewHead);
        pmjanman = findViewById(R.id.pmjanman);
        pmayg = findViewById(R.id.pmayg);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout =  findViewById(R.id.drawer_layout);
        imageViewNavigation = findViewById(R.id.imageViewNavigation);

        // The PM-JANMAN tile is highlighted and the PMAY-G tile greyed out. The scheme code is
        // saved to preferences before startActivity, so it is already stored when
        // InspectorDashboard starts.
        pmjanman.setOnClickListener(view -> {
            textView_pmayg.setTextColor(Color.parseColor("#212121"));
            pmayg.setBackground(getDrawable(R.drawable.rounded_unselect_green));
            pmjanman.setBackground(getDrawable(R.drawable.rounded_green));
            textView_Pmjanman.setTextColor(Color.parseColor("#ffffff"));
            schemeCode=getString(R.string.pm_janman);
            Intent intent = new Intent(InspectorCategory.this, InspectorDashboard.class);
            AwaasApp.getPreferenceManager().setSchemeCode(schemeCode);
            startActivity(intent);
        });
        // PMAY-G only changes the tile highlight and shows a toast. schemeCode is left unchanged
        // and no screen opens.
        pmayg.setOnClickListener(view -> {
            textView_Pmjanman.setTextColor(Color.parseColor("#212121"));
            pmayg.setBackground(getDrawable(R.drawable.rounded_green));
            pmjanman.setBackground(getDrawable(R.drawable.rounded_unselect_green));
            textView_pmayg.setTextColor(Color.parseColor("#ffffff"));
            Toast.makeText(getApplicationContext(), "PMAY-G services not allowed ", Toast.LENGTH_SHORT).show();
        });
        // userName drives the header and the sync request. The request code assumes it has at
        // least four characters, because districtCode takes substring(0, 4) and the API lookup
        // takes substring(0, 2).
        userName = APIKey.getUserName();
        // Usernames longer than seven characters get a "panchayat/block" header. For example, a
        // ten-character name shows "<panchayatName>/<block>", and a seven-character name shows the
        // block only.
        if (userName.length() > 7) {
            // getPanchayatName returns a map, and the panchayat name is read from its
            // "panchayatName" key.
            headTextview.setText(dataBaseHelper.getPanchayatName().get("panchayatName") + "/" + AwaasApp.getPreferenceManager().getSaveBlockName());
        } else {
            headTextview.setText(AwaasApp.getPreferenceManager().getSaveBlockName());
        }
        imageViewNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // The drawer's list entries and their handling are built by CommonMethods from the drawer
        // layout and list found above. The burger icon only opens the drawer.
        CommonMethods.populateNavigationDrawer(InspectorCategory.this, mDrawerLayout, mDrawerList, actionBarDrawerToggle, getApplicationContext());

    }

    /**
     * This method will get all villages from server on the basis of Block ID
     * JSON Passed-
     * <p>
     * blockCode : ---
     * stateCode : ---
     * districtCode : ---
     */

    private void syncVillagePanchayat() {
        // Without a network, no request is made and only the no-internet dialog appears.
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            // The spinner cannot be cancelled by the user. Every callback branch dismisses it
            // first.
            kProgressHUD = KProgressHUD.create(InspectorCategory.this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // If a put throws, the exception is only printed, and the partly filled object is
            // still posted.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("blockCode", AwaasApp.getPreferenceManager().getBlockCode());
                jsonObject.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                // Example: userName "1234567890" sends districtCode "1234", and the API base below
                // is chosen from "12".
                jsonObject.put("districtCode", userName.substring(0, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The base URL comes from the first two characters of userName, with the villages path
            // appended. The last argument is the service name that is handed back to the
            // callbacks.
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + GET_VILAGES_AND_PANCHAYATS_URL)
                    .post(jsonObject, getApplicationContext())
                    .executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String responseServiceName, String responseData) {
                            kProgressHUD.dismiss();
                            try {
                                JSONObject responseJsonObject = new JSONObject(responseData);
                                JSONArray jsonArray = responseJsonObject.getJSONArray("result");
                                // The table is cleared only once the response has parsed. A
                                // response without a "result" array keeps it and is reported as
                                // a failure.
                                dataBaseHelper.deleteTable("OfflineVillagesPanchayat");
                                // The sync date changes only when the insert reports success. The
                                // dashboard's sync_location row shows this date, so it reflects
                                // the last sync that actually completed.
                                if (dataBaseHelper.insertOfflinePanchayatVillage(jsonArray)) {
                                    AwaasApp.getPreferenceManager().setSyncDate(DateFormat.currentDate());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse or insert errors fall through to the generic failure
                                // dialog. If the table was already cleared and the insert then
                                // throws, the table is left empty.
                                onServiceCallFailed(responseServiceName, e);
                            }
                        }

                        @Override
                        public void onServiceStatusFailed(String serviceName, String data) {
                            kProgressHUD.dismiss();
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(data);
                                new DroidDialog.Builder(InspectorCategory.this)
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
                                        .color(ContextCompat.getColor(InspectorCategory.this, R.color.app_color), ContextCompat.getColor(InspectorCategory.this, R.color.white), ContextCompat.getColor(InspectorCategory.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onServiceCallFailed(String serviceName, Exception data) {
                            // Used for transport failures and for exceptions rethrown from
                            // onServiceCallSucceed. The user sees a fixed unable_process message
                            // rather than the exception text.
                            kProgressHUD.dismiss();
                            new DroidDialog.Builder(InspectorCategory.this)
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
                                    .color(ContextCompat.getColor(InspectorCategory.this, R.color.app_color), ContextCompat.getColor(InspectorCategory.this, R.color.white), ContextCompat.getColor(InspectorCategory.this, R.color.colorPrimary))
                                    .animation(7)
                                    .show();
                        }
                    }, "Get Villages and Panchayat");
        }
        else{
            new DroidDialog.Builder(InspectorCategory.this)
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
                    .color(ContextCompat.getColor(InspectorCategory.this, R.color.app_color), ContextCompat.getColor(InspectorCategory.this, R.color.white), ContextCompat.getColor(InspectorCategory.this, R.color.colorPrimary))
                    .animation(7)
                    .show();

        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: OK finishes the activity, and Cancel keeps the screen.
        new DroidDialog.Builder(InspectorCategory.this)
                .icon(R.drawable.info_icon)
                .title(getString(R.string.exit))
                .content(getString(R.string.exit_message))
                .cancelable(false, false)
                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                    @Override
                    public void onPositive(Dialog droidDialog) {
                        droidDialog.dismiss();
                        finish();
                    }
                })
                .negativeButton(getString(R.string.cancel), new DroidDialog.onNegativeListener() {
                    @Override
                    public void onNegative(Dialog droidDialog) {
                        droidDialog.dismiss();
                    }
                })
                .color(ContextCompat.getColor(InspectorCategory.this, R.color.app_color), ContextCompat.getColor(InspectorCategory.this, R.color.white), ContextCompat.getColor(InspectorCategory.this, R.color.colorPrimary))
                .animation(7)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // oldLanguage is updated before the restart, so the new instance finds the values equal
        // and does not restart again.
        if (CommonMethods.selectedLanguageRadioIndex != oldLanguage) {
            oldLanguage = CommonMethods.selectedLanguageRadioIndex;
            if (CommonMethods.selectedLanguageRadioIndex == 1) {
                CommonMethods.setLocale("en", getResources());
            } else {
                CommonMethods.setLocale("hi", getResources());
            }
            // CLEAR_TOP with NEW_TASK starts a fresh instance that reloads its strings in the new
            // locale. finish() then removes the current one so two copies do not stay on the
            // stack.
            Intent refresh = new Intent(getApplicationContext(), InspectorCategory.class);
            refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            refresh.setAction(Intent.ACTION_MAIN);
            refresh.addCategory(Intent.CATEGORY_LAUNCHER);
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(refresh);
            finish();


        }
    }

}
