/*
 * Implements the abstract database for Room's runtime by creating, dropping and validating the
 * three tables, passing create, open and destructive-migration events to registered callbacks, and
 * handing out one lazily built DAO. Room opens the file through the helper from createOpenHelper.
 * On a new file, createAllTables and then onCreate run. On each open, onValidateSchema checks the
 * live schema before onOpen records the database and starts invalidation tracking for the same
 * three tables the DAO reads. clearAllTables empties every table in one transaction and then
 * compacts the file. No automatic migrations are declared, so a schema change needs a version bump
 * with migrations added to the builder or a destructive fallback.
 */
package r.rural.awaasapplite.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO. It is volatile so that a thread which sees it non-null in roomDao's unlocked check
  // also sees the fully built object.
  private volatile RoomDao _roomDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 1 given here must equal the @Database version. RoomOpenHelper compares the two
    // hashes passed at the end with the one stored in room_master_table, and a mismatch stops the
    // open so that a schema changed without a version bump is caught.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the TableInfo built in onValidateSchema
        // exactly, or validation fails on the next open. Among the TEXT columns, only the primary
        // key columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BankTable` (`branch_code` TEXT NOT NULL, `bank_code` TEXT, `bank_name` TEXT, `branch_name` TEXT, `Banktype_code` TEXT, `bank_Type` TEXT, `IFSC` TEXT, PRIMARY KEY(`branch_code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BeneficiaryTable` (`Faimilyid` TEXT NOT NULL, `AwaasPlusId` TEXT, `benPMAYID` TEXT, `Beneficiary_name` TEXT, `relationship_head` TEXT, `block_code` TEXT, `panchayat_code` TEXT, `aadhar_no` TEXT, `panchayatName` TEXT, PRIMARY KEY(`Faimilyid`))");
        // isSurveyUploaded and isChecked are INTEGER NOT NULL, so they can never hold null. The
        // DAO's boolean parameters are bound against them as 1 or 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UploadDataTable` (`familyId` TEXT NOT NULL, `regId` TEXT, `scheme` TEXT, `awaasPlusId` TEXT, `pmayid` TEXT, `Financialyear` TEXT, `panchayatcode` TEXT, `panchayatName` TEXT, `socialcategory` TEXT, `benificiaryname` TEXT, `gender` TEXT, `ownershiptype` TEXT, `kinto` TEXT, `isdisability` TEXT, `disabilityType` TEXT, `disabilityPercent` TEXT, `mobilenumber` TEXT, `mobileownertype` TEXT, `mobileRelation` TEXT, `illnesstype` TEXT, `banktypecode` TEXT, `bankcode` TEXT, `bankName` TEXT, `branchcode` TEXT, `branchName` TEXT, `aadharSha` TEXT, `ifsc` TEXT, `accountnumber` TEXT, `nameasprpassbook` TEXT, `deviceType` TEXT, `entryBy` TEXT, `ipAddress` TEXT, `dateOfRegistration` TEXT, `isSurveyUploaded` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`familyId`))");
        // Room keeps the schema identity hash here. INSERT OR REPLACE on the fixed id 42 means
        // repeated inserts overwrite the single row instead of adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd501b0a98809bd32eb32fb28f21ab0cb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room falls back to destructive migration. room_master_table is not dropped
        // here, and callbacks get onDestructiveMigration only after all three tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `BankTable`");
        db.execSQL("DROP TABLE IF EXISTS `BeneficiaryTable`");
        db.execSQL("DROP TABLE IF EXISTS `UploadDataTable`");
        // The list is read into a local and null-checked because no callbacks may have been
        // registered on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run, so that both work against the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before any migration runs. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file, in the order BankTable, BeneficiaryTable, UploadDataTable. The first
      // mismatch returns an invalid result whose message prints both shapes, and RoomOpenHelper
      // then refuses to open the database. Columns, foreign keys and indices all count in the
      // comparison, and the foreign key and index sets are empty for every table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Map capacities equal the column counts: 7, 9 and 35. Column arguments are name, type,
        // notNull, primary-key position and default value. For example, branch_code is TEXT,
        // notNull true, position 1 as the only key column, while bank_code is nullable with
        // position 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBankTable = new HashMap<String, TableInfo.Column>(7);
        _columnsBankTable.put("branch_code", new TableInfo.Column("branch_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("Banktype_code", new TableInfo.Column("Banktype_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("bank_Type", new TableInfo.Column("bank_Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTable.put("IFSC", new TableInfo.Column("IFSC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankTable = new TableInfo("BankTable", _columnsBankTable, _foreignKeysBankTable, _indicesBankTable);
        // TableInfo.read inspects the real table, so a missing table, an extra column or a changed
        // nullability yields an unequal object.
        final TableInfo _existingBankTable = TableInfo.read(db, "BankTable");
        if (!_infoBankTable.equals(_existingBankTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BankTable(r.rural.awaasapplite.room.BankEntity).\n"
                  + " Expected:\n" + _infoBankTable + "\n"
                  + " Found:\n" + _existingBankTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBeneficiaryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsBeneficiaryTable.put("Faimilyid", new TableInfo.Column("Faimilyid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("AwaasPlusId", new TableInfo.Column("AwaasPlusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("benPMAYID", new TableInfo.Column("benPMAYID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("Beneficiary_name", new TableInfo.Column("Beneficiary_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("relationship_head", new TableInfo.Column("relationship_head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("block_code", new TableInfo.Column("block_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("panchayat_code", new TableInfo.Column("panchayat_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("aadhar_no", new TableInfo.Column("aadhar_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeneficiaryTable.put("panchayatName", new TableInfo.Column("panchayatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeneficiaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeneficiaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeneficiaryTable = new TableInfo("BeneficiaryTable", _columnsBeneficiaryTable, _foreignKeysBeneficiaryTable, _indicesBeneficiaryTable);
        final TableInfo _existingBeneficiaryTable = TableInfo.read(db, "BeneficiaryTable");
        if (!_infoBeneficiaryTable.equals(_existingBeneficiaryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BeneficiaryTable(r.rural.awaasapplite.room.BeneficiaryEntity).\n"
                  + " Expected:\n" + _infoBeneficiaryTable + "\n"
                  + " Found:\n" + _existingBeneficiaryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadDataTable = new HashMap<String, TableInfo.Column>(35);
        _columnsUploadDataTable.put("familyId", new TableInfo.Column("familyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("regId", new TableInfo.Column("regId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("awaasPlusId", new TableInfo.Column("awaasPlusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("pmayid", new TableInfo.Column("pmayid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("Financialyear", new TableInfo.Column("Financialyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("panchayatcode", new TableInfo.Column("panchayatcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("panchayatName", new TableInfo.Column("panchayatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("socialcategory", new TableInfo.Column("socialcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("benificiaryname", new TableInfo.Column("benificiaryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("ownershiptype", new TableInfo.Column("ownershiptype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("kinto", new TableInfo.Column("kinto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("isdisability", new TableInfo.Column("isdisability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("disabilityType", new TableInfo.Column("disabilityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("disabilityPercent", new TableInfo.Column("disabilityPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("mobilenumber", new TableInfo.Column("mobilenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("mobileownertype", new TableInfo.Column("mobileownertype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("mobileRelation", new TableInfo.Column("mobileRelation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("illnesstype", new TableInfo.Column("illnesstype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("banktypecode", new TableInfo.Column("banktypecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("bankcode", new TableInfo.Column("bankcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("branchcode", new TableInfo.Column("branchcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("aadharSha", new TableInfo.Column("aadharSha", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("ifsc", new TableInfo.Column("ifsc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("accountnumber", new TableInfo.Column("accountnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("nameasprpassbook", new TableInfo.Column("nameasprpassbook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("entryBy", new TableInfo.Column("entryBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("dateOfRegistration", new TableInfo.Column("dateOfRegistration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two flags are the only non-key columns with notNull true, matching the INTEGER NOT
        // NULL declarations in createAllTables.
        _columnsUploadDataTable.put("isSurveyUploaded", new TableInfo.Column("isSurveyUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadDataTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadDataTable = new TableInfo("UploadDataTable", _columnsUploadDataTable, _foreignKeysUploadDataTable, _indicesUploadDataTable);
        final TableInfo _existingUploadDataTable = TableInfo.read(db, "UploadDataTable");
        if (!_infoUploadDataTable.equals(_existingUploadDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadDataTable(r.rural.awaasapplite.room.UploadDataEntity).\n"
                  + " Expected:\n" + _infoUploadDataTable + "\n"
                  + " Found:\n" + _existingUploadDataTable);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d501b0a98809bd32eb32fb28f21ab0cb", "647daf3cfc82e580947c195d04705b31");
    // The helper gets the database name and the RoomOpenHelper callback. The factory taken from
    // the builder configuration decides which SQLite implementation backs it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // only the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BankTable","BeneficiaryTable","UploadDataTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so either every table is emptied or, if one
      // statement fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BankTable`");
      _db.execSQL("DELETE FROM `BeneficiaryTable`");
      _db.execSQL("DELETE FROM `UploadDataTable`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, so they happen even after a failed delete. The
      // FULL checkpoint copies write-ahead-log contents into the main file. SQLite forbids VACUUM
      // inside a transaction, so it is skipped when an outer transaction opened by a caller is
      // still active.
      super.endTransaction();
      // The cursor is closed at once because only the checkpoint's side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Reports which converter classes RoomDao_Impl needs, so the builder can check that each one was
  // supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This method and the next return empty collections, so there are no auto-migration specs or
  // auto-migrations, and upgrades rely only on migrations given to the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns the cached DAO quickly. The second null
  // check inside the lock stops two threads that both saw null from building two instances.
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }
}
