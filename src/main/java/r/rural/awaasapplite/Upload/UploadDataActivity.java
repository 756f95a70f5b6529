/*
 * Lists the surveys stored in SQLite for the logged-in user, lets the user select some or all of
 * them, and then either deletes the selected ones locally or uploads them. Each selected survey is
 * posted as a "details" array of four JSON objects. When the server accepts one, its SQLite record
 * is removed, and any Room registration entries for the same id are stamped with the server's
 * pmayid and sent in a second request by callUploadApi. The static list holds the selected ids and
 * is shared by the check-all box, the upload and delete paths, and the response callbacks, which
 * remove ids as they finish. The pending counter ties all requests of one upload to a single
 * non-cancellable progress HUD and decides when a closing dialog may finish the screen. Room work
 * runs on plain worker threads, and their results are posted back to the main looper before any
 * dialog is shown.
 */
package r.rural.awaasapplite.Upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.WebServiceCall;
import r.rural.awaasapplite.room.RoomDao;
import r.rural.awaasapplite.room.UploadDataEntity;

/**
 * Implements Constants so that REGISTRATION_URL and UPLOAD_REGISTRATION_URL can be used
 * unqualified.
 */
public class UploadDataActivity extends AppCompatActivity implements Constants {

    /**
     * Shared by upload and callUploadApi. A new HUD is created only when pending was 0, so one HUD
     * covers overlapping requests.
     */
    KProgressHUD kProgressHUD;
    /**
     * Requests of the current upload (surveys, then their registrations) still awaiting an answer.
     * The progress HUD stays and no dialog closes the screen until it is back to 0.
     */
    int pending;
    Button uploadButton, deleteButton;
    private ListView listView;
    DataBaseHelper dataBaseHelper;
    /**
     * The selected registration ids. Being static, the list outlives this activity instance, which
     * is why onResume and onBackPressed clear it. The check-all handler replaces it with the list
     * returned by getIds.
     */
    static ArrayList<String> list = new ArrayList<>();
    CheckBox allCheckBox;
    /**
     * Passed to each adapter built by the check-all handler as the checked state of its rows.
     * Every other rebuild passes false instead.
     */
    Boolean flag = false;
    //flag used for checkAll and unCheck
    ImageView navImageView;
    /**
     * Its first two characters choose the server base URL for both requests, so it must hold at
     * least two characters or substring throws.
     */
    String username;
    /**
     * Every call on it below runs inside a new worker thread, never on the main thread.
     */
    RoomDao roomDao;
    Context context;
    /**
     * Both context and mActivity refer to this activity, so the dialogs built from either belong
     * to this screen.
     */
    UploadDataActivity mActivity;
    CustomTextview titleScheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_data);

        context = this;

        username = APIKey.getUserName();
        mActivity = this;
        roomDao = AwaasApp.getAppDatabase(mActivity).roomDao();
        titleScheme = findViewById(R.id.titleScheme);
        titleScheme.setText(AwaasApp.getPreferenceManager().getSchemeCode());
        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        listView = findViewById(R.id.listView);
        allCheckBox = findViewById(R.id.checkBoxAll);
        uploadButton = findViewById(R.id.buttonUpload);
        deleteButton = findViewById(R.id.buttonDelete);
        navImageView = findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);


        // Checking the box selects every stored id for the user, and unchecking it empties the
        // selection. In both cases the adapter is rebuilt from all stored surveys.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    flag = true;
                    // The old list is cleared and the field then points at the fresh list from
                    // getIds, so the selection holds exactly the user's stored ids. For example,
                    // three stored surveys give three ids to upload.
                    list.clear();
                    list = dataBaseHelper.getIds(username);
                    ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getSurvey(list);
                    // The adapter is rebuilt, so every row is drawn checked or unchecked to match
                    // the selection.
                    UploadDataAdapter uploadDataAdapter = new UploadDataAdapter(getApplicationContext(), arrayList, flag);
                    listView.setAdapter(uploadDataAdapter);
                } else {
                    flag = false;
                    // Only the selection is emptied. The rows stay listed, now drawn unchecked.
                    list.clear();
                    ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getSurvey(dataBaseHelper.getIds(username));
                    UploadDataAdapter uploadDataAdapter = new UploadDataAdapter(getApplicationContext(), arrayList, flag);
                    listView.setAdapter(uploadDataAdapter);
                }
            }
        });      //code for show adapter after checBox checked

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing or empty adapter means nothing is stored. That is a different case
                // from nothing selected, which upload handles.
                if (listView.getAdapter() == null || listView.getAdapter().getCount() == 0) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UploadDataActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText(getString(R.string.no_data_to_upload));
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setTitleText(getString(R.string.error))
                            .setConfirmText(getString(R.string.ok))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    uploadButton.setClickable(true);
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                } else {
                    // Blocks repeat taps while requests run. The dialogs and failure callbacks
                    // inside upload make the button clickable again.
                    uploadButton.setClickable(false);
                    upload();   // call method for upload data to server
                }
            }
        });  //        code to send data to server

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same empty-list guard as for upload. Whether anything is selected is checked
                // inside deleteData.
                if (listView.getAdapter() == null || listView.getAdapter().getCount() == 0) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UploadDataActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setContentText(getString(R.string.no_data_deleting));
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setTitleText(getString(R.string.error))
                            .setConfirmText(getString(R.string.ok))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    uploadButton.setClickable(true);
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                } else {
                    deleteData();
                }

            }
        });   //  code to delete data from SqLite Db

    }

    /**
     * Takes one of three branches: no selection, network present, or no network. With a network it
     * builds and posts one request per selected id. The callbacks below then update the selection,
     * SQLite, Room and the pending count as each answer arrives.
     */
    public void upload() {
        // This checks the selection, not the stored data, so stored rows that are not ticked still
        // mean nothing is sent.
        if (list.isEmpty()) {
            uploadButton.setClickable(true);
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UploadDataActivity.this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getString(R.string.select_data_to_upload));
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setTitleText(getString(R.string.error))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            uploadButton.setClickable(true);
                            sDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        } else if (CommonMethods.isNetworkAvailable(context)) {
            // The HUD cannot be cancelled, so input is blocked until the last callback
            // dismisses it.
            kProgressHUD = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(context.getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // One request per selected id, all started at once. They share the single progress
            // HUD, and the last answer dismisses it.
            pending = list.size();
            for (String regId : list) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // All four getters read the same regId from SQLite. The array keeps them in
                    // the order particular, members, housing, inspection.
                    JSONObject particularJsonObject = dataBaseHelper.getParticularInformation(regId);
                    JSONObject memberJsonObject = dataBaseHelper.getMembersInformation(regId);
                    JSONObject housingJsonObject = dataBaseHelper.getHousingInformation(regId);
                    JSONObject inspectionJsonObject = dataBaseHelper.getInspectionInformation(regId);

                    JSONArray finalJsonArray = new JSONArray();
                    finalJsonArray.put(particularJsonObject);
                    finalJsonArray.put(memberJsonObject);
                    finalJsonArray.put(housingJsonObject);
                    finalJsonArray.put(inspectionJsonObject);

                    jsonObject.put("details", finalJsonArray);
                } catch (Exception e) {
                    // If any read or the put throws, the exception is only logged and the button
                    // is re-enabled. The request below is still posted with jsonObject as built so
                    // far, which then has no details key.
                    uploadButton.setClickable(true);
                    e.printStackTrace();
                }

                // The base URL comes from the first two characters of the username, followed by
                // REGISTRATION_URL. "Registration" is passed as the service name.
                WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPIUpload(username.substring(0, 2)) + REGISTRATION_URL)
                        .post(jsonObject, context).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                            @Override
                            public void onServiceCallSucceed(String serviceName, String response) {
                                // The callback captures its own regId, so each response removes
                                // only its own record from the selection and from SQLite. The list
                                // view is then rebuilt from the remaining ids, only the rows still
                                // selected checked.
                                list.remove(regId);
                                // Once the server accepts the survey, its SQLite copy is deleted,
                                // so the survey no longer appears in the list.
                                dataBaseHelper.deleteRecord(regId);
                                ArrayList<String> arrayList = dataBaseHelper.getIds(username);
                                // This local list shadows the static selection field for the rest
                                // of the callback. The remove above acted on the field.
                                ArrayList<HashMap<String, String>> list = dataBaseHelper.getSurvey(arrayList);
                                UploadDataAdapter uploadDataAdapter = new UploadDataAdapter(context, list, false);
                                listView.setAdapter(uploadDataAdapter);

                                // Both values stay empty when the response cannot be parsed.
                                // Because message is read first, a missing message also leaves
                                // pmayid empty, and the family ids then keep only their suffix, so
                                // 77-5 becomes -5.
                                String message = "", pmayid = "";
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    message = jsonObject.getString("message");
                                    pmayid = jsonObject.getString("pmayid");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Copied into effectively final locals so the lambda below may
                                // capture them.
                                String finalPmayid = pmayid;
                                String finalMessage = message;
                                new Thread(() -> {
                                    // Runs on the worker thread and fetches the Room entries
                                    // stored under this regId, passing false as the second
                                    // argument.
                                    List<UploadDataEntity> uploadDataList = roomDao.getAllRegistrationDataByRegNo(regId, false);

                                    for (int i = 0; i < uploadDataList.size(); i++) {
                                        // The awaasPlusId and pmayid fields both receive the same
                                        // server id.
                                        uploadDataList.get(i).setAwaasPlusId(finalPmayid);
                                        uploadDataList.get(i).setPmayid(finalPmayid);
                                        // The server id replaces the survey id before the member's
                                        // position, so pmayid 1234 and family id 77-5 give "1234-5".
                                        // These updated entities are what callUploadApi sends.
                                        String familyId = uploadDataList.get(i).getFamilyId();
                                        // A family id must contain a hyphen. Without one,
                                        // lastIndexOf returns -1 and substring(-1) throws on this
                                        // worker thread, so the main-looper post below never runs.
                                        uploadDataList.get(i).setFamilyId(finalPmayid + familyId.substring(familyId.lastIndexOf("-")));
                                    }
                                    // Back on the main thread the count drops before callUploadApi
                                    // raises it again. If this was the last survey, the HUD is
                                    // dismissed and callUploadApi at once shows a new one, with
                                    // pending going 1, then 0, then 1.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (--pending == 0) kProgressHUD.dismiss();

                                            // With no registration entries for this id, the
                                            // survey's upload is complete and the server's message
                                            // is shown.
                                            if (uploadDataList.size() > 0){
                                                callUploadApi(uploadDataList);
                                            }
                                            else{
                                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UploadDataActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                                sweetAlertDialog.setCancelable(false);
                                                sweetAlertDialog.setTitleText(getString(R.string.success))
                                                        .setContentText(finalMessage)
                                                        .setConfirmText(getString(R.string.ok))
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                uploadButton.setClickable(true);
                                                                sDialog.dismissWithAnimation();
                                                                // The screen closes only when no other request of
                                                                // this upload is still waiting. Otherwise it stays
                                                                // open for the remaining dialogs.
                                                                if (pending == 0) finish();
                                                            }
                                                        })
                                                        .show();
                                            }

                                        }
                                    });
                                }).start();


                            }

                            @Override
                            public void onServiceStatusFailed(String serviceName, String response) {
                                // The server answered with a failure status. The survey stays in
                                // SQLite and in the selection, since neither is touched on this
                                // path.
                                uploadButton.setClickable(true);
                                if (--pending == 0) kProgressHUD.dismiss();
                                try {
                                    // If the response is not JSON or has no message, the exception
                                    // is only logged and no dialog appears, so nothing calls
                                    // finish from this path.
                                    JSONObject object = new JSONObject(response);
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UploadDataActivity.this, SweetAlertDialog.WARNING_TYPE)
                                            .setContentText(object.getString("message"));
                                    sweetAlertDialog.setCancelable(false);
                                    sweetAlertDialog.setTitleText(getString(R.string.failure))
                                            .setConfirmText(getString(R.string.ok))
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.dismissWithAnimation();
                                                    if (pending == 0) finish();
                                                }
                                            })
                                            .show();

                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }

                            @Override
                            public void onServiceCallFailed(String serviceName, Exception e) {
                                // On a network or call error, as with a failure status, the survey
                                // stays both stored and selected.
                                uploadButton.setClickable(true);
                                if (--pending == 0) kProgressHUD.dismiss();
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setContentText(getString(R.string.unable_process));
                                sweetAlertDialog.setCancelable(false);
                                sweetAlertDialog.setTitleText(getString(R.string.failure))
                                        .setConfirmText(getString(R.string.ok))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                // Unlike the other closing dialogs, this one does
                                                // not finish the activity, so the user can try
                                                // again.
                                                sDialog.dismissWithAnimation();
                                            }
                                        })
                                        .show();
                            }
                        }, "Registration");


            }
        }
        else {
            // Without a network nothing is sent and pending is left untouched.
            uploadButton.setClickable(true);
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UploadDataActivity.this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getString(R.string.no_internet));
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setTitleText(getString(R.string.failure))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        }
    }

    // Uploads the stored registration data once the survey has been uploaded
    private void callUploadApi(List<UploadDataEntity> dataToUpload) {
        // Gson turns the stamped entities into a JSON string with HTML escaping off, so characters
        // such as < and = are kept as they are. org.json then reparses the string because post
        // takes a JSONArray here.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strJsonArray = gson.toJson(dataToUpload);

        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(strJsonArray);
        } catch (JSONException e) {
            // A JSONException is rethrown as an unchecked exception and is not caught anywhere in
            // this class.
            throw new RuntimeException(e);
        }


        // Network is checked again here, because this call starts only after the survey's answer
        // and its Room read.
        if (CommonMethods.isNetworkAvailable(getApplicationContext())) {

            // A HUD still shown for other requests of this upload covers this one as well.
            if (pending++ == 0) kProgressHUD = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

            // This URL uses getAPI rather than getAPIUpload, followed by UPLOAD_REGISTRATION_URL.
            // The service name passed is "Get Villages and Panchayat".
            WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(username.substring(0, 2)) + UPLOAD_REGISTRATION_URL)
                    .post(jsonArray, getApplicationContext()).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String serviceName, String response) {
                            // The count drops before the Room deletes start, so each dialog's
                            // finish check sees the lowered value.
                            if (--pending == 0) kProgressHUD.dismiss();
                            try {
                                // One worker thread per entity. Each posts its own success dialog,
                                // so several entities give several dialogs, and each one finishes
                                // the activity once no request is pending.
                                for (UploadDataEntity model : dataToUpload) {
                                    new Thread(() -> {

                                        // The registration was sent, so its Room entry is removed
                                        // by regId.
                                        roomDao.deleteDataToUploadByRegNo(model.getRegId(), false);
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE)
                                                        .setTitleText(getString(R.string.success))
                                                        .setContentText("Survey and Registration Data Uploaded Successfully")
                                                        .setConfirmText(getString(R.string.ok))
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                sDialog.dismissWithAnimation();
                                                                if (pending == 0) finish();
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
                        public void onServiceStatusFailed(String serviceName, String response) {
                            // The server refused the registrations, so each entry is replaced in
                            // Room rather than dropped.
                            if (--pending == 0) kProgressHUD.dismiss();

                            for (UploadDataEntity model : dataToUpload) {
                                new Thread(() -> {

                                    // Deleting and then inserting replaces the stored entry with
                                    // the in-memory one, which carries the new pmayid, awaasPlusId
                                    // and family id.
                                    roomDao.deleteDataToUploadByRegNo(model.getRegId(), false);
                                    // Kept, stamped with the pmayid, as a registration of an
                                    // uploaded survey, to be sent again from there.
                                    model.setSurveyUploaded(true);
                                    roomDao.insertDataToUpload(model);
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {

                                                // A non-JSON response or a missing message means no
                                                // dialog for this entity, and nothing finishes the
                                                // screen from here.
                                                JSONObject object = new JSONObject(response);
                                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                                                        .setTitleText(getString(R.string.failure))
                                                        .setContentText(object.getString("message"))
                                                        .setConfirmText(getString(R.string.ok))
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                sDialog.dismissWithAnimation();
                                                                if (pending == 0) finish();
                                                            }
                                                        });
                                                sweetAlertDialog.setCancelable(false);
                                                sweetAlertDialog.show();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }).start();
                            }

                        }

                        @Override
                        public void onServiceCallFailed(String serviceName, Exception e) {
                            // On a call error the entries are kept in the same way as for a
                            // failure status.
                            if (--pending == 0) kProgressHUD.dismiss();
                            for (UploadDataEntity model : dataToUpload) {
                                new Thread(() -> {

                                    roomDao.deleteDataToUploadByRegNo(model.getRegId(), false);
                                    // Kept, stamped with the pmayid, as a registration of an
                                    // uploaded survey, to be sent again from there.
                                    model.setSurveyUploaded(true);
                                    roomDao.insertDataToUpload(model);
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Titled success because the survey part went through.
                                            // Only the registrations are left for a later retry.
                                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                                                    .setTitleText(getString(R.string.success))
                                                    .setContentText("Survey data uploaded successfully. Registration data upload failed. You can retry from 'Registration of Uploaded Survey'")
                                                    .setConfirmText(getString(R.string.ok))
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sDialog.dismissWithAnimation();
                                                            if (pending == 0) finish();
                                                        }
                                                    });
                                            sweetAlertDialog.setCancelable(false);
                                            sweetAlertDialog.show();
                                        }
                                    });

                                }).start();
                            }

                            }
                    }, "Get Villages and Panchayat");

        } else {
            // pending was not raised on this path, so tapping OK finishes the screen when no other
            // request is still waiting.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.failure))
                    .setContentText(getString(R.string.no_internet))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            if (pending == 0) finish();
                        }
                    });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }
    }

    /**
     * Removes each selected survey from SQLite and its registration entries from Room. No server
     * call is made.
     */
    private void deleteData() {
        if (list.isEmpty()) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText(getString(R.string.select_data_to_delete));
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setTitleText(getString(R.string.error))
                    .setConfirmText(getString(R.string.ok))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            uploadButton.setClickable(true);
                            sDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        } else {
            // iterate over a copy since entries are removed from the list inside the loop
            for (String regId : new ArrayList<>(list)) {
                dataBaseHelper.deleteRecord(regId);
                // This is the static field. The local list declared further down is not yet in
                // scope here.
                list.remove(regId);

                // Delete data from Room
                new Thread(() -> {
                    // The worker thread reads the Room entries for this id and deletes them one at
                    // a time, each by its own regId.
                    List<UploadDataEntity> uploadDataList = roomDao.getAllRegistrationDataByRegNo(regId, false);
                    for (int i = 0; i < uploadDataList.size(); i++) {

                        roomDao.deleteDataToUploadByRegNo(uploadDataList.get(i).getRegId(), false);
                    }
                    // The posted runnable is empty, so nothing on the main thread waits for these
                    // deletes.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                }).start();



                // Shown inside the loop, so three selected surveys give three stacked success
                // dialogs.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setContentText(getString(R.string.successfully_deleted));
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setTitleText(getString(R.string.success))
                        .setConfirmText(getString(R.string.ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();

                // The list view is rebuilt from what is left in SQLite, the rows still selected
                // checked.
                ArrayList<String> arrayList = dataBaseHelper.getIds(username);
                ArrayList<HashMap<String, String>> list = dataBaseHelper.getSurvey(arrayList);
                UploadDataAdapter uploadDataAdapter = new UploadDataAdapter(this, list, false);
                listView.setAdapter(uploadDataAdapter);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.clear();
        ArrayList<String> arrayList = dataBaseHelper.getIds(username);
        ArrayList<HashMap<String, String>> list = dataBaseHelper.getSurvey(arrayList);
        UploadDataAdapter uploadDataAdapter = new UploadDataAdapter(this, list, false);
        listView.setAdapter(uploadDataAdapter);
    }

    @Override
    public void onBackPressed() {
        // The static selection is cleared on leaving, so it holds no old ids when the activity is
        // next created.
        super.onBackPressed();
        list.clear();
    }
}
