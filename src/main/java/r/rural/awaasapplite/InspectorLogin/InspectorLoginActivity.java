/*
 * Signs an inspector in and prepares offline data, then opens the inspector category screen. A
 * login tap starts a fixed chain of asynchronous requests. getAPIKeys fetches and stores a key,
 * and login posts the user name with a salted hash of the password. savePanchayatVillages then
 * replaces the local village and panchayat table, and syncBankDetails stores bank branches through
 * Room before starting InspectorCategory. Each step starts the next only from its success
 * callback, and every step picks its server from the first two characters of the user name. The
 * steps share the userName, panchayatCode, blockCode and kProgressHUD fields, so login must run
 * before the later two.
 */
package r.rural.awaasapplite.InspectorLogin;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.rural.awaasapplite.ApplicationPreferences;
import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.Util.GlobalLocationService;
import r.rural.awaasapplite.Util.WebServiceCall;
import r.rural.awaasapplite.room.BankEntity;

/**
 * Activity holding the login form and the permission prompts; the AES_URL, INSPECTOR_LOGIN_URL,
 * GET_VILAGES_AND_PANCHAYATS_URL and GET_BRANCH_URL suffixes used below are read without
 * qualification through the implemented Constants interface.
 */
public class InspectorLoginActivity extends AppCompatActivity implements Constants {
    /**
     * Request code passed to every permission request and matched in onRequestPermissionsResult; a
     * result arriving with any other code is ignored by the switch there.
     */
    private final static int PERMISSION_REQUEST_CODE = 200;
    Button buttonLogin, buttonReset;
    EditText editTextUserName, editTextPassword;
    ApplicationPreferences preferences;
    ImageView imageViewNavigation;
    DataBaseHelper dataBaseHelper;
    /**
     * userName is the upper-cased name captured by login and reused by the later requests for
     * server choice and codes; panchayatCode and blockCode hold the values of the last record in
     * the login response.
     */
    private String userName, panchayatCode, blockCode;
    /**
     * Kept as the context for the database helper and for the Room lookup made on the worker
     * thread in syncBankDetails.
     */
    InspectorLoginActivity mActivity;
    /**
     * Shared progress indicator; getAPIKeys, savePanchayatVillages and syncBankDetails each
     * replace it with a new one and the callbacks dismiss whichever is current, so login dismisses
     * the one getAPIKeys opened.
     */
    KProgressHUD kProgressHUD;

    /**
     * Binds the views, keeps the keyboard hidden, wires both buttons, asks for any missing
     * permissions and pre-fills the form from credentials kept in APIKey.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspector_login);
        mActivity = this;
        dataBaseHelper = new DataBaseHelper(mActivity);
        buttonLogin = findViewById(R.id.buttonLogin);
        editTextUserName = findViewById(R.id.editTextUserName);
        editTextPassword = findViewById(R.id.editTextPassword);
        buttonReset = findViewById(R.id.buttonReset);
        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // AllCaps upper-cases characters as they are typed, so the field already matches the
        // upper-cased name that login builds; typing "xy12" shows "XY12".
        editTextUserName.setFilters(new InputFilter[]{
                new InputFilter.AllCaps()
        });

        preferences = ApplicationPreferences.getInstance(InspectorLoginActivity.this);
        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field gets both an inline error and a modal warning; the user name is
                // checked first, and only when both fields have text does the chain start with
                // getAPIKeys.
                if (TextUtils.isEmpty(editTextUserName.getText().toString())) {
                    editTextUserName.setError(getString(R.string.enter_username));

                    SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                    s.setCancelable(false);
                    s.setTitleText(getString(R.string.error));
                    s.setContentText(getString(R.string.enter_username));
                    s.setConfirmText(getString(R.string.ok));
                    s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();


                } else if (TextUtils.isEmpty(editTextPassword.getText().toString())) {
                    editTextPassword.setError(getString(R.string.enter_password));


                    SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                    s.setCancelable(false);
                    s.setTitleText(getString(R.string.error));
                    s.setContentText(getString(R.string.enter_password));
                    s.setConfirmText(getString(R.string.ok));
                    s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

                } else {
                    getAPIKeys();
                }
            }
        });

        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the two fields; saved credentials, the key and all preferences
                // are left untouched.
                editTextUserName.setText("");
                editTextPassword.setText("");
            }
        });
        // When any checked permission is missing, all seven are requested; when they are already
        // granted nothing else happens here, and the location service is not started from this
        // path.
        if (checkPermission()) {
        } else {
            requestPermission();
        }


        // INVISIBLE hides the icon but keeps its space in the layout.
        imageViewNavigation.setVisibility(View.INVISIBLE);

        String savedPassword = APIKey.getPassword();

        // Pre-fill happens only for a stored password that is non-null, non-empty and not the
        // literal text "null"; the user name is filled from APIKey under the same condition.
        if (savedPassword != null) {
            if (!savedPassword.isEmpty() && !savedPassword.equals("null")) {
                editTextUserName.setText(APIKey.getUserName());
                editTextPassword.setText(APIKey.getPassword());
            }
        }

    }

    /**
     * Opens the progress indicator and posts to the key endpoint of the server chosen by the
     * user-name prefix. It stores the returned "result" value in preferences and APIKey, then
     * calls login. The indicator is left open into login, which dismisses it on every path.
     * Without a network, only a no-internet warning is shown and nothing is posted.
     */
    private void getAPIKeys() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

            String user = editTextUserName.getText().toString();
            // At most two leading characters are taken, so a one-character name such as "X" passes
            // "X" instead of throwing, while "XY1234" passes "XY".
            String urlAPIKey = CommonMethods.getAPI(user.substring(0, Math.min(2, user.length()))) + AES_URL;
            WebServiceCall webServiceCall = WebServiceCall.getWebServiceCallInstance(urlAPIKey);
            webServiceCall.post(getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                @Override
                public void onServiceCallSucceed(String serviceName, String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A body without a "result" string throws here and is handled by the catch
                        // below.
                        String newAPIKey = obj.getString("result");
                        ApplicationPreferences appPref = ApplicationPreferences.getInstance(InspectorLoginActivity.this);
                        // The key is saved before login runs, both in preferences and in the
                        // static APIKey holder.
                        appPref.setCredentialsSaveEnabled(true);
                        appPref.saveKey(newAPIKey);
                        APIKey.setKey(newAPIKey);

                        login();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse errors are routed to the failure handler, so the indicator is
                        // dismissed and the generic failure warning appears.
                        onServiceCallFailed(serviceName, e);
                    }
                }

                @Override
                public void onServiceStatusFailed(String serviceName, String response) {
                    kProgressHUD.dismiss();
                    // If the body is not JSON or lacks "message", the exception is only printed,
                    // so the indicator closes without any dialog.
                    try {
                        JSONObject obj = new JSONObject(response);

                        SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                        s.setCancelable(false);
                        s.setTitleText(getString(R.string.error));
                        s.setContentText(obj.getString("message"));
                        s.setConfirmText(getString(R.string.ok));
                        s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onServiceCallFailed(String serviceName, Exception exception) {
                    kProgressHUD.dismiss();
                    SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                    s.setCancelable(false);
                    s.setTitleText(getString(R.string.failure));
                    s.setContentText(getString(R.string.unable_process));
                    s.setConfirmText(getString(R.string.ok));
                    s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

                }
            }, "Get Key");
        } else {

            SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
            s.setCancelable(false);
            s.setTitleText(getString(R.string.failure));
            s.setContentText(getString(R.string.no_internet));
            s.setConfirmText(getString(R.string.ok));
            s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

        }
    }

    /**
     * Re-validates the fields, builds the login request and posts it to the server for the
     * user-name prefix. On success it saves the inspector profile and continues with
     * savePanchayatVillages. Every failure path dismisses the indicator opened in getAPIKeys.
     */
    private void login() {

        // Stored in the field because savePanchayatVillages and syncBankDetails read it after the
        // response arrives.
        userName = editTextUserName.getText().toString().toUpperCase();


        String password = editTextPassword.getText().toString();
        // These checks repeat the click handler's; the indicator is already showing here, so each
        // branch dismisses it before marking the field.
        if (userName.equals("")) {
            kProgressHUD.dismiss();
            editTextUserName.requestFocus();
            editTextUserName.setError(getString(R.string.enter_username));
        } else if (password.equals("")) {
            kProgressHUD.dismiss();
            editTextPassword.requestFocus();
            editTextPassword.setError(getString(R.string.enter_password));
        } else {
            JSONObject obj = new JSONObject();
            // The state code is resolved from the user name by CommonMethods and sent with the
            // request.
            String stateCode = CommonMethods.getStateCode(getApplicationContext(), userName);

            ArrayList<String> stateAbbreviations = new ArrayList<>();
            try {
                // The allowed two-letter prefixes come from the "abbreviation" of each entry in
                // the States.json asset; if reading or parsing fails, the list stays empty and
                // every user name is rejected below.
                JSONArray jsonArrayState = new JSONArray(CommonMethods.loadJSONFromAsset(getApplicationContext(), "States.json"));

                for (int i = 0; i < jsonArrayState.length(); i++) {
                    JSONObject stateObject = jsonArrayState.getJSONObject(i);
                    String value = stateObject.getString("abbreviation");
                    stateAbbreviations.add(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new random value is made for each attempt; it is sent as-is and also mixed into
            // the password hash below.
            String random = CommonMethods.random();
            if (CommonMethods.isNetworkAvailable(getApplicationContext())) {

                // The username starts with a known state abbreviation
                if (userName.length() > 1 && stateAbbreviations.contains(userName.substring(0, 2).toUpperCase())) {
                    // The length check lets substring(0, 2) run without throwing; for "XY1234" the
                    // prefix "XY" must appear in the asset list.
                    try {

                        // The password is hashed with CommonMethods.sha512, and the value sent is
                        // that function applied to random followed by the hash. The same password
                        // therefore gives a different value on each attempt, and the server also
                        // receives random to repeat the computation.
                        String encryptedPassword = CommonMethods.sha512(password);

                        obj.put("notificationToken", "");
                        obj.put("stateShortName", userName.substring(0, 2));
                        obj.put("stateCode", stateCode);
                        obj.put("password", CommonMethods.sha512(random + encryptedPassword));
                        obj.put("userName", userName);
                        obj.put("random", random);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // The prefix comes from the field text rather than userName; the AllCaps
                    // filter makes both equal in case, so the same server is chosen as for the key
                    // request.
                    String loginAPI = CommonMethods.getAPI(editTextUserName.getText().toString().substring(0, 2)) + INSPECTOR_LOGIN_URL;
                    WebServiceCall webServiceCall = WebServiceCall.getWebServiceCallInstance(loginAPI);
                    webServiceCall.post(obj, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String serviceName, String response) {
                            // Dismissed as soon as the reply arrives, because
                            // savePanchayatVillages opens its own indicator.
                            kProgressHUD.dismiss();
                            JSONObject obj;
                            JSONArray arr;
                            String token;
                            try {
                                obj = new JSONObject(response);
                                token = obj.getString("accessToken");
                                // The access token is stored before the result array is read, so
                                // it stays saved even if a later field is missing and the failure
                                // warning appears.
                                AwaasApp.getPreferenceManager().setAccessToken(token);

                                arr = obj.getJSONArray("result");
                                // Every record rewrites the same preference keys, so with several
                                // records the values of the last one remain; credentials are saved
                                // only when at least one record exists.
                                for (int i = 0; i < arr.length(); i++) {
                                    obj = arr.getJSONObject(i);
                                    String blockName = obj.getString("block_Name");
                                    String panchayatName = obj.getString("panchayat_name");
                                    panchayatCode = obj.getString("panchayat_code");
                                    blockCode = obj.getString("block_Code");
                                    String reqAccuracy = obj.getString("Accuracy");
                                    preferences.setCredentialsSaveEnabled(true);
                                    // Password and upper-cased user name go to both preferences
                                    // and APIKey; onCreate reads APIKey to pre-fill the form next
                                    // time.
                                    preferences.savePassword(editTextPassword.getText().toString());
                                    APIKey.setPassword(editTextPassword.getText().toString());
                                    AwaasApp.getPreferenceManager().setSaveLoginAccuracy(reqAccuracy);
                                    preferences.saveUsername(editTextUserName.getText().toString().toUpperCase());
                                    APIKey.setUserName(editTextUserName.getText().toString().toUpperCase());
                                    AwaasApp.getPreferenceManager().setSaveLogin(editTextUserName.getText().toString().toUpperCase());
                                    AwaasApp.getPreferenceManager().setSaveBlockName(blockName);
                                    AwaasApp.getPreferenceManager().setSavePanchayatName(panchayatName);
                                    // The block code goes to two keys; savePanchayatVillages may
                                    // overwrite the first with the panchayat code.
                                    AwaasApp.getPreferenceManager().setBlockCode(blockCode);
                                    AwaasApp.getPreferenceManager().setBlock(blockCode);

                                    AwaasApp.getPreferenceManager().setStateName(editTextUserName.getText().toString());


                                }
                                // Runs after the loop even for an empty result, in which case
                                // panchayatCode and blockCode keep their earlier values, null on a
                                // first login.
                                savePanchayatVillages();

                            } catch (Exception e) {
                                // Non-JSON bodies or missing keys end here, showing the generic
                                // failure warning.
                                onServiceCallFailed(serviceName, e);
                            }
                        }

                        @Override
                        public void onServiceStatusFailed(String serviceName, String response) {
                            kProgressHUD.dismiss();
                            // Starts empty, so a body without "message" still produces a warning,
                            // only with no content text.
                            String responseText = "";
                            JSONObject object;
                            try {
                                object = new JSONObject(response);
                                responseText = object.getString("message");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                            s.setCancelable(false);
                            s.setTitleText(getString(R.string.failure));
                            s.setContentText(responseText);
                            s.setConfirmText(getString(R.string.ok));
                            s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();


                        }

                        @Override
                        public void onServiceCallFailed(String serviceName, Exception exception) {
                            kProgressHUD.dismiss();

                            SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                            s.setCancelable(false);
                            s.setTitleText(getString(R.string.failure));
                            s.setContentText(getString(R.string.unable_process));
                            s.setConfirmText(getString(R.string.ok));
                            s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();


                        }
                    }, "Inspector Login");
                } else {
                    // A name shorter than two characters, or one whose first two characters are
                    // not a listed abbreviation, ends here without any request.
                    kProgressHUD.dismiss();
                    SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                    s.setCancelable(false);
                    s.setTitleText(getString(R.string.failure));
                    s.setContentText(getString(R.string.wrong_username));
                    s.setConfirmText(getString(R.string.ok));
                    s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();
                }
            } else {
                // No network at this point still dismisses the indicator from getAPIKeys before
                // warning.
                kProgressHUD.dismiss();

                SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                s.setCancelable(false);
                s.setTitleText(getString(R.string.failure));
                s.setContentText(getString(R.string.no_internet));
                s.setConfirmText(getString(R.string.ok));
                s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

            }
        }
    }


    /**
     * Posts the block or panchayat code with the state and district codes to fetch the village and
     * panchayat list. It replaces the OfflineVillagesPanchayat table with that list and, when the
     * insert succeeds, continues with syncBankDetails. It depends on userName, panchayatCode and
     * blockCode set by login.
     */
    private void savePanchayatVillages() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {

            kProgressHUD = KProgressHUD.create(this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

            JSONObject obj = null;
            if (userName.equals("")) {
                Toast.makeText(getApplicationContext(), getString(R.string.login_error), Toast.LENGTH_LONG).show();
            } else {
                try {
                    obj = new JSONObject();
                    // Longer usernames belong to panchayat-level users
                    if (userName.length() > 7) {
                        // For an eight-character name such as "XY05ABCD" the panchayat code is
                        // sent and also stored as the block code, replacing what login saved; a
                        // seven-character name sends blockCode unchanged.
                        obj.put("blockCode", panchayatCode);
                        AwaasApp.getPreferenceManager().setBlockCode(panchayatCode);
                    } else {
                        obj.put("blockCode", blockCode);
                    }

                    obj.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                    // The district code here is the first four characters of the name, for example
                    // "XY05" for "XY05ABCD". A shorter name throws inside the try, so the request
                    // goes out without districtCode.
                    obj.put("districtCode", userName.substring(0, 4));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // userName has at least two characters here, since login only reaches this step
                // for names with a listed two-letter prefix.
                String offlineVillagesPanchayatAPI = CommonMethods.getAPI(userName.substring(0, 2)) + GET_VILAGES_AND_PANCHAYATS_URL;
                WebServiceCall webServiceCall = WebServiceCall.getWebServiceCallInstance(offlineVillagesPanchayatAPI);
                webServiceCall.post(obj, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                    @Override
                    public void onServiceCallSucceed(String serviceName, String response) {

                        // Dismissed before the table work because syncBankDetails opens its own
                        // indicator.
                        kProgressHUD.dismiss();
                        JSONObject obj;
                        JSONArray arr;
                        String responseText;
                        try {
                            obj = new JSONObject(response);

                            responseText = obj.getString("status");
                            if (responseText.equals("true")) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    responseText = object.getString("message");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // A missing "result" throws before the delete, so existing rows
                            // survive a malformed reply.
                            arr = obj.getJSONArray("result");
                            // The delete runs first, so the new rows fully replace the old table;
                            // syncBankDetails runs only when the helper reports a successful
                            // insert.
                            dataBaseHelper.deleteTable("OfflineVillagesPanchayat");
                            boolean isInserted = dataBaseHelper.insertOfflinePanchayatVillage(arr);

                            if (isInserted) {
                                syncBankDetails();
                            }


                        } catch (Exception e) {

                            e.printStackTrace();
                            onServiceCallFailed(serviceName, e);
                        }
                    }

                    @Override
                    public void onServiceStatusFailed(String serviceName, String response) {
                        kProgressHUD.dismiss();
                        String responseText = "";
                        try {
                            JSONObject object = new JSONObject(response);
                            responseText = object.getString("message");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The dialog is driven by this second parse; a body without "message"
                        // throws here and no dialog appears.
                        try {
                            JSONObject object = new JSONObject(response);

                            SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                            s.setCancelable(false);
                            s.setTitleText(getString(R.string.error));
                            s.setContentText(object.getString("message"));
                            s.setConfirmText(getString(R.string.ok));
                            s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onServiceCallFailed(String serviceName, Exception exception) {
                        // Network or parse failures, including those routed from the success
                        // handler, show the generic warning.
                        kProgressHUD.dismiss();
                        SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                        s.setCancelable(false);
                        s.setTitleText(getString(R.string.failure));
                        s.setContentText(getString(R.string.unable_process));
                        s.setConfirmText(getString(R.string.ok));
                        s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();
                    }
                }, "Get Villages and Panchayat");
            }
        } else {

            SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
            s.setCancelable(false);
            s.setTitleText(getString(R.string.failure));
            s.setContentText(getString(R.string.no_internet));
            s.setConfirmText(getString(R.string.ok));
            s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();

        }
    }

    /**
     * Posts the state and district codes to the branch endpoint and stores each returned branch as
     * a BankEntity through Room on a worker thread. Back on the main thread, it records the sync
     * date and opens InspectorCategory. The indicator opened here stays up until that main-thread
     * step.
     */
    private void syncBankDetails() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(this);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

            JSONObject obj = null;

            try {
                String stateCode = CommonMethods.getStateCode(getApplicationContext(), userName);
                obj = new JSONObject();
                obj.put("Bankcode", "");
                obj.put("stateCode", stateCode);
                // The district code is the state code followed by characters two and three of the
                // name, so "XY05ABCD" yields stateCode plus "05". A name under four characters
                // throws inside the try, and the request goes out without districtCode.
                String districtCode = stateCode + userName.substring(2, 4);
                obj.put("districtCode", districtCode);

            } catch (Exception e) {
                e.printStackTrace();
            }

            String syncBankAPI = CommonMethods.getAPI(userName.substring(0, 2)) + GET_BRANCH_URL;
            WebServiceCall webServiceCall = WebServiceCall.getWebServiceCallInstance(syncBankAPI);
            webServiceCall.post(obj, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                @Override
                public void onServiceCallSucceed(String serviceName, String response) {
                    // On success the indicator is not dismissed here; the runnable posted after
                    // the inserts closes it.
                    JSONArray arr;
                    try {
                        JSONObject obj = new JSONObject(response);

                        arr = obj.getJSONArray("result");
                        // Store the bank branches off the main thread, then open the category screen
                        Thread thread = new Thread(() -> {
                            try {
                                // A failing entry, such as one missing a key, stops the loop at
                                // that row. Earlier rows stay inserted, and because the catch only
                                // prints, the category screen still opens.
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject jObj = arr.getJSONObject(i);
                                    AwaasApp.getAppDatabase(mActivity).roomDao().insertBank(new BankEntity(
                                            jObj.getString("branch_code"),
                                            jObj.getString("bank_code"),
                                            jObj.getString("bank_name"),
                                            jObj.getString("branch_name"),
                                            jObj.getString("Banktype_code"),
                                            jObj.getString("bank_Type"),
                                            jObj.getString("IFSC")
                                    ));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Dismissing the indicator and starting an activity must happen on the
                            // main thread, so these steps are posted to the main looper after the
                            // inserts finish.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    kProgressHUD.dismiss();
                                    // The sync date is recorded even when the loop above stopped
                                    // early.
                                    preferences.setBankMasterSyncDateTime(DateFormat.currentDate());
                                    Intent intent = new Intent(getApplicationContext(), InspectorCategory.class);
                                    // This activity is not finished, so going back from the
                                    // category screen returns to the login form.
                                    startActivity(intent);
                                }
                            });
                        });
                        thread.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        onServiceCallFailed(serviceName, e);
                    }
                }

                @Override
                public void onServiceStatusFailed(String serviceName, String response) {
                    kProgressHUD.dismiss();
                    // A body without "message" throws and only prints, leaving no dialog after the
                    // dismissal above.
                    try {
                        JSONObject obj = new JSONObject(response);


                        SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                        s.setCancelable(false);
                        s.setTitleText(getString(R.string.error));
                        s.setContentText(obj.getString("message"));
                        s.setConfirmText(getString(R.string.ok));
                        s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceCallFailed(String serviceName, Exception exception) {
                    kProgressHUD.dismiss();
                    SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
                    s.setCancelable(false);
                    s.setTitleText(getString(R.string.failure));
                    s.setContentText(getString(R.string.unable_process));
                    s.setConfirmText(getString(R.string.ok));
                    s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();
                }
            }, "Get Villages and Panchayat");
        } else {
            SweetAlertDialog s = new SweetAlertDialog(InspectorLoginActivity.this, SweetAlertDialog.WARNING_TYPE);
            s.setCancelable(false);
            s.setTitleText(getString(R.string.failure));
            s.setContentText(getString(R.string.no_internet));
            s.setConfirmText(getString(R.string.ok));
            s.setConfirmClickListener(sDialog -> sDialog.dismissWithAnimation()).show();
        }
    }

    /**
     * Returns true only when fine and coarse location, SMS, accounts and phone-state permissions
     * are all granted. Camera is requested but not checked, so a missing camera permission alone
     * does not trigger a new request from onCreate.
     */
    private boolean checkPermission() {

        int fineLocationResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int readSmsResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_SMS);
        int accountsResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS);
        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int phoneStateResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);

        // External storage is checked but not required here
        return fineLocationResult == PackageManager.PERMISSION_GRANTED &&
                coarseLocationResult == PackageManager.PERMISSION_GRANTED &&
                readSmsResult == PackageManager.PERMISSION_GRANTED &&
                accountsResult == PackageManager.PERMISSION_GRANTED &&
                phoneStateResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests seven permissions in a fixed order; onRequestPermissionsResult reads grantResults
     * by position in this order, so adding or reordering entries shifts the indices used there.
     */
    private void requestPermission() {

        ActivityCompat.requestPermissions(InspectorLoginActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_SMS, Manifest.permission.CAMERA,
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Handles only PERMISSION_REQUEST_CODE. When all consulted results are granted it starts
     * GlobalLocationService; otherwise, if the system says a rationale is due for fine location,
     * it asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Results are read by index for the seven permissions of requestPermission()
                if (grantResults.length > 6) {
                    // Index map for requestPermission's order: 0 fine location, 1 coarse location,
                    // 2 SMS, 3 camera, 4 accounts, 5 storage, 6 phone state; index 1 is not
                    // consulted.
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean smsAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean accountsAccepted = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean storageAccepted = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    boolean phoneStateAccepted = grantResults[6] == PackageManager.PERMISSION_GRANTED;

                    if (locationAccepted && cameraAccepted && smsAccepted && accountsAccepted && storageAccepted && phoneStateAccepted) {
                        // The location service is started only when all six consulted results are
                        // granted.
                        Intent intent = new Intent(this, GlobalLocationService.class);
                        startService(intent);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // shouldShowRequestPermissionRationale is true when fine location was
                            // denied earlier and the user did not ask never to be asked again;
                            // otherwise nothing further happens.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                                alertBuilder.setMessage(getString(R.string.permission_imp)).setTitle(getString(R.string.imp_permission_req));

                                // The OK button repeats the request with six permissions, leaving
                                // out storage.
                                alertBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                                                            Manifest.permission.READ_SMS, Manifest.permission.CAMERA, Manifest.permission.GET_ACCOUNTS,
                                                            Manifest.permission.READ_PHONE_STATE},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    }
                                });
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The same six permissions are requested again straight away,
                                    // without storage.
                                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_SMS, Manifest.permission.CAMERA, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE},
                                            PERMISSION_REQUEST_CODE);
                                }


                            }
                        }
                    }
                }
                break;
        }
    }

}
