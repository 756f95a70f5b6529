/*
 * Finds the app's launcher entry through the package manager and checks that it is
 * InspectorLoginActivity. It then starts that activity with the same intent and checks that the
 * login, reset, username and password strings are among the visible texts. Last, it draws the
 * window's decor view into a bitmap and writes it as a PNG under target, printing the texts and
 * the file's path. The class runs under Robolectric's native graphics mode, so the draw renders
 * the laid-out views.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import r.rural.awaasapplite.InspectorLogin.InspectorLoginActivity;

/** The start command: launches the MAIN/LAUNCHER activity, prints what it shows and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensTheLoginForm() throws Exception {
        // The server is started before the login screen is created.
        TestSupport.startServer();
        // setPackage limits resolution to this app, so only its own MAIN/LAUNCHER activity can
        // match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // This fails if the manifest names another launcher activity, before anything is started.
        assertEquals(InspectorLoginActivity.class.getName(), info.activityInfo.name);
        // The resolved component is set on the intent, so the activity receives the intent a
        // launcher would send.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup runs create, start, resume and visible, so the views are attached and laid out
        // before their texts and size are read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        List<String> texts = TestSupport.visibleText(activity);
        View root = activity.getWindow().getDecorView();
        System.out.println("Start screen shows: " + texts);
        // Each message is the whole list of texts, so a failure shows what the screen held
        // instead.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.login)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.reset)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.username)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.password)));

        // The width and height come from the layout done by setup. A zero size would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory of the test run.
        File png = new File("target/start-screen.png");
        // mkdirs creates target if it is missing; FileOutputStream would fail without it.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen picture: " + png.getAbsolutePath());
    }
}
