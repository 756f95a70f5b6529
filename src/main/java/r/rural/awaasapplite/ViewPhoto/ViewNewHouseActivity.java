/*
 * Shows a saved new-site inspection for the registration id held in RegIdPojo: date, house status,
 * coordinates, accuracy and up to three photos read from the local database. Cancel closes the
 * screen, refresh reopens the photo capture screen for the same id, and save confirms the record
 * and returns to the inspector category screen with the back stack cleared.
 */
package r.rural.awaasapplite.ViewPhoto;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.droidbyme.dialoglib.DroidDialog;

import org.json.JSONObject;

import r.rural.awaasapplite.Capture.ExistingSitePhotoActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.ImageCompress;
import r.rural.awaasapplite.Util.RegIdPojo;

public class ViewNewHouseActivity extends AppCompatActivity {

    CustomTextview inspDateTextView,inspLevelTextView,inspCodeTextView,accuracyTextView,latitudeTextView,longitudeTextView;
    ImageView imageView1,imageView2,imageView3;
    Button refreshButton,cancelButton,saveButton;
    DataBaseHelper dataBaseHelper;
    /**
     * Registration id captured at creation, so the refresh button can restore it into RegIdPojo
     * even if another screen has changed it meanwhile.
     */
    String regId;
    ImageView imageViewNavigation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_new_house);

        inspDateTextView = findViewById(R.id.textViewInspDate);
        inspLevelTextView = findViewById(R.id.textViewInspLevel);
        inspCodeTextView = findViewById(R.id.textViewHouseInspCode);
        latitudeTextView = findViewById(R.id.textViewLatitude);
        longitudeTextView = findViewById(R.id.textViewLongitude);
        accuracyTextView = findViewById(R.id.textViewAccuracy);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        refreshButton = findViewById(R.id.buttonRefresh);
        cancelButton = findViewById(R.id.buttonCancel);
        saveButton = findViewById(R.id.buttonSaveOffline);
        imageViewNavigation = findViewById(R.id.imageViewNavigation);

        // The navigation icon stays hidden but keeps its layout space, as INVISIBLE does.
        imageViewNavigation.setVisibility(View.INVISIBLE);


        dataBaseHelper = new DataBaseHelper(this);
        getIntent().getExtras();

        // The id comes from the shared RegIdPojo static, not from the intent extras.
        regId = RegIdPojo.getRegistrationId();

        // Expected to hold an inspection object with date, houseStatus, latitude, longitude,
        // accuracy and imageOne to imageThree.
        JSONObject jObject = dataBaseHelper.getInspectionNewHouse(regId);

        // A missing key or null jObject throws and stops the filling midway, e.g. a missing
        // latitude leaves latitude, longitude, accuracy and all images unset; the listeners below
        // are still attached.
        try {

            inspDateTextView.setText(": "+jObject.getJSONObject("inspection").getString("date"));
            inspCodeTextView.setText(": "+jObject.getJSONObject("inspection").getString("houseStatus"));
            // The level is not read from the record; it is always shown as New Site.
            inspLevelTextView.setText(": New Site");
            latitudeTextView.setText(": "+jObject.getJSONObject("inspection").getString("latitude"));
            longitudeTextView.setText(": "+jObject.getJSONObject("inspection").getString("longitude"));
            accuracyTextView.setText(": "+jObject.getJSONObject("inspection").getString("accuracy"));

            String image1 = jObject.getJSONObject("inspection").getString("imageOne");
            String image2 = jObject.getJSONObject("inspection").getString("imageTwo");
            String image3 = jObject.getJSONObject("inspection").getString("imageThree");

            // A stored image counts as absent when empty or the literal text null, which is what a
            // JSON null reads back as; those slots show the no_image placeholder.
            if (image1 == null || image1.isEmpty() || image1.equals("null")) {
                imageView1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_image));
            } else {
                // Line breaks are stripped from the stored image text before ImageCompress.decode
                // turns it into a bitmap.
                imageView1.setImageBitmap(ImageCompress.decode(image1.replace("\n", "")));
            }

            if (image2 == null || image2.isEmpty() || image2.equals("null")) {
                imageView2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_image));
            } else {
                imageView2.setImageBitmap(ImageCompress.decode(image2.replace("\n", "")));
            }
            if (image3 == null || image3.isEmpty() || image3.equals("null")) {
                imageView3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_image));
            } else {
                imageView3.setImageBitmap(ImageCompress.decode(image3.replace("\n", "")));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, leaving the id in RegIdPojo as it is.
                finish();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ExistingSitePhotoActivity.class);
                // Writes the captured id back into RegIdPojo before starting
                // ExistingSitePhotoActivity, undoing any change made to it since onCreate.
                RegIdPojo.setRegistrationId(regId);
                startActivity(intent);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DroidDialog.Builder(ViewNewHouseActivity.this)
                        .icon(R.drawable.info_icon)
                        .title(getString(R.string.success))
                        .content(getString(R.string.record_saved_db))
                        .cancelable(false, false)
                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                            @Override
                            public void onPositive(Dialog droidDialog) {
                                droidDialog.dismiss();
                                Intent intent = new Intent(getApplicationContext(), InspectorCategory.class);
                                // NEW_TASK with CLEAR_TASK removes every existing activity in the
                                // task, so InspectorCategory becomes the root and Back cannot
                                // return to this screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }).color(ContextCompat.getColor(ViewNewHouseActivity.this, R.color.app_color),
                        ContextCompat.getColor(ViewNewHouseActivity.this, R.color.white),
                        ContextCompat.getColor(ViewNewHouseActivity.this, R.color.colorPrimary))
                        .animation(7)
                        .show();
            }
        });

    }
}
