package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboard_Pmayg;
import r.rural.awaasapplite.Upload.UploadDataActivity;
import r.rural.awaasapplite.Util.DateFormat;
import stubserver.StandInServer;

/** The PMAY-G dashboard (reached by an explicit intent after a login) and its jobs. */
@RunWith(RobolectricTestRunner.class)
public class PmaygTest {
    private InspectorDashboard_Pmayg dash;
    private DataBaseHelper db;

    @Before
    public void setUp() {
        TestSupport.startServer();
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "dev1"); // TEMP
        Activity category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        dash = Robolectric.buildActivity(InspectorDashboard_Pmayg.class,
                new Intent(category, InspectorDashboard_Pmayg.class)).setup().get();
        db = new DataBaseHelper(dash);
    }

    @Test
    public void syncLocationsStoresTheBlocksVillagesAndShowsTheDate() {
        db.deleteTable("OfflineVillagesPanchayat");
        click(dash, R.string.sync_location);
        try { Thread.sleep(3000); } catch (Exception e) {}
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG " + StandInServer.posted("OfflineVillages") + " " + db.getOfflineVillages());
        TestSupport.waitUntil("villages", () -> db.getOfflineVillages().size() == 3);
        assertEquals(2, db.getOfflinePanchayatNameList().size());
        assertEquals(DateFormat.currentDate(), date(R.string.sync_location));
    }

    @Test
    public void syncDataFromWebsiteStoresThePanchayatsSurveysDecrypted() throws Exception {
        click(dash, R.string.sync_data_website);
        pickPanchayat("Rampur");
        TestSupport.waitUntil("surveys", () -> db.getBeneficiaryId().contains("5001"));
        assertEquals("0901001001", ((JSONObject) StandInServer.posted("MobileBeneficiaryList").get(0)).getString("panchayatCode"));
        JSONObject head = db.getParticularInformation("5001").getJSONObject("particular");
        assertEquals("9876543210", head.getString("mobile"));
        assertEquals("UP-01-001-001-000123", head.getString("id"));
        assertEquals("9876543211", db.getMembersInformation("5001").getJSONArray("member").getJSONObject(0).getString("mobile"));
        assertEquals("Mud", db.getHousingInformation("5001").getJSONObject("housing").getString("wallMaterial"));
        assertEquals(1, db.getBeneficiaryId().size());
        assertEquals(DateFormat.currentDate(), date(R.string.sync_data_website));
    }

    @Test
    public void uploadDataAndManualsOpenTheirScreens() {
        click(dash, R.string.upload_data);
        TestSupport.next(dash, UploadDataActivity.class);
        for (int label : new int[]{R.string.user_manual, R.string.download_related}) {
            click(dash, label);
            Intent view = shadowOf(dash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://pmayg.nic.in/netiay/Uploaded/Awaasplus.docx", view.getDataString());
        }
    }

    private static void click(Activity activity, int label) {
        ListView list = activity.findViewById(R.id.listView);
        clickRow(list, activity.getString(label));
    }

    private static void clickRow(ListView list, String text) {
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            Object item = a.getItem(i);
            if (text.equals(item instanceof String ? item : ((java.util.Map<?, ?>) item).get("panchayatName"))) {
                list.performItemClick(a.getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private String date(int label) {
        ListView list = dash.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (dash.getString(label).equals(list.getAdapter().getItem(i)))
                return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.dateTextView)).getText().toString();
        throw new AssertionError("no row");
    }

    private static void pickPanchayat(String name) {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        clickRow(popup.findViewById(R.id.listView), name);
    }

    private static void choose(AutoCompleteTextView spinner, int index) {
        spinner.showDropDown();
        spinner.setListSelection(index);
        spinner.performCompletion();
    }
}
