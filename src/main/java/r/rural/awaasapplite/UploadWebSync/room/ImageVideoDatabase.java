/*
 * Holds the app's single Room database for ImageVideoEntity rows, stored in a file named
 * image_video_database. getInstance builds it lazily under the class lock, so callers arriving at
 * the same time share one object. The application context is used so no Activity is held by the
 * static field.
 */
package r.rural.awaasapplite.UploadWebSync.room;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {ImageVideoEntity.class}, version = 1)
public abstract class ImageVideoDatabase extends RoomDatabase {

    private static ImageVideoDatabase instance;

    public abstract ImageVideoDao imageVideoDao();

    public static synchronized ImageVideoDatabase getInstance(Context context) {
        if (instance == null) {
            // fallbackToDestructiveMigration makes Room drop and recreate the table, losing its
            // rows, when the version rises with no migration defined, instead of throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    ImageVideoDatabase.class, "image_video_database")
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build();
        }
        return instance;
    }

    // Room calls onCreate only once, when the database file is first created, not on later opens.
    private static Callback roomCallback = new Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            new PopulateDbAsyncTask(instance).execute();
        }
    };

    private static class PopulateDbAsyncTask extends AsyncTask<Void, Void, Void> {
        PopulateDbAsyncTask(ImageVideoDatabase instance) {
            instance.imageVideoDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

}
