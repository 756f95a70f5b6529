/*
 * Keeps one app-wide preferences store named AwaasApp Pref at version 1, built on the string and
 * boolean helpers of AbstractPreferenceManager. The credential setters all pass through
 * saveCredential, which reads the stored flag on every call. So setCredentialsSaveEnabled(true)
 * must run before saveKey, saveUsername or savePassword, or those writes have no effect. The two
 * sync-time pairs are written without any condition.
 */
package r.rural.awaasapplite;

import android.content.Context;

import r.rural.awaasapplite.SharedPreference.AbstractPreferenceManager;

/**
 * Login credentials and master-data sync dates. Credentials are written only while saving them is
 * enabled.
 */
public class ApplicationPreferences extends AbstractPreferenceManager {
    private static final String PREF_NAME = "AwaasApp Pref";
    /**
     * Raising this number clears every key in the file on the next getInstance, because the base
     * constructor wipes a file stamped with another version.
     */
    private static final int VERSION = 1;
    private static final String CREDENTIALS_SAVE_ENABLED = "credentialsSaveEnabled";
    private static final String KEY = "key";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String BANK_MASTER_SYNC = "bankMasterSyncDateTime";
    private static final String PM_JANMAN_BENF_SYNC = "pmJanmanBenfSyncDateTime";

    private static ApplicationPreferences instance;

    private ApplicationPreferences(Context context) {
        super(context, PREF_NAME, VERSION);
    }

    /**
     * Creates the single instance lazily under the class lock and keeps the application context,
     * so no activity passed in is held past its life. The context argument of later calls is
     * ignored.
     */
    public static synchronized ApplicationPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new ApplicationPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public void setCredentialsSaveEnabled(boolean enabled) {
        saveBoolean(CREDENTIALS_SAVE_ENABLED, enabled);
    }

    private void saveCredential(String key, String value) {
        // The flag defaults to false, so until it is saved as true, credential writes are dropped
        // silently and any value stored earlier stays as it was.
        if (readBoolean(CREDENTIALS_SAVE_ENABLED, false)) {
            saveString(key, value);
        }
    }

    public void saveKey(String key) {
        saveCredential(KEY, key);
    }

    public void saveUsername(String username) {
        saveCredential(USERNAME, username);
    }

    public void savePassword(String password) {
        saveCredential(PASSWORD, password);
    }

    public String getBankMasterSyncDateTime() {
        // Returns the empty default until setBankMasterSyncDateTime has run at least once under
        // the current file version.
        return readString(BANK_MASTER_SYNC, "");
    }

    public void setBankMasterSyncDateTime(String dateTime) {
        saveString(BANK_MASTER_SYNC, dateTime);
    }

    public String getPmJanmanBenfSyncDateTime() {
        return readString(PM_JANMAN_BENF_SYNC, "");
    }

    public void setPmJanmanBenfSyncDateTime(String dateTime) {
        saveString(PM_JANMAN_BENF_SYNC, dateTime);
    }
}
