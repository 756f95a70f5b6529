/*
 * Checks the login screen from both sides. A right user and password, through TestSupport.login,
 * reach the category screen with the block, token, villages and bank branches stored and one Login
 * post recorded. Empty fields, an unknown prefix, a one-letter name and a wrong password each end
 * in a dialog, and no next screen is started.
 */
package r.rural.awaasapplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorCategory;
import r.rural.awaasapplite.InspectorLogin.InspectorLoginActivity;
import r.rural.awaasapplite.room.BankEntity;
import stubserver.StandInServer;

/** The login job against the stand-in web service, and the errors the login screen checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void loginStoresVillagesBanksAndSettingsThenOpensTheCategoryScreen() throws Exception {
        InspectorCategory category = TestSupport.login(TestSupport.USER, TestSupport.PASSWORD);

        // The block name and code come from the login response and are kept in the preference
        // manager.
        assertEquals("Sadar", AwaasApp.getPreferenceManager().getSaveBlockName());
        assertEquals("0901001", AwaasApp.getPreferenceManager().getBlock());
        assertTrue(AwaasApp.getPreferenceManager().getAccessToken().length() > 0);
        assertTrue(TestSupport.visibleText(category).toString().contains("Sadar"));
        // The offline village list for panchayat 0901001001 holds two villages after login.
        assertEquals(2, new DataBaseHelper(category).getOfflineVillageList("0901001001").size());
        // The Room query runs through TestSupport.onWorker, off the main thread, because Room
        // refuses main-thread queries by default.
        List<BankEntity> banks = TestSupport.onWorker(() -> AwaasApp.getAppDatabase(category).roomDao().getAllBankBranches());
        assertTrue(banks.size() >= 4);
        // Exactly one request reached the Login endpoint, so the login was not sent twice.
        assertEquals(1, StandInServer.posted("Login").size());
    }

    @Test
    public void loginErrorsKeepTheUserOnTheLoginScreen() {
        InspectorLoginActivity login = Robolectric.buildActivity(InspectorLoginActivity.class).setup().get();
        // With both fields empty, the user name is the first thing checked.
        login.findViewById(R.id.buttonLogin).performClick();
        assertTrue(TestSupport.dialogText().contains(login.getString(R.string.enter_username)));

        TestSupport.type(login, R.id.editTextUserName, TestSupport.USER);
        login.findViewById(R.id.buttonLogin).performClick();
        assertTrue(TestSupport.dialogText().contains(login.getString(R.string.enter_password)));

        // A user name whose prefix matches no state is refused before any request is sent, as the
        // empty posted list then shows.
        TestSupport.type(login, R.id.editTextUserName, "ZZ01001");
        TestSupport.type(login, R.id.editTextPassword, TestSupport.PASSWORD);
        login.findViewById(R.id.buttonLogin).performClick();
        TestSupport.waitUntil("unknown state", () -> TestSupport.dialogText().contains(login.getString(R.string.wrong_username)));
        assertTrue(StandInServer.posted("Login").isEmpty());

        // The password typed above stays in its field, so only the short user name is being
        // checked here.
        TestSupport.type(login, R.id.editTextUserName, "U"); // shorter than a state prefix
        login.findViewById(R.id.buttonLogin).performClick();
        TestSupport.waitUntil("one letter", () -> TestSupport.dialogText().contains(login.getString(R.string.wrong_username)));

        TestSupport.type(login, R.id.editTextUserName, TestSupport.USER);
        TestSupport.type(login, R.id.editTextPassword, "wrong");
        login.findViewById(R.id.buttonLogin).performClick();
        // The server's refusal text is shown in a dialog as it arrives, and no next screen is
        // started.
        TestSupport.waitUntil("refusal", () -> TestSupport.dialogText().contains("Invalid username or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
