/*
 * A timer polls the location every five seconds into current_latitude, current_longitude and
 * current_accuracy. Both taking a photo and saving are refused while the accuracy is worse than
 * the stored requirement. Each photo goes to the camera app through a temporary file, comes back
 * scaled and encoded into image1 to image3, and the file is then deleted. saveOffline builds one
 * JSON record and hands it to save, which subclasses override together with houseStatus. next then
 * opens the view screen.
 */
package r.rural.awaasapplite.Capture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.droidbyme.dialoglib.DroidDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.Util.GlobalLocationService;
import r.rural.awaasapplite.Util.ImageCompress;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.ViewPhoto.ViewOldHouseActivity;

/**
 * Captures the old-house inspection (house status "-2") of the survey in RegIdPojo: up to three
 * photos, GPS position and accuracy, a remark and the landless flag, saved in InspectionDetails.
 * Works like WebSyncCapture.OldHouseActivity; ExistingSitePhotoActivity reuses it for the new site.
 */
public class SavePhotoActivity extends AppCompatActivity {

    /**
     * Protected so that subclasses can choose their own inspection query in save.
     */
    protected DataBaseHelper dataBaseHelper;

    EditText remarkEditText;
    CustomTextview inspDateTextView, longitudeTextView, latitudeTextView, accuracyTextView;
    protected CustomTextview headTextView;
    ImageView imageView1, imageView2, imageView3, navImageView;
    Button saveButton, cancelButton;
    /**
     * Subclasses may hide it. A hidden box never fires its listener, so landless keeps its initial
     * "false".
     */
    protected CheckBox landlessCheckBox;

    private Timer locationTimer;
    /**
     * Created during construction on the UI thread, so runnables posted from the timer thread run
     * there and may touch views.
     */
    private Handler mTimerHandler = new Handler();

    protected String regId;
    /**
     * These stay at zero until the first fix is copied in. saveOffline treats a zero longitude as
     * having no fix.
     */
    double current_latitude = 0.0;
    double current_longitude = 0.0;
    double current_accuracy = 0.0;
    /**
     * Kept as the text from the preference and parsed on each check. A non-numeric value makes
     * Double.parseDouble throw.
     */
    String requiredAccuracy;

    /**
     * Three distinct, consecutive codes tell onActivityResult which slot the returned photo fills.
     * Its range check depends on them staying consecutive.
     */
    private static final int CAMERA_REQUEST1 = 1888;
    private static final int CAMERA_REQUEST2 = 1889;
    private static final int CAMERA_REQUEST3 = 1890;

    /**
     * The file the camera app writes to. It is set just before launch and read back in
     * onActivityResult.
     */
    Uri imageUri;
    /**
     * Kept as strings because they go into the JSON record as text. An empty image1 blocks saving.
     */
    String landless = "false";
    String image1 = "";
    String image2 = "";
    String image3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_photo);
        // Installs an empty VM policy so that no VM checks stay active, which lets capture hand a
        // file Uri to the camera app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        inspDateTextView = findViewById(R.id.textViewInspDate);
        latitudeTextView = findViewById(R.id.textViewLatitude);
        longitudeTextView = findViewById(R.id.textViewLongitude);
        accuracyTextView = findViewById(R.id.textViewAccuracy);
        headTextView = findViewById(R.id.textViewHead);
        remarkEditText = findViewById(R.id.editTextRemark);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        saveButton = findViewById(R.id.buttonSaveOffline);
        cancelButton = findViewById(R.id.buttonCancel);
        landlessCheckBox = findViewById(R.id.checkBox);
        navImageView = findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);

        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        // Read from the static RegIdPojo, so the caller must set the survey id before starting
        // this screen.
        regId = RegIdPojo.getRegistrationId();
        // The system may recreate this screen while the camera app is in front: the file it
        // writes to comes back from the saved state.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        inspDateTextView.setText(": " + DateFormat.currentDate());
        requiredAccuracy = AwaasApp.getPreferenceManager().getSaveLoginAccuracy();
        // Polling starts before any listener is attached, so values are present by the first
        // capture. onDestroy cancels the timer.
        startTimer();

        imageView1.setOnClickListener(v -> capture(CAMERA_REQUEST1));
        imageView2.setOnClickListener(v -> capture(CAMERA_REQUEST2));
        imageView3.setOnClickListener(v -> capture(CAMERA_REQUEST3));

        // As in OldHouseActivity: the box starts ticked and a ticked box stores landless "false".
        landlessCheckBox.setChecked(true);
        landlessCheckBox.setOnCheckedChangeListener((button, checked) -> landless = checked ? "false" : "true");

        saveButton.setOnClickListener(view -> saveOffline());
        cancelButton.setOnClickListener(view -> {
            // Sets the mode to update before leaving, as the back press and next also do.
            AwaasApp.getPreferenceManager().setMode("update");
            finish();
        });
    }

    /**
     * Opens the camera app on a new file under Pictures/CameraDemo, unless the current fix is
     * worse than the required accuracy or that folder cannot be made.
     */
    private void capture(int requestCode) {
        // A larger accuracy figure means a worse fix. For example, with a requirement of 10 and a
        // fix of 12.5, the dialog shows instead of the camera.
        if (current_accuracy > Double.parseDouble(requiredAccuracy)) {
            showDialog();
        } else if (getOutputMediaFile() == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.permission_imp), Toast.LENGTH_LONG).show();
        } else {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The stored Uri is what onActivityResult decodes later. The file name carries the
            // current time in yyyyMMdd_HHmmss form.
            imageUri = Uri.fromFile(getOutputMediaFile());
            i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(i, requestCode);
        }
    }

    /**
     * Runs first after 1 ms and then every 5000 ms on the timer's own thread. The work is posted
     * to mTimerHandler because views may only change on the UI thread.
     */
    private void startTimer() {
        locationTimer = new Timer();
        TimerTask locationTask = new TimerTask() {
            public void run() {
                mTimerHandler.post(new Runnable() {
                    public void run() {
                        updateLocation();
                        // Multiplying by 1e6, rounding and dividing keeps six decimals, so
                        // 28.61393945 shows as 28.613939. Accuracy keeps two decimals the same
                        // way, so 7.456 shows as 7.46.
                        latitudeTextView.setText(": " + String.valueOf(Math.round(current_latitude * 1000000.0) / 1000000.0));
                        longitudeTextView.setText(": " + String.valueOf(Math.round(current_longitude * 1000000.0) / 1000000.0));
                        accuracyTextView.setText(": " + String.valueOf(Math.round(current_accuracy * 100.0) / 100.0) + " mtrs");
                    }
                });
            }
        };
        locationTimer.schedule(locationTask, 1, 5000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled captures and results with other request codes, so a cancelled shot
        // leaves its slot as it was.
        if (resultCode == Activity.RESULT_OK && requestCode >= CAMERA_REQUEST1 && requestCode <= CAMERA_REQUEST3) {
            File file = new File(imageUri.getPath());
            // Scales the longer side to 500 pixels before encoding, which bounds the size of the
            // stored string.
            Bitmap bitmap = getResizedBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), new BitmapFactory.Options()), 500);
            String image = ImageCompress.encode(bitmap);
            // The full-size file is removed once the image is held both as a bitmap and as a
            // string.
            file.delete();
            // Photos are unlocked in order: the first reveals the second slot, the second the third.
            if (requestCode == CAMERA_REQUEST1) {
                imageView1.setImageBitmap(bitmap);
                image1 = image;
                imageView2.setVisibility(View.VISIBLE);
            } else if (requestCode == CAMERA_REQUEST2) {
                imageView2.setImageBitmap(bitmap);
                image2 = image;
                imageView3.setVisibility(View.VISIBLE);
            } else {
                imageView3.setImageBitmap(bitmap);
                image3 = image;
            }
        }
    }

    /**
     * Keeps the aspect ratio while fitting the longer side to maxSize. A 4000x2000 photo has ratio
     * 2 and becomes 500x250, while a 2000x4000 one has ratio 0.5 and becomes 250x500. A square
     * goes through the else branch and becomes 500x500, and images smaller than maxSize are scaled
     * up.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Starts the location service on every tick and copies the latest shared fix from
     * CommonMethods. Until latitude is non-null, the previous values are kept, and those are zero
     * at first.
     */
    public void updateLocation() {
        Intent intent = new Intent(this, GlobalLocationService.class);
        startService(intent);
        if (CommonMethods.latitude != null) {
            current_latitude = CommonMethods.latitude;
            current_longitude = CommonMethods.longitude;
            current_accuracy = CommonMethods.accuracy;
        }
    }

    /**
     * Returns null only when the Pictures/CameraDemo folder is missing and cannot be created. The
     * returned file itself is not created here.
     */
    private static File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "CameraDemo");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Shows the current accuracy rounded to six decimals next to the required value, with a single
     * OK button that only dismisses the dialog.
     */
    private void showDialog() {
        new DroidDialog.Builder(SavePhotoActivity.this)
                .icon(R.drawable.info_icon)
                .title(getString(R.string.accuracy))
                .content(getString(R.string.current_accuracy) + ": " + Math.round(current_accuracy * 1000000.0) / 1000000.0 + "metres" + "\n" + getString(R.string.req_accuracy) + ": " + requiredAccuracy + "metres" + "\n\n" + getString(R.string.accuracy_msg))
                .cancelable(false, false)
                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                    @Override
                    public void onPositive(Dialog droidDialog) {
                        droidDialog.dismiss();
                    }
                })
                .color(ContextCompat.getColor(SavePhotoActivity.this, R.color.app_color), ContextCompat.getColor(SavePhotoActivity.this, R.color.white), ContextCompat.getColor(SavePhotoActivity.this, R.color.colorPrimary))
                .animation(7)
                .show();
    }

    /**
     * Subclasses override this. The value goes into the record's houseStatus field and matches the
     * row that save updates.
     */
    protected String houseStatus() {
        return "-2";
    }

    private void saveOffline() {
        // Checked again here because the fix can get worse between capture and save.
        if (current_accuracy <= Double.parseDouble(requiredAccuracy)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("regId", regId);
                jsonObject.put("longitude", current_longitude);
                jsonObject.put("latitude", current_latitude);
                jsonObject.put("accuracy", current_accuracy);
                jsonObject.put("date", DateFormat.currentDate());
                jsonObject.put("time", DateFormat.currentTime());
                jsonObject.put("imageOne", image1);
                jsonObject.put("imageTwo", image2);
                jsonObject.put("imageThree", image3);
                jsonObject.put("comment", remarkEditText.getText().toString());
                jsonObject.put("username", APIKey.getUserName());
                jsonObject.put("houseStatus", houseStatus());
                jsonObject.put("landless", landless);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the first photo is required, so the second and third may stay empty. The
            // literal text "null" also counts as no photo.
            if (image1 != null && !image1.isEmpty() && !image1.equals("null")) {
                // A longitude of exactly 0.0 means no location fix has arrived yet.
                if (current_longitude != 0.0) {
                    save(jsonObject);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.check_location), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.capture_image), Toast.LENGTH_LONG).show();
            }
        } else {
            showDialog();
        }
    }

    /**
     * Inserts the old-house row, or updates it when the survey already has one, then shows it.
     */
    protected void save(JSONObject jsonObject) {
        boolean saved = dataBaseHelper.getInspectionOldHouse(regId).length() == 0
                ? dataBaseHelper.insertInspection(jsonObject)
                : dataBaseHelper.updateInspection(jsonObject, regId, "-2");
        if (saved) {
            next(ViewOldHouseActivity.class);
        }
    }

    /**
     * Opens the view screen of what was saved; CLEAR_TOP replaces one already below this screen.
     */
    protected void next(Class<?> viewActivity) {
        // Writes the id back to RegIdPojo before starting the next screen. The intent carries no
        // extras, so the next screen gets the survey only through that shared state.
        AwaasApp.getPreferenceManager().setMode("update");
        RegIdPojo.setRegistrationId(regId);
        Intent intent = new Intent(getApplicationContext(), viewActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate. Without it, a recreated screen would have a null
        // imageUri when the camera returns.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling so the timer thread no longer posts work to a finished screen.
        locationTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The mode is still set to update after the superclass has handled the back press.
        super.onBackPressed();
        AwaasApp.getPreferenceManager().setMode("update");
        finish();
    }
}
