/*
 * Lists survey records stored for web sync, lets the user tick some or all of them, and then
 * either posts each ticked record to the server or deletes it locally. The selection lives in the
 * static list field: UploadWebSyncDataAdapter reads it to set each row's tick and writes to it
 * when a row's checkbox changes. After any change to the stored records, the activity reloads the
 * current user's ids with getWebSyncIds, turns them into rows with getSurveyWebSync and sets a
 * fresh adapter. onResume empties the selection and does this reload, so the first list the user
 * sees is built there rather than in onCreate.
 */
package r.rural.awaasapplite.UploadWebSync;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.droidbyme.dialoglib.DroidDialog;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.WebServiceCall;

public class UploadWebSyncDataActivity extends AppCompatActivity implements Constants {

    ListView listView;
    CheckBox allCheckBox;
    Button uploadButton;
    Button deleteButton;
    KProgressHUD kProgressHUD;
    /**
     * The regIds currently ticked. It is static so the adapter can reach it through the class
     * name, and so it outlives any one activity instance; onResume clears it. Entries are kept
     * unique by the adapter's contains check before adding.
     */
    static ArrayList<String> list = new ArrayList<>();
    Context context;
    /**
     * Mirrors the select-all checkbox and is handed to each adapter built by that checkbox's
     * listener.
     */
    Boolean flag = false;
    String username;
    ImageView navImageView;
    DataBaseHelper dataBaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_data);
        context = this;
        // The user name filters which pending ids are loaded, and its first two characters choose
        // the server base URL in upload, so it must be at least two characters long or substring
        // throws.
        username = APIKey.getUserName();
        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        listView = findViewById(R.id.listView);
        allCheckBox = findViewById(R.id.checkBoxAll);
        uploadButton = findViewById(R.id.buttonUpload);
        deleteButton = findViewById(R.id.buttonDelete);

        navImageView = findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);

        // Select-all replaces or empties the whole selection and rebuilds the adapter, so every
        // visible tick is reset to match.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    flag = true;
                    // The selection becomes every pending id for this user. When the adapter binds
                    // rows, each regId is found in this list and its box is ticked; the row
                    // listener then sees the id already present and adds nothing.
                    list = dataBaseHelper.getWebSyncIds(username);

                    ArrayList<HashMap<String,String>> arrayList = dataBaseHelper.getSurveyWebSync(list);
                    UploadWebSyncDataAdapter uploadDataAdapter = new UploadWebSyncDataAdapter(UploadWebSyncDataActivity.this,arrayList,flag);
                    listView.setAdapter(uploadDataAdapter);
                } else {
                    flag = false;
                    // Every pending record is listed again, as before "all" was ticked.
                    ArrayList<HashMap<String,String>> arrayList = dataBaseHelper.getSurveyWebSync(dataBaseHelper.getWebSyncIds(username));
                    // The ids for the rows are fetched straight from the database and not from
                    // list, so emptying the selection here does not shrink the list that is shown.
                    list.clear();
                    // Rows are bound unticked, matching the emptied selection.
                    UploadWebSyncDataAdapter uploadDataAdapter = new UploadWebSyncDataAdapter(UploadWebSyncDataActivity.this,arrayList,flag);
                    listView.setAdapter(uploadDataAdapter);
                }
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a second tap cannot start another batch while one is running. Each
                // branch of upload sets it clickable again: an empty selection, no network, a JSON
                // build error, and each of the three request callbacks.
                uploadButton.setClickable(false);
                upload();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData();
            }
        });
    }

    public void upload() {
        // An empty selection sends nothing and only shows a short message.
        if (list.isEmpty()) {
            uploadButton.setClickable(true);
            Toast.makeText(context, context.getString(R.string.select_data_to_upload), Toast.LENGTH_SHORT).show();
        } else {


            if (CommonMethods.isNetworkAvailable(context)) {
                // One progress indicator covers the whole batch. It cannot be cancelled, and every
                // request callback calls dismiss on this same instance.
                kProgressHUD = KProgressHUD.create(context);
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setDetailsLabel(context.getString(R.string.loading_data))
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                // Each selected id is sent as its own request. For example, a selection of two ids
                // gives two POSTs, each with a body like {"details":[inspection],"regId":id},
                // where the inspection object comes from getInspectionWebSync.
                for (final String regId : list) {
                    JSONObject inspectionJsonObject = dataBaseHelper.getInspectionWebSync(regId);
                    JSONObject jsonObject = new JSONObject();
                    JSONArray finalJsonArray = new JSONArray();
                    try {
                        finalJsonArray.put(inspectionJsonObject);
                        jsonObject.put("details",finalJsonArray);
                        jsonObject.put("regId",regId);
                    } catch (Exception e) {
                        uploadButton.setClickable(true);
                        e.printStackTrace();
                    }
                    // The URL is the base returned by CommonMethods.getAPI for the first two
                    // characters of the user name, followed by MOBILE_UPDATE_URL. "Registration"
                    // is passed as the service name. The request runs asynchronously, and one of
                    // the three callbacks below fires for each request.
                    WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPI(username.substring(0,2))+MOBILE_UPDATE_URL).post(jsonObject, context).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                        @Override
                        public void onServiceCallSucceed(String serviceName, String responseData) {
                            uploadButton.setClickable(true);
                            kProgressHUD.dismiss();

                            // Once the server accepts a record, its id is dropped from the
                            // selection and the local store, and the remaining records are redrawn,
                            // only those still selected ticked.
                            list.remove(regId);
                            dataBaseHelper.deleteWebSyncRecord(regId);

                            ArrayList<String> arrayList = dataBaseHelper.getWebSyncIds(username);
                            ArrayList<HashMap<String,String>> arrayList1 = dataBaseHelper.getSurveyWebSync(arrayList);
                            UploadWebSyncDataAdapter uploadDataAdapter = new UploadWebSyncDataAdapter(UploadWebSyncDataActivity.this, arrayList1, false);
                            listView.setAdapter(uploadDataAdapter);

                            // If the response is not JSON or lacks a "result" field, msg stays
                            // empty and the success dialog is shown with no content.
                            String msg = "";
                            try {
                                JSONObject jsonObject = new JSONObject(responseData);
                                msg = jsonObject.getString("result");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            new DroidDialog.Builder(context)
                                    .icon(R.drawable.info_icon)
                                    .title(context.getString(R.string.success))
                                    .content(msg)
                                    .cancelable(false, false)
                                    .positiveButton(context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                        @Override
                                        public void onPositive(Dialog droidDialog) {
                                            droidDialog.dismiss();
                                        }
                                    })
                                    .color(ContextCompat.getColor(context, R.color.app_color), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.colorPrimary))
                                    .animation(7)
                                    .show();

                        }

                        @Override
                        public void onServiceStatusFailed(String serviceName, String responseData) {
                            // A status failure leaves the id selected and the record stored, so
                            // the user can try again.
                            uploadButton.setClickable(true);
                            kProgressHUD.dismiss();
                            JSONObject jsonObject;
                            try {
                                // The server's "message" becomes the title and its "result" the
                                // body. If the response cannot be parsed, or either field is
                                // missing, no dialog appears and the stack trace is only printed.
                                jsonObject = new JSONObject(responseData);

                                new DroidDialog.Builder(context)
                                        .icon(R.drawable.info_icon)
                                        .title(jsonObject.getString("message"))
                                        .content(jsonObject.getString("result"))
                                        .cancelable(false, false)
                                        .positiveButton(context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();
                                            }
                                        })
                                        .color(ContextCompat.getColor(context, R.color.app_color), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.colorPrimary))
                                        .animation(7)
                                        .show();


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onServiceCallFailed(String serviceName, Exception e) {
                            // Only re-enables the button and hides the progress. No message is
                            // shown, and the record stays selected and stored.
                            uploadButton.setClickable(true);
                            kProgressHUD.dismiss();
                        }
                    }, "Registration");
                }

            } else {
                // Without a network nothing is sent and the selection is kept; a failure dialog
                // explains why.
                uploadButton.setClickable(true);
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
    }


    /**
     * Removes the ticked records from local storage only, without contacting the server.
     */
    private void deleteData() {
        if (list.isEmpty()) {
            Toast.makeText(context, getString(R.string.no_data_deleting), Toast.LENGTH_SHORT).show();
        } else {
            // Iterate over a copy, since entries are removed from the list inside the loop
            for (String regId : new ArrayList<>(list)) {
                // Each selected id is deleted from the database and dropped from the selection in
                // turn.
                dataBaseHelper.deleteWebSyncRecord(regId);
                list.remove(regId);
                // A success dialog is built inside the loop, so one is shown for each deleted
                // record; three selected ids give three dialogs.
                new DroidDialog.Builder(context)
                        .icon(R.drawable.info_icon)
                        .title(context.getString(R.string.success))
                        .content(getString(R.string.successfully_deleted))
                        .cancelable(false, false)
                        .positiveButton(context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                            @Override
                            public void onPositive(Dialog droidDialog) {
                                droidDialog.dismiss();
                            }
                        })
                        .color(ContextCompat.getColor(context, R.color.app_color), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.colorPrimary))
                        .animation(7)
                        .show();

                // The list is reloaded from the database after each deletion, the rows still
                // selected bound ticked.
                ArrayList<String> arrayList = dataBaseHelper.getWebSyncIds(username);
                ArrayList<HashMap<String,String>> arrayList1 = dataBaseHelper.getSurveyWebSync(arrayList);
                UploadWebSyncDataAdapter uploadDataAdapter = new UploadWebSyncDataAdapter(this, arrayList1, false);
                listView.setAdapter(uploadDataAdapter);
            }

        }
    }

    /**
     * This also runs right after onCreate, which is how the list is first filled. It runs again
     * whenever the activity returns to the foreground, for example after another screen has added
     * or removed pending records.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads pending records each time the activity returns to the foreground. Rows start
        // unticked, so the static selection is emptied to match.
        list.clear();
        ArrayList<String> arrayList = dataBaseHelper.getWebSyncIds(username);
        ArrayList<HashMap<String,String>> arrayList1 = dataBaseHelper.getSurveyWebSync(arrayList);
        UploadWebSyncDataAdapter uploadDataAdapter = new UploadWebSyncDataAdapter(this, arrayList1, false);
        listView.setAdapter(uploadDataAdapter);
    }
}
