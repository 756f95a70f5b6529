/*
 * Shows registrations saved on the device and lets the user tick rows. Ticked rows can be deleted
 * from the local Room tables, or posted to the registration upload endpoint and then deleted
 * locally once the server accepts them. onCreate wires a shared list into UploadAdapter and loads
 * the rows on a background thread, posting them back to the main looper. Both buttons read that
 * list, whose checked flags the adapter's checkboxes set; deleteData and uploadData filter on the
 * flag. callUploadApi makes the network call and runs the follow-up deletions on background
 * threads, posting each result dialog to the main thread.
 */
package r.rural.awaasapplite.Registration;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.droidbyme.dialoglib.DroidDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Registration.Adapter.UploadAdapter;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.WebServiceCall;
import r.rural.awaasapplite.room.RoomDao;
import r.rural.awaasapplite.room.UploadDataEntity;

public class UploadRegDataActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<UploadDataEntity> uploadDataList;
    UploadAdapter uploadAdapter;
    /**
     * Holds this activity so the anonymous classes and lambdas below can use it as a Context.
     */
    UploadRegDataActivity mActivity;
    Button buttonDelete, buttonUpload;

    /**
     * Read once in onCreate; its first two characters pick the API base address in callUploadApi.
     */
    String userName;
    RoomDao roomDao;
    KProgressHUD kProgressHUD;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_reg_data);

        recyclerView = findViewById(R.id.recyclerView);
        mActivity = this;
        // Obtained once here and then used from the background threads started by the load, delete
        // and upload paths.
        roomDao = AwaasApp.getAppDatabase(mActivity).roomDao();
        userName = APIKey.getUserName();

        buttonDelete = findViewById(R.id.buttonDelete);
        buttonUpload = findViewById(R.id.buttonUpload);

        uploadDataList = new ArrayList<>();
        // The adapter keeps this exact list instance, so rows must be added to it in place rather
        // than replaced for notifyDataSetChanged to show them.
        uploadAdapter = new UploadAdapter(mActivity, uploadDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(uploadAdapter);

        buttonDelete.setOnClickListener(view -> {
            // The list is empty both when nothing is stored and when the background load has not
            // yet posted its rows, so an early tap also reaches this no-data dialog, whose OK
            // closes the screen.
            if (uploadDataList.size() > 0) {
                deleteData();
            } else {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.error))
                        .setContentText(getString(R.string.no_data_deleting))
                        .setConfirmText(getString(R.string.ok))
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            finish();
                        });
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();
            }
        });

        buttonUpload.setOnClickListener(view -> {
            // This counts every stored row, ticked or not; the ticked filter happens in
            // uploadData.
            if (uploadDataList.size() > 0) {
                uploadData();
            } else {

                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.error))
                        .setContentText(getString(R.string.no_data_to_upload))
                        .setConfirmText(getString(R.string.ok))
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            finish();
                        });
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();
            }
        });

        // The Room query runs off the main thread. The rows are added to the list, and the adapter
        // notified, on the main looper, where the adapter and the buttons read the list.
        new Thread(() -> {
            List<UploadDataEntity> offlineRegData = roomDao.getAllRegistrationData(true);
            new Handler (Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    uploadDataList.addAll(offlineRegData);
                    uploadAdapter.notifyDataSetChanged();
                }
            });
        }).start();
    }

    private void deleteData(){
        // The ticked entities are collected first, so the deletes below work from a fixed snapshot
        // of the selection.
        ArrayList<UploadDataEntity> dataToDelete = new ArrayList<>();

        for(int i = 0; i<uploadDataList.size(); i++){
            if(uploadDataList.get(i).isChecked()){
                dataToDelete.add(uploadDataList.get(i));
            }
        }
        if(dataToDelete.size() > 0){
            for(UploadDataEntity model: dataToDelete){

                // The delete runs off the main thread, one thread per selected row, keyed by
                // family id. Each thread posts its own success dialog, and OK on any of them
                // finishes the activity. For example, with three rows ticked, three threads run
                // and three dialogs are posted.
                new Thread(() -> {
                    roomDao.deleteDataToUpload(model.getFamilyId());
                    new Handler (Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getString(R.string.success))
                                    .setContentText(getString(R.string.data_deleted))
                                    .setConfirmText(getString(R.string.ok))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            finish();
                                        }
                                    });
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.show();
                        }
                    });
                }).start();
            }
        }else{
            // Unlike the same case in uploadData, confirming this warning also closes the screen.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.error))
                    .setContentText(getString(R.string.select_data_to_delete))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                        finish();
                    });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }
    }

    private void uploadData(){
        // Same ticked-row filter as deleteData; only this selection is serialized and sent.
        ArrayList<UploadDataEntity> dataToUpload = new ArrayList<>();
        for(int i = 0; i<uploadDataList.size(); i++){
            if(uploadDataList.get(i).isChecked()){
                dataToUpload.add(uploadDataList.get(i));
            }
        }
        if(dataToUpload.size() > 0){
            callUploadApi(dataToUpload);

        }else{
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.error))
                    .setContentText(getString(R.string.select_data_to_upload))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmClickListener(sDialog -> {
                        // Only dismisses the dialog, leaving the list open so the user can tick
                        // rows and try again.
                        sDialog.dismissWithAnimation();
                    });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }
    }

    private void callUploadApi(ArrayList<UploadDataEntity> dataToUpload){
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strJsonArray = gson.toJson(dataToUpload);

        JSONArray jArray = null;
        try {
            // The Gson text is parsed again into an org.json JSONArray, the type passed to post
            // below; its fields are whatever Gson reads from UploadDataEntity.
            jArray = new JSONArray(strJsonArray);
        } catch (JSONException e) {
            // The parse error is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e);
        }
        // Connectivity is checked only after serialization. When offline, the rows stay stored and
        // ticked and a no-internet dialog is shown.
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {
            // A non-cancellable spinner blocks further taps until one of the three callbacks below
            // dismisses it; each of them does.
            kProgressHUD = KProgressHUD.create(mActivity);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // userName needs at least two characters. For a name such as AB1234, the prefix AB
            // goes to CommonMethods.getAPI, and the upload path from Constants is appended to the
            // address it returns.
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(userName.substring(0, 2)) + Constants.UPLOAD_REGISTRATION_URL)
                    .post(jArray, getApplicationContext())
                    .executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String serviceName, String responseData) {
                            // responseData is not read here. Each uploaded row is removed by
                            // family id from the upload table and from the synced beneficiary
                            // data, again on one thread per row. Each thread posts its own success
                            // dialog, whose OK finishes the activity.
                            kProgressHUD.dismiss();
                            try {
                                for(UploadDataEntity model: dataToUpload){
                                    new Thread(() -> {
                                        roomDao.deleteDataToUpload(model.getFamilyId());
                                        roomDao.deleteSyncedBeneficiaryByFamilyId(model.getFamilyId());

                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE)
                                                        .setTitleText(getString(R.string.success))
                                                        .setContentText("Registration Data Uploaded Successfully")
                                                        .setConfirmText(getString(R.string.ok))
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                sDialog.dismissWithAnimation();
                                                                finish();
                                                            }
                                                        });
                                                sweetAlertDialog.setCancelable(false);
                                                sweetAlertDialog.show();
                                            }
                                        });
                                    }).start();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onServiceStatusFailed(String serviceName, String jsonData) {
                            kProgressHUD.dismiss();
                            try {
                                // The error body is parsed as a JSON object and its message field
                                // is shown as is. If it is not JSON or has no message, the
                                // exception is printed, no dialog appears, and the rows stay on
                                // the list for another try.
                                JSONObject jsonObject = new JSONObject(jsonData);
                                new DroidDialog.Builder(mActivity)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.error))
                                        .content(jsonObject.getString("message"))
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
                            // On a transport-level failure a fixed unable-to-process message is
                            // shown, and local data is left untouched for a later retry.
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
}
