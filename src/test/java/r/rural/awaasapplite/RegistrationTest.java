/*
 * Covers the PMAY-JANMAN registration screens reached through the login's pmjanman tile. These
 * are: offline registration of households surveyed on the device; sync of uploaded surveys and
 * bank branches from StandInServer; registration of those synced households; and upload or
 * deletion of saved registrations. setUp seeds two households through DataBaseHelper, while
 * registrations and synced lists live in the Room database and are read through RoomDao on a
 * worker thread via TestSupport.onWorker. Screens are opened by pressing menu rows by label,
 * spinners are set by matching item text once loaded, and submit idles the main looper so that
 * toasts and dialogs can be checked at once.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboard;
import r.rural.awaasapplite.Registration.RegOptionsActivity;
import r.rural.awaasapplite.Registration.RegistrationLocalActivity;
import r.rural.awaasapplite.Registration.Registration_UploadedSurvey;
import r.rural.awaasapplite.Registration.SyncForRegistrationActivity;
import r.rural.awaasapplite.Registration.UploadRegDataActivity;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.room.BeneficiaryEntity;
import r.rural.awaasapplite.room.RoomDao;
import r.rural.awaasapplite.room.UploadDataEntity;
import stubserver.StandInServer;

/** Offline registration of a surveyed household; sync, registration and upload of uploaded surveys. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * The PMAY-JANMAN dashboard, from which the tests open the registration menus.
     */
    private InspectorDashboard dashboard;
    /**
     * Room DAO for registrations, beneficiaries and bank branches; every call goes through
     * TestSupport.onWorker.
     */
    private RoomDao dao;

    @Before
    public void setUp() throws Exception {
        // Spinners report a selection after layout, as on a device (Robolectric's default calls
        // onItemSelected at once, even for the -1 that SmartMaterialSpinner.clearSelection sets).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The server must be running before the login in the next line.
        TestSupport.startServer();
        Activity category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        // The pmjanman tile leads to InspectorDashboard, not to the PMAY-G dashboard.
        category.findViewById(R.id.pmjanman).performClick();
        dashboard = TestSupport.next(category, InspectorDashboard.class);
        dao = AwaasApp.getAppDatabase(dashboard).roomDao();
        DataBaseHelper db = new DataBaseHelper(dashboard);
        // Two households in the same panchayat and village, each with its own registration id and
        // Aadhaar number.
        survey(db, "11111111", "Kamla Devi", "123456789012");
        survey(db, "22222222", "Lakshmi Bai", "123456789013");
    }

    @After
    public void tearDown() {
        // Clearing the property keeps real spinner selection from carrying over into other test
        // classes in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void offlineRegistrationsOfTwoHouseholdsAreSaved() throws Exception {
        // A fresh form is opened for each household, because confirming the saved dialog finishes
        // the form.
        for (String household : new String[]{"Kamla Devi", "Lakshmi Bai"}) {
            RegistrationLocalActivity form = open(dashboard, R.string.registration_for_awaasPlus, RegistrationLocalActivity.class);
            select(form, R.id.spinner_household, household);
            select(form, R.id.spinner_beneficiary, household);
            fill(form);
            submit(form);
            TestSupport.waitUntil("saved", () -> TestSupport.dialogText().contains(form.getString(R.string.saved_offline)));
            ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            assertTrue(form.isFinishing());
        }
        // With false, the query returns the two offline registrations; the uploaded-survey tests
        // read theirs with true.
        assertEquals(2, TestSupport.onWorker(() -> dao.getAllRegistrationData(false)).size());
        UploadDataEntity row = TestSupport.onWorker(() -> dao.getDataToUploadByRegId("22222222")).get(0);
        // The family id is the household's registration id with the suffix -0.
        assertEquals("22222222-0", row.getFamilyId());
        assertEquals("Lakshmi Bai", row.getBenificiaryname());
        // The mobile number is stored as ciphertext; the test strips line breaks and decrypts it
        // with APIKey for both key arguments to get back the number that fill typed.
        assertEquals("9876543210", new CryptLib().decrypt(row.getMobilenumber().replace("\n", ""), APIKey.getKey(), APIKey.getKey()));
        // The branch code and IFSC come from the Rampur branch of State Bank of India that fill
        // picks.
        assertEquals("102", row.getBranchcode());
        assertEquals("SBIN0000102", row.getIfsc());
        assertEquals("12345678901", row.getAccountnumber());
        // Choosing No for disability is stored as N.
        assertEquals("N", row.getIsdisability());
    }

    /** The device's storage refuses the write (a trigger stands in for a full disk): neither form says it saved. */
    @Test
    public void aRegistrationThatCannotBeStoredIsNotShownAsSaved() throws Exception {
        RegOptionsActivity options = open(dashboard, R.string.registration_for_uploaded_survey, RegOptionsActivity.class);
        // The beneficiaries are synced before the trigger exists, so that the uploaded-survey form
        // has a household to register.
        syncBeneficiaries(options);
        // From here on, every insert into UploadDataTable aborts with an error.
        runSql("CREATE TRIGGER refuse BEFORE INSERT ON UploadDataTable BEGIN SELECT RAISE(ABORT, 'disk full'); END");
        try {
            RegistrationLocalActivity local = open(dashboard, R.string.registration_for_awaasPlus, RegistrationLocalActivity.class);
            select(local, R.id.spinner_household, "Kamla Devi");
            select(local, R.id.spinner_beneficiary, "Kamla Devi");
            fill(local);
            submit(local);
            // Success would show the saved dialog; instead the test waits for the unable_process
            // toast.
            TestSupport.waitUntil("the failure", () -> local.getString(R.string.unable_process).equals(ShadowToast.getTextOfLatestToast()));

            Registration_UploadedSurvey form = open(options, R.string.registration_for_uploaded_survey, Registration_UploadedSurvey.class);
            select(form, R.id.spinner1, "Rampur");
            select(form, R.id.spinner_household, "Ramesh Kumar");
            select(form, R.id.spinner_beneficiary, "Sunita Devi");
            fill(form);
            // Resetting the toasts keeps the first form's failure toast from satisfying the second
            // wait.
            ShadowToast.reset();
            submit(form);
            TestSupport.waitUntil("the failure", () -> form.getString(R.string.unable_process).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Dropping the trigger in finally removes it even when one of the waits fails.
            runSql("DROP TRIGGER refuse");
        }
    }

    @Test
    public void syncRegisterAndUploadAnUploadedSurvey() throws Exception {
        RegOptionsActivity options = open(dashboard, R.string.registration_for_uploaded_survey, RegOptionsActivity.class);
        SyncForRegistrationActivity sync = syncBeneficiaries(options);
        sync.findViewById(R.id.imageViewBankSync).performClick();
        // The bank sync is done once the bank date text is no longer empty.
        TestSupport.waitUntil("banks", () -> text(sync, R.id.BankDateTextView).length() > 0);
        // The block has three beneficiaries on the server, and all three are stored.
        assertEquals(3, TestSupport.onWorker(() -> dao.getAllBeneficiary()).size());
        assertEquals(R.drawable.green_sync, drawable(sync, R.id.imageViewBenfSync));
        // A new instance of the sync screen shows the same bank date and a green icon, so the sync
        // state outlives the activity that did the sync.
        SyncForRegistrationActivity again = Robolectric.buildActivity(SyncForRegistrationActivity.class).setup().get();
        TestSupport.waitUntil("dates shown", () -> text(again, R.id.BankDateTextView).equals(text(sync, R.id.BankDateTextView))
                && drawable(again, R.id.imageViewBankSync) == R.drawable.green_sync);

        // Submit on the sync screen leads on to the uploaded-survey registration form.
        sync.findViewById(R.id.buttonSubmit).performClick();
        Registration_UploadedSurvey form = TestSupport.next(sync, Registration_UploadedSurvey.class);
        select(form, R.id.spinner1, "Rampur");
        select(form, R.id.spinner_household, "Ramesh Kumar");
        select(form, R.id.spinner_beneficiary, "Sunita Devi");
        fill(form);
        submit(form);
        TestSupport.waitUntil("saved", () -> TestSupport.dialogText().contains(form.getString(R.string.saved_offline)));
        // The saved family id is that of the synced beneficiary picked, UP7000001-1, not one built
        // from a local registration id.
        assertEquals("UP7000001-1", TestSupport.onWorker(() -> dao.getAllRegistrationData(true)).get(0).getFamilyId());

        UploadRegDataActivity upload = open(options, R.string.upload_registration_Data, UploadRegDataActivity.class);
        // The listed row shows the beneficiary's name and mobile number in two separate views,
        // joined here with a space.
        View row = tickFirstRow(upload);
        assertEquals("Sunita Devi 9876543210", ((TextView) row.findViewById(R.id.textView2)).getText() + " "
                + ((TextView) row.findViewById(R.id.textView4)).getText());
        upload.findViewById(R.id.buttonUpload).performClick();
        TestSupport.waitUntil("uploaded", () -> TestSupport.dialogText().contains("Uploaded Successfully"));
        // After a successful upload, the saved registration rows are removed, which may happen
        // after the success dialog appears.
        TestSupport.waitUntil("rows gone", () -> TestSupport.onWorker(() -> dao.getAllRegistrationData(true)).isEmpty());
        // The server receives a JSON array of registrations; only its first element is checked.
        JSONObject posted = ((JSONArray) StandInServer.posted("Registrationpmjanman").get(0)).getJSONObject(0);
        assertEquals("UP7000001-1", posted.getString("familyId"));
        assertEquals("Sunita Devi", posted.getString("benificiaryname"));
        List<String> left = new ArrayList<>();
        for (BeneficiaryEntity b : TestSupport.onWorker(() -> dao.getAllBeneficiary())) left.add(b.getFaimilyid());
        // The beneficiary that was registered and uploaded is gone from the synced list, and the
        // other two remain.
        assertEquals("[UP7000001-0, UP7000002-0]", left.toString());
    }

    /** A sync reply with a row that lacks a key keeps the tables synced before and says the sync failed. */
    @Test
    public void aSyncReplyWithAnUnreadableRowKeepsTheEarlierTables() throws Exception {
        // Records the branch count from setUp's login, to compare after the failed syncs.
        int banks = TestSupport.onWorker(() -> dao.getAllBankBranches()).size();
        RegOptionsActivity options = open(dashboard, R.string.registration_for_uploaded_survey, RegOptionsActivity.class);
        SyncForRegistrationActivity sync = syncBeneficiaries(options);
        // Restarts the server with damaged rows after a good beneficiary sync, so that there are
        // earlier tables to keep.
        serveRowsLackingAKey();
        for (int button : new int[]{R.id.imageViewBenfSync, R.id.imageViewBankSync}) {
            // Resetting makes the instanceof check look at this button's dialog, not the previous
            // one's.
            ShadowDialog.reset();
            sync.findViewById(button).performClick();
            TestSupport.waitUntil("the failure", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                    && TestSupport.dialogText().contains(sync.getString(R.string.unable_process)));
        }
        // Still three beneficiaries from the good sync: the damaged reply replaced nothing.
        assertEquals(3, TestSupport.onWorker(() -> dao.getAllBeneficiary()).size());
        assertEquals(banks, TestSupport.onWorker(() -> dao.getAllBankBranches()).size());
    }

    @Test
    public void aRegisteredHouseholdIsRefusedUntilItsRegistrationIsDeleted() throws Exception {
        // Saves an offline registration for household 11111111 before its form is opened.
        save("11111111-0", "11111111", null, false);
        RegistrationLocalActivity local = open(dashboard, R.string.registration_for_awaasPlus, RegistrationLocalActivity.class);
        select(local, R.id.spinner_household, "Kamla Devi");
        // Choosing the already registered household brings up the refusal at once.
        TestSupport.waitUntil("refusal", () -> TestSupport.dialogText().contains(local.getString(R.string.registration_alrady_saved)));
        // The refused household does not stay selected, so a submit complains that no household is
        // chosen.
        error(local, R.string.house_regestration);

        RegOptionsActivity options = open(dashboard, R.string.registration_for_uploaded_survey, RegOptionsActivity.class);
        syncBeneficiaries(options);
        // Saves a registration for the synced family UP7000001 as an uploaded-survey one, which
        // blocks that household on the uploaded-survey form.
        save("UP7000001-0", null, "UP7000001", true);
        Registration_UploadedSurvey form = open(options, R.string.registration_for_uploaded_survey, Registration_UploadedSurvey.class);
        select(form, R.id.spinner_household, "Ramesh Kumar");
        TestSupport.waitUntil("refusal", () -> TestSupport.dialogText().contains(form.getString(R.string.registration_alrady_saved)));

        UploadRegDataActivity upload = open(options, R.string.upload_registration_Data, UploadRegDataActivity.class);
        tickFirstRow(upload);
        // Delete removes the ticked registration locally without posting anything.
        upload.findViewById(R.id.buttonDelete).performClick();
        TestSupport.waitUntil("deleted", () -> TestSupport.dialogText().contains(upload.getString(R.string.data_deleted)));
        assertTrue(TestSupport.onWorker(() -> dao.getAllRegistrationData(true)).isEmpty());
        assertTrue(StandInServer.posted("Registrationpmjanman").isEmpty());
        Registration_UploadedSurvey again = open(options, R.string.registration_for_uploaded_survey, Registration_UploadedSurvey.class);
        // Once the registration is deleted, the household can be chosen again; select fails by
        // timing out if it is never offered.
        select(again, R.id.spinner_beneficiary, "Ramesh Kumar");
    }

    /**
     * Each step fixes the field named in the last error, so the next submit must name the field
     * after it in the form's order.
     */
    @Test
    public void theFormNamesTheFirstMissingOrWrongField() {
        RegistrationLocalActivity form = open(dashboard, R.string.registration_for_awaasPlus, RegistrationLocalActivity.class);
        select(form, R.id.spinner1, "Sitapur Kalan"); // no surveyed household there
        error(form, R.string.house_regestration);
        select(form, R.id.spinner1, "Rampur");
        select(form, R.id.spinner_beneficiary, "Kamla Devi");
        select(form, R.id.spinner_person_with_disability, "Yes");
        error(form, R.string.percentage_disability_regestration);
        select(form, R.id.spinner_person_with_disability, "No");
        error(form, R.string.fill_mobile);
        // A number that is too short gets the same message as an empty field.
        TestSupport.type(form, R.id.Edittext_mobileno, "98765");
        error(form, R.string.fill_mobile);
        TestSupport.type(form, R.id.Edittext_mobileno, "9876543210");
        // Choosing a relative or other person as the phone's owner makes the relation field
        // required.
        select(form, R.id.spinner_mobile_owner_type, "Relative/Others");
        error(form, R.string.relations_mobilenumber_others_regestration);
        TestSupport.type(form, R.id.Edittext_mention_relation, "Brother");
        error(form, R.string.Post_Office_Account_No);
        TestSupport.type(form, R.id.edittext_post_office_account_no, "1234");
        error(form, R.string.invalid_account_number_others_regestration);
        TestSupport.type(form, R.id.edittext_post_office_account_no, "12345678901");
        error(form, R.string.confirm_Post_Office_Account_No);
        // A confirmation that differs from the account number is refused.
        TestSupport.type(form, R.id.Edittext_confirm_Post_Office_Account_No, "12345678900");
        error(form, R.string.name_as_account_number_others_regestration);
        TestSupport.type(form, R.id.Edittext_confirm_Post_Office_Account_No, "12345678901");
        error(form, R.string.Beneficiary_name_as_per_Bank);
        // None of the refused submits stored a registration.
        assertTrue(TestSupport.onWorker(() -> dao.getAllRegistrationData(false)).isEmpty());
    }

    @Test
    public void bankListsOfferOnlyTheChosenTypesBanksAndTheChosenBanksBranches() {
        RegistrationLocalActivity form = open(dashboard, R.string.registration_for_awaasPlus, RegistrationLocalActivity.class);
        // Choosing a bank type narrows the bank list, and the branch list follows the bank the
        // form then offers.
        select(form, R.id.spinner_select_bank_type, "Regional Rural Bank");
        TestSupport.waitUntil("banks of the type", () -> labels(form, R.id.spinner_post_office_name).equals("[Prathama UP Gramin Bank]"));
        TestSupport.waitUntil("its branches", () -> labels(form, R.id.spinner_post_office_branch_name).equals("[Sadar PUNB0PUGB01, Sitapur PUNB0PUGB02]"));
        // Changing the type replaces both lists instead of adding to them.
        select(form, R.id.spinner_select_bank_type, "Public Sector Bank");
        TestSupport.waitUntil("banks of the type", () -> labels(form, R.id.spinner_post_office_name).equals("[State Bank of India]"));
        TestSupport.waitUntil("its branches", () -> labels(form, R.id.spinner_post_office_branch_name).equals("[Rampur SBIN0000102, Sadar SBIN0000101]"));
    }

    /** Opens the sync screen from the options menu and syncs the beneficiaries of the block. */
    private static SyncForRegistrationActivity syncBeneficiaries(RegOptionsActivity options) {
        // Opens the sync screen and waits until the beneficiary sync date is filled in.
        SyncForRegistrationActivity sync = open(options, R.string.sync_uploaded_survey, SyncForRegistrationActivity.class);
        sync.findViewById(R.id.imageViewBenfSync).performClick();
        TestSupport.waitUntil("beneficiaries", () -> text(sync, R.id.benefDateTextView).length() > 0);
        return sync;
    }

    /**
     * From here on the stand-in server answers with the block's second beneficiary and the district's second branch
     * each lacking a key (the login's token is carried over).
     */
    private static void serveRowsLackingAKey() throws Exception {
        // The path is relative to the working directory; the second beneficiary loses
        // relationship_head and the second branch loses IFSC.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")), StandardCharsets.UTF_8));
        data.getJSONArray("beneficiaries").getJSONObject(1).remove("relationship_head");
        data.getJSONArray("branches").getJSONObject(1).remove("IFSC");
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // StandInServer.start reads the data file from this property; it is cleared right after
        // the start, so that later starts use the default file.
        System.setProperty("awaas.stubData", file.toString());
        try {
            StandInServer.start(0);
        } finally {
            System.clearProperty("awaas.stubData");
        }
        // The restarted server issues its own tokens, so the app's stored token is replaced with
        // one for the same user.
        AwaasApp.getPreferenceManager().setAccessToken(StandInServer.token(TestSupport.USER));
    }

    /** Runs a statement on the app's Room database. */
    private void runSql(String sql) {
        // Runs on a worker thread, as the other Room calls here do.
        TestSupport.onWorker(() -> {
            AwaasApp.getAppDatabase(dashboard).getOpenHelper().getWritableDatabase().execSQL(sql);
            return null;
        });
    }

    /** A registration already waiting for upload. */
    private void save(String familyId, String regId, String awaasPlusId, boolean uploadedSurvey) {
        // Only the id fields and the uploaded-survey flag are set: offline registrations carry a
        // regId and no awaasPlusId, and uploaded-survey ones the reverse.
        UploadDataEntity e = new UploadDataEntity();
        e.familyId = familyId;
        e.regId = regId;
        e.awaasPlusId = awaasPlusId;
        e.isSurveyUploaded = uploadedSurvey;
        TestSupport.onWorker(() -> {
            dao.insertDataToUpload(e);
            return null;
        });
    }

    /**
     * The upload list fills asynchronously, so the test waits for the first view holder before
     * ticking its checkbox.
     */
    private static View tickFirstRow(UploadRegDataActivity upload) {
        RecyclerView list = upload.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("row listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.checkBox).performClick();
        return row;
    }

    /**
     * Submits the form and expects the latest toast to be the given message.
     */
    private static void error(Activity form, int message) {
        submit(form);
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** The spinner's items (branches with their IFSC). */
    private static String labels(Activity a, int id) {
        Adapter adapter = ((Spinner) a.findViewById(id)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            out.add(item instanceof RoomDao.BranchCodeNamePair ? item + " " + ((RoomDao.BranchCodeNamePair) item).ifsc : String.valueOf(item));
        }
        return out.toString();
    }

    /**
     * Returns the current text of the view with the given id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so the tests can compare
     * sync icons.
     */
    private static int drawable(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The form's fields past the household: no disability, own mobile, SBI Rampur, account, passbook name. */
    private static void fill(Activity form) {
        select(form, R.id.spinner_person_with_disability, "No");
        select(form, R.id.spinner_select_bank_type, "Public Sector Bank");
        select(form, R.id.spinner_post_office_name, "State Bank of India");
        select(form, R.id.spinner_post_office_branch_name, "Rampur");
        TestSupport.type(form, R.id.Edittext_mobileno, "9876543210");
        TestSupport.type(form, R.id.edittext_post_office_account_no, "12345678901");
        TestSupport.type(form, R.id.Edittext_confirm_Post_Office_Account_No, "12345678901");
        TestSupport.type(form, R.id.Edittext_beneficiary_name_as_per_bank, "Passbook Name");
    }

    /**
     * Presses submit, then idles the looper so that the resulting toast or dialog is in place
     * before the caller checks it.
     */
    private static void submit(Activity form) {
        form.findViewById(R.id.buttonSubmit).performClick();
        idle();
    }

    /** Picks the spinner item that starts with the text (or, for a map, holds it), once the screen has loaded it. */
    private static void select(Activity a, int id, String text) {
        Spinner spinner = a.findViewById(id);
        int[] at = {-1};
        TestSupport.waitUntil(text, () -> {
            Adapter adapter = spinner.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount() && at[0] < 0; i++) {
                Object item = adapter.getItem(i);
                if (item instanceof HashMap ? ((HashMap<?, ?>) item).containsValue(text) : String.valueOf(item).startsWith(text)) at[0] = i;
            }
            return at[0] >= 0;
        });
        spinner.setSelection(at[0]);
        idle();
    }

    /**
     * Every row whose item equals the label is pressed with a null view; TestSupport.next then
     * takes the activity that was started.
     */
    private static <T extends Activity> T open(Activity menu, int label, Class<T> type) {
        ListView list = menu.findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++)
            if (menu.getString(label).equals(list.getItemAtPosition(i))) list.performItemClick(null, i, i);
        T activity = TestSupport.next(menu, type);
        idle();
        return activity;
    }

    /** A surveyed household of panchayat Rampur, saved as the survey screens save it (head, a member, two photos). */
    private static void survey(DataBaseHelper db, String regId, String name, String aadhaar) throws Exception {
        String enc = new CryptLib().encrypt(aadhaar, APIKey.getKey(), APIKey.getKey());
        db.insertParticulars(new JSONObject().put("id", regId).put("name", name).put("gender", "Female").put("socialCategory", "ST")
                .put("age", "40").put("maritalStatus", "Married").put("fatherHusband", "Ram").put("mobile", "9876543210")
                .put("idType", "jcn").put("literacy", "Literate").put("occupation", "Labour").put("noOfFamily", "2")
                .put("disability", "No").put("illness", "No").put("enterprise", "No").put("income", "5000")
                .put("villageCode", "100101").put("panchayatCode", "0901001001").put("aadharCard", enc));
        HashMap<String, String> m = new HashMap<>();
        String[] kv = {"id", regId + "1", "name", name + " Son", "gender", "Male", "relation", "Son", "age", "20", "marital", "Unmarried",
                "mobile", "9876543211", "idType", "aadhaar card", "literacy", "Literate", "occupation", "Labour"};
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        db.insertMember(regId, m);
        for (String status : new String[]{"-2", "-1"})
            db.insertInspection(new JSONObject().put("regId", regId).put("latitude", "26.8").put("longitude", "80.9").put("accuracy", "5")
                    .put("date", "01-01-2025").put("time", "10:00:00").put("imageOne", "x").put("imageTwo", "").put("imageThree", "")
                    .put("comment", "").put("username", TestSupport.USER).put("houseStatus", status).put("landless", "false"));
    }

    /**
     * Idles the main looper three times in a row, so that callbacks queued by earlier callbacks
     * get further passes to run.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
