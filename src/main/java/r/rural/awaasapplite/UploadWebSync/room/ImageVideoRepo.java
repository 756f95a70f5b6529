package r.rural.awaasapplite.UploadWebSync.room;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Every write is posted to an AsyncTask so main-thread callers never block. Room rejects
 * main-thread queries by default.
 */
public class ImageVideoRepo {

    private ImageVideoDao dao;
    private LiveData<List<ImageVideoEntity>> allCourses;

    public ImageVideoRepo(Application application) {
        ImageVideoDatabase database = ImageVideoDatabase.getInstance(application);
        dao = database.ImageVideoDao();
        // This LiveData is created once and shared. It refreshes itself after each write, so
        // callers never need to reload it.
        allCourses = dao.getAllCourses();
    }

    /**
     * Returns before the row is written. Observe getAllImages() to see the result.
     */
    public void insert(ImageVideoEntity model) {
        new InsertCourseAsyncTask(dao).execute(model);
    }

    public void update(ImageVideoEntity model) {
        new UpdateCourseAsyncTask(dao).execute(model);
    }

    public void delete(ImageVideoEntity model) {
        new DeleteCourseAsyncTask(dao).execute(model);
    }

    public void deleteAllImages() {
        new DeleteAllCoursesAsyncTask(dao).execute();
    }

    public LiveData<List<ImageVideoEntity>> getAllImages() {
        return allCourses;
    }

    /**
     * Static, so a queued task holds only the DAO and not the repository. Only model[0] is used,
     * and any further entities passed to execute are ignored.
     */
    private static class InsertCourseAsyncTask extends AsyncTask<ImageVideoEntity, Void, Void> {
        private ImageVideoDao dao;

        private InsertCourseAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ImageVideoEntity... model) {
            dao.insert(model[0]);
            return null;
        }
    }

    private static class UpdateCourseAsyncTask extends AsyncTask<ImageVideoEntity, Void, Void> {
        private ImageVideoDao dao;

        private UpdateCourseAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ImageVideoEntity... models) {
            dao.update(models[0]);
            return null;
        }
    }

    private static class DeleteCourseAsyncTask extends AsyncTask<ImageVideoEntity, Void, Void> {
        private ImageVideoDao dao;

        private DeleteCourseAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ImageVideoEntity... models) {
            dao.delete(models[0]);
            return null;
        }
    }

    /**
     * Clears every row in one statement. Observers then receive an empty list.
     */
    private static class DeleteAllCoursesAsyncTask extends AsyncTask<Void, Void, Void> {
        private ImageVideoDao dao;

        private DeleteAllCoursesAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dao.deleteAllCourses();
            return null;
        }
    }

}
