/*
 * Exercises the geo-tagged photo flows. GPS fixes come from Robolectric's LocationManager shadow,
 * and camera results are JPEG files the test writes to the path the capture intent names. Each
 * flow sets a registration id in RegIdPojo, opens a capture screen, waits until its latitude text
 * shows the fix, takes the first photo, saves, and checks both the rows DataBaseHelper holds and
 * what the view screens show. setUp logs in and clears the static CommonMethods location, so a fix
 * left by an earlier test cannot satisfy a wait. Other tests cover the permission prompts, the
 * location timer thread, screen recreation and a missing pictures folder.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import r.rural.awaasapplite.Capture.ExistingSitePhotoActivity;
import r.rural.awaasapplite.Capture.SavePhotoActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.GlobalLocationService;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.ViewPhoto.ViewNewHouseActivity;
import r.rural.awaasapplite.ViewPhoto.ViewOldHouseActivity;
import r.rural.awaasapplite.ViewWebSync.ViewWebSyncNewHouseActivity;
import r.rural.awaasapplite.WebSyncCapture.NewHouseActivity;
import r.rural.awaasapplite.WebSyncCapture.OldHouseActivity;

/** Geo-tagged photos: the survey's old-house and new-site capture, the web-sync capture, their checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PhotoTest {
    /**
     * Opened in setUp on the application context and used only to read back what the screens
     * stored.
     */
    private DataBaseHelper db;

    /** The login stores what these screens need: the key, the user and the block's accuracy setting (50 metres). */
    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // These are static fields, so a fix from an earlier test would otherwise still be there
        // when a screen opens.
        CommonMethods.latitude = CommonMethods.longitude = CommonMethods.accuracy = null;
        // Insert mode, the mode the beneficiary list's add button sets before a survey starts.
        AwaasApp.getPreferenceManager().setMode("insert");
    }

    @Test
    public void surveyPhotosOfOldHouseAndNewSiteAreStoredShownAndCompleteTheSurvey() throws Exception {
        RegIdPojo.setRegistrationId("S1");
        // The fix is fed before the capture screen opens, so the screen's wait for ": 25.4358" can
        // succeed.
        gps(25.4358, 81.8463, 12);
        SavePhotoActivity old = capture(SavePhotoActivity.class);
        TestSupport.type(old, R.id.editTextRemark, "kutcha wall");
        old.findViewById(R.id.buttonSaveOffline).performClick();
        ViewOldHouseActivity viewOld = TestSupport.next(old, ViewOldHouseActivity.class);
        JSONObject row = db.getInspectionOldHouse("S1").getJSONObject("inspection");
        // The fields of the stored old-house row are joined into one string: houseStatus -2, the
        // fix with accuracy as the float 12.0, landless false with the box left as it opens, the
        // remark and the logged-in user.
        assertEquals("-2 25.4358 81.8463 12.0 false kutcha wall " + TestSupport.USER, row.getString("houseStatus") + " "
                + row.getString("latitude") + " " + row.getString("longitude") + " " + row.getString("accuracy") + " "
                + row.getString("landless") + " " + row.getString("comment") + " " + row.getString("username"));
        // The survey is not yet complete after the old house, so getIds returns nothing for the
        // user.
        assertTrue(db.getIds(TestSupport.USER).isEmpty());

        viewOld.findViewById(R.id.buttonRefresh).performClick();
        SavePhotoActivity again = capture(TestSupport.next(viewOld, SavePhotoActivity.class));
        again.findViewById(R.id.buttonSaveOffline).performClick();
        viewOld = TestSupport.next(again, ViewOldHouseActivity.class);
        // Capturing again after refresh still leaves one inspection row, so the second save
        // replaces the first.
        assertEquals(1, db.getInspectionInformation("S1").getJSONArray("inspection").length());
        assertEquals(": 25.4358", text(viewOld, R.id.textViewLatitude));
        assertPicture(viewOld);

        // Save on the old-house view goes on to the new-site capture.
        viewOld.findViewById(R.id.buttonSaveOffline).performClick();
        ExistingSitePhotoActivity site = capture(TestSupport.next(viewOld, ExistingSitePhotoActivity.class));
        site.findViewById(R.id.buttonSaveOffline).performClick();
        ViewNewHouseActivity viewNew = TestSupport.next(site, ViewNewHouseActivity.class);
        // The new-site row is stored with houseStatus -1, and only after it does getIds list S1.
        assertEquals("-1", db.getInspectionNewHouse("S1").getJSONObject("inspection").getString("houseStatus"));
        assertEquals(": -1", text(viewNew, R.id.textViewHouseInspCode));
        assertPicture(viewNew);
        assertEquals("[S1]", db.getIds(TestSupport.USER).toString());

        viewNew.findViewById(R.id.buttonSaveOffline).performClick();
        // The final save asks for confirmation; OK returns to the category screen.
        ok();
        assertEquals(InspectorCategory.class.getName(), shadowOf(viewNew).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void landlessHouseholdEndsAfterTheOldHouseAndCountsAsComplete() throws Exception {
        RegIdPojo.setRegistrationId("S3");
        gps(25.4358, 81.8463, 12);
        SavePhotoActivity old = capture(SavePhotoActivity.class);
        ((CheckBox) old.findViewById(R.id.checkBox)).setChecked(false);
        old.findViewById(R.id.buttonSaveOffline).performClick();
        ViewOldHouseActivity viewOld = TestSupport.next(old, ViewOldHouseActivity.class);
        assertEquals("[S3]", db.getIds(TestSupport.USER).toString());
        viewOld.findViewById(R.id.buttonSaveOffline).performClick();
        ok();
        assertEquals(InspectorCategory.class.getName(), shadowOf(viewOld).getNextStartedActivity().getComponent().getClassName());
    }

    /** The old-house view asks only for rights not yet given, starts the GPS once they are, and goes on without a stored old house. */
    @Test
    public void oldHouseViewAsksForMissingRightsOnlyAndGoesOnWithoutAStoredOldHouse() {
        RegIdPojo.setRegistrationId("S4");
        ViewOldHouseActivity view = Robolectric.buildActivity(ViewOldHouseActivity.class).setup().get();
        // The location rights are already granted at this point, so no request is made. Save then
        // goes on even though S4 has no stored old house.
        assertNull(shadowOf(view).getLastRequestedPermission());
        view.findViewById(R.id.buttonSaveOffline).performClick();
        assertEquals(ExistingSitePhotoActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());

        // With both location rights denied, a newly created screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ViewOldHouseActivity asking = Robolectric.buildActivity(ViewOldHouseActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        TestSupport.grantPermissions(); // the user allows all: the system answers with what each name now holds
        int[] results = new int[request.requestedPermissions.length];
        // The results are what checkSelfPermission now returns for each requested name, the answer
        // the system would give after the user allows all.
        for (int i = 0; i < results.length; i++) results[i] = asking.checkSelfPermission(request.requestedPermissions[i]);
        // Clearing first means the next started service can only be the one that this permission
        // result starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertEquals(GlobalLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // refused where the system asks for a reason: the reason shows, and only its OK asks again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, true);
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so the first two rights are
        // refused. With a rationale wanted, no new request is made until the dialog's OK.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, 0});
        assertSame(request, shadowOf(asking).getLastRequestedPermission());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request that OK triggers runs on the main looper, so the looper is idled before
        // checking for a new request.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(request, shadowOf(asking).getLastRequestedPermission());
    }

    @Test
    public void webSyncPhotosOfOldHouseAndNewSiteAreStoredAndShown() throws Exception {
        RegIdPojo.setRegistrationId("W1");
        gps(25.4358, 81.8463, 12);
        OldHouseActivity old = capture(OldHouseActivity.class);
        old.findViewById(R.id.buttonSaveOffline).performClick();
        NewHouseActivity site = capture(TestSupport.next(old, NewHouseActivity.class));
        site.findViewById(R.id.buttonSaveOffline).performClick();
        ViewWebSyncNewHouseActivity view = TestSupport.next(site, ViewWebSyncNewHouseActivity.class);
        // The web-sync flow stores both photos under W1 in its own table, while
        // getInspectionInformation finds nothing for W1.
        assertEquals(2, db.getInspectionWebSync("W1").getJSONArray("inspection").length());
        assertEquals("-1", db.getInspectionWebSyncNewHouse("W1").getJSONObject("inspection").getString("houseStatus"));
        assertPicture(view);
        // After the new-site photo, W1 is listed as a web-sync id for the user.
        assertEquals("[W1]", db.getWebSyncIds(TestSupport.USER).toString());
        assertEquals(0, db.getInspectionInformation("W1").length());
    }

    @Test
    public void webSyncCaptureStopsItsLocationTimerWhenClosed() {
        // Threads that exist before the screen opens are left out, so only a new thread whose name
        // starts with Timer, the java.util.Timer naming, is counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<OldHouseActivity> screen = Robolectric.buildActivity(OldHouseActivity.class).setup();
        List<Thread> timers = new ArrayList<>(Thread.getAllStackTraces().keySet());
        timers.removeIf(t -> before.contains(t) || !t.getName().startsWith("Timer"));
        assertEquals(1, timers.size());
        screen.get().findViewById(R.id.buttonCancel).performClick();
        // The full teardown follows the cancel. The timer thread ends on its own, so the test
        // waits for it rather than checking at once.
        screen.pause().stop().destroy();
        TestSupport.waitUntil("the timer to stop", () -> !timers.get(0).isAlive());
    }

    /** The system may recreate a capture screen while the camera app is in front: the photo still arrives. */
    @Test
    public void aPhotoArrivesAfterTheCaptureScreenWasRecreated() throws Exception {
        // Both the survey capture and the web-sync capture screens are checked.
        for (Class<? extends Activity> type : Arrays.asList(SavePhotoActivity.class, OldHouseActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            Intent camera = camera(screen.get());
            // The camera intent was started by the old instance, but the result goes to the
            // recreated one, which must still show the second photo.
            screen.recreate();
            shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, null);
            assertEquals(View.VISIBLE, screen.get().findViewById(R.id.imageView2).getVisibility());
        }
    }

    /** Storage where no pictures folder can be made: the screen says so instead of opening the camera. */
    @Test
    public void withoutAPicturesFolderTheCameraIsNotOpened() throws Exception {
        // the folder's name is taken by a link that leads nowhere, so the folder cannot be made
        Path pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toPath();
        Files.createSymbolicLink(pictures.resolve("CameraDemo"), pictures.resolve("gone"));
        for (Class<? extends Activity> type : Arrays.asList(SavePhotoActivity.class, OldHouseActivity.class)) {
            // Each screen is opened with the blocking link in place before its first photo is
            // tapped.
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(R.id.imageView1).performClick();
            // No camera is started, and the permission_imp toast is shown instead.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals(screen.getString(R.string.permission_imp), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void saveNeedsAFirstPhotoAGpsFixAndTheLoginsAccuracy() throws Exception {
        RegIdPojo.setRegistrationId("S2");
        SavePhotoActivity old = Robolectric.buildActivity(SavePhotoActivity.class).setup().get();
        // Without a first photo, save only shows the capture_image toast.
        old.findViewById(R.id.buttonSaveOffline).performClick();
        assertEquals(old.getString(R.string.capture_image), ShadowToast.getTextOfLatestToast());

        photo(old);
        // With a photo but no fix yet, save shows check_location.
        old.findViewById(R.id.buttonSaveOffline).performClick();
        assertEquals(old.getString(R.string.check_location), ShadowToast.getTextOfLatestToast());

        // An 80 m fix is above the 50 m that the login set, so save shows a dialog naming the
        // required accuracy.
        gps(25.4358, 81.8463, 80);
        TestSupport.waitUntil("the next fix", () -> text(old, R.id.textViewAccuracy).equals(": 80.0 mtrs"));
        old.findViewById(R.id.buttonSaveOffline).performClick();
        assertTrue(TestSupport.dialogText(), TestSupport.dialogText().contains(old.getString(R.string.req_accuracy) + ": 50"));
        // Reset so that the next dialogText reads the dialog from the tap below, not the one
        // above.
        ShadowDialog.reset();
        // With poor accuracy, tapping for the first photo shows accuracy_msg and starts no camera.
        old.findViewById(R.id.imageView1).performClick();
        assertTrue(TestSupport.dialogText().contains(old.getString(R.string.accuracy_msg)));
        assertNull(shadowOf(old).getNextStartedActivity());
        // None of these attempts stored anything for S2.
        assertEquals(0, db.getInspectionInformation("S2").length());
    }

    /** The location service, as the system runs it, and a GPS fix that Robolectric's location shadow gives. */
    private void gps(double lat, double lon, float accuracy) {
        Context app = RuntimeEnvironment.getApplication();
        // The rights are granted first so the service can register for updates when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The service is created and started the way the system would run it, with flags 0 and
        // start id 1.
        Robolectric.buildService(GlobalLocationService.class, new Intent(app, GlobalLocationService.class)).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation passes the fix to the listeners registered with this LocationManager,
        // which is how the service receives it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Opens a capture screen, waits for its fix and takes the first photo, which unlocks the second. */
    private <T extends Activity> T capture(Class<T> type) throws Exception {
        return capture(Robolectric.buildActivity(type).setup().get());
    }

    private <T extends Activity> T capture(T screen) throws Exception {
        // Every gps call in this class uses latitude 25.4358, so this text shows that the screen
        // received the fix.
        TestSupport.waitUntil("the fix", () -> text(screen, R.id.textViewLatitude).equals(": 25.4358"));
        photo(screen);
        return screen;
    }

    /** Takes the first photo: the camera app's result arrives and unlocks the second. */
    private void photo(Activity screen) throws Exception {
        shadowOf(screen).receiveResult(camera(screen), Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView2).getVisibility());
    }

    /** Stands in for the camera app that the first photo's tap opens: writes an 800x600 red JPEG to the file asked for. */
    private Intent camera(Activity screen) throws Exception {
        // The second photo's view stays invisible until the first photo arrives.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageView2).getVisibility());
        screen.findViewById(R.id.imageView1).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The Uri in EXTRA_OUTPUT is opened by its path as a local file, so the screen later reads
        // the same file back.
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return camera;
    }

    /** The view screen shows the stored first photo resized to 500 px on its long side. */
    private void assertPicture(Activity view) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
        // 800x600 scaled so the long side is 500 gives 500x(600*500/800) = 500x375.
        assertEquals("500x375", shown.getWidth() + "x" + shown.getHeight());
        // A pixel near the centre must still be strongly red and low in green after JPEG
        // compression and scaling.
        assertTrue(Color.red(shown.getPixel(250, 180)) > 200 && Color.green(shown.getPixel(250, 180)) < 60);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
