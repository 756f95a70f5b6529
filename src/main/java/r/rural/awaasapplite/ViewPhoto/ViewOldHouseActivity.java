/*
 * Shows the saved old-house inspection for the registration ID held in RegIdPojo and lets the
 * inspector retake it or move on to the new-house step. onCreate first requests location and
 * camera permission if any of the three is missing. It then fills the labels and three photos from
 * the database record and wires the buttons. The save button branches on the record's landless
 * value and on whether a new-house inspection already exists. Whichever screen it opens is chosen
 * by the insert or update mode it writes to the shared preference manager.
 */
package r.rural.awaasapplite.ViewPhoto;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.droidbyme.dialoglib.DroidDialog;

import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Capture.ExistingSitePhotoActivity;
import r.rural.awaasapplite.Capture.SavePhotoActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.GlobalLocationService;
import r.rural.awaasapplite.Util.ImageCompress;
import r.rural.awaasapplite.Util.RegIdPojo;

public class ViewOldHouseActivity extends AppCompatActivity {

    ImageView imageView1, imageView2, imageView3;
    CustomTextview accuracyTextView, inspDateTextView, inspLevelTextView, inspCodeTextView, latitudeTextView, longitudeTextView;
    DataBaseHelper dataBaseHelper;
    Button saveButton, refreshButton, cancelButton;
    /**
     * regId is captured once in onCreate and reused by every button handler; landless keeps the
     * raw text of the record's "landless" field for the save handler.
     */
    String regId, landless;
    private ImageView imageViewNavigation;
    /**
     * Sent with both permission requests and matched in onRequestPermissionsResult, so results
     * from other requests are ignored there.
     */
    final int PERMISSION_REQUEST_CODE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_old_house);

        if (! shouldShowRequestPermissionRationale(String.valueOf(PERMISSION_REQUEST_CODE))) {
            // checkPermission is false unless all three permissions are granted, so one denied
            // permission triggers a request for all of them.
            if (!checkPermission()) {
                requestPermission();
            }
        }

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
        saveButton = findViewById(R.id.buttonSaveOffline);
        cancelButton = findViewById(R.id.buttonCancel);

        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        imageViewNavigation.setVisibility(View.INVISIBLE);

        dataBaseHelper = new DataBaseHelper(this);
        // The ID comes from the static RegIdPojo holder, not from the launching Intent.
        regId = RegIdPojo.getRegistrationId();

        // The data sits under an "inspection" object; a null return would throw on the first
        // lookup below and be caught like a missing key.
        JSONObject jsonObject = dataBaseHelper.getInspectionOldHouse(regId);

        // One try covers every field. The first missing key, or an "inspection" value that is not
        // an object, skips all later lines. The remaining views then keep their layout defaults
        // and landless stays null, which the save handler takes as not landless.
        try {
            inspDateTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("date"));
            inspCodeTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("houseStatus"));
            inspLevelTextView.setText(": Old House");

            latitudeTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("latitude"));
            longitudeTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("longitude"));
            accuracyTextView.setText(": " + jsonObject.getJSONObject("inspection").getString("accuracy"));

            String image1, image2, image3;
            image1 = jsonObject.getJSONObject("inspection").getString("imageOne");
            image2 = jsonObject.getJSONObject("inspection").getString("imageTwo");
            image3 = jsonObject.getJSONObject("inspection").getString("imageThree");

            // Android's org.json returns a JSON null as the text "null", so that text is treated
            // like an empty string and gets the placeholder image.
            if (image1 != null && !image1.isEmpty() && !image1.equals("null")) {
                // Line breaks are removed from the stored image text before it is passed to
                // ImageCompress.decode.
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

            landless = jsonObject.getJSONObject("inspection").getString("landless");

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the exact lowercase text "true" counts as landless; a landless record gets
                // no new-house step and goes straight to the success dialog.
                if ("true".equals(landless)) {
                    new DroidDialog.Builder(ViewOldHouseActivity.this)
                            .icon(R.drawable.info_icon)
                            .title(getString(R.string.success))
                            .content(getString(R.string.record_saved_db))
                            .cancelable(false, false)
                            .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                @Override
                                public void onPositive(Dialog droidDialog) {
                                    droidDialog.dismiss();
                                    Intent i = new Intent(getApplicationContext(), InspectorCategory.class);
                                    // NEW_TASK with CLEAR_TASK makes InspectorCategory the only
                                    // activity in the task, so Back cannot return to this screen
                                    // or the capture screens.
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                }
                            })
                            .color(ContextCompat.getColor(ViewOldHouseActivity.this, R.color.app_color), ContextCompat.getColor(ViewOldHouseActivity.this, R.color.white), ContextCompat.getColor(ViewOldHouseActivity.this, R.color.colorPrimary))
                            .animation(7)
                            .show();
                } else {
                    // An empty object (no keys) means no new-house inspection is stored yet for
                    // this ID.
                    JSONObject jsonObject = dataBaseHelper.getInspectionNewHouse(regId);

                    if (jsonObject.length() == 0) {
                        // Insert mode goes to a fresh capture; update mode, below, opens the saved
                        // new-house record for viewing instead.
                        AwaasApp.getPreferenceManager().setMode("insert");

                        Intent i = new Intent(getApplicationContext(), ExistingSitePhotoActivity.class);
                        // regId is written back to the shared holder, where this screen read it in
                        // onCreate, before the next screen starts.
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(i);
                    } else {
                        AwaasApp.getPreferenceManager().setMode("update");

                        Intent i = new Intent(getApplicationContext(), ViewNewHouseActivity.class);
                        RegIdPojo.setRegistrationId(regId);
                        startActivity(i);
                    }
                }
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh reopens the capture screen for the same ID so the old-house photos can
                // be taken again.
                Intent i = new Intent(getApplicationContext(), SavePhotoActivity.class);
                RegIdPojo.setRegistrationId(regId);
                startActivity(i);
            }
        });
    }

    // Permission check functions
    private boolean checkPermission() {
        int result1, result2, result3;
        result1 = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);

        result2 = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);

        result3 = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA);

        return (result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED &&
                result3 == PackageManager.PERMISSION_GRANTED);
    }

    // request permission
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CODE);
    }

    // Handles the result of the permission request
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // When request is cancelled, the results array are empty
                if (grantResults.length < 3) {
                    break;
                }
                // Indexes follow the order in requestPermission: 0 is fine location and 2 is
                // camera; the coarse location result at index 1 is not checked.
                boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED,
                        cameraAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                if (locationAccepted && cameraAccepted) {
                    // GlobalLocationService is started only here, after fine location and camera
                    // are both granted.
                    Intent intent = new Intent(this, GlobalLocationService.class);
                    startService(intent);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(ViewOldHouseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewOldHouseActivity.this);

                    alertDialogBuilder.setMessage("This permission is important for application.").setTitle("Important permission required");

                    alertDialogBuilder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Activity.requestPermissions exists only from API 23, hence
                                    // the version guard.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[]{
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                                        Manifest.permission.CAMERA},
                                                PERMISSION_REQUEST_CODE);
                                    }
                                }
                            });

                    // The permissions are asked for again from the dialog's OK.
                    alertDialogBuilder.show();

                }
            }
            break;

            default:
                break;
        }
    }
}
