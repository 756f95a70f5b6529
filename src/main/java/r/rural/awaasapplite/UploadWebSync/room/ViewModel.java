/*
 * Gives UI code the image rows and the write operations, forwarding every call to ImageVideoRepo.
 * As an AndroidViewModel it outlives configuration changes, so one repository and one LiveData
 * serve each ViewModel scope.
 */
package r.rural.awaasapplite.UploadWebSync.room;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class ViewModel extends AndroidViewModel {

    private ImageVideoRepo repository;
    private LiveData<List<ImageVideoEntity>> allImages;

    public ViewModel(@NonNull Application application) {
        super(application);
        repository = new ImageVideoRepo(application);
        allImages = repository.getAllImages();
    }

    public void insert(ImageVideoEntity model) {
        repository.insert(model);
    }

    public void update(ImageVideoEntity model) {
        repository.update(model);
    }

    public void delete(ImageVideoEntity model) {
        repository.delete(model);
    }

    public void deleteAllImages() {
        repository.deleteAllImages();
    }

    public LiveData<List<ImageVideoEntity>> getAllImages() {
        // Returns the same LiveData on every call, so observers registered again after a rotation
        // keep watching the same query.
        return allImages;
    }
}
