/*
 * Lists completed records from getCompletedAadhar and lets the user upload or delete those whose
 * ids are in the static list of selected ids. That list is cleared whenever the screen resumes,
 * the select-all box toggles or back is pressed, so a selection never survives those steps. For
 * each id, upload builds a JSON object with head and member details, encrypts it into a multipart
 * form field and posts it asynchronously. Delete removes each id's record and rebuilds the list
 * from the database.
 */
package r.rural.awaasapplite;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.Util.WebServiceCall;
import r.rural.awaasapplite.updateAadhar.UploadAadharAdapter;

public class UploadAadharMultipartActivity extends AppCompatActivity implements Constants {

    DataBaseHelper dataBaseHelper;
    private RecyclerView recyclerView;
    Button uploadButton;
    Button deleteButton;
    KProgressHUD kProgressHUD;
    String username;
    Context context;
    /**
     * Static, so it outlives any one instance of this screen. onResume, the select-all toggle and
     * the back press all clear it.
     */
    static ArrayList<String> list = new ArrayList<>();
    ImageView navImageView;
    CheckBox allCheckBox;
    /**
     * Handed to each new adapter as the select-all state. deleteData and onResume always pass
     * false instead.
     */
    Boolean flag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_aadhar);

        context=this;

        username=APIKey.getUserName();

        dataBaseHelper=new DataBaseHelper(getApplicationContext());

        recyclerView=findViewById(R.id.recyclerView);
        allCheckBox=findViewById(R.id.checkBoxAll);

        uploadButton=findViewById(R.id.buttonUpload);
        deleteButton=findViewById(R.id.buttonDelete);
        navImageView=findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);

        // Both branches empty the selection, reload from the database and replace the adapter.
        // They differ only in the flag passed to the new adapter.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    flag=true;

                    list.clear();
                    ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getCompletedAadhar();
                    UploadAadharAdapter uploadAadharAdapter = new UploadAadharAdapter(getApplicationContext(), arrayList,flag);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(uploadAadharAdapter);
                }
                else
                {
                    flag=false;

                    list.clear();
                    ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getCompletedAadhar();
                    UploadAadharAdapter uploadAadharAdapter = new UploadAadharAdapter(getApplicationContext(), arrayList,flag);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(uploadAadharAdapter);
                }
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled to stop a second tap while the upload is starting. The empty-selection,
                // no-network and JSON-failure paths below make it clickable again.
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

    public void upload()
    {
        // An empty selection means there is nothing to send, so the user only gets a notice.
        if (list.isEmpty()) {

            uploadButton.setClickable(true);

            Toast.makeText(context, context.getString(R.string.select_data_to_upload), Toast.LENGTH_SHORT).show();

        } else if (CommonMethods.isNetworkAvailable(context)) {

            // The progress display dims the screen and cannot be cancelled.
            kProgressHUD = KProgressHUD.create(context);
            kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(context.getString(R.string.loading_data))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

            // Sends one request per selected id. The posts run asynchronously, so they may finish
            // in any order.
            for (String headId : list) {

                JSONObject jsonObject = new JSONObject();

                try {

                    // Head and member data both come from the local database under the same id.
                    // They go into details as a two-item array, head first.
                    JSONObject particularJsonObject = dataBaseHelper.getHeadInformation(headId);
                    JSONObject memberJsonObject = dataBaseHelper.getMemberInformation(headId);

                    JSONArray finalJsonArray = new JSONArray();

                    finalJsonArray.put(particularJsonObject);
                    finalJsonArray.put(memberJsonObject);

                    jsonObject.put("details", finalJsonArray);

                } catch (Exception e) {

                    uploadButton.setClickable(true);

                    e.printStackTrace();
                }

                kProgressHUD.dismiss();

                MultipartBody.Builder bodyBuilder = null;

                try {

                    CryptLib cryptLib = new CryptLib();
                    bodyBuilder = new MultipartBody.Builder();
                    bodyBuilder.setType(MultipartBody.FORM);
                    // The JSON text is encrypted with APIKey.getKey() passed as both key arguments
                    // and sent as the single form field named request.
                    bodyBuilder.addFormDataPart("request", cryptLib.encrypt(jsonObject.toString(), APIKey.getKey(), APIKey.getKey()));

                } catch (Exception e) {
                }

                RequestBody requestBody = bodyBuilder.build();

                // The upload address comes from CommonMethods.getAPIUpload using the first two
                // characters of the user name, so a name shorter than two characters makes
                // substring throw. "Registration" is the service tag handed back to the callbacks.
                WebServiceCall.getWebServiceCallInstance("" + CommonMethods.getAPIUpload(username.substring(0, 2))).post(requestBody).executeAsync(new WebServiceCall.WebServiceCallBackHandler() {
                    @Override
                    public void onServiceCallSucceed(String serviceTag, String serviceResponseString) {


                    }

                    @Override
                    public void onServiceStatusFailed(String serviceTag, String serviceFailResponse) {

                    }

                    @Override
                    public void onServiceCallFailed(String serviceTag, Exception error) {

                    }

                }, "Registration");
            }

        } else {

            uploadButton.setClickable(true);

            new DroidDialog.Builder(UploadAadharMultipartActivity.this)
                    .icon(R.drawable.info_icon)
                    .title(getString(R.string.failure))
                    .content(getString(R.string.no_internet))
                    .cancelable(false,false)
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

    private void deleteData() {
        // Shows a notice instead of deleting when nothing is selected.
        if (list.isEmpty()) {

            Toast.makeText(context, getString(R.string.no_data_deleting), Toast.LENGTH_SHORT).show();

        } else {

            // Iterates over a copy because each id is removed from list inside the loop. Iterating
            // list itself would throw ConcurrentModificationException.
            for (String regId : new ArrayList<>(list)) {

                dataBaseHelper.deleteRecord(regId);

                list.remove(regId);

                // A success dialog opens for each deleted id, so three selected ids bring up three
                // dialogs.
                new DroidDialog.Builder(context)
                        .icon(R.drawable.info_icon)
                        .title(context.getString(R.string.success))
                        .content(getString(R.string.successfully_deleted))
                        .cancelable(false,false)
                        .positiveButton(context.getString(R.string.ok), new DroidDialog.onPositiveListener() {
                            @Override
                            public void onPositive(Dialog droidDialog) {
                                droidDialog.dismiss();

                            }
                        })
                        .color(ContextCompat.getColor(context, R.color.app_color), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.colorPrimary))
                        .animation(7)
                        .show();

                // The adapter is rebuilt from the database after each removal, with select-all
                // off.
                ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getCompletedAadhar();
                UploadAadharAdapter uploadAadharAdapter = new UploadAadharAdapter(this, arrayList,false);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(uploadAadharAdapter);

            }

        }
    }

    protected void onResume() {
        super.onResume();

        // Clears the selection and reloads on every return to the screen, so records changed
        // elsewhere show up and stale ids are dropped.
        list.clear();
        ArrayList<HashMap<String, String>> arrayList = dataBaseHelper.getCompletedAadhar();
        UploadAadharAdapter uploadAadharAdapter = new UploadAadharAdapter(this, arrayList,false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(uploadAadharAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Clears the static selection on leaving, so it does not carry into the next time the
        // screen opens.
        list.clear();
    }
}
