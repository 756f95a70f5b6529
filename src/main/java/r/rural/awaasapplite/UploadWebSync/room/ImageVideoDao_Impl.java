/*
 * Implements the DAO on top of a RoomDatabase. The constructor compiles one statement adapter per
 * write operation, and each write method then runs its adapter inside its own transaction.
 * getAllImages returns LiveData that Room's invalidation tracker refreshes whenever
 * image_video_table changes. In every INSERT and UPDATE, bind positions follow one fixed column
 * order: 1 id, 2 to 4 image1 to image3, 5 EyeBlink, 6 EventStartDate, 7 EventEndDate, 8 EventMode,
 * 9 EventDetails, 10 Janbh. That order must match the column list in each query string.
 */
package r.rural.awaasapplite.UploadWebSync.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageVideoDao_Impl implements ImageVideoDao {
  // The database every adapter and query in this class runs against, and whose transactions the
  // write methods open and close.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity with id 5 when row 5 already exists swaps out
  // all ten columns of that row instead of failing.
  private final EntityInsertionAdapter<ImageVideoEntity> __insertionAdapterOfImageVideoEntity;

  private final EntityDeletionOrUpdateAdapter<ImageVideoEntity> __deletionAdapterOfImageVideoEntity;

  private final EntityDeletionOrUpdateAdapter<ImageVideoEntity> __updateAdapterOfImageVideoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImages;

  public ImageVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageVideoEntity = new EntityInsertionAdapter<ImageVideoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `image_video_table` (`id`,`image1`,`image2`,`image3`,`EyeBlink`,`EventStartDate`,`EventEndDate`,`EventMode`,`EventDetails`,`Janbh`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ImageVideoEntity value) {
        // The id is a primitive and is always bound with bindLong. Each string field below maps
        // Java null to SQL NULL, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getImage1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage1());
        }
        if (value.getImage2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage2());
        }
        if (value.getImage3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage3());
        }
        if (value.getEyeBlink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEyeBlink());
        }
        if (value.getEventStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventStartDate());
        }
        if (value.getEventEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventEndDate());
        }
        if (value.getEventMode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventMode());
        }
        if (value.getEventDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventDetails());
        }
        if (value.getJanbh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJanbh());
        }
      }
    };
    // Matches rows only by id and ignores every other field. An entity with id 3 removes row 3,
    // and if no such row exists nothing is deleted and no error is raised.
    this.__deletionAdapterOfImageVideoEntity = new EntityDeletionOrUpdateAdapter<ImageVideoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `image_video_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ImageVideoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfImageVideoEntity = new EntityDeletionOrUpdateAdapter<ImageVideoEntity>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo this statement. An id that
        // matches no row changes zero rows silently.
        return "UPDATE OR ABORT `image_video_table` SET `id` = ?,`image1` = ?,`image2` = ?,`image3` = ?,`EyeBlink` = ?,`EventStartDate` = ?,`EventEndDate` = ?,`EventMode` = ?,`EventDetails` = ?,`Janbh` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ImageVideoEntity value) {
        // Parameter 1 sets the id column and parameter 11 selects the row, and both come from
        // getId, so an update never changes a row's id.
        stmt.bindLong(1, value.getId());
        if (value.getImage1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage1());
        }
        if (value.getImage2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage2());
        }
        if (value.getImage3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage3());
        }
        if (value.getEyeBlink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEyeBlink());
        }
        if (value.getEventStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventStartDate());
        }
        if (value.getEventEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventEndDate());
        }
        if (value.getEventMode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventMode());
        }
        if (value.getEventDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventDetails());
        }
        if (value.getJanbh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJanbh());
        }
        // Fills the WHERE placeholder that picks the row to overwrite.
        stmt.bindLong(11, value.getId());
      }
    };
    // Compiled once and reused. acquire and release in deleteAllImages hand it to one caller at a
    // time.
    this.__preparedStmtOfDeleteAllImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image_video_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(ImageVideoEntity model) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
    // the adapter throws, the flag stays unset, the work is rolled back, and the exception passes
    // to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageVideoEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ImageVideoEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and this method discards that count.
      __deletionAdapterOfImageVideoEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ImageVideoEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageVideoEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllImages() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in the outer finally, so
    // it is released even if beginning the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImages.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the count of rows removed, which is 0 when the table is already empty. The count
        // is not passed on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllImages.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ImageVideoEntity>> getAllImages() {
    final String _sql = "SELECT * FROM image_video_table ORDER BY id ASC";
    // The query takes no bind arguments, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the refresh query runs outside a transaction. While the LiveData has
    // active observers, Room reruns the Callable on a background executor after each change to
    // image_video_table and emits a new list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"image_video_table"}, false, new Callable<List<ImageVideoEntity>>() {
      @Override
      public List<ImageVideoEntity> call() throws Exception {
        // The false argument reads directly from the database cursor without copying it first, and
        // null means the read takes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so they do not depend on the
          // column order in the table. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1");
          final int _cursorIndexOfImage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "image2");
          final int _cursorIndexOfImage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image3");
          final int _cursorIndexOfEyeBlink = CursorUtil.getColumnIndexOrThrow(_cursor, "EyeBlink");
          final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EventStartDate");
          final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EventEndDate");
          final int _cursorIndexOfEventMode = CursorUtil.getColumnIndexOrThrow(_cursor, "EventMode");
          final int _cursorIndexOfEventDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "EventDetails");
          final int _cursorIndexOfJanbh = CursorUtil.getColumnIndexOrThrow(_cursor, "Janbh");
          // Sized to the row count up front so the list does not grow while rows are added.
          final List<ImageVideoEntity> _result = new ArrayList<ImageVideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageVideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage1;
            // Each nullable column is checked with isNull so SQL NULL becomes Java null rather
            // than whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfImage1)) {
              _tmpImage1 = null;
            } else {
              _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
            }
            final String _tmpImage2;
            if (_cursor.isNull(_cursorIndexOfImage2)) {
              _tmpImage2 = null;
            } else {
              _tmpImage2 = _cursor.getString(_cursorIndexOfImage2);
            }
            final String _tmpImage3;
            if (_cursor.isNull(_cursorIndexOfImage3)) {
              _tmpImage3 = null;
            } else {
              _tmpImage3 = _cursor.getString(_cursorIndexOfImage3);
            }
            final String _tmpEyeBlink;
            if (_cursor.isNull(_cursorIndexOfEyeBlink)) {
              _tmpEyeBlink = null;
            } else {
              _tmpEyeBlink = _cursor.getString(_cursorIndexOfEyeBlink);
            }
            final String _tmpEventStartDate;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmpEventStartDate = null;
            } else {
              _tmpEventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            final String _tmpEventEndDate;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmpEventEndDate = null;
            } else {
              _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            final String _tmpEventMode;
            if (_cursor.isNull(_cursorIndexOfEventMode)) {
              _tmpEventMode = null;
            } else {
              _tmpEventMode = _cursor.getString(_cursorIndexOfEventMode);
            }
            final String _tmpEventDetails;
            if (_cursor.isNull(_cursorIndexOfEventDetails)) {
              _tmpEventDetails = null;
            } else {
              _tmpEventDetails = _cursor.getString(_cursorIndexOfEventDetails);
            }
            final String _tmpJanbh;
            if (_cursor.isNull(_cursorIndexOfJanbh)) {
              _tmpJanbh = null;
            } else {
              _tmpJanbh = _cursor.getString(_cursorIndexOfJanbh);
            }
            // Constructor arguments follow the same column order as the insert binding.
            _item = new ImageVideoEntity(_tmpId,_tmpImage1,_tmpImage2,_tmpImage3,_tmpEyeBlink,_tmpEventStartDate,_tmpEventEndDate,_tmpEventMode,_tmpEventDetails,_tmpJanbh);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The one pooled query object serves every rerun of this Callable, so it goes back to the
        // pool only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Empty because every column is an int or a String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
