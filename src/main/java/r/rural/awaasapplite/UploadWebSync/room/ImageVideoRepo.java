/*
 * Runs each write on an AsyncTask, so the blocking DAO call leaves the calling thread. The write
 * methods return at once, and no completion or error is reported back to the caller. Reads go
 * through one LiveData obtained in the constructor and shared by every caller of getAllImages.
 */
package r.rural.awaasapplite.UploadWebSync.room;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.List;

public class ImageVideoRepo {

    private ImageVideoDao dao;
    /**
     * Obtained once here. Room runs its query only while the LiveData is observed and reruns it
     * after each write to the table.
     */
    private LiveData<List<ImageVideoEntity>> allImages;

    public ImageVideoRepo(Application application) {
        ImageVideoDatabase database = ImageVideoDatabase.getInstance(application);
        dao = database.imageVideoDao();
        allImages = dao.getAllImages();
    }

    public void insert(ImageVideoEntity model) {
        // execute queues tasks on AsyncTask's serial executor, so writes sent from one process run
        // one at a time in the order submitted, for example an insert before a following update.
        new InsertImageAsyncTask(dao).execute(model);
    }

    public void update(ImageVideoEntity model) {
        new UpdateImageAsyncTask(dao).execute(model);
    }

    public void delete(ImageVideoEntity model) {
        new DeleteImageAsyncTask(dao).execute(model);
    }

    public void deleteAllImages() {
        new DeleteAllImagesAsyncTask(dao).execute();
    }

    public LiveData<List<ImageVideoEntity>> getAllImages() {
        return allImages;
    }

    private static class InsertImageAsyncTask extends AsyncTask<ImageVideoEntity, Void, Void> {
        private ImageVideoDao dao;

        private InsertImageAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ImageVideoEntity... model) {
            // Only the first vararg is used. insert passes exactly one entity through execute.
            dao.insert(model[0]);
            return null;
        }
    }

    private static class UpdateImageAsyncTask extends AsyncTask<ImageVideoEntity, Void, Void> {
        private ImageVideoDao dao;

        private UpdateImageAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ImageVideoEntity... models) {
            dao.update(models[0]);
            return null;
        }
    }

    private static class DeleteImageAsyncTask extends AsyncTask<ImageVideoEntity, Void, Void> {
        private ImageVideoDao dao;

        private DeleteImageAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(ImageVideoEntity... models) {
            dao.delete(models[0]);
            return null;
        }
    }

    private static class DeleteAllImagesAsyncTask extends AsyncTask<Void, Void, Void> {
        private ImageVideoDao dao;

        private DeleteAllImagesAsyncTask(ImageVideoDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs with no argument because it clears the whole table rather than one entity.
            dao.deleteAllImages();
            return null;
        }
    }

}
