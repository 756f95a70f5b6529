/*
 * Shows the rows returned by DataBaseHelper.getCompletedAadhar in a RecyclerView and lets the user
 * upload or delete the rows whose IDs are held in the static list. Each rebuild creates a new
 * UploadAadharAdapter from a fresh query, and the select-all checkbox passes its state to the
 * adapter as flag. upload sends one POST per selected ID with head and member JSON from the
 * database. Each successful response removes that ID from the list, deletes the local row and
 * refreshes the screen. deleteData removes selected rows only from the local database. onResume
 * and onBackPressed empty the selection so that it matches a freshly built list.
 */
package r.rural.awaasapplite.updateAadhar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class UploadAadharActivity  extends AppCompatActivity implements Constants {

    private RecyclerView recyclerView;
    ImageView navImageView;
    KProgressHUD kProgressHUD;

    /**
     * upload turns the upload button unclickable while a batch runs. Each exit path of upload
     * makes it clickable again, either directly or when a dialog is dismissed.
     */
    Button uploadButton, deleteButton;

    CheckBox allCheckBox;
    DataBaseHelper dataBaseHelper;

    /**
     * Static, so its contents outlive any one instance of this activity. onResume, onBackPressed
     * and both branches of the select-all toggle clear it before the screen is rebuilt. upload()
     * and deleteData() act only on the IDs it holds.
     */
    static ArrayList<String> list = new ArrayList <> ();

    String username;

    Context context;
    /**
     * This holds the last state of the select-all checkbox, which is passed to the adapter. The
     * other rebuilds pass a literal false instead of this field.
     */
    Boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_aadhar);
        context = this;
        // The first two characters of this name pick the upload endpoint in upload, so the name
        // needs at least two characters, or substring throws.
        username = APIKey.getUserName();
        dataBaseHelper = new DataBaseHelper(getApplicationContext());

        recyclerView = findViewById(R.id.recyclerView);
        allCheckBox = findViewById(R.id.checkBoxAll);
        uploadButton = findViewById(R.id.buttonUpload);
        deleteButton = findViewById(R.id.buttonDelete);
        navImageView = findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);

        // The two branches differ only in the flag they set. Each empties the selection and builds
        // a new adapter from a fresh query, so checking or unchecking always starts from an empty
        // selection.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    flag = true;
                    // This refers to the static ID list, because the local list of rows declared
                    // on the next line does not exist yet at this point.
                    list.clear();
                    ArrayList <HashMap <String, String>> list = dataBaseHelper.getCompletedAadhar();
                    UploadAadharAdapter adapter = new UploadAadharAdapter(getApplicationContext(), list, flag);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                } else {
                    flag = false;
                    list.clear();
                    ArrayList <HashMap <String, String>> list = dataBaseHelper.getCompletedAadhar();
                    UploadAadharAdapter adapter = new UploadAadharAdapter(getApplicationContext(), list, flag);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                }

            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before upload so that a second tap cannot start a
                // duplicate batch for the same IDs.
                uploadButton.setClickable(false);
                upload();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteData();
            }
        });
    }

    public void upload() {
        // With nothing selected, the button is made clickable again straight away, because no
        // callback will run to do it.
        if (list.isEmpty()) {
            uploadButton.setClickable(true);
            Toast.makeText(context, context.getString(R.string.select_data_to_upload), Toast.LENGTH_SHORT).show();
        } else {
            if (CommonMethods.isNetworkAvailable(context)) {
                kProgressHUD = KProgressHUD.create(context);
                kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setDetailsLabel(context.getString(R.string.loading_data))
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();


                // One request is started for each selected ID without waiting for the earlier ones
                // to finish. Each callback captures its own headId, so it removes and deletes only
                // that entry. For example, with 3 IDs selected, 3 posts go out and up to 3 result
                // dialogs can appear.
                for (final String headId : list) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject particularJsonObject;
                    JSONObject memberJsonObject;
                    // The details array holds the head object at index 0 and the member object at
                    // index 1. If either lookup throws, only the stack trace is printed, and the
                    // loop still posts jsonObject as it stands.
                    try {
                        particularJsonObject = dataBaseHelper.getHeadInformation(headId);
                        memberJsonObject = dataBaseHelper.getMemberInformation(headId);

                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(particularJsonObject);
                        jsonArray.put(memberJsonObject);
                        jsonObject.put("details", jsonArray);
                    } catch (Exception e) {
                        uploadButton.setClickable(true);
                        e.printStackTrace();
                    }
                    // The base URL comes from the first two characters of the user name, and the
                    // UPDATE_MOBILE_CONSENT_FILE path is appended to it. "Registration" is the
                    // service name given to the call, and the callbacks receive a service name as
                    // serviceName.
                    WebServiceCall.getWebServiceCallInstance(CommonMethods.getAPIUpload(username.substring(0,2))+UPDATE_MOBILE_CONSENT_FILE).post(jsonObject, context).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {

                        @Override
                        public void onServiceCallSucceed(String serviceName, String response) {

                            // The order of these steps matters. The ID leaves the selection and
                            // its local row is deleted before the re-query, so the rebuilt list no
                            // longer shows the uploaded row.
                            kProgressHUD.dismiss();
                            list.remove(headId);
                            dataBaseHelper.deleteAadharDetails(headId);

                            // This local list of rows shadows the static ID list for the rest of
                            // the callback. Passing false means the rebuilt adapter starts with
                            // select-all off.
                            ArrayList <HashMap <String, String>> list = dataBaseHelper.getCompletedAadhar();
                            UploadAadharAdapter adapter = new UploadAadharAdapter(UploadAadharActivity.this, list, false);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(adapter);

                            // The message stays empty if the response is not JSON or has no
                            // "message" key, and the success dialog is then shown with blank
                            // content.
                            String message = "";
                            try {
                                JSONObject json = new JSONObject(response);
                                message = json.getString("message");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            new DroidDialog.Builder(UploadAadharActivity.this.context)
                                    .icon(R.drawable.info_icon)
                                    .title(UploadAadharActivity.this.context.getString(R.string.success))
                                    .content(message)
                                    .cancelable(false, false)
                                    .positiveButton(UploadAadharActivity.this.context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                        @Override
                                        public void onPositive(Dialog droidDialog) {
                                            droidDialog.dismiss();
                                            // On success the button becomes clickable again only
                                            // when the user taps OK.
                                            uploadButton.setClickable(true);
                                        }
                                    })
                                    .color(ContextCompat.getColor(UploadAadharActivity.this.context, R.color.app_color), ContextCompat.getColor(UploadAadharActivity.this.context, R.color.white), ContextCompat.getColor(UploadAadharActivity.this.context, R.color.colorPrimary))
                                    .animation(7)
                                    .show();

                        }

                        // This path leaves the local row and the selected ID in place, so the same
                        // upload can be tried again. If the response cannot be parsed, no dialog
                        // is shown and only the stack trace is printed, but the button has already
                        // been re-enabled.
                        @Override
                        public void onServiceStatusFailed(String serviceName, String response) {
                            uploadButton.setClickable(true);
                            kProgressHUD.dismiss();
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                new DroidDialog.Builder(UploadAadharActivity.this.context)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.failure))
                                        .content(jsonObject1.getString("message"))
                                        .cancelable(false, false)
                                        .positiveButton(UploadAadharActivity.this.context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();
                                            }
                                        })
                                        .color(ContextCompat.getColor(UploadAadharActivity.this.context, R.color.app_color), ContextCompat.getColor(UploadAadharActivity.this.context, R.color.white), ContextCompat.getColor(UploadAadharActivity.this.context, R.color.colorPrimary))
                                        .animation(7)
                                        .show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // This path handles an exception from the call itself rather than a server
                        // reply. It shows a fixed message and also keeps the row and the
                        // selection.
                        @Override
                        public void onServiceCallFailed(String serviceName, Exception e) {
                            uploadButton.setClickable(true);
                            kProgressHUD.dismiss();
                            new DroidDialog.Builder(UploadAadharActivity.this)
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
                                    .color(ContextCompat.getColor(UploadAadharActivity.this, R.color.app_color), ContextCompat.getColor(UploadAadharActivity.this, R.color.white), ContextCompat.getColor(UploadAadharActivity.this, R.color.colorPrimary))
                                    .animation(7)
                                    .show();

                        }
                    }, "Registration");

                }
            } else {
                // Without a network, nothing is posted. The button is re-enabled before the
                // dialog, so the user can retry at once.
                uploadButton.setClickable(true);
                new DroidDialog.Builder(UploadAadharActivity.this)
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
                        .color(ContextCompat.getColor(UploadAadharActivity.this, R.color.app_color), ContextCompat.getColor(UploadAadharActivity.this, R.color.white), ContextCompat.getColor(UploadAadharActivity.this, R.color.colorPrimary))
                        .animation(7)
                        .show();
            }
        }
    }

    /**
     * Deletes the selected rows from the local database only, with no request to the server.
     */
    private void deleteData() {

        if (list.isEmpty()) {
            Toast.makeText(context, getString(R.string.no_data_deleting), Toast.LENGTH_SHORT).show();
        } else {
            // iterate over a copy, entries are removed from the list inside the loop
            for (String regId : new ArrayList<>(list)) {
                dataBaseHelper.deleteAadharDetails(regId);
                list.remove(regId);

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

                // This declaration shadows the static ID list inside the loop body, but the loop
                // header and the remove call above are not affected by it.
                ArrayList <HashMap <String, String>> list = dataBaseHelper.getCompletedAadhar();
                UploadAadharAdapter adapter = new UploadAadharAdapter(this, list, false);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapter);

            }
        }
    }

    /**
     * Each return to the screen empties the selection and builds a new adapter with false, so a
     * new list never starts with leftover IDs selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This is the static ID list, because the local list of rows is declared only after this
        // line.
        list.clear();

        ArrayList <HashMap <String, String>> list = dataBaseHelper.getCompletedAadhar();
        UploadAadharAdapter adapter = new UploadAadharAdapter(this, list, false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The list is static, so it is cleared on the way out to keep the next visit to this
        // activity from starting with stale IDs.
        list.clear();
    }
}
