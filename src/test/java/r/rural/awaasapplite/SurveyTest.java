/*
 * Robolectric tests that drive the survey screens for a household (head form, member list and
 * housing questions) and then read the saved rows back through DataBaseHelper. The survey helper
 * walks the whole path from login and village choice to the photo screen. It leaves the new
 * registration id in RegIdPojo, which later steps read to query the three tables or to reopen the
 * same household for edit or update. fillHead and addMember hold the fixed answers that the
 * assertions compare against. memberRow, clickDialogButton, text and decrypt read the list rows,
 * the dialogs, the form fields and the encrypted id columns.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import r.rural.awaasapplite.Beneficiary.BeneficiaryListActivity;
import r.rural.awaasapplite.Capture.SavePhotoActivity;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboard;
import r.rural.awaasapplite.Questions.AddMembersActivity;
import r.rural.awaasapplite.Questions.HousingQuestionsActivity;
import r.rural.awaasapplite.Questions.ParticularQuestionActivity;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.Util.RegIdPojo;
import r.rural.awaasapplite.VillageAndPanchayat.PanchayatVillage;
import r.rural.awaasapplite.VillageAndPanchayat.VillagePanchayatActivity;

/** Head of household, members and housing questions, from the beneficiary list's add button. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * Both are 12-digit numbers. The tests compare them against the stored values only after
     * decrypt, because the Aadhaar columns hold encrypted text. The 11-digit value in the error
     * test is one digit short of these.
     */
    static final String AADHAAR = "123456789012", MEMBER_AADHAAR = "234567890123";

    @Before
    public void setUp() {
        // Runs before every test, ahead of any login or screen that the test opens.
        TestSupport.startServer();
    }

    /**
     * Checks the household of three that survey enters. The head row holds the family count, and
     * the member table holds only the other two people, so its length is 2 and not 3.
     */
    @Test
    public void householdOfThreeIsSavedInTheThreeTablesAndThePhotoScreenOpens() throws Exception {
        survey("en");
        String regId = RegIdPojo.getRegistrationId();
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        JSONObject head = db.getParticularInformation(regId).getJSONObject("particular");
        assertEquals("Ram Lal", head.getString("name"));
        assertEquals("Married", head.getString("marital"));
        // The family count is stored as the string "3", the same text that was typed, not as a
        // number.
        assertEquals("3", head.getString("no_of_members"));
        assertEquals(PanchayatVillage.getVillageCode(), head.getString("villageCode"));
        assertEquals(AADHAAR, decrypt(head.getString("aadharCard")));
        JSONArray members = db.getMembersInformation(regId).getJSONArray("member");
        assertEquals(2, members.length());
        assertEquals("Sita", members.getJSONObject(0).getString("name"));
        assertEquals("Wife", members.getJSONObject(0).getString("relation_head"));
        // Sita's id column holds her Aadhaar in encrypted form, and idType records which kind of
        // id it is.
        assertEquals(MEMBER_AADHAAR, decrypt(members.getJSONObject(0).getString("id")));
        assertEquals("aadhaar card", members.getJSONObject(0).getString("idType"));
        // Mohan had no Aadhaar, so his id is the registration id plus a "-1" suffix. It is
        // compared as plain text, without decrypt.
        assertEquals(regId + "-1", members.getJSONObject(1).getString("id"));
        JSONObject housing = db.getHousingInformation(regId).getJSONObject("housing");
        assertEquals("Owned", housing.getString("ownership"));
        assertEquals("Cultivation", housing.getString("incomeSource"));
        // The landline question is hidden in this flow (tableRow7 is GONE in survey), so its
        // column is stored as an empty string.
        assertEquals("", housing.getString("landline"));
    }

    /**
     * Runs with Hindi resources and locale. The form shows Hindi labels for the answers, while the
     * rows keep the English values asserted in the first test.
     */
    @Test
    @Config(qualifiers = "hi")
    public void editFillsTheFormsFromTheRowsAndUpdatesThem() throws Exception {
        survey("hi");
        String regId = RegIdPojo.getRegistrationId();
        BeneficiaryListActivity list = Robolectric.buildActivity(BeneficiaryListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The RecyclerView must be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder; without this the call below returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // image1 on a beneficiary row opens that household's head form with its saved answers
        // filled in.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image1).performClick();
        ParticularQuestionActivity head = TestSupport.next(list, ParticularQuestionActivity.class);
        assertEquals("Ram Lal", text(head, R.id.nameEditText));
        // The Aadhaar field shows the decrypted number, not the stored ciphertext.
        assertEquals(AADHAAR, text(head, R.id.aadharEditText));
        assertEquals("विवाहित", text(head, R.id.spinner1));
        TestSupport.type(head, R.id.nameEditText, "Ram Prasad");
        head.findViewById(R.id.buttonSaveOffline).performClick();

        AddMembersActivity members = TestSupport.next(head, AddMembersActivity.class);
        // The add-member panel stays hidden while the list already holds family size minus the
        // head (2 of 3). It reappears below once a member is deleted.
        assertEquals(View.GONE, members.findViewById(R.id.parent_linear_layout).getVisibility());
        // image2 is the delete action. It asks for confirmation, so the OK button has to be
        // clicked before the list shrinks to one row.
        memberRow(members, 1).findViewById(R.id.image2).performClick();
        clickDialogButton(members.getString(R.string.ok));
        assertEquals(1, ((ListView) members.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, members.findViewById(R.id.parent_linear_layout).getVisibility());
        // Mohan is entered again with age 11, so the stored age for his row changes from 10 to 11.
        addMember(members, "Mohan", R.id.radioMale, 2, "11", null);
        // image1 on a member row loads that member into the form for editing. add_field_button
        // then saves the change to Sita's age in place instead of adding a third row.
        memberRow(members, 0).findViewById(R.id.image1).performClick();
        assertEquals("Sita", text(members, R.id.nameEditText));
        assertEquals(MEMBER_AADHAAR, text(members, R.id.idEditText));
        assertEquals("पत्नी", text(members, R.id.spinner1));
        TestSupport.type(members, R.id.ageEditText, "31");
        members.findViewById(R.id.add_field_button).performClick();
        members.findViewById(R.id.buttonSaveOffline).performClick();

        HousingQuestionsActivity housing = TestSupport.next(members, HousingQuestionsActivity.class);
        assertEquals("खेती", text(housing, R.id.spinner1));
        // The dropdown's first item is also the Hindi label, which shows that the option list
        // itself is localized and not only the selected text.
        ListAdapter income = ((AutoCompleteTextView) housing.findViewById(R.id.spinner1)).getAdapter();
        assertEquals("खेती", ((TextView) income.getView(0, null, new FrameLayout(housing))).getText().toString());
        assertEquals(View.GONE, housing.findViewById(R.id.tableRow7).getVisibility());
        TestSupport.type(housing, R.id.noRoomEditText, "3");
        housing.findViewById(R.id.buttonSaveOffline).performClick();
        TestSupport.next(housing, SavePhotoActivity.class);

        // Any context reaches the same database file, so a helper built on the list activity sees
        // the rows the other screens wrote.
        DataBaseHelper db = new DataBaseHelper(list);
        assertEquals("Ram Prasad", db.getParticularInformation(regId).getJSONObject("particular").getString("name"));
        JSONObject sita = db.getMembersInformation(regId).getJSONArray("member").getJSONObject(0);
        assertEquals("31", sita.getString("age"));
        assertEquals(MEMBER_AADHAAR, decrypt(sita.getString("id")));
        assertEquals("11", db.getMembersInformation(regId).getJSONArray("member").getJSONObject(1).getString("age"));
        JSONObject house = db.getHousingInformation(regId).getJSONObject("housing");
        assertEquals("3", house.getString("noRooms"));
        // Editing leaves the hidden housing columns empty, as they were when the household was
        // first saved.
        assertEquals("", house.getString("landline"));
        assertEquals("", house.getString("unIrrigated"));
    }

    @Test
    public void aSmallerFamilyIsRefusedUnsavedAndAMemberAddedAfterADeleteGetsAFreeId() throws Exception {
        survey("en");
        String regId = RegIdPojo.getRegistrationId();
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // Update mode makes the head form work on the existing household named by RegIdPojo, which
        // survey left set. That is what lets it compare the new family size with the stored 3.
        AwaasApp.getPreferenceManager().setMode("update");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularQuestionActivity.class)
                .putExtra("panchayatCode", PanchayatVillage.getPanchayatCode()).putExtra("villageCode", PanchayatVillage.getVillageCode());
        ParticularQuestionActivity head = Robolectric.buildActivity(ParticularQuestionActivity.class, intent).setup().get();
        TestSupport.type(head, R.id.noFamilyEditText, "2");
        head.findViewById(R.id.buttonSaveOffline).performClick();
        // Lowering the family size from 3 to 2 is refused with the cant_decrease dialog, and the
        // stored count stays "3".
        assertTrue(TestSupport.dialogText().contains(head.getString(R.string.cant_decrease)));
        assertEquals("3", db.getParticularInformation(regId).getJSONObject("particular").getString("no_of_members"));

        // noOfFamily tells the member screen the family size, which decides how many member rows
        // it allows.
        intent = new Intent(RuntimeEnvironment.getApplication(), AddMembersActivity.class).putExtra("noOfFamily", "3");
        AddMembersActivity members = Robolectric.buildActivity(AddMembersActivity.class, intent).setup().get();
        memberRow(members, 0).findViewById(R.id.image2).performClick(); // Sita goes, Mohan keeps regId-1
        clickDialogButton(members.getString(R.string.ok));
        // Ravi has no Aadhaar and gets the suffix "-2", because Mohan still holds "-1". The
        // generated id skips suffixes already used by remaining rows instead of reusing the one
        // Sita's deletion freed.
        addMember(members, "Ravi", R.id.radioMale, 2, "8", null);
        JSONArray rows = db.getMembersInformation(regId).getJSONArray("member");
        assertEquals(2, rows.length());
        assertEquals(regId + "-2", rows.getJSONObject(1).getString("id"));
    }

    @Test
    public void housingOutsidePmJanmanStoresTheAnswersGiven() throws Exception {
        // no scheme tile chosen (the PMAY-G dashboard's add survey): every housing question shows
        AwaasApp.getPreferenceManager().setMode("insert");
        // Setting the id directly saves the housing answers under "44444444" without going through
        // the head form.
        RegIdPojo.setRegistrationId("44444444");
        HousingQuestionsActivity housing = Robolectric.buildActivity(HousingQuestionsActivity.class).setup().get();
        // tableRow7 is visible here, unlike the survey flow, so the landline and later questions
        // can be answered.
        assertEquals(View.VISIBLE, housing.findViewById(R.id.tableRow7).getVisibility());
        TestSupport.pick(housing, R.id.spinner_materialwall, 0);
        TestSupport.pick(housing, R.id.spinner_materialroof, 1);
        TestSupport.type(housing, R.id.noRoomEditText, "2");
        TestSupport.pick(housing, R.id.spinner1, 0);
        TestSupport.type(housing, R.id.unirrigatedEditText, "1.5");
        TestSupport.type(housing, R.id.assuredEditText, "0.5");
        TestSupport.type(housing, R.id.irrigatedEditText, "0");
        // Each id is one side of a yes/no pair. The assertions below check three of the stored
        // answers as Yes, Yes and No.
        for (int r : new int[]{R.id.radioOwned, R.id.radioYes, R.id.radioYes1, R.id.radioNo2, R.id.radioYes3, R.id.radioNo4,
                R.id.radioNo5, R.id.radioYes6, R.id.radioNo7, R.id.radioNo8, R.id.radioNo9})
            housing.findViewById(r).performClick();
        housing.findViewById(R.id.buttonSaveOffline).performClick();
        TestSupport.next(housing, SavePhotoActivity.class);
        // Answers entered as text are stored as the typed strings, e.g. "1.5" and "0.5", with no
        // numeric formatting.
        JSONObject house = new DataBaseHelper(housing).getHousingInformation("44444444").getJSONObject("housing");
        assertEquals("1.5", house.getString("unIrrigated"));
        assertEquals("0.5", house.getString("assuredIrrigation"));
        assertEquals("Yes", house.getString("landline"));
        assertEquals("Yes", house.getString("ac"));
        assertEquals("No", house.getString("kisanCredit"));
    }

    @Test
    public void headFormErrorsShowTheirMessageAndSaveNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularQuestionActivity.class)
                .putExtra("panchayatCode", "0901001001").putExtra("villageCode", "100101");
        ParticularQuestionActivity head = Robolectric.buildActivity(ParticularQuestionActivity.class, intent).setup().get();
        fillHead(head, "3");
        // Each row gives a field id, a value that must be rejected, and the toast message expected
        // for it. The values are a blank name, a mobile number starting with 5, an 11-digit
        // Aadhaar and a family size of 20.
        Object[][] errors = {
                {R.id.nameEditText, " ", R.string.fill_name},
                {R.id.mobileEditText, "5123456789", R.string.invalid_mobile},
                {R.id.aadharEditText, "12345678901", R.string.fill_adharnumber},
                {R.id.noFamilyEditText, "20", R.string.family_limit}};
        for (Object[] error : errors) {
            // The valid value from fillHead is kept and typed back after the check. Each save then
            // fails only on the field under test, not on an earlier bad value.
            String good = text(head, (int) error[0]);
            TestSupport.type(head, (int) error[0], (String) error[1]);
            head.findViewById(R.id.buttonSaveOffline).performClick();
            assertEquals(head.getString((int) error[2]), ShadowToast.getTextOfLatestToast());
            TestSupport.type(head, (int) error[0], good);
        }
        // Toggling checkBox makes the next save stop at the Aadhaar_constant dialog instead of
        // moving on.
        head.findViewById(R.id.checkBox).performClick();
        head.findViewById(R.id.buttonSaveOffline).performClick();
        assertTrue(TestSupport.dialogText().contains(head.getString(R.string.Aadhaar_constant)));
        // No screen was started and the ParticularQuestion table is still empty, so none of the
        // failed saves wrote a row.
        assertNull(shadowOf(head).getNextStartedActivity());
        assertEquals(0, DatabaseUtils.queryNumEntries(new DataBaseHelper(head).getReadableDatabase(), "ParticularQuestion"));
    }

    @Test
    public void aFamilyOfOneConfirmsThenGoesStraightToTheHousingQuestions() {
        TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        AwaasApp.getPreferenceManager().setMode("insert");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularQuestionActivity.class)
                .putExtra("panchayatCode", "0901001001").putExtra("villageCode", "100101");
        ParticularQuestionActivity head = Robolectric.buildActivity(ParticularQuestionActivity.class, intent).setup().get();
        // A family size of 1 means no members to add. After the entered_one_family dialog is
        // confirmed, the flow skips the member screen.
        fillHead(head, "1");
        head.findViewById(R.id.buttonSaveOffline).performClick();
        assertTrue(TestSupport.dialogText().contains(head.getString(R.string.entered_one_family)));
        clickDialogButton(head.getString(R.string.ok));
        TestSupport.next(head, HousingQuestionsActivity.class);
        // Exactly one head row exists after the confirmation, so the save happens once even though
        // the button was pressed before the dialog.
        assertEquals(1, DatabaseUtils.queryNumEntries(new DataBaseHelper(head).getReadableDatabase(), "ParticularQuestion"));
    }

    /** Login, PM-JANMAN tile, add survey, first panchayat and village, add button; a head, two members and the housing answers. */
    private static void survey(String language) {
        InspectorCategory category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);
        AwaasApp.getPreferenceManager().setLocale(language);
        category.findViewById(R.id.pmjanman).performClick();
        InspectorDashboard dashboard = TestSupport.next(category, InspectorDashboard.class);
        ListView menu = dashboard.findViewById(R.id.listView);
        // Position 0 of the dashboard menu is the add-survey entry, which leads to the village
        // choice.
        menu.performItemClick(null, 0, 0);
        VillagePanchayatActivity village = TestSupport.next(dashboard, VillagePanchayatActivity.class);
        // The first panchayat and the first village are picked. The first test later checks that
        // the stored villageCode matches the village PanchayatVillage holds.
        TestSupport.pick(village, R.id.spinner1, 0);
        TestSupport.pick(village, R.id.spinner2, 0);
        village.findViewById(R.id.buttonNext).performClick();
        BeneficiaryListActivity list = TestSupport.next(village, BeneficiaryListActivity.class);
        // The floating button opens an empty head form for a new household.
        list.findViewById(R.id.floatingActionButton).performClick();

        ParticularQuestionActivity head = TestSupport.next(list, ParticularQuestionActivity.class);
        fillHead(head, "3");
        head.findViewById(R.id.buttonSaveOffline).performClick();

        AddMembersActivity members = TestSupport.next(head, AddMembersActivity.class);
        addMember(members, "Sita", R.id.radioFemale, 0, "30", MEMBER_AADHAAR);
        addMember(members, "Mohan", R.id.radioMale, 2, "10", null);
        // Rows appear in the order members were added, so position 1 is Mohan.
        assertEquals("Mohan", ((TextView) memberRow(members, 1).findViewById(R.id.textView1)).getText().toString());
        // With two members for a family of three, the add panel is hidden and no further member
        // can be entered.
        assertEquals(View.GONE, members.findViewById(R.id.parent_linear_layout).getVisibility());
        members.findViewById(R.id.buttonSaveOffline).performClick();

        HousingQuestionsActivity housing = TestSupport.next(members, HousingQuestionsActivity.class);
        // In this flow the questions in tableRow7 are hidden, so only the visible ones are
        // answered.
        assertEquals(View.GONE, housing.findViewById(R.id.tableRow7).getVisibility());
        TestSupport.pick(housing, R.id.spinner_materialwall, 0);
        TestSupport.pick(housing, R.id.spinner_materialroof, 1);
        housing.findViewById(R.id.radioOwned).performClick();
        TestSupport.type(housing, R.id.noRoomEditText, "2");
        housing.findViewById(R.id.radioYes).performClick();
        TestSupport.pick(housing, R.id.spinner1, 0);
        housing.findViewById(R.id.radioNo9).performClick();
        housing.findViewById(R.id.buttonSaveOffline).performClick();
        TestSupport.next(housing, SavePhotoActivity.class);
    }

    /**
     * Fills every head field with an answer that passes validation, varying only the family size.
     * Spinner index 0 for marital status is the value stored as "Married".
     */
    private static void fillHead(Activity head, String familySize) {
        TestSupport.type(head, R.id.nameEditText, "Ram Lal");
        head.findViewById(R.id.radioMale).performClick();
        TestSupport.type(head, R.id.ageEditText, "45");
        TestSupport.pick(head, R.id.spinner1, 0);
        TestSupport.type(head, R.id.fatherEditText, "Shyam Lal");
        TestSupport.type(head, R.id.mobileEditText, "9876543210");
        TestSupport.pick(head, R.id.spinner2, 0);
        TestSupport.pick(head, R.id.spinner3, 0);
        TestSupport.type(head, R.id.noFamilyEditText, familySize);
        head.findViewById(R.id.radioNo).performClick();
        head.findViewById(R.id.radioNo1).performClick();
        TestSupport.type(head, R.id.incomeEditText, "5000");
        TestSupport.type(head, R.id.aadharEditText, AADHAAR);
    }

    /**
     * relation is a spinner index; 0 is stored as "Wife", as the first test shows for Sita. A null
     * aadhaar picks the no-Aadhaar option, which gives the member a generated id.
     */
    private static void addMember(Activity members, String name, int gender, int relation, String age, String aadhaar) {
        TestSupport.type(members, R.id.nameEditText, name);
        members.findViewById(gender).performClick();
        TestSupport.pick(members, R.id.spinner1, relation);
        TestSupport.type(members, R.id.ageEditText, age);
        TestSupport.pick(members, R.id.spinner2, 0);
        TestSupport.type(members, R.id.mobileEditText, "9876543211");
        TestSupport.pick(members, R.id.spinner3, 0);
        TestSupport.pick(members, R.id.spinner4, 0);
        if (aadhaar == null) members.findViewById(R.id.rdoBtnDontHaveAadhaar).performClick();
        else TestSupport.type(members, R.id.idEditText, aadhaar);
        // add_field_button adds the entered member to the list, or saves the change when a row was
        // opened for editing.
        members.findViewById(R.id.add_field_button).performClick();
    }

    /**
     * Builds the row view straight from the adapter, so it works whether or not the ListView has
     * laid out its children. position must be below the adapter's count.
     */
    private static View memberRow(Activity members, int position) {
        ListView list = members.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Clicks the first view in the latest dialog whose text contains label, case-insensitively. It
     * throws if no view matches.
     */
    private static void clickDialogButton(String label) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Idling the main looper runs any posted work, so the click's effects (the delete or the
        // next screen) happen before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works for plain fields and for the AutoCompleteTextView dropdowns alike, since both are
     * TextViews.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Line breaks are removed before decrypting, because the stored value may be wrapped over
     * several lines. APIKey.getKey() is passed for both key arguments.
     */
    private static String decrypt(String value) throws Exception {
        return new CryptLib().decrypt(value.replace("\n", ""), APIKey.getKey(), APIKey.getKey());
    }
}
