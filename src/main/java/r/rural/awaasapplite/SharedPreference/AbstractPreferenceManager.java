/*
 * Wraps one private SharedPreferences file and stamps it with a version number. Subclasses read
 * and write through the protected helpers, which apply writes asynchronously. clearPreferences
 * instead commits synchronously and reports whether it succeeded.
 */
package r.rural.awaasapplite.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file. A file written under another version is cleared when opened.
 */
public abstract class AbstractPreferenceManager {
    private static final String VERSION_KEY = "prefVersion";
    private final SharedPreferences preferences;

    protected AbstractPreferenceManager(Context context, String name, int version) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Using the current version as the default makes a brand-new file count as matching, so it
        // is not cleared. A file stamped 1 that is opened with version 2 is wiped and then
        // restamped 2.
        if (preferences.getInt(VERSION_KEY, version) != version) {
            clearPreferences();
        }
        preferences.edit().putInt(VERSION_KEY, version).apply();
    }

    protected void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    protected String readString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    protected void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean clearPreferences() {
        return preferences.edit().clear().commit();
    }
}
