/*
 * Collects an inspection record for one registration id: up to three camera photos, a remark, a
 * landless flag and the device's position, then stores it as a JSON object with houseStatus "-2"
 * in the local database. A timer started in onCreate polls the location service every five seconds
 * and copies the latest coordinates into fields that both the photo handlers and saveOffline check
 * against the accuracy stored in preferences. Each photo is written by the camera app to a
 * timestamped file, scaled, shown, encoded to a string and then deleted. After a successful save
 * the screen moves on to a follow-up screen, chosen by the landless flag and by how many entries
 * the stored record holds.
 */
package r.rural.awaasapplite.WebSyncCapture;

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
import android.widget.CompoundButton;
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

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.Util.GlobalLocationService;
import r.rural.awaasapplite.Util.ImageCompress;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.ViewWebSync.ViewWebSyncNewHouseActivity;

/**
 * The click handlers, the timer callback and onActivityResult share this activity's fields;
 * imageUri is the only one written to the saved instance state.
 */
public class OldHouseActivity extends AppCompatActivity {

    DataBaseHelper dataBaseHelper;

    private EditText remarkEditText;
    private CustomTextview inspDateTextView;
    private CustomTextview longitudeTextView;
    private CustomTextview latitudeTextView;
    private CustomTextview accuracyTextView;

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;

    private Button saveButton;
    private Button cancelButton;
    private CheckBox landlessCheckBox;

    private Timer locationTimer;
    private TimerTask locationTask;
    private Handler mTimerHandler = new Handler();

    String regId;
    /**
     * Every location field stays at 0.0 until the first fix arrives. saveOffline treats a
     * longitude of 0.0 as "no fix yet", while an accuracy of 0.0 passes every accuracy check.
     */
    double current_latitude=0.0;
    double current_longitude=0.0;
    double current_accuracy=0.0;
    /**
     * Preference text that is parsed with Double.parseDouble on every photo tap and every save, so
     * it must hold a number in metres.
     */
    String requiredAccuracy;

    /**
     * The three request codes let onActivityResult know which of the three image slots the
     * returned photo fills.
     */
    private static final int CAMERA_REQUEST1 = 1888;
    private static final int CAMERA_REQUEST2 = 1889;
    private static final int CAMERA_REQUEST3 = 1890;

    /**
     * Only one file target is kept for all three slots, so it always points at the file from the
     * most recent camera launch.
     */
    Uri imageUri;
    /**
     * Stored as the text "true" or "false" rather than a boolean, and written into the JSON in
     * that form.
     */
    String landless="false";

    ImageView navImageView;
    /**
     * Encoded photos, empty until captured; saveOffline requires only image1 to be filled.
     */
    String image1 = "";
    String image2= "";
    String image3 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_photo);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        inspDateTextView = findViewById(R.id.textViewInspDate);
        latitudeTextView = findViewById(R.id.textViewLatitude);
        longitudeTextView = findViewById(R.id.textViewLongitude);
        accuracyTextView = findViewById(R.id.textViewAccuracy);

        remarkEditText = findViewById(R.id.editTextRemark);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        saveButton = findViewById(R.id.buttonSaveOffline);
        cancelButton = findViewById(R.id.buttonCancel);

        landlessCheckBox = findViewById(R.id.checkBox);
        navImageView= findViewById(R.id.imageViewNavigation);
        navImageView.setVisibility(View.INVISIBLE);

        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        // This id keys every database read and write made by this screen.
        regId= RegIdPojo.getRegistrationId();
        // The system may recreate this screen while the camera app is in front: the file it
        // writes to comes back from the saved state.
        if (savedInstanceState != null) {
            // The camera app may come to the front long enough for the system to destroy this
            // activity; the restored Uri lets onActivityResult find the photo file afterwards.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        inspDateTextView.setText(": "+ DateFormat.currentDate());
        requiredAccuracy= AwaasApp.getPreferenceManager().getSaveLoginAccuracy();
        // Polling begins before any handler can run, although the first values shown may still be
        // the 0.0 defaults.
        startTimer();

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A larger accuracy value means a worse fix. For example, with a required accuracy
                // of "20", a current value of 35.4 opens the warning dialog and 12 opens the
                // camera.
                if(current_accuracy > Double.parseDouble(requiredAccuracy)){
                    showDialog();
                }
                else if (getOutputMediaFile() == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.permission_imp), Toast.LENGTH_LONG).show();
                }
                else{
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A second File is built here rather than reusing the one checked above; only
                    // its path matters, because the camera app creates the file.
                    imageUri = Uri.fromFile(getOutputMediaFile());
                    i.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
                    startActivityForResult(i, CAMERA_REQUEST1);
                }
            }
        });

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the first slot; a result comes back under CAMERA_REQUEST2.
                if(current_accuracy > Double.parseDouble(requiredAccuracy)){
                    showDialog();
                }
                else if (getOutputMediaFile() == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.permission_imp), Toast.LENGTH_LONG).show();
                }
                else{
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    imageUri = Uri.fromFile(getOutputMediaFile());
                    i.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
                    startActivityForResult(i, CAMERA_REQUEST2);
                }
            }
        });

        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the first slot; a result comes back under CAMERA_REQUEST3.
                if(current_accuracy > Double.parseDouble(requiredAccuracy)){
                    showDialog();
                }
                else if (getOutputMediaFile() == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.permission_imp), Toast.LENGTH_LONG).show();
                }
                else{
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    imageUri = Uri.fromFile(getOutputMediaFile());
                    i.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
                    startActivityForResult(i, CAMERA_REQUEST3);
                }
            }
        });

        // The box is checked before the listener is attached, so the listener does not fire for
        // this initial state and landless keeps its default "false".
        landlessCheckBox.setChecked(true);
        landlessCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The mapping is inverted: a checked box means not landless, and unchecking it
                // sets landless to "true".
                if (checked){
                    landless ="false";
                }
                else{
                    landless="true";
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveOffline();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving through Cancel switches the stored mode back to "update", the same as
                // the back button.
                AwaasApp.getPreferenceManager().setMode("update");
                finish();
            }
        });

        if(AwaasApp.getPreferenceManager().getMode().equals("update")) {
            JSONObject inspectionJsonObject = dataBaseHelper.getInspectionInformation(regId);

            if (inspectionJsonObject.length() == 0) {
                if (AwaasApp.getPreferenceManager().getMode().equals("insert")){

                }
            }
        }

    }

    /**
     * TimerTask runs on a background thread, so each tick posts to mTimerHandler, which was
     * created with the activity on the main thread, because the labels may only be touched there.
     */
    private void startTimer() {
        locationTimer = new Timer();
        locationTask = new TimerTask() {
            public void run() {
                mTimerHandler.post(new Runnable() {
                    public void run() {
                        updateLocation();
                        // Rounds to six decimals for display. For example, 12.3456789 × 1e6 rounds
                        // to 12345679, which divides back to 12.345679. Accuracy is rounded to two
                        // decimals, so 7.456 shows as 7.46.
                        latitudeTextView.setText(": "+ String.valueOf(Math.round(current_latitude * 1000000.0) / 1000000.0));
                        longitudeTextView.setText(": "+ String.valueOf(Math.round(current_longitude * 1000000.0) / 1000000.0));
                        accuracyTextView.setText(": "+ String.valueOf(Math.round(current_accuracy * 100.0) / 100.0) +" mtrs");
                    }
                });
            }
        };

        // The first tick runs after 1 ms and later ticks every 5000 ms until onDestroy cancels the
        // timer.
        locationTimer.schedule(locationTask, 1, 5000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST1 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            File file=new File(imageUri.getPath());
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
            // The full-size camera image is reduced to at most 500 px on its longest side before
            // it is encoded, which keeps the stored string small.
            bitmap = getResizedBitmap(bitmap, 500);
            imageView1.setImageBitmap(bitmap);
            image1 =ImageCompress.encode(bitmap);
            // The photo on disk is removed once its encoded form is held, so only the encoded
            // string reaches the database.
            file.delete();

            // Slots are revealed in order: a photo in slot one makes slot two visible, and a photo
            // in slot two makes slot three visible.
            imageView2.setVisibility(View.VISIBLE);
        }

        if (requestCode == CAMERA_REQUEST2 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            File file=new File(imageUri.getPath());
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
            bitmap = getResizedBitmap(bitmap, 500);
            imageView2.setImageBitmap(bitmap);
            image2 =ImageCompress.encode(bitmap);
            file.delete();

            imageView3.setVisibility(View.VISIBLE);
        }

        if (requestCode == CAMERA_REQUEST3 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            File file=new File(imageUri.getPath());
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
            bitmap= getResizedBitmap(bitmap, 500);
            imageView3.setImageBitmap(bitmap);
            image3 =ImageCompress.encode(bitmap);
            file.delete();

        }

    }

    /**
     * Keeps the aspect ratio and sets the longer side to maxSize, scaling up as well as down. For
     * example, 4000×3000 has ratio 1.333 and becomes 500×375; 3000×4000 has ratio 0.75 and becomes
     * 375×500; a square image takes the else branch and becomes 500×500.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float)width / (float) height;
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
     * Starting an already running service only delivers another start command to it, so calling
     * this on every tick is allowed. The coordinates themselves come from static fields in
     * CommonMethods that the service fills.
     */
    public void updateLocation(){

        Intent intent = new Intent(this, GlobalLocationService.class);
        startService(intent);

        // Latitude is a boxed value that stays null until a fix exists; longitude and accuracy are
        // copied only alongside it.
        if (CommonMethods.latitude!=null) {
            current_latitude = CommonMethods.latitude;
            current_longitude = CommonMethods.longitude;
            current_accuracy = CommonMethods.accuracy;
        }
    }

    /**
     * Builds a path under the public Pictures folder in a "CameraDemo" subfolder, named "IMG_"
     * plus a yyyyMMdd_HHmmss timestamp and ".jpg". The file itself is not created here.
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
     * Shown whenever the current accuracy is above the required value. It cannot be cancelled by
     * touching outside it, and OK only dismisses it, leaving the user on this screen.
     */
    private void showDialog(){
        new DroidDialog.Builder(OldHouseActivity.this)
                .icon(R.drawable.info_icon)
                .title(getString(R.string.accuracy))
                .content(getString(R.string.current_accuracy)+": "+ Math.round(current_accuracy * 1000000.0) / 1000000.0 +"metres"+"\n"+getString(R.string.req_accuracy)+": "+requiredAccuracy+"metres"+"\n\n"+getString(R.string.accuracy_msg))
                .cancelable(false,false)
                .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                    @Override
                    public void onPositive(Dialog droidDialog) {
                        droidDialog.dismiss();
                    }
                })
                .color(ContextCompat.getColor(OldHouseActivity.this, R.color.app_color), ContextCompat.getColor(OldHouseActivity.this, R.color.white), ContextCompat.getColor(OldHouseActivity.this, R.color.colorPrimary))
                .animation(7)
                .show();
    }

    /**
     * Checks run in a fixed order: accuracy first, then that image1 is present (not null, not
     * empty and not the literal "null"), then that longitude is not 0.0. Only then does it insert
     * a new record or update an existing one.
     */
    private void saveOffline(){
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
                // The same "-2" literal is passed to updateWebSync in the update branch.
                jsonObject.put("houseStatus", "-2");
                jsonObject.put("landless", landless);

            } catch (Exception e) {
                // If any put throws, the exception is only printed and the partly filled object is
                // still saved below.
                e.printStackTrace();
            }

            if (image1 != null && !image1.isEmpty() && !image1.equals("null")) {
                // A longitude of exactly 0.0 is the starting value, so it is read as "no fix
                // received yet".
                if (current_longitude != 0.0) {
                    JSONObject inspectionJsonObject = dataBaseHelper.getInspectionWebSync(regId);

                    // An empty object from getInspectionWebSync means no record exists yet for
                    // regId, so a new one is inserted; otherwise the existing record is updated.
                    if (inspectionJsonObject.length() == 0) {
                        // If the insert returns false, nothing further happens on screen.
                        if (dataBaseHelper.insertWebInspection(jsonObject)) {
                            if (landless.equals("false")) {
                                try {
                                    // The record is read back after writing, and its "inspection"
                                    // array decides the next screen: exactly two entries opens
                                    // ViewWebSyncNewHouseActivity, and any other count opens
                                    // NewHouseActivity.
                                    JSONArray jsonArray = dataBaseHelper.getInspectionWebSync(regId).getJSONArray("inspection");
                                    if (jsonArray.length() == 2) {
                                        Intent intent = new Intent(getApplicationContext(), ViewWebSyncNewHouseActivity.class);
                                        // FLAG_ACTIVITY_NEW_TASK is required because the activity
                                        // is started from the application context rather than from
                                        // this activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), NewHouseActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // For a landless record no further screen follows; the user
                                // confirms a success dialog instead.
                                new DroidDialog.Builder(OldHouseActivity.this)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.success))
                                        .content(getString(R.string.record_saved_db))
                                        .cancelable(false, false)
                                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();
                                                Intent intent = new Intent(getApplicationContext(), InspectorCategory.class);
                                                // Clearing the task means the back button cannot
                                                // return to this screen or to the record that was
                                                // just saved.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }
                                        })
                                        .color(ContextCompat.getColor(OldHouseActivity.this, R.color.app_color), ContextCompat.getColor(OldHouseActivity.this, R.color.white), ContextCompat.getColor(OldHouseActivity.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();
                            }
                        }
                    } else {

                        // Overwrites the existing record for regId, again with status "-2"; if the
                        // update returns false, nothing further happens on screen.
                        if (dataBaseHelper.updateWebSync(jsonObject, regId, "-2")) {
                            if (landless.equals("false")) {
                                try {
                                    JSONArray jsonArray = dataBaseHelper.getInspectionWebSync(regId).getJSONArray("inspection");
                                    if (jsonArray.length() == 2) {
                                        Intent intent = new Intent(getApplicationContext(), ViewWebSyncNewHouseActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), NewHouseActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                try {
                                    // In the update path, switching to landless while the stored
                                    // record holds two inspection entries deletes the extra entry
                                    // through deleteWebSyncNew, before the success dialog is
                                    // shown.
                                    JSONArray jsonArray = dataBaseHelper.getInspectionWebSync(regId).getJSONArray("inspection");
                                    if (jsonArray.length() == 2) {
                                        dataBaseHelper.deleteWebSyncNew(regId);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                new DroidDialog.Builder(OldHouseActivity.this)
                                        .icon(R.drawable.info_icon)
                                        .title(getString(R.string.success))
                                        .content(getString(R.string.record_saved_db))
                                        .cancelable(false, false)
                                        .positiveButton(getString(R.string.ok), new DroidDialog.onPositiveListener() {
                                            @Override
                                            public void onPositive(Dialog droidDialog) {
                                                droidDialog.dismiss();
                                                Intent intent = new Intent(getApplicationContext(), InspectorCategory.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                            }
                                        })
                                        .color(ContextCompat.getColor(OldHouseActivity.this, R.color.app_color), ContextCompat.getColor(OldHouseActivity.this, R.color.white), ContextCompat.getColor(OldHouseActivity.this, R.color.colorPrimary))
                                        .animation(7)
                                        .show();
                            }
                        }
                    }
                } else {
                    // Reached when accuracy is within range but no fix has set a longitude yet.
                    Toast.makeText(getApplicationContext(), getString(R.string.check_location), Toast.LENGTH_LONG).show();
                }
            } else {

                // Reached when the first photo has not been captured.
                Toast.makeText(getApplicationContext(), getString(R.string.capture_image), Toast.LENGTH_LONG).show();
            }
        } else {

            // Accuracy is checked before anything else, so a poor fix blocks saving even when
            // every other field is filled.
            showDialog();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so that a photo returned after the activity was
        // recreated can still be found.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onDestroy() {
        // Stops the background timer thread so it no longer posts updates for views that belong to
        // a destroyed activity.
        locationTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Like Cancel, leaving through back sets the stored mode to "update".
        AwaasApp.getPreferenceManager().setMode("update");
        finish();
    }

}
