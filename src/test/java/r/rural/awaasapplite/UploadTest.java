package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static r.rural.awaasapplite.TestSupport.onWorker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboard;
import r.rural.awaasapplite.Upload.UploadDataActivity;
import r.rural.awaasapplite.UploadWebSync.UploadWebSyncDataActivity;
import r.rural.awaasapplite.room.RoomDao;
import r.rural.awaasapplite.room.UploadDataEntity;
import stubserver.StandInServer;

/** Upload of surveys (with their offline registrations) and upload of web-synced inspections. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * Rows are listed in the order the surveys were stored, so A is row 0 in every test that
     * stores A first.
     */
    private static final String A = "UP-01-001-001-000901", B = "UP-01-001-001-000902";
    /**
     * The category screen from login. It is the Context for both stores and the starting point of
     * open().
     */
    private InspectorCategory category;
    private DataBaseHelper db;
    private RoomDao room;

    @Before
    public void setUp() {
        // The server must be up and the database empty before login, which posts to it.
        TestSupport.startServer();
        category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        // DataBaseHelper and Room are separate stores: surveys and web-sync records are kept
        // through the first, offline registrations in the second.
        db = new DataBaseHelper(category);
        room = AwaasApp.getAppDatabase(category).roomDao();
    }

    @Test
    public void uploadSendsTheSurveyThenItsRegistrationsStampedWithThePmayid() throws Exception {
        survey(A, "100101");
        register(A, "0", "1");
        UploadDataActivity upload = open(R.string.upload_data_survey_reg, UploadDataActivity.class);
        row(upload, 0).findViewById(R.id.checkBox).performClick();
        upload.findViewById(R.id.buttonUpload).performClick();
        TestSupport.waitUntil("registrations", () -> pending(A) == 0 && !StandInServer.posted("Registrationpmjanman").isEmpty());
        TestSupport.waitUntil("success", () -> TestSupport.dialogText().contains("Survey and Registration Data Uploaded Successfully"));

        // The survey post's details array has the particulars at index 0 and the inspection at
        // index 3.
        JSONObject sent = (JSONObject) StandInServer.posted("registration").get(0);
        assertEquals(A, sent.getJSONArray("details").getJSONObject(0).getJSONObject("particular").getString("reg_id"));
        // Two inspection entries, one for each photo record (house statuses -2 and -1) that
        // survey() stores.
        assertEquals(2, sent.getJSONArray("details").getJSONObject(3).getJSONArray("inspection").length());
        JSONArray regs = (JSONArray) StandInServer.posted("Registrationpmjanman").get(0);
        String pmayid = regs.getJSONObject(0).getString("awaasPlusId");
        assertTrue(pmayid, pmayid.startsWith("UP"));
        // register() stored the family ids A-0 and A-1. They are sent rebuilt from the
        // awaasPlusId, so for an id P the family ids are P-0 and P-1, in the same order.
        assertEquals(Arrays.asList(pmayid + "-0", pmayid + "-1"),
                Arrays.asList(regs.getJSONObject(0).getString("familyId"), regs.getJSONObject(1).getString("familyId")));
        // The uploaded survey is removed from DataBaseHelper.
        assertTrue(db.getIds(TestSupport.USER).isEmpty());
    }

    @Test
    public void aRefusedSurveyShowsTheServersMessageAndStays() throws Exception {
        survey(A, "100201"); // a village of another panchayat
        register(A, "0");
        UploadDataActivity upload = open(R.string.upload_data_survey_reg, UploadDataActivity.class);
        row(upload, 0).findViewById(R.id.checkBox).performClick();
        upload.findViewById(R.id.buttonUpload).performClick();
        // Waits until the dialog text shows the server's refusal message.
        TestSupport.waitUntil("refusal", () -> TestSupport.dialogText().contains("Invalid village"));

        // After the refusal everything stays: the survey is still listed, its registration is
        // still pending, and no registration was posted.
        assertEquals(Arrays.asList(A), db.getIds(TestSupport.USER));
        assertEquals(1, pending(A));
        assertTrue(StandInServer.posted("Registrationpmjanman").isEmpty());
    }

    @Test
    public void untickingAllSelectsNothingAndDeleteRemovesOnlyTheTickedSurvey() throws Exception {
        survey(A, "100101");
        survey(B, "100102");
        register(A, "0");
        UploadDataActivity upload = open(R.string.upload_data_survey_reg, UploadDataActivity.class);
        upload.findViewById(R.id.checkBoxAll).performClick();
        // The first tap ticks every row and the second unticks them all. The upload that follows
        // finds nothing selected and posts nothing.
        upload.findViewById(R.id.checkBoxAll).performClick();
        upload.findViewById(R.id.buttonUpload).performClick();
        assertTrue(TestSupport.dialogText().contains(upload.getString(R.string.select_data_to_upload)));
        assertTrue(StandInServer.posted("registration").isEmpty());

        row(upload, 0).findViewById(R.id.checkBox).performClick(); // A, surveyed first
        // Delete works on the ticked survey only, so B stays.
        upload.findViewById(R.id.buttonDelete).performClick();
        assertTrue(TestSupport.dialogText().contains(upload.getString(R.string.successfully_deleted)));
        assertEquals(Arrays.asList(B), db.getIds(TestSupport.USER));
        // A's Room registration is removed as well, possibly on another thread, hence the wait.
        TestSupport.waitUntil("registration deleted", () -> pending(A) == 0);
    }

    @Test
    public void anUntickedRowStaysUntickedWhenScrolledAwayAndBack() throws Exception {
        // Twelve surveys with ids ending 000910 to 000921; for i = 10 the id ends "0009" + "10".
        // This gives the list rows to scroll past.
        for (int i = 10; i < 22; i++) survey("UP-01-001-001-0009" + i, "100101");
        UploadDataActivity upload = open(R.string.upload_data_survey_reg, UploadDataActivity.class);
        upload.findViewById(R.id.checkBoxAll).performClick();
        // Tick all, then untick row 0. The untick must survive row 0's view being rebound after
        // the scroll.
        row(upload, 0).findViewById(R.id.checkBox).performClick();
        scrollAwayAndBack(upload);
        assertFalse(((CheckBox) row(upload, 0).findViewById(R.id.checkBox)).isChecked());
        upload.findViewById(R.id.buttonDelete).performClick();
        // Delete takes the eleven rows still ticked, leaving only row 0's survey.
        assertEquals(Arrays.asList("UP-01-001-001-000910"), db.getIds(TestSupport.USER));
    }

    @Test
    public void severalSurveysKeepTheScreenUntilTheLastAnswerAndAFailedRegistrationIsKept() throws Exception {
        survey(A, "100101");
        register(A, "0");
        survey(B, "100102");
        UploadDataActivity upload = open(R.string.upload_data_survey_reg, UploadDataActivity.class);
        upload.findViewById(R.id.checkBoxAll).performClick();
        // Holds the connection the app opens to the silent port, so the test can close it later.
        AtomicReference<Socket> held = new AtomicReference<>();
        // A loopback socket on a free port that accepts but never answers, so a call sent to it
        // hangs.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept runs on its own thread so the test can go on tapping. Its exception is
            // ignored because closing the server socket at the end of the try ends an accept that
            // is still waiting.
            new Thread(() -> { try { held.set(silent.accept()); } catch (Exception ignored) { } }).start();
            upload.findViewById(R.id.buttonUpload).performClick();
            // the surveys go to the stand-in; the registrations that follow get no answer until the socket closes
            System.setProperty("awaas.baseUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            // The condition needs both: the success dialog for the surveys, and a connection from
            // the app to the silent socket, meaning a registration call is under way.
            TestSupport.waitUntil("surveys", () -> held.get() != null && shown("Survey uploaded successfully") != null);
            shown("Survey uploaded successfully").getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            // The screen stays open after the success dialog is confirmed, because the
            // registration call has not answered yet.
            assertFalse(upload.isFinishing());
        } finally {
            // Closing the held connection ends the registration call without an answer, which the
            // app reports as a failed upload.
            if (held.get() != null) held.get().close();
        }
        TestSupport.waitUntil("failure", () -> shown("Registration data upload failed") != null);
        // Only A has a registration (position 0); B has none.
        assertKeptForRetry("0");
        shown("Registration data upload failed").getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the dialog for the last outstanding answer closes the screen.
        assertTrue(upload.isFinishing());
    }

    @Test
    public void aRefusedRegistrationIsKeptForRetry() throws Exception {
        survey(A, "100101");
        register(A, "2"); // a member the survey no longer has
        UploadDataActivity upload = open(R.string.upload_data_survey_reg, UploadDataActivity.class);
        row(upload, 0).findViewById(R.id.checkBox).performClick();
        upload.findViewById(R.id.buttonUpload).performClick();
        TestSupport.waitUntil("refusal", () -> shown("Unknown beneficiary") != null);
        assertKeptForRetry("2");
    }

    @Test
    public void webSyncedInspectionsAreUploadedAndRemoved() throws Exception {
        webSync("5001");
        UploadWebSyncDataActivity upload = open(R.string.upload_data_sync, UploadWebSyncDataActivity.class);
        upload.findViewById(R.id.checkBoxAll).performClick();
        upload.findViewById(R.id.buttonUpload).performClick();
        // The upload is done once DataBaseHelper lists no web-sync ids for the user.
        TestSupport.waitUntil("upload", () -> db.getWebSyncIds(TestSupport.USER).isEmpty());

        // The web-sync post carries regId, and in its details[0] the inspection entries for both
        // photos.
        JSONObject sent = (JSONObject) StandInServer.posted("MobileUpdateImages").get(0);
        assertEquals("5001", sent.getString("regId"));
        assertEquals(2, sent.getJSONArray("details").getJSONObject(0).getJSONArray("inspection").length());
        assertTrue(TestSupport.dialogText().contains("Images uploaded successfully"));
    }

    @Test
    public void webSyncTicksFollowTheSelectionAndUntickingAllListsEveryRecord() throws Exception {
        // Twelve records with ids 5010 to 5021.
        for (int i = 10; i < 22; i++) webSync("50" + i);
        UploadWebSyncDataActivity upload = open(R.string.upload_data_sync, UploadWebSyncDataActivity.class);
        row(upload, 0).findViewById(R.id.checkBox).performClick();
        scrollAwayAndBack(upload);
        // Unlike the survey screen's untick test, this checks that a tick survives the scroll.
        assertTrue(((CheckBox) row(upload, 0).findViewById(R.id.checkBox)).isChecked());

        upload.findViewById(R.id.checkBoxAll).performClick();
        row(upload, 1).findViewById(R.id.checkBox).performClick();
        upload.findViewById(R.id.checkBoxAll).performClick();
        // After tick all, untick row 1 and untick all, the list still holds all twelve records;
        // unticking all does not filter the list.
        assertEquals(12, ((ListView) upload.findViewById(R.id.listView)).getCount());

        // a row ticked, the screen left and opened again: nothing is selected there
        row(upload, 1).findViewById(R.id.checkBox).performClick();
        upload.onBackPressed();
        // open() taps PM-JANMAN on the category screen again, so this goes through a fresh
        // dashboard and a fresh upload screen.
        UploadWebSyncDataActivity again = open(R.string.upload_data_sync, UploadWebSyncDataActivity.class);
        assertFalse(((CheckBox) row(again, 1).findViewById(R.id.checkBox)).isChecked());
        again.findViewById(R.id.buttonDelete).performClick();
        // Delete with nothing ticked removes nothing, so all twelve records remain.
        assertEquals(12, db.getWebSyncIds(TestSupport.USER).size());
    }

    /** A web-synced household with both photos taken again. */
    private void webSync(String id) throws Exception {
        // reg_id is put after parsing, so the id is never spliced into the JSON text.
        db.insertWebSync(new JSONArray().put(new JSONObject("{name:'Kamla Devi',father_husband_name:'Shyam Lal',"
                + "village_code:'100101',panchayat_code:'0901001001',age:'45',mobile_no:'null'}").put("reg_id", id)));
        // Both house statuses are stored through insertWebInspection, which gives the two photo
        // records the web-sync post sends.
        inspection(id, "-2", true);
        inspection(id, "-1", true);
    }

    /** A complete survey as the survey screens store it: particulars, one member, housing, both photos. */
    private void survey(String id, String village) throws Exception {
        db.insertParticulars(new JSONObject("{name:'Head " + id + "',gender:'Male',socialCategory:'SC',age:'40',maritalStatus:'Married',"
                + "fatherHusband:'Ram',mobile:'9876543210',idType:'jcn',literacy:'Literate',occupation:'Labour',noOfFamily:'2',"
                + "disability:'No',illness:'No',enterprise:'No',income:'5000',panchayatCode:'0901001001',aadharCard:''}")
                .put("id", id).put("villageCode", village));
        HashMap<String, String> m = new HashMap<>();
        // Each member field holds its own key as text; for example, age is "age".
        for (String k : "name gender relation age marital mobile idType occupation literacy".split(" ")) m.put(k, k);
        // The member's id is the survey id followed by -1.
        m.put("id", id + "-1");
        db.insertMember(id, m);
        JSONObject h = new JSONObject().put("regId", id);
        for (String k : ("wallMaterial roofMaterial noRooms unIrrigated assuredIrrigation otherIrrigation ownership latrine landline "
                + "refrigerator ac smartPhone motorisedVehicle mechanisedEquipment kisanCredit irrigationEquipment otherHouse incomeSource").split(" "))
            h.put(k, "No");
        // Every housing answer is "No".
        db.insertHousing(h);
        inspection(id, "-2", false);
        inspection(id, "-1", false);
    }

    private void inspection(String id, String status, boolean webSync) throws Exception {
        JSONObject i = new JSONObject("{latitude:'26.8',longitude:'80.9',accuracy:'5',date:'01-01-2024',time:'10:00',imageOne:'aW1n',"
                + "imageTwo:'',imageThree:'',comment:'',landless:'false'}").put("regId", id).put("houseStatus", status)
                .put("username", TestSupport.USER);
        // Both insert methods return a boolean, so a failed insert stops the test here, not at a
        // later assertion.
        assertTrue(webSync ? db.insertWebInspection(i) : db.insertInspection(i));
    }

    /** Offline registrations of the household's members, as RegistrationLocalActivity saves them (familyId = survey id-member position). */
    private void register(String regId, String... positions) throws Exception {
        for (String f : positions) {
            UploadDataEntity e = new UploadDataEntity();
            // The family id is the survey id, a dash and the member's position, for example A-0.
            e.setFamilyId(regId + "-" + f);
            e.setRegId(regId);
            e.setBenificiaryname("Member " + f);
            // false marks the registration as waiting for its survey. pending() looks up the same
            // value.
            e.setSurveyUploaded(false);
            // e is a new object on each pass, so each lambda inserts its own entity.
            onWorker(() -> { room.insertDataToUpload(e); return null; });
        }
    }

    private int pending(String regId) {
        // Counts A's registrations that are still marked as waiting for an unuploaded survey.
        return onWorker(() -> room.getAllRegistrationDataByRegNo(regId, false)).size();
    }

    /** Opens the PM-JANMAN dashboard and taps the menu row with the given text. */
    private <T extends Activity> T open(int text, Class<T> screen) {
        // Each call taps PM-JANMAN on the category screen, so every open goes through a newly
        // started dashboard.
        category.findViewById(R.id.pmjanman).performClick();
        InspectorDashboard dashboard = TestSupport.next(category, InspectorDashboard.class);
        ListView menu = dashboard.findViewById(R.id.listView);
        for (int i = 0; i < menu.getCount(); i++) {
            // Every menu row whose text equals the string resource is clicked. If none matches, no
            // screen starts and next fails its assertion.
            if (dashboard.getString(text).equals(menu.getItemAtPosition(i))) menu.performItemClick(null, i, i);
        }
        return TestSupport.next(dashboard, screen);
    }

    /** The registrations of A, sent once and not taken, wait under the pmayid as registrations of an uploaded survey. */
    private void assertKeptForRetry(String position) {
        List<UploadDataEntity> kept = onWorker(() -> room.getAllRegistrationData(true));
        // Exactly one registration is stored with the true flag. Its awaasPlusId starts with UP,
        // and its family id is that id, a dash and the position. None of A's registrations is left
        // under false.
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getAwaasPlusId().startsWith("UP"));
        assertEquals(kept.get(0).getAwaasPlusId() + "-" + position, kept.get(0).getFamilyId());
        assertEquals(0, pending(A));
    }

    /** The shown SweetAlertDialog whose texts hold the given one, or null. */
    private static SweetAlertDialog shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, so a confirmed dialog is not found again.
            // String.valueOf turns missing content text into "null", so contains never meets null.
            if (d instanceof SweetAlertDialog && d.isShowing() && String.valueOf(((SweetAlertDialog) d).getContentText()).contains(text)) return (SweetAlertDialog) d;
        }
        return null;
    }

    private static void scrollAwayAndBack(Activity activity) {
        ListView list = activity.findViewById(R.id.listView);
        // Idling after each setSelection lets the list lay itself out at that position before the
        // next move. Row 0 therefore ends up in a view that has been bound again.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View row(Activity activity, int position) {
        // Idling first runs any pending layout. getChildAt counts the attached child views, which
        // match adapter positions only while the list is scrolled to its top.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) activity.findViewById(R.id.listView)).getChildAt(position);
    }
}
