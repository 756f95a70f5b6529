/*
 * Downloads two reference lists from the web service that the user name's first two characters
 * select: beneficiaries for the user's block (and panchayat, for long user names) and bank
 * branches for the user's district. Each download fully replaces a local Room table. onCreate
 * reads both tables on a background thread and then, on the main thread, turns each sync icon
 * green and shows its saved time if that table has rows. Each sync method builds a JSON body,
 * shows a progress HUD, posts the request asynchronously and dismisses the HUD in every callback.
 * It then writes the rows on a new thread and posts the icon and date update back to the main
 * thread.
 */
package r.rural.awaasapplite.Registration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.droidbyme.dialoglib.DroidDialog;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.ApplicationPreferences;
import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.Util.WebServiceCall;
import r.rural.awaasapplite.room.BankEntity;
import r.rural.awaasapplite.room.BeneficiaryEntity;
import r.rural.awaasapplite.room.RoomDao;

public class SyncForRegistrationActivity extends AppCompatActivity {
    ImageView imageViewBenfSync;
   ImageView imageViewBankSync;
   SyncForRegistrationActivity mActivity;
   /**
    * Both sync methods share this field, and each call creates a new HUD here. The HUD is built
    * with setCancellable(false), so the back button does not close it; only the request's
    * callbacks dismiss it.
    */
   KProgressHUD kProgressHUD;
   TextView benefDateTextView;
   TextView BankDateTextView;
   Button buttonSubmit;
   /**
    * The user name drives every request. Characters 0–1 choose the API base, characters 2–3 form
    * part of the district code, and a length over seven adds the panchayat filter.
    */
   String userName;

    DataBaseHelper dataBaseHelper;
    ApplicationPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_for_registration);

        mActivity=this;
        userName=APIKey.getUserName();
        dataBaseHelper=new DataBaseHelper(this);
        preferences=ApplicationPreferences.getInstance(this);
        imageViewBenfSync=findViewById(R.id.imageViewBenfSync);
        imageViewBankSync=findViewById(R.id.imageViewBankSync);
        benefDateTextView=findViewById(R.id.benefDateTextView);
        BankDateTextView=findViewById(R.id.BankDateTextView);
        buttonSubmit=findViewById(R.id.buttonSubmit);

        imageViewBenfSync.setOnClickListener(view -> {
            syncBeneficiaryDetails();
        });

        imageViewBankSync.setOnClickListener(view -> {
            syncBankDetails();
        });
        // Opens the registration screen whether or not either table has been synced.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity,Registration_UploadedSurvey.class);
                startActivity(intent);
            }
        });

        // Room queries are run off the main thread, and the results are posted back through the
        // main looper because views may only be changed on the UI thread. An empty table keeps the
        // layout's default icon and date text.
        new Thread(() -> {
            RoomDao roomDao = AwaasApp.getAppDatabase(mActivity).roomDao();
            List<BeneficiaryEntity>  benfList=roomDao.getAllBeneficiary();
            List<BankEntity> bankBranches=roomDao.getAllBankBranches();
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            if(benfList.size()>0)
                            {
                                imageViewBenfSync.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_sync));
                                benefDateTextView.setText(preferences.getPmJanmanBenfSyncDateTime());
                            }
                            if(bankBranches.size()>0)
                            {
                                imageViewBankSync.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_sync));
                                BankDateTextView.setText(preferences.getBankMasterSyncDateTime());
                            }
                        }
                    });
        }).start();



    }

    /**
     * Builds the request from the state code, the block code and an optional panchayat code, then
     * replaces the beneficiary table with the reply's "result" array. If there is no network, it
     * only shows a dialog.
     */
    private void syncBeneficiaryDetails() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDetailsLabel(getString(R.string.loading_data)).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);
            kProgressHUD.show();
            JSONObject jsonObject = null;
            try {

                jsonObject = new JSONObject();
                jsonObject.put("stateCode", CommonMethods.getStateCode(getApplicationContext(), userName));
                CommonMethods.getStateCode(getApplicationContext(),userName);
                // The state code is sent on its own as stateCode and is also used as the prefix of
                // blockcode.
                String stateCode=CommonMethods.getStateCode(getApplicationContext(),userName);
                String savedBlockCode=AwaasApp.getPreferenceManager().getBlockCode();
                // Characters 2 to 6 of the saved block code are kept. For example, "1234567" with
                // state code "09" gives blockcode "0934567". A saved code shorter than seven
                // characters throws here; the catch only logs it, so the request is still sent
                // with just the keys that were put before the throw.
                savedBlockCode=savedBlockCode.substring(2,7);
                String blockCode=stateCode+savedBlockCode;
                jsonObject.put("blockcode",blockCode);
                // Same length test as the header on the options screen: long user names filter by
                // their panchayat code from the database, and shorter ones send an empty
                // panchayatcode.
                if(userName.length()>7) {
                    jsonObject.put("panchayatcode", dataBaseHelper.getPanchayatName().get("panchayatCode"));
                }
                else
                {
                    jsonObject.put("panchayatcode","");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The URL is the state's API base, chosen by the user name's first two characters,
            // plus the beneficiary endpoint. The final string is the service name passed through
            // to the callbacks.
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0,2)) + Constants.GET_BENF_DATA_URL).post(jsonObject, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                @Override
                public void onServiceCallSucceed(String serviceName, String response) {
                    // The HUD is dismissed first in every callback, so it closes whatever the
                    // outcome.
                    kProgressHUD.dismiss();
                    try {
                        JSONObject responseJsonObject = new JSONObject(response);


                        // If "result" is missing or is not an array, this throws before any thread
                        // starts, and the catch below shows the "No Data Found" dialog; the table
                        // is not touched.
                        JSONArray jsonArray=responseJsonObject.getJSONArray("result");
                        // Delete then insert, in one transaction, gives a full replace. An empty
                        // array leaves the table empty. A row missing one of the keys rolls the
                        // whole replace back, keeping the earlier table: an error is shown and the
                        // icon and date are left as they were.
                        new Thread(() -> {
                            try {
                                AwaasApp.getAppDatabase(mActivity).runInTransaction(() -> {
                                    AwaasApp.getAppDatabase(mActivity).roomDao().deleteAllSyncedBeneficiary();
                                    for (int i =0; i < jsonArray.length(); i++) {
                                        JSONObject jObj = jsonArray.getJSONObject(i);
                                        AwaasApp.getAppDatabase(mActivity).roomDao().insertBeneficiary(new BeneficiaryEntity(jObj.getString("Faimilyid"),jObj.getString("AwaasPlusId"),jObj.getString("benPMAYID"),jObj.getString("Beneficiary_name")
                                                ,jObj.getString("relationship_head"),jObj.getString("block_code"),jObj.getString("panchayat_code"),jObj.getString("aadhar_no"),jObj.getString("panchayatName")));
                                    }
                                    // Returning a value selects the Callable form of
                                    // runInTransaction. That form lets the checked JSONException
                                    // from getString propagate, which rolls the transaction back.
                                    return null;
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Dialogs must be built on the main thread, so the failure is
                                // posted there instead of being shown from the worker.
                                new Handler(Looper.getMainLooper()).post(() -> syncFailed());
                                return;
                            }
                            new Handler(Looper.getMainLooper())
                                    .post(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageViewBenfSync.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_sync));
                                            // The same formatted date is saved and shown. onCreate
                                            // reads it back from preferences the next time the
                                            // screen opens.
                                            preferences.setPmJanmanBenfSyncDateTime(DateFormat.currentDate());
                                            benefDateTextView.setText(DateFormat.currentDate());

                                        }
                                    });
                           }).start();

                        // This runs right away on the calling thread while the write thread may
                        // still be running. A reply that carries both a "result" array and the
                        // message "No Data Found" still replaces the table, which may leave it
                        // empty, and turns the icon green, and it also shows this dialog.
                        if ((responseJsonObject.has("message")) && TextUtils.equals(responseJsonObject.getString("message"), "No Data Found")) {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setTitleText(getString(R.string.error));
                            sweetAlertDialog.setContentText("No Data Found for Registration");
                            sweetAlertDialog.setConfirmText(getString(R.string.ok));
                            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                                sDialog.dismissWithAnimation();
                            }).show();
                        }
                    } catch (Exception e) {
                        // Any parse failure, including a missing "result", ends here and shows the
                        // same "No Data Found" text.
                        e.printStackTrace();

                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setTitleText(getString(R.string.error));
                        sweetAlertDialog.setContentText("No Data Found for Registration");
                        sweetAlertDialog.setConfirmText(getString(R.string.ok));
                        sweetAlertDialog.setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                        }).show();
                    }
                }

                @Override
                public void onServiceStatusFailed(String serviceName, String response) {
                    // The server's own "message" is shown. If the reply is not JSON or has no
                    // "message", the exception is only logged and no dialog appears.
                    kProgressHUD.dismiss();
                    try {
                        JSONObject errorJson = new JSONObject(response);
                        new DroidDialog.Builder(mActivity)
                                .icon(R.drawable.info_icon)
                                .title(getString(R.string.failure))
                                .content(errorJson.getString("message"))
                                .cancelable(false, false)
                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                    @Override
                                    public void onPositive(Dialog droidDialog) {
                                        droidDialog.dismiss();
                                    }
                                })
                                .color(ContextCompat.getColor(mActivity, R.color.app_color),
                                        ContextCompat.getColor(mActivity, R.color.white),
                                        ContextCompat.getColor(mActivity, R.color.colorPrimary))
                                .animation(7)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceCallFailed(String serviceName, Exception e) {
                    // A transport-level failure shows a generic message. Nothing is written, so
                    // the table, icon and date stay as they were.
                    kProgressHUD.dismiss();
                    new DroidDialog.Builder(mActivity)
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
                            .color(ContextCompat.getColor(mActivity, R.color.app_color),
                                    ContextCompat.getColor(mActivity, R.color.white),
                                    ContextCompat.getColor(mActivity, R.color.colorPrimary))
                            .animation(7)
                            .show();
                }
            }, "Get Villages and Panchayat");
        } else {
            // With no network, no HUD is shown and no request is sent.
            new DroidDialog.Builder(mActivity)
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
                    .color(ContextCompat.getColor(mActivity, R.color.app_color),
                            ContextCompat.getColor(mActivity, R.color.white),
                            ContextCompat.getColor(mActivity, R.color.colorPrimary))
                    .animation(7)
                    .show();
        }
    }

    /**
     * Requests every bank branch in the user's district (Bankcode is sent empty) and replaces the
     * bank table with the reply. It has no network check dialog path of its own beyond the offline
     * message below.
     */
    private void syncBankDetails() {
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            kProgressHUD = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDetailsLabel(getString(R.string.loading_data)).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);
            kProgressHUD.show();
            JSONObject jsonObject = null;
            try {
                String stateCode = CommonMethods.getStateCode(getApplicationContext(), userName);
                jsonObject = new JSONObject();
                jsonObject.put("Bankcode", "");
                jsonObject.put("stateCode", stateCode);
                // The district code is the state code followed by the user name's third and fourth
                // characters. For example, state "09" and characters "12" give "0912". A user name
                // shorter than four characters throws here; the catch only logs it, and the
                // request is still sent with the keys already put.
                jsonObject.put("districtCode", stateCode + userName.substring(2,4));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same pattern as the beneficiary sync: the state's API base plus the branch endpoint.
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0,2)) + Constants.GET_BRANCH_URL).post(jsonObject, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                @Override
                public void onServiceCallSucceed(String serviceName, String response) {
                    kProgressHUD.dismiss();
                    try {

                        JSONObject responseJsonObject = new JSONObject(response);
                        // A missing or malformed "result" throws before the table is touched and
                        // falls to the catch, which shows an error.
                        JSONArray jsonArray=responseJsonObject.getJSONArray("result");
                        // This path does not check for "No Data Found". An empty "result" array
                        // runs the loop zero times, commits an empty table and still turns the
                        // icon green with a new date.
                        new Thread(() -> {
                            try {
                                AwaasApp.getAppDatabase(mActivity).runInTransaction(() -> {
                                    AwaasApp.getAppDatabase(mActivity).roomDao().deleteAllSyncedBanks();
                                    for (int i =0; i < jsonArray.length(); i++) {
                                        JSONObject jObj = jsonArray.getJSONObject(i);
                                        // All seven keys must be present in every row; if one is
                                        // missing, getString throws and the whole replace is
                                        // rolled back, so the old branches are kept.
                                        AwaasApp.getAppDatabase(mActivity).roomDao().insertBank(new BankEntity(jObj.getString("branch_code"),jObj.getString("bank_code"),jObj.getString("bank_name")
                                                ,jObj.getString("branch_name"),jObj.getString("Banktype_code"),jObj.getString("bank_Type"),jObj.getString("IFSC")));
                                    }
                                    // As above, the Callable form is used so that JSONException
                                    // can escape the lambda and undo the delete.
                                    return null;
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The rollback is reported on the main thread; the icon and date
                                // are not changed.
                                new Handler(Looper.getMainLooper()).post(() -> syncFailed());
                                return;
                            }
                            new Handler(Looper.getMainLooper())
                                    .post(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageViewBankSync.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.green_sync));
                                            preferences.setBankMasterSyncDateTime(DateFormat.currentDate());
                                            BankDateTextView.setText(DateFormat.currentDate());

                                        }
                                    });
                        }).start();

                       } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the beneficiary path, a parse failure here shows the generic
                        // "unable to process" text through syncFailed, not "No Data Found".
                        syncFailed();
                    }
                }

                @Override
                public void onServiceStatusFailed(String serviceName, String response) {
                    // A status failure shows the server's "message" if it can be parsed; otherwise
                    // the error is only logged.
                    kProgressHUD.dismiss();

                    try {
                        JSONObject errorJson = new JSONObject(response);
                        new DroidDialog.Builder(mActivity)
                                .icon(R.drawable.info_icon)
                                .title(getString(R.string.failure))
                                .content(errorJson.getString("message"))
                                .cancelable(false, false)
                                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                    @Override
                                    public void onPositive(Dialog droidDialog) {
                                        droidDialog.dismiss();
                                    }
                                })
                                .color(ContextCompat.getColor(mActivity, R.color.app_color),
                                        ContextCompat.getColor(mActivity, R.color.white),
                                        ContextCompat.getColor(mActivity, R.color.colorPrimary))
                                .animation(7)
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onServiceCallFailed(String serviceName, Exception e) {
                    // A transport failure leaves the bank table, icon and date unchanged.
                    kProgressHUD.dismiss();
                    new DroidDialog.Builder(mActivity)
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
                            .color(ContextCompat.getColor(mActivity, R.color.app_color),
                                    ContextCompat.getColor(mActivity, R.color.white),
                                    ContextCompat.getColor(mActivity, R.color.colorPrimary))
                            .animation(7)
                            .show();
                }
            }, "Get Villages and Panchayat");
        } else {
            // With no network, no request is sent and the saved branches stay as they were.
            new DroidDialog.Builder(mActivity)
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
                    .color(ContextCompat.getColor(mActivity, R.color.app_color),
                            ContextCompat.getColor(mActivity, R.color.white),
                            ContextCompat.getColor(mActivity, R.color.colorPrimary))
                    .animation(7)
                    .show();
        }
    }

    /**
     * Tells the user that a reply could not be stored; the table and its icon and date stay as they
     * were.
     */
    private void syncFailed() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE);
        // setCancelable(false) means the back button does not close the alert; only its OK button
        // dismisses it.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setTitleText(getString(R.string.error));
        sweetAlertDialog.setContentText(getString(R.string.unable_process));
        sweetAlertDialog.setConfirmText(getString(R.string.ok));
        sweetAlertDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismissWithAnimation();
        }).show();
    }
}
