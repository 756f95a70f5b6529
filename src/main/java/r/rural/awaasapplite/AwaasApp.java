/*
 * Holds process-wide singletons. onCreate publishes the Application object and a
 * PmaygPreferenceManager through static getters, and both return null if read before onCreate has
 * run. The Room database is built lazily on the first getAppDatabase call.
 */
package r.rural.awaasapplite;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import r.rural.awaasapplite.SharedPreference.PmaygPreferenceManager;
import r.rural.awaasapplite.room.AppDatabase;

public class AwaasApp extends Application {
    private static AwaasApp instance;
    private static PmaygPreferenceManager preferenceManager;
    private static AppDatabase appDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferenceManager = new PmaygPreferenceManager(this);
    }

    public static AwaasApp getInstance() {
        return instance;
    }

    public static PmaygPreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    /**
     * Room rejects queries on the main thread; callers run them on worker threads.
     */
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (appDatabase == null) {
            // Uses the application context so the single database outlives whatever activity was
            // passed in.
            appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "awaas_room.db").build();
        }
        return appDatabase;
    }
}
