/*
 * Shows the new-house inspection stored for web sync under the registration ID in RegIdPojo: date,
 * house status, coordinates, accuracy and three photos. onCreate reads the record once and fills
 * the views. Cancel closes the screen and refresh reopens NewHouseActivity to capture it again.
 * Save shows a success dialog whose OK restarts the flow at InspectorCategory.
 */
package r.rural.awaasapplite.ViewWebSync;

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

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.ImageCompress;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.WebSyncCapture.NewHouseActivity;

public class ViewWebSyncNewHouseActivity extends AppCompatActivity {

    ImageView imageView1, imageView2, imageView3, imageViewNavigation;


    CustomTextview accuracyTextView, inspDateTextView, inspLevelTextView, inspCodeTextView, latitudeTextView, longitudeTextView;

    DataBaseHelper dataBaseHelper;

    Button refreshButton, saveButton, cancelButton;

    /**
     * Read once from RegIdPojo in onCreate and passed back to the holder by the refresh handler.
     */
    String regId;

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
        imageViewNavigation.setVisibility(View.INVISIBLE);

        dataBaseHelper = new DataBaseHelper(this);
        regId = RegIdPojo.getRegistrationId();

        // The fields live under an "inspection" object; a null return would throw at the first
        // lookup and land in the catch.
        JSONObject jsonObject = dataBaseHelper.getInspectionWebSyncNewHouse(regId);

        // All lookups share one try, so the first missing key leaves that view and every later one
        // at its layout default.
        try {
            inspDateTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("date"));
            inspCodeTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("houseStatus"));
            // The level label is fixed text, not read from the record.
            inspLevelTextView.setText(": New Site");


            latitudeTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("latitude"));
            longitudeTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("longitude"));
            accuracyTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("accuracy"));

            String image1, image2, image3;
            image1 = jsonObject.getJSONObject("inspection").getString("imageOne");
            image2 = jsonObject.getJSONObject("inspection").getString("imageTwo");
            image3 = jsonObject.getJSONObject("inspection").getString("imageThree");

            // A JSON null comes back from getString as the text "null", so it is caught here along
            // with an empty string and shows the no_image placeholder.
            if (image1 != null && !image1.isEmpty() && !image1.equals("null")) {
                imageView1.setImageBitmap(ImageCompress.decode(image1.replace("\n", "")));
            } else {
                imageView1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_image));
            }

            if (image2 != null && !image2.isEmpty() && !image2.equals("null")) {
                imageView2.setImageBitmap(ImageCompress.decode(image2.replace("\n", "")));
            } else {
                imageView2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_image));
            }

            if (image3 != null && !image3.isEmpty() && !image3.equals("null")) {
                imageView3.setImageBitmap(ImageCompress.decode(image3.replace("\n", "")));
            } else {
                imageView3.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.no_image));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // regId is written back to the shared holder before NewHouseActivity starts.
                Intent i = new Intent(getApplicationContext(), NewHouseActivity.class);
                RegIdPojo.setRegistrationId(regId);
                startActivity(i);

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog cannot be dismissed by Back or by touching outside, so OK is the only
                // way out of it.
                new DroidDialog.Builder(ViewWebSyncNewHouseActivity.this)
                        .icon(R.drawable.info_icon)
                        .title(getString(R.string.success))
                        .content(getString(R.string.record_saved_db))
                        .cancelable(false, false)
                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                            @Override
                            public void onPositive(Dialog droidDialog) {
                                droidDialog.dismiss();
                                Intent i = new Intent(getApplicationContext(), InspectorCategory.class);
                                // Clearing the task removes this screen and the capture screens,
                                // leaving InspectorCategory alone on the back stack.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            }
                        })
                        .color(ContextCompat.getColor(ViewWebSyncNewHouseActivity.this, R.color.app_color),
                                ContextCompat.getColor(ViewWebSyncNewHouseActivity.this, R.color.white),
                                ContextCompat.getColor(ViewWebSyncNewHouseActivity.this, R.color.colorPrimary))
                        .animation(7)
                        .show();
            }
        });
    }
}
