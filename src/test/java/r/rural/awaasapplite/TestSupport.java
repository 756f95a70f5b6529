package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.InspectorLogin.InspectorLoginActivity;
import stubserver.StandInServer;

/** Helpers the tests share: the stand-in server, waiting for the app's background calls, logging in. */
public final class TestSupport {
    public static final String USER = "UP01001";
    public static final String PASSWORD = "Awaas@123";

    private TestSupport() {}

    /**
     * Starts the stand-in web service afresh (the app's base URL setting points at it) and sets the device up
     * as a user's phone is: permissions granted, a device id, no stored registrations.
     */
    public static void startServer() {
        grantPermissions();
        // A fixed device id, so every test runs with the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // a fresh app process: nothing kept from an earlier test's login
        APIKey.setKey(null);
        APIKey.setUserName(null);
        APIKey.setPassword(null);
        // the app keeps its Room database in a static field, which outlives a test here
        onWorker(() -> {
            // onWorker blocks until the wipe has finished, so the login that follows always starts
            // on empty tables.
            AwaasApp.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
        try {
            StandInServer.start(0);
        } catch (Exception e) {
            // A server that cannot start fails the test during setup, not later at its first web
            // call.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's web calls finish on background threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is 20 seconds. Each round sleeps 20 ms, so there are at most about a
        // thousand rounds before the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // The looper is idled before each check because results that worker threads post to
            // the main thread are only applied when it runs. Without this, the condition could
            // never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws, so this method only returns normally once the condition has held.
        fail("timed out waiting for " + what);
    }

    /** Runs a Room query off the main thread (Room refuses the main thread) and returns its result. */
    public static <T> T onWorker(Callable<T> query) {
        try {
            // get blocks, so the query has finished before the caller goes on. An exception from
            // the query arrives wrapped by get and is turned into an AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started, asserted to be of the given class, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call for
        // the same activity sees the intent started after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started after " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent is passed to the built activity, so the new screen reads the same extras the
        // app sent. setup takes it through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts and field hints that an activity's screen shows. */
    public static List<String> visibleText(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectVisible(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectVisible(View view, List<String> texts) {
        // A view that is not visible is skipped along with its whole subtree, so the children of a
        // hidden layout are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is a TextView, so text typed into fields is collected as well. Empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A field's label shown by a TextInputLayout is read from the layout itself.
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            texts.add(((TextInputLayout) view).getHint().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectVisible(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Every text that the latest dialog shows, joined by a space (SweetAlertDialog, DroidDialog, AlertDialog). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        StringBuilder texts = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Unlike collectVisible, this checks neither visibility nor emptiness. Hidden texts count,
        // and each empty text still adds a space. For example, a title "Error" followed by an
        // empty view and a message "Invalid village" gives "Error  Invalid village ".
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The user allows what the app asks for (location, camera, phone, storage). */
    public static void grantPermissions() {
        // Robolectric keeps every permission not listed here denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks a drop-down entry as a tap does: the text is replaced, then the screen's item listener runs. */
    public static void pick(Activity activity, int id, int position) {
        AutoCompleteTextView spinner = activity.findViewById(id);
        // The drop-down is shown first because setListSelection and performCompletion work on the
        // showing popup. performCompletion then puts the chosen entry's text in the field and
        // calls the item listener.
        spinner.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        spinner.setListSelection(position);
        spinner.performCompletion();
        // Work that the item listener posted to the main thread runs here, before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen, as a user does, and returns the category screen it opens. */
    public static InspectorCategory login(String user, String password) {
        // This builds a fresh login screen on each call. It relies on startServer having run so
        // the web call has a server to reach.
        InspectorLoginActivity login = Robolectric.buildActivity(InspectorLoginActivity.class).setup().get();
        type(login, R.id.editTextUserName, user);
        type(login, R.id.editTextPassword, password);
        // The click starts the app's login web call, which completes on a background thread.
        login.findViewById(R.id.buttonLogin).performClick();
        // peekNextStartedActivity leaves the intent in the queue so that next can take it and
        // check its class.
        waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, InspectorCategory.class);
    }
}
