package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.InspectorLogin.InspectorLoginActivity;
import stubserver.StandInServer;

/** Helpers the tests share: the stand-in server, waiting for the app's background calls, logging in. */
public final class TestSupport {
    public static final String USER = "UP01001";
    public static final String PASSWORD = "Awaas@123";

    private TestSupport() {}

    /** Starts the stand-in web service afresh; the app's base URL setting points at it. */
    public static void startServer() {
        try {
            StandInServer.start(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's web calls finish on background threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The activity that the given one started, asserted to be of the given class, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started after " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen, as a user does, and returns the category screen it opens. */
    public static InspectorCategory login(String user, String password) {
        InspectorLoginActivity login = Robolectric.buildActivity(InspectorLoginActivity.class).setup().get();
        type(login, R.id.editTextUserName, user);
        type(login, R.id.editTextPassword, password);
        login.findViewById(R.id.buttonLogin).performClick();
        waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, InspectorCategory.class);
    }
}
