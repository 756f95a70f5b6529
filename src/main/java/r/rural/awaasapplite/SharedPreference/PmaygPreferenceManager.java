/*
 * Keeps app settings in one named preference store through the saveString and readString methods
 * of AbstractPreferenceManager, each setting under its own String key. Most setters encrypt the
 * value with CryptLib, passing APIKey.getKey() for both key arguments, and the matching getter
 * decrypts with the same arguments. A value written under one key can therefore be read back only
 * by that key's getter. Any exception is printed and swallowed, so a failed write leaves the old
 * value in place and a failed read returns "" unless the getter has its own default. The block
 * value and the scheme code skip encryption.
 */
package r.rural.awaasapplite.SharedPreference;

import android.content.Context;

import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CryptLib;

public class PmaygPreferenceManager extends AbstractPreferenceManager {
    /**
     * PREF_NAME and VERSION go to the superclass to pick the store; changing PREF_NAME would point
     * every getter at a different store, so earlier saved values would no longer be found.
     */
    private static final String PREF_NAME = "THE mVirat Pref";
    private static final int VERSION = 1;


    /**
     * These strings are the storage keys; renaming one makes values already saved under the old
     * key unreachable, and the getter would then fall back to its default.
     */
    String ACCESS_TOKEN_SHARED_PREFERENCE = "accessTokenSP";
    String LOGIN_SHARED_PREFERENCE_ACCURACY = "AccuracySP";
    String SAVE_LOGIN_SHARED_PREFERENCE = "SaveLoginSP";
    String SAVE_BLOCK_SHARED_PREFERENCE = "BlockNameSP";
    String SAVE_PANCHAYAT_SHARED_PREFERENCE = "PanchayatSP";
    String LOCALE_SHARED_PREFERENCE = "localeSP";
    String BLOCK_CODE_SHARED_PREFERENCE = "blockCodeSP";
    String STATE_NAME_SHARED_PREFERENCE = "stateNameSP";
    String SAVE_MODE_SHARED_PREFERENCE = "modeSP";
    String DATE_SYNC_SHARED_PREFERENCE = "dateSP";
    String DATE_WEB_SHARED_PREFERENCE = "dateWebSP";
    String FLAG_SHARED_PREFERENCE = "flagSP";

    String DATE_AADHAR_SP= "dateAadharSP";

    /**
     * Separate from BLOCK_CODE_SHARED_PREFERENCE ("blockCodeSP"): setBlock writes plain text under
     * "blockcode" while setBlockCode writes ciphertext under "blockCodeSP", so the two never see
     * each other's values.
     */
    String BLOCK_SHARED_PREFERENCE = "blockcode";
    /**
     * Both the field and its starting value; it is kept only in memory, so getSchemeCode returns
     * the literal "SchemeCode" until setSchemeCode runs on the same instance.
     */
    String SchemeCode = "SchemeCode";

    private Context mContext;

    /**
     * Shared by every encrypting setter and decrypting getter; it is null if its construction
     * failed.
     */
    CryptLib cryptLib;

    public PmaygPreferenceManager(Context ctx) {
        super(ctx, PREF_NAME, VERSION);
        mContext = ctx;
        // If CryptLib cannot be built, cryptLib stays null. Every encrypted setter then stores
        // nothing, and every encrypted getter returns an empty string for a stored value, because
        // the resulting NullPointerException is caught.
        try {
            cryptLib = new CryptLib();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    /**
     * Only updates the in-memory field; nothing is written to the preference store, so a new
     * PmaygPreferenceManager starts again from "SchemeCode".
     */
    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }


    /**
     * If encryption throws, saveString is never reached, so the previously stored token stays
     * unchanged rather than being cleared.
     */
    public void setAccessToken(String accessToken) {

        try {
            saveString(ACCESS_TOKEN_SHARED_PREFERENCE, cryptLib.encrypt(accessToken, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key makes readString return "" and that is handed to decrypt; any exception from
     * decrypt leaves the result as the initial "".
     */
    public String getAccessToken() {
        String accessToken = "";
        try {
            accessToken = cryptLib.decrypt(readString(ACCESS_TOKEN_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accessToken;
    }

    public void setSaveLoginAccuracy(String accuracy) {
        try {
            saveString(LOGIN_SHARED_PREFERENCE_ACCURACY, cryptLib.encrypt(accuracy, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stored value that fails to decrypt yields "" rather than "25", because the catch keeps the
     * initial value; only a truly absent key gives "25".
     */
    public String getSaveLoginAccuracy() {
        String accuracy = "";
        try {
            // When nothing is stored, the plain default "25" is returned without decrypting it.
            String stored = readString(LOGIN_SHARED_PREFERENCE_ACCURACY, null);
            accuracy = stored == null ? "25" : cryptLib.decrypt(stored, APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accuracy;
    }

    public void setSaveLogin(String saveLogin) {
        try {
            saveString(SAVE_LOGIN_SHARED_PREFERENCE, cryptLib.encrypt(saveLogin, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSaveLogin() {
        String saveLogin = "";
        try {
            saveLogin = cryptLib.decrypt(readString(SAVE_LOGIN_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveLogin;
    }

    /**
     * Stored unencrypted, and the same argument is handed back so a caller can chain it.
     */
    public String setBlock(String blockCode) {
        saveString(BLOCK_SHARED_PREFERENCE, blockCode);
        return blockCode;
    }

    /**
     * Plain read with no decryption, so it must pair only with setBlock; an unset key gives "".
     */
    public String getBlock() {

        return readString(BLOCK_SHARED_PREFERENCE, "");
    }

    public void setStateName(String stateName) {
        try {
            saveString(STATE_NAME_SHARED_PREFERENCE, cryptLib.encrypt(stateName, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getStateName() {
        String stateName = "";
        try {
            stateName = cryptLib.decrypt(readString(STATE_NAME_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stateName;
    }

    /**
     * Encrypted counterpart under a different key from setBlock; reading it back needs
     * getBlockCode, not getBlock.
     */
    public void setBlockCode(String blockCode) {
        try {
            saveString(BLOCK_CODE_SHARED_PREFERENCE, cryptLib.encrypt(blockCode, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getBlockCode() {
        String blockCode = "";
        try {
            blockCode = cryptLib.decrypt(readString(BLOCK_CODE_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blockCode;
    }

    public void setSaveBlockName(String blockName) {
        try {
            saveString(SAVE_BLOCK_SHARED_PREFERENCE, cryptLib.encrypt(blockName, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSaveBlockName() {
        String blockName = "";
        try {
            blockName = cryptLib.decrypt(readString(SAVE_BLOCK_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blockName;
    }


    public void setMode(String mode) {
        try {
            saveString(SAVE_MODE_SHARED_PREFERENCE, cryptLib.encrypt(mode, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMode() {
        String mode = "";
        try {
            mode = cryptLib.decrypt(readString(SAVE_MODE_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mode;
    }

    /**
     * The date string is stored as given, with no format check; getSyncDate returns exactly what
     * was encrypted here.
     */
    public void setSyncDate(String date) {
        try {
            saveString(DATE_SYNC_SHARED_PREFERENCE, cryptLib.encrypt(date, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSyncDate() {
        String date = "";
        try {
            date = cryptLib.decrypt(readString(DATE_SYNC_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The same pattern as the other encrypted setters; passing null depends on how
     * CryptLib.encrypt handles it, and any exception means nothing is saved.
     */
    public void setSavePanchayatName(String panchayatName) {
        try {
            saveString(SAVE_PANCHAYAT_SHARED_PREFERENCE, cryptLib.encrypt(panchayatName, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSavePanchayatName() {
        String panchayatName = "";
        try {
            panchayatName = cryptLib.decrypt(readString(SAVE_PANCHAYAT_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return panchayatName;
    }


    public void setLocale(String locale) {
        try {
            saveString(LOCALE_SHARED_PREFERENCE, cryptLib.encrypt(locale, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With "1" as the fallback, a missing locale and a stored "1" look the same to callers, while
     * a decrypt failure gives "".
     */
    public String getLocale() {
        String locale = "";
        try {
            // As with the accuracy above, the plain default "1" is returned when nothing is stored.
            String stored = readString(LOCALE_SHARED_PREFERENCE, null);
            locale = stored == null ? "1" : cryptLib.decrypt(stored, APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locale;
    }

    /**
     * Kept under its own key, apart from DATE_SYNC_SHARED_PREFERENCE, so the sync date and the web
     * sync date are tracked separately.
     */
    public void setWebSyncDate(String date) {
        try {
            saveString(DATE_WEB_SHARED_PREFERENCE, cryptLib.encrypt(date, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getWebSyncDate() {
        String date = "";
        try {
            date = cryptLib.decrypt(readString(DATE_WEB_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * The flag is kept as an encrypted string; callers must compare against the same text they
     * saved.
     */
    public void setFlag(String flag) {

        try {
            saveString(FLAG_SHARED_PREFERENCE, cryptLib.encrypt(flag, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getFlag() {
        String flag = "";
        try {
            flag = cryptLib.decrypt(readString(FLAG_SHARED_PREFERENCE, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Uses DATE_AADHAR_SP, the only key field not named with the SHARED_PREFERENCE suffix;
     * getAadharSyncDate must read the same key.
     */
    public void setAadharSyncDate(String date) {
        try {
            saveString(DATE_AADHAR_SP, cryptLib.encrypt(date, APIKey.getKey(), APIKey.getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAadharSyncDate() {
        String date = "";
        try {
            date = cryptLib.decrypt(readString(DATE_AADHAR_SP, ""), APIKey.getKey(), APIKey.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Returns whatever the base class reports; the in-memory SchemeCode field is not reset by this
     * call.
     */
    @Override
    public boolean clearPreferences() {
        return super.clearPreferences();
    }
}
