/*
 * Declares the Room operations on image_video_table: insert (replacing any row with the same id),
 * update and delete matched by id, removal of every row, and an observable list of all rows in
 * ascending id order.
 */
package r.rural.awaasapplite.UploadWebSync.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ImageVideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ImageVideoEntity model);

    @Delete
    void delete(ImageVideoEntity model);

    @Update
    void update(ImageVideoEntity model);

    @Query("DELETE FROM image_video_table")
    void deleteAllImages();

    @Query("SELECT * FROM image_video_table ORDER BY id ASC")
    LiveData<List<ImageVideoEntity>> getAllImages();
}
