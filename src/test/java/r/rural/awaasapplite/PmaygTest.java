/*
 * Drives the PMAY-G inspector dashboard under Robolectric against StandInServer. Each test logs in
 * through TestSupport, builds the dashboard from the activity that login returns, and presses
 * dashboard rows by their visible label. Sync tests wait on the DataBaseHelper tables and check
 * the request bodies StandInServer recorded. Survey tests walk the screens from the place choice
 * through the head, member and housing forms to photo capture. All helpers share the dash and db
 * fields, so open must run before any of them; setUp only starts the server, which leaves each
 * test free to pick the user it logs in as.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import r.rural.awaasapplite.Beneficiary.BeneficiaryListActivity;
import r.rural.awaasapplite.Capture.SavePhotoActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboard_Pmayg;
import r.rural.awaasapplite.Questions.AddMembersActivity_Pmayg;
import r.rural.awaasapplite.Questions.HousingQuestionsActivity_Pmayg;
import r.rural.awaasapplite.Questions.ParticularQuestionActivity_Pmayg;
import r.rural.awaasapplite.Upload.UploadDataActivity;
import r.rural.awaasapplite.Util.DateFormat;
import r.rural.awaasapplite.VillageAndPanchayat.VillagePanchayatActivity;
import r.rural.awaasapplite.updateAadhar.UploadAadharActivity;
import stubserver.StandInServer;

/** The PMAY-G dashboard (nothing in the app starts it: an explicit intent after a login) and its jobs. */
@RunWith(RobolectricTestRunner.class)
public class PmaygTest {
    /**
     * Set by open; click, date and loading all read it, so calling them before open fails with a
     * NullPointerException.
     */
    private InspectorDashboard_Pmayg dash;
    /**
     * Opened on the dashboard's context; tests use it to seed, clear and read the app's SQLite
     * tables directly, without going through any screen.
     */
    private DataBaseHelper db;

    @Before
    public void setUp() {
        // Runs before every test so that the login inside open has a server to answer it.
        TestSupport.startServer();
    }

    /**
     * The dashboard is built with an explicit intent from the activity login returns, and setup()
     * takes it through resume so that its row list exists before any click.
     */
    private void open(String user, String password) {
        Activity category = TestSupport.login(user, password);
        dash = Robolectric.buildActivity(InspectorDashboard_Pmayg.class,
                new Intent(category, InspectorDashboard_Pmayg.class)).setup().get();
        db = new DataBaseHelper(dash);
    }

    @Test
    public void syncLocationsStoresTheVillagesAndShowsTheDate() {
        open("UP01001001", "Gram@456");
        // This is a different login from TestSupport.USER; its header starts with the place name
        // and a slash.
        assertTrue(((TextView) dash.findViewById(R.id.textViewHead)).getText().toString().startsWith("Rampur/"));
        // Emptying the table first means the count of 2 awaited below can only come from this
        // sync.
        db.deleteTable("OfflineVillagesPanchayat");
        assertEquals("", date(R.string.sync_location));
        click(dash, R.string.sync_location);
        // The sync finishes off the main thread, so the test polls the table instead of asserting
        // once.
        TestSupport.waitUntil("villages", () -> db.getOfflineVillages().size() == 2);
        assertEquals(DateFormat.currentDate(), date(R.string.sync_location));
    }

    @Test
    public void syncLocationsOfABlockUserAsksForItsBlock() throws Exception {
        open(TestSupport.USER, TestSupport.PASSWORD);
        db.deleteTable("OfflineVillagesPanchayat");
        click(dash, R.string.sync_location);
        TestSupport.waitUntil("villages", () -> db.getOfflineVillages().size() == 3);
        List<Object> sent = StandInServer.posted("OfflineVillages");
        // Only the last recorded body is read, so posts made earlier in the run cannot affect the
        // block code checked here.
        assertEquals("0901001", ((JSONObject) sent.get(sent.size() - 1)).getString("blockCode"));
    }

    @Test
    public void syncDataFromWebsiteStoresThePanchayatsSurveysDecrypted() throws Exception {
        open(TestSupport.USER, TestSupport.PASSWORD);
        click(dash, R.string.sync_data_website);
        pickPanchayat("Rampur");
        // Waits for the panchayat's survey id to show up among the stored beneficiary ids.
        TestSupport.waitUntil("surveys", () -> db.getBeneficiaryId().contains("5001"));
        assertEquals("0901001001", ((JSONObject) StandInServer.posted("MobileBeneficiaryList").get(0)).getString("panchayatCode"));
        // The head, member and housing values read back here are plain text, which shows the sync
        // decrypts the reply before storing it.
        JSONObject head = db.getParticularInformation("5001").getJSONObject("particular");
        assertEquals("9876543210", head.getString("mobile"));
        assertEquals("UP-01-001-001-000123", head.getString("id"));
        assertEquals("9876543211", db.getMembersInformation("5001").getJSONArray("member").getJSONObject(0).getString("mobile"));
        assertEquals("Mud", db.getHousingInformation("5001").getJSONObject("housing").getString("wallMaterial"));
        // Exactly one id is stored, so the one survey is not written twice.
        assertEquals(1, db.getBeneficiaryId().size());
        assertEquals(DateFormat.currentDate(), date(R.string.sync_data_website));
    }

    @Test
    public void syncFromWebsiteRefusesMoreThan2000Records() {
        open(TestSupport.USER, TestSupport.PASSWORD);
        // storeSurveys(0, 1999) inserts ids R0 to R1998, which is 1999 rows; the survey from the
        // reply would be row 2000, and the whole reply is refused.
        storeSurveys(0, 1999); // with the panchayat's one survey: 2000
        click(dash, R.string.sync_data_website);
        pickPanchayat("Rampur");
        String refusal = dash.getString(R.string.cannot_save_more);
        TestSupport.waitUntil("refusal", () -> TestSupport.dialogText().contains(refusal));
        // Even when the reply is refused, the progress overlay must be gone.
        assertFalse(loading());
        assertFalse(db.getBeneficiaryId().contains("5001"));

        storeSurveys(1999, 2000); // 2000 stored: refused before asking
        // Clears the recorded dialogs, so the popup that pickPanchayat finds and the refusal text
        // both come from this second round.
        ShadowDialog.reset();
        click(dash, R.string.sync_data_website);
        pickPanchayat("Rampur");
        assertTrue(TestSupport.dialogText().contains(refusal));
        // The server still has only the first round's request, so with 2000 rows already stored
        // the refusal happens before any request is sent.
        assertEquals(1, StandInServer.posted("MobileBeneficiaryList").size());
    }

    @Test
    public void syncsOfAPanchayatWithoutDataCloseTheProgress() {
        open(TestSupport.USER, TestSupport.PASSWORD);
        String noData = dash.getString(R.string.no_data_sync);
        // Both the survey sync and the saved-data sync are tried for a panchayat that has nothing
        // on the server.
        for (int label : new int[]{R.string.sync_data_website, R.string.sync_saved_data_from_website}) {
            // Clears earlier toasts so that the awaited no-data toast belongs to this pass of the
            // loop.
            ShadowToast.reset();
            click(dash, label);
            pickPanchayat("Sitapur Kalan");
            TestSupport.waitUntil("no data", () -> noData.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading());
        }
    }

    @Test
    public void savedAadhaarDataSyncsThenUploadsAndIsDeletedLocally() throws Exception {
        open(TestSupport.USER, TestSupport.PASSWORD);
        // Syncs the saved Aadhaar data first, which also sets that row's date.
        syncAadhaar();
        assertEquals(DateFormat.currentDate(), date(R.string.sync_saved_data_from_website));
        UploadAadharActivity upload = completeAadhaarAndOpenUpload();
        ((CheckBox) upload.findViewById(R.id.checkBoxAll)).setChecked(true);
        upload.findViewById(R.id.buttonUpload).performClick();
        // Waits for the server's confirmation text, which appears only after the upload has
        // returned.
        TestSupport.waitUntil("upload", () -> TestSupport.dialogText().contains("Consent details saved successfully"));
        JSONObject sent = (JSONObject) StandInServer.posted("updatemobileconsentfile").get(0);
        // In the posted details, entry 0 carries the head and entry 1 carries the member list.
        assertEquals("7001", sent.getJSONArray("details").getJSONObject(0).getJSONObject("head").getString("headId"));
        assertEquals("7001-1", sent.getJSONArray("details").getJSONObject(1).getJSONArray("member").getJSONObject(0).getString("memberId"));
        // After a successful upload, no completed head or member Aadhaar rows are left on the
        // device.
        assertEquals(0, db.getCompletedAadhar().size());
        assertEquals(0, db.getMemberAadhar("7001").size());
    }

    @Test
    public void deleteRemovesTheTickedAadhaarDetailsWithoutUploading() {
        open(TestSupport.USER, TestSupport.PASSWORD);
        syncAadhaar();
        UploadAadharActivity upload = completeAadhaarAndOpenUpload();
        RecyclerView list = upload.findViewById(R.id.recyclerView);
        // The RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkBox)).setChecked(true);
        upload.findViewById(R.id.buttonDelete).performClick();
        assertTrue(TestSupport.dialogText().contains(upload.getString(R.string.successfully_deleted)));
        // Deleting takes the ticked row out of the adapter as well as out of the database.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db.getAadharBeneficiary("0901001001", "100101").size());
        // Deleting never sends anything to the server.
        assertTrue(StandInServer.posted("updatemobileconsentfile").isEmpty());
    }

    @Test
    public void uploadDataAndManualsOpenTheirScreens() {
        open(TestSupport.USER, TestSupport.PASSWORD);
        click(dash, R.string.upload_data);
        // Upload data starts its own screen, while the two manual rows each start an ACTION_VIEW
        // intent, and both point at the same document address.
        TestSupport.next(dash, UploadDataActivity.class);
        for (int label : new int[]{R.string.user_manual, R.string.download_related}) {
            click(dash, label);
            Intent view = shadowOf(dash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://pmayg.nic.in/netiay/Uploaded/Awaasplus.docx", view.getDataString());
        }
    }

    @Test
    public void addSurveySavesHeadMembersAndHousingThenOpensThePhotos() throws Exception {
        ParticularQuestionActivity_Pmayg form = openSurveyForm();
        // Id type 1 is Voter Id in the order listed in the next test; here the ten-character id is
        // accepted, whereas that test's nine-character one is refused.
        fillHead(form, 1, "ABC1234567");
        form.findViewById(R.id.buttonSaveOffline).performClick();
        // TestSupport.next checks which activity was started and builds it, so each form is
        // reached the way a user would reach it.
        AddMembersActivity_Pmayg members = TestSupport.next(form, AddMembersActivity_Pmayg.class);
        TestSupport.type(members, R.id.nameEditText, "Gita");
        ((RadioButton) members.findViewById(R.id.radioFemale)).setChecked(true);
        TestSupport.pick(members, R.id.spinner1, 3);
        TestSupport.type(members, R.id.ageEditText, "15");
        TestSupport.pick(members, R.id.spinner2, 1);
        TestSupport.type(members, R.id.mobileEditText, "9876501235");
        TestSupport.pick(members, R.id.spinner3, 0);
        TestSupport.type(members, R.id.idEditText, "234567890127");
        // The member row is added before the save, so the save has one member to store.
        members.findViewById(R.id.add_field_button).performClick();
        members.findViewById(R.id.buttonSaveOffline).performClick();
        HousingQuestionsActivity_Pmayg housing = TestSupport.next(members, HousingQuestionsActivity_Pmayg.class);
        TestSupport.type(housing, R.id.wallEditText, "Mud");
        TestSupport.type(housing, R.id.roofEditText, "Tiles");
        TestSupport.type(housing, R.id.noRoomEditText, "2");
        // The three land fields are given zero so that the housing form's required fields are all
        // filled.
        for (int e : new int[]{R.id.unirrigatedEditText, R.id.assuredEditText, R.id.irrigatedEditText})
            TestSupport.type(housing, e, "0");
        TestSupport.pick(housing, R.id.spinner1, 0);
        // Ticks one radio button in each housing question group, so that every question has an
        // answer.
        for (int r : new int[]{R.id.radioOwned, R.id.radioYes, R.id.radioNo1, R.id.radioNo2, R.id.radioNo3, R.id.radioNo4,
                R.id.radioNo5, R.id.radioNo6, R.id.radioNo7, R.id.radioNo8, R.id.radioNo9})
            ((RadioButton) housing.findViewById(r)).setChecked(true);
        housing.findViewById(R.id.buttonSaveOffline).performClick();
        // Saving the housing form goes on to photo capture; the checks below then read back what
        // all three forms stored.
        TestSupport.next(housing, SavePhotoActivity.class);

        // The head is stored under the id that was typed, not under a generated id.
        JSONObject head = db.getParticularInformation("ABC1234567").getJSONObject("particular");
        assertEquals("Sita Devi", head.getString("name"));
        // The village code comes from the first village picked in openSurveyForm.
        assertEquals("100101", head.getString("villageCode"));
        assertEquals("Gita", db.getMembersInformation("ABC1234567").getJSONArray("member").getJSONObject(0).getString("name"));
        // The member's id type is stored as the text label of spinner3's first item.
        assertEquals("aadhaar card", db.getMembersInformation("ABC1234567").getJSONArray("member").getJSONObject(0).getString("idType"));
        assertEquals("Tiles", db.getHousingInformation("ABC1234567").getJSONObject("housing").getString("roofMaterial"));

        // editing the head again: a family of one beside the stored member is refused, and nothing is saved
        AwaasApp.getPreferenceManager().setMode("update");
        // Reusing the first form's intent makes the edit screen load the same head, and the update
        // mode is set before the build so the screen reads it when it is created.
        ParticularQuestionActivity_Pmayg edit = Robolectric.buildActivity(ParticularQuestionActivity_Pmayg.class, form.getIntent()).setup().get();
        TestSupport.type(edit, R.id.noFamilyEditText, "1");
        edit.findViewById(R.id.buttonSaveOffline).performClick();
        assertTrue(TestSupport.dialogText().contains(edit.getString(R.string.cant_decrease)));
        // The family count saved by the first form, 2, is unchanged, so the refused edit stored
        // nothing.
        assertEquals("2", db.getParticularInformation("ABC1234567").getJSONObject("particular").getString("no_of_members"));
    }

    @Test
    public void surveyFormRefusesAWrongIdOfEachKind() {
        ParticularQuestionActivity_Pmayg form = openSurveyForm();
        // id_type.json order: MGNREGA JCN, Voter Id, Ration Card, Pan Card, Driving License, Passport, Passbook, Kisan card
        String[] wrong = {"UP-01-001", "AB1234567", "RC12", "ABCDE12345", "UP14", "A12345", "12345", "1234"};
        // Each wrong id is paired with the id type at the same index.
        for (int i = 0; i < wrong.length; i++) {
            fillHead(form, i, wrong[i]);
            form.findViewById(R.id.buttonSaveOffline).performClick();
            assertEquals(form.getString(R.string.invalid_id), ShadowToast.getTextOfLatestToast());
            // Resetting after each check means a stale toast cannot satisfy the next pass of the
            // loop.
            ShadowToast.reset();
        }
        // None of the eight attempts stored a head.
        assertEquals(0, db.getBeneficiaryId().size());
    }

    /** Add survey: the panchayat and village choice, then the list's add button opens the PMAY-G form. */
    private ParticularQuestionActivity_Pmayg openSurveyForm() {
        open(TestSupport.USER, TestSupport.PASSWORD);
        AwaasApp.getPreferenceManager().setSchemeCode("PMAYG"); // the refused PMAY-G tile would choose it
        click(dash, R.string.add_survey);
        VillagePanchayatActivity place = TestSupport.next(dash, VillagePanchayatActivity.class);
        // The first panchayat and the first village are picked; the add-survey test later checks
        // the resulting village code.
        TestSupport.pick(place, R.id.spinner1, 0);
        TestSupport.pick(place, R.id.spinner2, 0);
        place.findViewById(R.id.buttonNext).performClick();
        BeneficiaryListActivity list = TestSupport.next(place, BeneficiaryListActivity.class);
        // The floating button on the beneficiary list opens the head form.
        list.findViewById(R.id.floatingActionButton).performClick();
        return TestSupport.next(list, ParticularQuestionActivity_Pmayg.class);
    }

    /**
     * Every head field gets a fixed valid value except the id type and id, so only the id check
     * can decide whether the form is accepted. The family size of 2 is the head plus the one
     * member the add-survey test saves, which its edit step then tries to lower to 1.
     */
    private static void fillHead(Activity form, int idType, String id) {
        TestSupport.pick(form, R.id.spinner, idType);
        TestSupport.type(form, R.id.idEditText, id);
        TestSupport.type(form, R.id.nameEditText, "Sita Devi");
        TestSupport.type(form, R.id.ageEditText, "40");
        TestSupport.type(form, R.id.fatherEditText, "Ram Lal");
        TestSupport.type(form, R.id.mobileEditText, "9876501234");
        TestSupport.type(form, R.id.noFamilyEditText, "2");
        TestSupport.type(form, R.id.incomeEditText, "3000");
        TestSupport.pick(form, R.id.spinner1, 0);
        TestSupport.pick(form, R.id.spinner2, 0);
        TestSupport.pick(form, R.id.spinner3, 0);
        for (int r : new int[]{R.id.radioFemale, R.id.radioSC, R.id.radioNo, R.id.radioNo1, R.id.radioNo2})
            ((RadioButton) form.findViewById(r)).setChecked(true);
    }

    /**
     * Inserts bare rows holding only registration_id over the half-open range from to to; that is
     * enough for the stored count, and the R prefix keeps these ids apart from the synced ids.
     */
    private void storeSurveys(int from, int to) {
        for (int i = from; i < to; i++) {
            ContentValues row = new ContentValues();
            row.put("registration_id", "R" + i);
            db.getWritableDatabase().insert("ParticularQuestion", null, row);
        }
    }

    /**
     * Syncs the panchayat's saved Aadhaar data and waits until the member row for head 7001 is
     * stored.
     */
    private void syncAadhaar() {
        click(dash, R.string.sync_saved_data_from_website);
        pickPanchayat("Rampur");
        TestSupport.waitUntil("consent data", () -> db.getMemberAadhar("7001").size() == 1);
        // The beneficiary is looked up by panchayat code and village code; the mobile number comes
        // back in plain text.
        assertEquals("9123456780", db.getAadharBeneficiary("0901001001", "100101").get(0).get("mobile"));
    }

    /** Saves Aadhaar details for the synced head and member (the app's own save; no screen calls it), then opens the upload. */
    private UploadAadharActivity completeAadhaarAndOpenUpload() {
        // JSONObject.put throws the checked JSONException, so it is wrapped here and callers need
        // no throws clause.
        try {
            db.saveAadharHeadDetails(new JSONObject().put("headId", "7001").put("aadhar", "345678901234")
                    .put("name", "Savitri Devi").put("flag", "1").put("sign", "").put("flagUpload", "1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Map.of gives an immutable map, so it is copied into the mutable HashMap that the list
        // passed to saveAadharMemberDetails holds.
        HashMap<String, String> member = new HashMap<>(Map.of("memberId", "7001-1", "aadharNo", "345678901235",
                "nameAsAadhar", "Ram Prasad", "flag", "1", "sign", "", "flagUpload", "1"));
        assertTrue(db.saveAadharMemberDetails(new ArrayList<>(List.of(member))));
        click(dash, R.string.upload_saved_aadhar_details);
        UploadAadharActivity upload = TestSupport.next(dash, UploadAadharActivity.class);
        // The upload list shows the head as a single row.
        assertEquals(1, ((RecyclerView) upload.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        return upload;
    }

    /**
     * Finds the row of the activity's listView whose label matches the given string resource.
     */
    private static void click(Activity activity, int label) {
        clickRow(activity.findViewById(R.id.listView), activity.getString(label));
    }

    /** Clicks the row that shows the text (the dashboard's and the panchayat popup's rows both show it in textView). */
    private static void clickRow(ListView list, String text) {
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, list);
            if (text.equals(((TextView) row.findViewById(R.id.textView)).getText().toString())) {
                list.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label with no matching row fails the test here instead of passing silently.
        throw new AssertionError("no row " + text);
    }

    /**
     * The adapter items are compared to the label string, and that row's dateTextView is read from
     * a freshly inflated view; it is empty when the row has never been synced.
     */
    private String date(int label) {
        ListView list = dash.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (dash.getString(label).equals(list.getAdapter().getItem(i)))
                return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.dateTextView)).getText().toString();
        throw new AssertionError("no row");
    }

    /** Whether a progress overlay (it shows loading_data) is still up. */
    private boolean loading() {
        ArrayList<View> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, dash.getString(R.string.loading_data), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void pickPanchayat(String name) {
        // The click just made must have left the panchayat popup as the latest dialog, and it must
        // still be showing.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        clickRow(popup.findViewById(R.id.listView), name);
    }

}
