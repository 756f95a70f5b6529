/*
 * Drives the screens that follow login: each test logs in through TestSupport, then clicks tiles,
 * drawer items, list rows and dialog buttons, and checks the next started activity, toasts,
 * dialogs and stored preferences. Dashboard and survey-list states are set up by writing rows
 * straight into DataBaseHelper tables. The @After method sets the language fields of several
 * screens and the default locale back to English, because these are statics and a Hindi switch
 * would carry into later tests in the same JVM. The helpers at the end find rows by their string
 * and lay the RecyclerView out by hand so its rows exist.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import r.rural.awaasapplite.Beneficiary.BeneficiaryListActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboard;
import r.rural.awaasapplite.InspectorLogin.InspectorLoginActivity;
import r.rural.awaasapplite.Questions.ParticularQuestionActivity;
import r.rural.awaasapplite.Registration.RegOptionsActivity;
import r.rural.awaasapplite.Registration.RegistrationLocalActivity;
import r.rural.awaasapplite.Upload.UploadDataActivity;
import r.rural.awaasapplite.UploadWebSync.UploadWebSyncDataActivity;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.VillageAndPanchayat.VillagePanchayatActivity;

/** Category screen, drawer (language, logout), dashboard menu, panchayat/village choice and survey list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDashboardTest {

    @Before
    public void setUp() {
        // Every test starts the server before logging in or opening screens.
        TestSupport.startServer();
    }

    @After
    public void english() {
        // Index 1 and Locale.ENGLISH are the English values the other tests expect to read.
        CommonMethods.selectedLanguageRadioIndex = 1;
        InspectorCategory.oldLanguage = 1;
        InspectorDashboard.oldLanguage = 1;
        BeneficiaryListActivity.oldLanguage = 1;
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void categoryTilesAndBack() {
        InspectorCategory category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        category.findViewById(R.id.pmayg).performClick();
        // The PMAY-G tile only shows a toast and starts no screen.
        assertEquals("PMAY-G services not allowed ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(category).getNextStartedActivity());

        // Back asks with the exit message. The negative button keeps the screen and the positive
        // one finishes it.
        category.onBackPressed();
        assertTrue(TestSupport.dialogText().contains(category.getString(R.string.exit_message)));
        button(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(category.isFinishing());
        category.onBackPressed();
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(category.isFinishing());

        // The PMJANMAN tile stores the pm_janman string as the scheme code before the dashboard
        // opens.
        category.findViewById(R.id.pmjanman).performClick();
        assertEquals(category.getString(R.string.pm_janman), AwaasApp.getPreferenceManager().getSchemeCode());
        TestSupport.next(category, InspectorDashboard.class);
    }

    @Test
    public void languageSwitchShowsHindi() {
        InspectorCategory category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        // Drawer position 0 opens the language dialog; position 1 is logout, as the Hindi label
        // checked below shows.
        drawerItem(category, 0);
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.radioButtonHindi)).performClick();
        // The restart after the language change is not immediate, so the test waits until a
        // started activity is queued.
        TestSupport.waitUntil("restart", () -> shadowOf(category).peekNextStartedActivity() != null);
        InspectorCategory hindi = TestSupport.next(category, InspectorCategory.class);
        assertEquals("hi", AwaasApp.getPreferenceManager().getLocale());
        List<String> texts = TestSupport.visibleText(hindi);
        assertTrue(texts.toString(), texts.contains("पीएमएवाई-जी"));
        // The drawer's items are the label strings themselves, so the Hindi logout label can be
        // compared directly.
        assertEquals("लॉगआउट", ((ListView) hindi.findViewById(R.id.left_drawer)).getItemAtPosition(1));

        hindi.findViewById(R.id.pmjanman).performClick();
        InspectorDashboard dashboard = TestSupport.next(hindi, InspectorDashboard.class);
        assertTrue(rows(dashboard).contains("सर्वेक्षण जोड़ें"));
    }

    @Test
    public void logoutEndsOnTheLoginScreenWithTheLoginCleared() {
        InspectorCategory category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        drawerItem(category, 1);
        InspectorLoginActivity login = TestSupport.next(category, InspectorLoginActivity.class);
        assertTrue(category.isFinishing());
        // Logout clears both the saved login and the access token to empty strings, and the new
        // login screen's password field is empty.
        assertEquals("", AwaasApp.getPreferenceManager().getSaveLogin());
        assertEquals("", AwaasApp.getPreferenceManager().getAccessToken());
        assertEquals("", ((TextView) login.findViewById(R.id.editTextPassword)).getText().toString());
    }

    @Test
    public void dashboardRowsOpenTheirScreens() throws Exception {
        InspectorCategory category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        InspectorDashboard dashboard = dashboard(category);
        // With no web-sync rows stored, the dashboard has no sync row.
        assertFalse(rows(dashboard).contains(dashboard.getString(R.string.upload_data_sync)));
        row(dashboard, R.string.add_survey, VillagePanchayatActivity.class);
        row(dashboard, R.string.registration_for_awaasPlus, RegistrationLocalActivity.class);
        row(dashboard, R.string.upload_data_survey_reg, UploadDataActivity.class);
        row(dashboard, R.string.registration_for_uploaded_survey, RegOptionsActivity.class);

        DataBaseHelper db = new DataBaseHelper(dashboard);
        // One web-sync head and one inspection for the same reg_id "UP123" are enough to make the
        // sync row appear.
        db.insertWebSync(new JSONArray().put(new JSONObject().put("reg_id", "UP123").put("name", "Ram")
                .put("father_husband_name", "Shyam").put("village_code", "100101").put("panchayat_code", "0901001001")
                .put("age", "40").put("mobile_no", "null")));
        db.insertWebInspection(new JSONObject().put("regId", "UP123").put("latitude", "26.8").put("longitude", "80.9")
                .put("accuracy", "5").put("date", "01-01-2024").put("imageOne", "a").put("imageTwo", "").put("imageThree", "")
                .put("comment", "").put("time", "10:00").put("username", TestSupport.USER).put("houseStatus", "-2").put("landless", "true"));
        // A new dashboard is opened so that its row list is built again after the inserts.
        dashboard = dashboard(category);
        row(dashboard, R.string.upload_data_sync, UploadWebSyncDataActivity.class);
    }

    @Test
    public void dashboardSyncsThatStoreNothingCloseTheProgress() {
        InspectorDashboard dashboard = dashboard(TestSupport.login(TestSupport.USER, TestSupport.PASSWORD));
        String noData = dashboard.getString(R.string.no_data_sync);
        // With nothing to sync the result is the no_data_sync toast, and the progress dialog must
        // be dismissed, not left showing.
        dashboard.syncBeneficiaryForAadhar("0901001002"); // Sitapur Kalan: nothing to sync
        TestSupport.waitUntil("no heads", () -> noData.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        dashboard.syncBeneficiary("0901001002");
        TestSupport.waitUntil("no surveys", () -> noData.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DataBaseHelper db = new DataBaseHelper(dashboard);
        // The 1999 bare rows carry only a registration_id. They bring the ParticularQuestion table
        // to one short of the count at which the refusal dialog appears.
        for (int i = 0; i < 1999; i++) db.getWritableDatabase().execSQL("insert into ParticularQuestion (registration_id) values (?)", new Object[]{"R" + i});
        dashboard.syncBeneficiary("0901001001"); // its one survey makes 2000
        TestSupport.waitUntil("refusal", () -> TestSupport.dialogText().contains(dashboard.getString(R.string.cannot_save_more)));
        // Only the refusal dialog is still showing, so the progress dialog was closed before it
        // appeared.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void nextWithNoChoiceShowsTheMessage() {
        VillagePanchayatActivity choice = villageChoice();
        // The message view reports the first missing choice: the panchayat first, then the village
        // once panchayat 0 is picked.
        TextView message = choice.findViewById(R.id.textViewMessage);
        choice.findViewById(R.id.buttonNext).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(choice.getString(R.string.select_panchayat), message.getText().toString());
        TestSupport.pick(choice, R.id.spinner1, 0);
        choice.findViewById(R.id.buttonNext).performClick();
        assertEquals(choice.getString(R.string.select_village), message.getText().toString());
        // No screen is started while either choice is missing.
        assertNull(shadowOf(choice).getNextStartedActivity());
    }

    @Test
    public void villageChoiceListsThatVillagesSurveys() throws Exception {
        // Two surveys in the same panchayat but in villages 100101 and 100102. list() picks
        // 100101, so only Sita Devi should appear.
        survey("11111111", "Sita Devi", "100101");
        survey("22222222", "Gita Devi", "100102");
        BeneficiaryListActivity list = list();
        assertEquals("Rampur Khas", ((TextView) list.findViewById(R.id.textViewVillage)).getText().toString());
        List<String> texts = TestSupport.visibleText(list);
        assertTrue(texts.toString(), texts.contains("Sita Devi") && texts.contains("11111111"));
        assertFalse(texts.toString(), texts.contains("Gita Devi"));

        // The add button starts the question screen in insert mode and passes the chosen panchayat
        // and village codes as extras.
        list.findViewById(R.id.floatingActionButton).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(ParticularQuestionActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("insert", AwaasApp.getPreferenceManager().getMode());
        assertEquals("0901001001", add.getStringExtra("panchayatCode"));
        assertEquals("100101", add.getStringExtra("villageCode"));

        // image1 on the first row opens the same screen in update mode and puts that row's id into
        // RegIdPojo.
        rowView(list).findViewById(R.id.image1).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ParticularQuestionActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", AwaasApp.getPreferenceManager().getMode());
        assertEquals("11111111", RegIdPojo.getRegistrationId());
    }

    @Test
    public void deleteRemovesTheRow() throws Exception {
        survey("33333333", "Kamla", "100101");
        BeneficiaryListActivity list = list();
        // image2 asks for confirmation with the beneficiary's name in the message.
        rowView(list).findViewById(R.id.image2).performClick();
        assertTrue(TestSupport.dialogText().contains("Kamla"));
        button(DialogInterface.BUTTON_POSITIVE);
        // Removal finishes later, so the test waits until the adapter reports no rows, then checks
        // the database too.
        TestSupport.waitUntil("row removed", () -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
        assertFalse(new DataBaseHelper(list).getBeneficiaryId().contains("33333333"));
    }

    @Test
    public void aSurveyAddedAfterTheLastIsDeletedIsListedOnReturn() throws Exception {
        survey("33333333", "Kamla", "100101");
        list(); // the panchayat and village choice
        // This second list screen is built with no extras, so it depends on the choice the first
        // one left behind.
        ActivityController<BeneficiaryListActivity> screen = Robolectric.buildActivity(BeneficiaryListActivity.class).setup();
        BeneficiaryListActivity list = screen.get();
        rowView(list).findViewById(R.id.image2).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        // After the last row is deleted, list_bene is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.list_bene).getVisibility());
        list.findViewById(R.id.floatingActionButton).performClick();
        survey("44444444", "Gita", "100101");
        // pause then resume makes the screen read the surveys again, so the one added while it was
        // in the background is listed.
        screen.pause().resume();
        assertEquals(View.VISIBLE, list.findViewById(R.id.list_bene).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.textView3).getVisibility());
        // The rows are only created by a layout pass, so rowView is called before the texts are
        // read.
        rowView(list); // lays the rows out
        assertTrue(TestSupport.visibleText(list).contains("Gita"));
    }

    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    private static void drawerItem(Activity activity, int position) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // performItemClick gets no view and uses the position as the id, which is enough to reach
        // the list's item-click listener.
        drawer.performItemClick(null, position, position);
    }

    private static InspectorDashboard dashboard(InspectorCategory category) {
        category.findViewById(R.id.pmjanman).performClick();
        return TestSupport.next(category, InspectorDashboard.class);
    }

    private static List<String> rows(InspectorDashboard dashboard) {
        ListView listView = dashboard.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // The dashboard's adapter items are the row labels as Strings, so the list can be matched
        // against getString results.
        for (int i = 0; i < listView.getCount(); i++) rows.add((String) listView.getItemAtPosition(i));
        return rows;
    }

    private static Activity row(InspectorDashboard dashboard, int text, Class<? extends Activity> screen) {
        ListView listView = dashboard.findViewById(R.id.listView);
        // Rows are found by their string in the current language, not by a fixed position, so the
        // lookup also works when rows are hidden or reordered.
        int position = rows(dashboard).indexOf(dashboard.getString(text));
        listView.performItemClick(null, position, position);
        return TestSupport.next(dashboard, screen);
    }

    private static VillagePanchayatActivity villageChoice() {
        InspectorDashboard dashboard = dashboard(TestSupport.login(TestSupport.USER, TestSupport.PASSWORD));
        return (VillagePanchayatActivity) row(dashboard, R.string.add_survey, VillagePanchayatActivity.class);
    }

    /** Rampur, Rampur Khas (100101), then Next. */
    private static BeneficiaryListActivity list() {
        VillagePanchayatActivity choice = villageChoice();
        TestSupport.pick(choice, R.id.spinner1, 0);
        TestSupport.pick(choice, R.id.spinner2, 0);
        choice.findViewById(R.id.buttonNext).performClick();
        BeneficiaryListActivity list = TestSupport.next(choice, BeneficiaryListActivity.class);
        TestSupport.waitUntil("rows", () -> rowView(list) != null);
        return list;
    }

    private static View rowView(BeneficiaryListActivity list) {
        // A RecyclerView creates its child views only in a layout pass. Measuring and laying it
        // out at a fixed 1080x1600 makes the first row exist, and getChildAt(0) is null when the
        // adapter is empty.
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1600);
        return recyclerView.getChildAt(0);
    }

    /** A head-of-household record as the survey's first screen saves it. */
    private static void survey(String id, String name, String village) throws Exception {
        // Every field is a fixed value except the id, name and village. The panchayat is always
        // 0901001001, the one list() picks.
        JSONObject json = new JSONObject().put("id", id).put("name", name).put("age", "35").put("fatherHusband", "Ram")
                .put("mobile", "9876543210").put("idType", "jcn").put("noOfFamily", "1").put("income", "1")
                .put("maritalStatus", "1").put("literacy", "1").put("occupation", "1").put("gender", "F")
                .put("socialCategory", "1").put("disability", "No").put("illness", "No").put("enterprise", "No")
                .put("panchayatCode", "0901001001").put("villageCode", village).put("aadharCard", "");
        // insertParticulars returns the stored id, which must equal the id passed in.
        assertEquals(id, new DataBaseHelper(RuntimeEnvironment.getApplication()).insertParticulars(json));
    }
}
