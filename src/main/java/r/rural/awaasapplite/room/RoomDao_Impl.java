/*
 * Implements RoomDao over a RoomDatabase and keeps three SQLite tables: BeneficiaryTable,
 * BankTable and UploadDataTable. Writes go through insertion adapters that build INSERT OR REPLACE
 * statements, or through shared DELETE statements. Each write runs in its own transaction, which
 * commits only if the statement returns without throwing. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor row by row and copy each column into entity objects or small
 * pair objects, then close the cursor and release the query in a finally block. The only state
 * shared between calls is the database handle plus the adapters and statements built once in the
 * constructor, and each DAO method blocks its caller until SQLite is done.
 */
package r.rural.awaasapplite.room;

import android.database.Cursor;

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

/**
 * Concrete RoomDao backed by one RoomDatabase. It holds no row data of its own: every list it
 * returns is built fresh from a cursor on each call, so callers can change the returned objects
 * without touching the tables. The suppressed warnings cover unchecked generic use and deprecated
 * Room calls in the bodies below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // Database handle used by every method for transactions, the thread check and cursor queries.
  // The adapters and shared statements below are bound to this same handle in the constructor, so
  // all of them work on one database.
  private final RoomDatabase __db;

  // Writes one BeneficiaryEntity per insert call into BeneficiaryTable. The adapter compiles its
  // INSERT once and reuses it, binding the nine entity fields into positions one to nine on each
  // call.
  private final EntityInsertionAdapter<BeneficiaryEntity> __insertionAdapterOfBeneficiaryEntity;

  // Writes one BankEntity into BankTable. Its seven placeholders are bound from the entity's
  // getters, in the same order as the column list in its query.
  private final EntityInsertionAdapter<BankEntity> __insertionAdapterOfBankEntity;

  // Writes one UploadDataEntity into UploadDataTable. It binds thirty-three text columns and then
  // two boolean columns, which are stored as the integers 1 or 0.
  private final EntityInsertionAdapter<UploadDataEntity> __insertionAdapterOfUploadDataEntity;

  // Shared DELETE with no WHERE clause. Despite the name of the method that uses it, it empties
  // BeneficiaryTable no matter what the rows contain.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSyncedBeneficiary;

  // Shared DELETE that removes every row of BankTable, with no filter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSyncedBanks;

  // Shared DELETE for BeneficiaryTable rows whose Faimilyid equals the single bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedBeneficiaryByFamilyId;

  // Shared DELETE for UploadDataTable rows whose familyId equals the single bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataToUpload;

  // Shared DELETE for UploadDataTable rows that match both a regId and an isSurveyUploaded value.
  // It needs two bound arguments, in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataToUploadByRegNo;

  // Builds every adapter and shared statement against the given database before any method can
  // run. Each one only returns SQL text here; the statement is compiled when it is first acquired
  // or inserted through. Because all of these fields are final and set once, the instance can be
  // reused for the lifetime of the database.
  public RoomDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeneficiaryEntity = new EntityInsertionAdapter<BeneficiaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a primary key or
        // unique column replaces that row instead of failing. All nine columns are always bound,
        // so a null field in the new entity overwrites the stored value with NULL rather than
        // keeping the old one. The placeholder positions follow this column list, so adding a
        // column means changing both the list and the bind code.
        return "INSERT OR REPLACE INTO `BeneficiaryTable` (`Faimilyid`,`AwaasPlusId`,`benPMAYID`,`Beneficiary_name`,`relationship_head`,`block_code`,`panchayat_code`,`aadhar_no`,`panchayatName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity's fields into placeholders one to nine, in the order of the column list
      // above. Each field is checked for null first: a null is bound as SQL NULL, and any other
      // value is bound as text.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final BeneficiaryEntity entity) {
        // The explicit null branch is required because bindString does not take a null value.
        // Every field below follows the same pattern.
        if (entity.getFaimilyid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFaimilyid());
        }
        if (entity.getAwaasPlusId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAwaasPlusId());
        }
        if (entity.getBenPMAYID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBenPMAYID());
        }
        if (entity.getBeneficiary_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBeneficiary_name());
        }
        if (entity.getRelationship_head() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRelationship_head());
        }
        if (entity.getBlock_code() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBlock_code());
        }
        if (entity.getPanchayat_code() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPanchayat_code());
        }
        if (entity.getAadhar_no() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAadhar_no());
        }
        if (entity.getPanchayatName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPanchayatName());
        }
      }
    };
    this.__insertionAdapterOfBankEntity = new EntityInsertionAdapter<BankEntity>(__db) {
      @Override
      protected String createQuery() {
        // Bank rows use the same replace-on-conflict rule. Re-inserting a branch whose key already
        // exists overwrites all seven columns with the new entity's values, including NULLs for
        // any getter that returns null.
        return "INSERT OR REPLACE INTO `BankTable` (`branch_code`,`bank_code`,`bank_name`,`branch_name`,`Banktype_code`,`bank_Type`,`IFSC`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds the seven getters in column order: branch code, bank code, bank name, branch name,
      // bank type code, bank type and IFSC. A null getter result becomes SQL NULL.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final BankEntity entity) {
        if (entity.getBranch_code() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBranch_code());
        }
        if (entity.getBank_code() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBank_code());
        }
        if (entity.getBank_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBank_name());
        }
        if (entity.getBranch_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBranch_name());
        }
        if (entity.getBanktype_code() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBanktype_code());
        }
        if (entity.getBank_Type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBank_Type());
        }
        if (entity.getIFSC() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIFSC());
        }
      }
    };
    this.__insertionAdapterOfUploadDataEntity = new EntityInsertionAdapter<UploadDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list has thirty-five entries and the same number of placeholders. The bind
        // method must fill positions one to thirty-five in exactly this order, or values land in
        // the wrong columns without any error being raised.
        return "INSERT OR REPLACE INTO `UploadDataTable` (`familyId`,`regId`,`scheme`,`awaasPlusId`,`pmayid`,`Financialyear`,`panchayatcode`,`panchayatName`,`socialcategory`,`benificiaryname`,`gender`,`ownershiptype`,`kinto`,`isdisability`,`disabilityType`,`disabilityPercent`,`mobilenumber`,`mobileownertype`,`mobileRelation`,`illnesstype`,`banktypecode`,`bankcode`,`bankName`,`branchcode`,`branchName`,`aadharSha`,`ifsc`,`accountnumber`,`nameasprpassbook`,`deviceType`,`entryBy`,`ipAddress`,`dateOfRegistration`,`isSurveyUploaded`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Reads the entity's public fields directly for positions one to thirty-three, then converts
      // the two booleans. Unlike the other two adapters, no getters are used here except
      // isChecked.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final UploadDataEntity entity) {
        if (entity.familyId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.familyId);
        }
        if (entity.regId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.regId);
        }
        if (entity.scheme == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.scheme);
        }
        if (entity.awaasPlusId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.awaasPlusId);
        }
        if (entity.pmayid == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.pmayid);
        }
        if (entity.Financialyear == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.Financialyear);
        }
        if (entity.panchayatcode == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.panchayatcode);
        }
        if (entity.panchayatName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.panchayatName);
        }
        if (entity.socialcategory == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.socialcategory);
        }
        if (entity.benificiaryname == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.benificiaryname);
        }
        if (entity.gender == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.gender);
        }
        if (entity.ownershiptype == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.ownershiptype);
        }
        if (entity.kinto == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.kinto);
        }
        if (entity.isdisability == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.isdisability);
        }
        if (entity.disabilityType == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.disabilityType);
        }
        if (entity.disabilityPercent == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.disabilityPercent);
        }
        if (entity.mobilenumber == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.mobilenumber);
        }
        if (entity.mobileownertype == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.mobileownertype);
        }
        if (entity.mobileRelation == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.mobileRelation);
        }
        if (entity.illnesstype == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.illnesstype);
        }
        if (entity.banktypecode == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.banktypecode);
        }
        if (entity.bankcode == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.bankcode);
        }
        if (entity.bankName == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.bankName);
        }
        if (entity.branchcode == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.branchcode);
        }
        if (entity.branchName == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.branchName);
        }
        if (entity.aadharSha == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.aadharSha);
        }
        if (entity.ifsc == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.ifsc);
        }
        if (entity.accountnumber == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.accountnumber);
        }
        if (entity.nameasprpassbook == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.nameasprpassbook);
        }
        if (entity.deviceType == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.deviceType);
        }
        if (entity.entryBy == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.entryBy);
        }
        if (entity.ipAddress == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.ipAddress);
        }
        if (entity.dateOfRegistration == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.dateOfRegistration);
        }
        // SQLite has no boolean type, so isSurveyUploaded is stored as 1 for true and 0 for false.
        // The queries and deletes that filter on this column bind the same 1 or 0, so the stored
        // form and the filter must stay in step.
        final int _tmp;
        _tmp = entity.isSurveyUploaded ? 1 : 0;
        statement.bindLong(34, _tmp);
        // isChecked is read through its accessor rather than a field. It is stored with the same 1
        // for true and 0 for false rule in the last column.
        final int _tmp_1;
        _tmp_1 = entity.isChecked() ? 1 : 0;
        statement.bindLong(35, _tmp_1);
      }
    };
    // Empties BeneficiaryTable completely. The query text has no placeholders, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAllSyncedBeneficiary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BeneficiaryTable";
        return _query;
      }
    };
    // Empties BankTable completely, with no placeholders to bind.
    this.__preparedStmtOfDeleteAllSyncedBanks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BankTable";
        return _query;
      }
    };
    // The single placeholder is filled by deleteSyncedBeneficiaryByFamilyId each time the
    // statement is acquired. It compares against the Faimilyid column, spelled as it is in the
    // table.
    this.__preparedStmtOfDeleteSyncedBeneficiaryByFamilyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BeneficiaryTable WHERE Faimilyid=?";
        return _query;
      }
    };
    // Deletes upload rows by familyId. Every row sharing that family id goes, whatever its
    // isSurveyUploaded value.
    this.__preparedStmtOfDeleteDataToUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UploadDataTable WHERE familyId= ?";
        return _query;
      }
    };
    // Both conditions must hold. For example, regId "R1" with flag 0 removes only the R1 rows not
    // yet marked uploaded, and leaves R1 rows stored with 1 in place.
    this.__preparedStmtOfDeleteDataToUploadByRegNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UploadDataTable WHERE regId= ? AND isSurveyUploaded = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one beneficiary row inside its own transaction. If the insert throws,
  // setTransactionSuccessful is never reached, so endTransaction rolls the write back and the
  // exception reaches the caller.
  @Override
  public void insertBeneficiary(final BeneficiaryEntity beneficiary) {
    // Room checks here that the call is not made from inside a suspending transaction, because
    // this method would block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the try block, so the finally block only ends a transaction
    // that was actually begun.
    __db.beginTransaction();
    try {
      // The adapter compiles its INSERT the first time, binds this entity through the bind method
      // and executes the statement.
      __insertionAdapterOfBeneficiaryEntity.insert(beneficiary);
      // This marks the commit point; any statement after it and before endTransaction would still
      // be part of the committed work.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. It must run on
      // every path, or the database would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  // Inserts or replaces one bank branch row. It uses the same transaction pattern as
  // insertBeneficiary, so a failed insert leaves BankTable as it was.
  @Override
  public void insertBank(final BankEntity bank) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankEntity.insert(bank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one upload record with all thirty-five columns, inside its own
  // transaction. Calling it again with an entity that clashes on a key column replaces the earlier
  // row instead of adding a second one.
  @Override
  public void insertDataToUpload(final UploadDataEntity uploadDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadDataEntity.insert(uploadDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every beneficiary row in one transaction. If the delete fails, the rollback leaves the
  // table unchanged; the shared statement is returned afterwards in either case.
  @Override
  public void deleteAllSyncedBeneficiary() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled statement built from createQuery, reusing it across calls.
    // Each acquire must be matched by a release, which the outer finally block provides.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSyncedBeneficiary.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is returned by executeUpdateDelete but not used. On an empty
        // table the call succeeds and simply removes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder even when the transaction threw, so a later
      // call can reuse it instead of compiling a new one.
      __preparedStmtOfDeleteAllSyncedBeneficiary.release(_stmt);
    }
  }

  // Removes every bank row in one transaction, with the same acquire, delete, commit and release
  // order as deleteAllSyncedBeneficiary.
  @Override
  public void deleteAllSyncedBanks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSyncedBanks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSyncedBanks.release(_stmt);
    }
  }

  // Deletes the beneficiary rows whose Faimilyid matches familyId. Several rows with the same
  // family id are all removed; if none match, nothing changes and no error is raised.
  @Override
  public void deleteSyncedBeneficiaryByFamilyId(final String familyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedBeneficiaryByFamilyId.acquire();
    int _argIndex = 1;
    // A null familyId is bound as SQL NULL. Because NULL never compares equal to anything in SQL,
    // including NULL itself, the DELETE then matches no rows, even rows whose Faimilyid is NULL.
    if (familyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, familyId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSyncedBeneficiaryByFamilyId.release(_stmt);
    }
  }

  // Deletes every upload row for one familyId, whatever its survey-uploaded state. As with the
  // other deletes, a null argument matches nothing.
  @Override
  public void deleteDataToUpload(final String familyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataToUpload.acquire();
    int _argIndex = 1;
    if (familyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, familyId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDataToUpload.release(_stmt);
    }
  }

  // Deletes upload rows for one registration number, but only those whose isSurveyUploaded matches
  // the flag. This lets a caller remove, for example, only the already-uploaded copies of a
  // registration and keep the pending ones.
  @Override
  public void deleteDataToUploadByRegNo(final String regNo, final boolean isSurveyUploaded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataToUploadByRegNo.acquire();
    int _argIndex = 1;
    if (regNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, regNo);
    }
    _argIndex = 2;
    // The boolean is turned into 1 or 0 to match how the insert adapter stored the column, so true
    // matches rows written with isSurveyUploaded true.
    final int _tmp = isSurveyUploaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDataToUploadByRegNo.release(_stmt);
    }
  }

  // Returns every beneficiary row as a new list. If the table is empty, the result is an empty
  // list rather than null. Row order is whatever SQLite returns, because the query has no ORDER
  // BY.
  @Override
  public List<BeneficiaryEntity> getAllBeneficiary() {
    final String _sql = "SELECT * FROM BeneficiaryTable";
    // Takes a query object from Room's pool with zero argument slots, because this SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the result. The false and null arguments ask for no
    // cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * keeps working
      // whatever order the table's columns are in. If a named column is missing, this throws
      // instead of reading the wrong data.
      final int _cursorIndexOfFaimilyid = CursorUtil.getColumnIndexOrThrow(_cursor, "Faimilyid");
      final int _cursorIndexOfAwaasPlusId = CursorUtil.getColumnIndexOrThrow(_cursor, "AwaasPlusId");
      final int _cursorIndexOfBenPMAYID = CursorUtil.getColumnIndexOrThrow(_cursor, "benPMAYID");
      final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "Beneficiary_name");
      final int _cursorIndexOfRelationshipHead = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship_head");
      final int _cursorIndexOfBlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "block_code");
      final int _cursorIndexOfPanchayatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayat_code");
      final int _cursorIndexOfAadharNo = CursorUtil.getColumnIndexOrThrow(_cursor, "aadhar_no");
      final int _cursorIndexOfPanchayatName = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatName");
      // The cursor's row count is used only as the list's starting capacity. The loop below adds
      // exactly one item per row.
      final List<BeneficiaryEntity> _result = new ArrayList<BeneficiaryEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last one, so each row
      // is visited exactly once.
      while(_cursor.moveToNext()) {
        final BeneficiaryEntity _item;
        final String _tmpFaimilyid;
        // A NULL column becomes a null String rather than the text "null", so callers can tell a
        // missing value from a stored one.
        if (_cursor.isNull(_cursorIndexOfFaimilyid)) {
          _tmpFaimilyid = null;
        } else {
          _tmpFaimilyid = _cursor.getString(_cursorIndexOfFaimilyid);
        }
        final String _tmpAwaasPlusId;
        if (_cursor.isNull(_cursorIndexOfAwaasPlusId)) {
          _tmpAwaasPlusId = null;
        } else {
          _tmpAwaasPlusId = _cursor.getString(_cursorIndexOfAwaasPlusId);
        }
        final String _tmpBenPMAYID;
        if (_cursor.isNull(_cursorIndexOfBenPMAYID)) {
          _tmpBenPMAYID = null;
        } else {
          _tmpBenPMAYID = _cursor.getString(_cursorIndexOfBenPMAYID);
        }
        final String _tmpBeneficiary_name;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
          _tmpBeneficiary_name = null;
        } else {
          _tmpBeneficiary_name = _cursor.getString(_cursorIndexOfBeneficiaryName);
        }
        final String _tmpRelationship_head;
        if (_cursor.isNull(_cursorIndexOfRelationshipHead)) {
          _tmpRelationship_head = null;
        } else {
          _tmpRelationship_head = _cursor.getString(_cursorIndexOfRelationshipHead);
        }
        final String _tmpBlock_code;
        if (_cursor.isNull(_cursorIndexOfBlockCode)) {
          _tmpBlock_code = null;
        } else {
          _tmpBlock_code = _cursor.getString(_cursorIndexOfBlockCode);
        }
        final String _tmpPanchayat_code;
        if (_cursor.isNull(_cursorIndexOfPanchayatCode)) {
          _tmpPanchayat_code = null;
        } else {
          _tmpPanchayat_code = _cursor.getString(_cursorIndexOfPanchayatCode);
        }
        final String _tmpAadhar_no;
        if (_cursor.isNull(_cursorIndexOfAadharNo)) {
          _tmpAadhar_no = null;
        } else {
          _tmpAadhar_no = _cursor.getString(_cursorIndexOfAadharNo);
        }
        final String _tmpPanchayatName;
        if (_cursor.isNull(_cursorIndexOfPanchayatName)) {
          _tmpPanchayatName = null;
        } else {
          _tmpPanchayatName = _cursor.getString(_cursorIndexOfPanchayatName);
        }
        // The constructor takes its nine values in the same order as the columns listed in the
        // insert adapter. Swapping two arguments here would silently swap those fields on every
        // read.
        _item = new BeneficiaryEntity(_tmpFaimilyid,_tmpAwaasPlusId,_tmpBenPMAYID,_tmpBeneficiary_name,_tmpRelationship_head,_tmpBlock_code,_tmpPanchayat_code,_tmpAadhar_no,_tmpPanchayatName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether or not the loop threw. The
      // returned list does not depend on the cursor, because all values were copied out first.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the upload rows whose isSurveyUploaded equals the flag. Passing false, for example,
  // gives only the rows stored with 0. An empty list means no row is in that state.
  @Override
  public List<UploadDataEntity> getAllRegistrationData(final boolean isSurveyUploaded) {
    final String _sql = "SELECT * FROM UploadDataTable WHERE isSurveyUploaded = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, the same encoding the insert adapter uses for this column.
    final int _tmp = isSurveyUploaded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column used by the loop below is located by name. SELECT * returns all thirty-five
      // columns, and every one is mapped onto the entity.
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfRegId = CursorUtil.getColumnIndexOrThrow(_cursor, "regId");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfAwaasPlusId = CursorUtil.getColumnIndexOrThrow(_cursor, "awaasPlusId");
      final int _cursorIndexOfPmayid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmayid");
      final int _cursorIndexOfFinancialyear = CursorUtil.getColumnIndexOrThrow(_cursor, "Financialyear");
      final int _cursorIndexOfPanchayatcode = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatcode");
      final int _cursorIndexOfPanchayatName = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatName");
      final int _cursorIndexOfSocialcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "socialcategory");
      final int _cursorIndexOfBenificiaryname = CursorUtil.getColumnIndexOrThrow(_cursor, "benificiaryname");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOwnershiptype = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershiptype");
      final int _cursorIndexOfKinto = CursorUtil.getColumnIndexOrThrow(_cursor, "kinto");
      final int _cursorIndexOfIsdisability = CursorUtil.getColumnIndexOrThrow(_cursor, "isdisability");
      final int _cursorIndexOfDisabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityType");
      final int _cursorIndexOfDisabilityPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityPercent");
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfMobileownertype = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileownertype");
      final int _cursorIndexOfMobileRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileRelation");
      final int _cursorIndexOfIllnesstype = CursorUtil.getColumnIndexOrThrow(_cursor, "illnesstype");
      final int _cursorIndexOfBanktypecode = CursorUtil.getColumnIndexOrThrow(_cursor, "banktypecode");
      final int _cursorIndexOfBankcode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankcode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBranchcode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchcode");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfAadharSha = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharSha");
      final int _cursorIndexOfIfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "ifsc");
      final int _cursorIndexOfAccountnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountnumber");
      final int _cursorIndexOfNameasprpassbook = CursorUtil.getColumnIndexOrThrow(_cursor, "nameasprpassbook");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfEntryBy = CursorUtil.getColumnIndexOrThrow(_cursor, "entryBy");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfDateOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfRegistration");
      final int _cursorIndexOfIsSurveyUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyUploaded");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // Capacity follows the cursor's row count; rows are added in cursor order.
      final List<UploadDataEntity> _result = new ArrayList<UploadDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadDataEntity _item;
        // The entity is created empty and then filled field by field. Any field without a matching
        // column keeps the value its no-arg constructor gives it.
        _item = new UploadDataEntity();
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _item.familyId = null;
        } else {
          _item.familyId = _cursor.getString(_cursorIndexOfFamilyId);
        }
        if (_cursor.isNull(_cursorIndexOfRegId)) {
          _item.regId = null;
        } else {
          _item.regId = _cursor.getString(_cursorIndexOfRegId);
        }
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _item.scheme = null;
        } else {
          _item.scheme = _cursor.getString(_cursorIndexOfScheme);
        }
        if (_cursor.isNull(_cursorIndexOfAwaasPlusId)) {
          _item.awaasPlusId = null;
        } else {
          _item.awaasPlusId = _cursor.getString(_cursorIndexOfAwaasPlusId);
        }
        if (_cursor.isNull(_cursorIndexOfPmayid)) {
          _item.pmayid = null;
        } else {
          _item.pmayid = _cursor.getString(_cursorIndexOfPmayid);
        }
        if (_cursor.isNull(_cursorIndexOfFinancialyear)) {
          _item.Financialyear = null;
        } else {
          _item.Financialyear = _cursor.getString(_cursorIndexOfFinancialyear);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatcode)) {
          _item.panchayatcode = null;
        } else {
          _item.panchayatcode = _cursor.getString(_cursorIndexOfPanchayatcode);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatName)) {
          _item.panchayatName = null;
        } else {
          _item.panchayatName = _cursor.getString(_cursorIndexOfPanchayatName);
        }
        if (_cursor.isNull(_cursorIndexOfSocialcategory)) {
          _item.socialcategory = null;
        } else {
          _item.socialcategory = _cursor.getString(_cursorIndexOfSocialcategory);
        }
        if (_cursor.isNull(_cursorIndexOfBenificiaryname)) {
          _item.benificiaryname = null;
        } else {
          _item.benificiaryname = _cursor.getString(_cursorIndexOfBenificiaryname);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfOwnershiptype)) {
          _item.ownershiptype = null;
        } else {
          _item.ownershiptype = _cursor.getString(_cursorIndexOfOwnershiptype);
        }
        if (_cursor.isNull(_cursorIndexOfKinto)) {
          _item.kinto = null;
        } else {
          _item.kinto = _cursor.getString(_cursorIndexOfKinto);
        }
        if (_cursor.isNull(_cursorIndexOfIsdisability)) {
          _item.isdisability = null;
        } else {
          _item.isdisability = _cursor.getString(_cursorIndexOfIsdisability);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityType)) {
          _item.disabilityType = null;
        } else {
          _item.disabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityPercent)) {
          _item.disabilityPercent = null;
        } else {
          _item.disabilityPercent = _cursor.getString(_cursorIndexOfDisabilityPercent);
        }
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _item.mobilenumber = null;
        } else {
          _item.mobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);
        }
        if (_cursor.isNull(_cursorIndexOfMobileownertype)) {
          _item.mobileownertype = null;
        } else {
          _item.mobileownertype = _cursor.getString(_cursorIndexOfMobileownertype);
        }
        if (_cursor.isNull(_cursorIndexOfMobileRelation)) {
          _item.mobileRelation = null;
        } else {
          _item.mobileRelation = _cursor.getString(_cursorIndexOfMobileRelation);
        }
        if (_cursor.isNull(_cursorIndexOfIllnesstype)) {
          _item.illnesstype = null;
        } else {
          _item.illnesstype = _cursor.getString(_cursorIndexOfIllnesstype);
        }
        if (_cursor.isNull(_cursorIndexOfBanktypecode)) {
          _item.banktypecode = null;
        } else {
          _item.banktypecode = _cursor.getString(_cursorIndexOfBanktypecode);
        }
        if (_cursor.isNull(_cursorIndexOfBankcode)) {
          _item.bankcode = null;
        } else {
          _item.bankcode = _cursor.getString(_cursorIndexOfBankcode);
        }
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _item.bankName = null;
        } else {
          _item.bankName = _cursor.getString(_cursorIndexOfBankName);
        }
        if (_cursor.isNull(_cursorIndexOfBranchcode)) {
          _item.branchcode = null;
        } else {
          _item.branchcode = _cursor.getString(_cursorIndexOfBranchcode);
        }
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _item.branchName = null;
        } else {
          _item.branchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        if (_cursor.isNull(_cursorIndexOfAadharSha)) {
          _item.aadharSha = null;
        } else {
          _item.aadharSha = _cursor.getString(_cursorIndexOfAadharSha);
        }
        if (_cursor.isNull(_cursorIndexOfIfsc)) {
          _item.ifsc = null;
        } else {
          _item.ifsc = _cursor.getString(_cursorIndexOfIfsc);
        }
        if (_cursor.isNull(_cursorIndexOfAccountnumber)) {
          _item.accountnumber = null;
        } else {
          _item.accountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        }
        if (_cursor.isNull(_cursorIndexOfNameasprpassbook)) {
          _item.nameasprpassbook = null;
        } else {
          _item.nameasprpassbook = _cursor.getString(_cursorIndexOfNameasprpassbook);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfEntryBy)) {
          _item.entryBy = null;
        } else {
          _item.entryBy = _cursor.getString(_cursorIndexOfEntryBy);
        }
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDateOfRegistration)) {
          _item.dateOfRegistration = null;
        } else {
          _item.dateOfRegistration = _cursor.getString(_cursorIndexOfDateOfRegistration);
        }
        final boolean _tmpIsSurveyUploaded;
        final int _tmp_1;
        // The stored integer is read back as a boolean by testing it against zero. 1 reads as true
        // and 0 as false, and any other non-zero value would also read as true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSurveyUploaded);
        _tmpIsSurveyUploaded = _tmp_1 != 0;
        _item.isSurveyUploaded = _tmpIsSurveyUploaded;
        final boolean _tmpIsChecked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_2 != 0;
        // isChecked goes through its setter, matching how the insert adapter read it through
        // isChecked().
        _item.setChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the upload rows for one registration number that also match the survey-uploaded flag.
  // It is the read-side counterpart of deleteDataToUploadByRegNo, using the same two conditions.
  @Override
  public List<UploadDataEntity> getAllRegistrationDataByRegNo(final String regNo,
      final boolean isSurveyUploaded) {
    final String _sql = "SELECT * FROM UploadDataTable WHERE regId= ? AND isSurveyUploaded = ?";
    // Two argument slots: the first for regId and the second for the flag. They are bound in that
    // order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null regNo binds SQL NULL, and the equality test then matches no rows, so the result is an
    // empty list.
    if (regNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regNo);
    }
    _argIndex = 2;
    final int _tmp = isSurveyUploaded ? 1 : 0;
    // The second slot takes 1 or 0, as in the other queries on isSurveyUploaded.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfRegId = CursorUtil.getColumnIndexOrThrow(_cursor, "regId");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfAwaasPlusId = CursorUtil.getColumnIndexOrThrow(_cursor, "awaasPlusId");
      final int _cursorIndexOfPmayid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmayid");
      final int _cursorIndexOfFinancialyear = CursorUtil.getColumnIndexOrThrow(_cursor, "Financialyear");
      final int _cursorIndexOfPanchayatcode = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatcode");
      final int _cursorIndexOfPanchayatName = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatName");
      final int _cursorIndexOfSocialcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "socialcategory");
      final int _cursorIndexOfBenificiaryname = CursorUtil.getColumnIndexOrThrow(_cursor, "benificiaryname");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOwnershiptype = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershiptype");
      final int _cursorIndexOfKinto = CursorUtil.getColumnIndexOrThrow(_cursor, "kinto");
      final int _cursorIndexOfIsdisability = CursorUtil.getColumnIndexOrThrow(_cursor, "isdisability");
      final int _cursorIndexOfDisabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityType");
      final int _cursorIndexOfDisabilityPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityPercent");
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfMobileownertype = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileownertype");
      final int _cursorIndexOfMobileRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileRelation");
      final int _cursorIndexOfIllnesstype = CursorUtil.getColumnIndexOrThrow(_cursor, "illnesstype");
      final int _cursorIndexOfBanktypecode = CursorUtil.getColumnIndexOrThrow(_cursor, "banktypecode");
      final int _cursorIndexOfBankcode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankcode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBranchcode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchcode");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfAadharSha = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharSha");
      final int _cursorIndexOfIfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "ifsc");
      final int _cursorIndexOfAccountnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountnumber");
      final int _cursorIndexOfNameasprpassbook = CursorUtil.getColumnIndexOrThrow(_cursor, "nameasprpassbook");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfEntryBy = CursorUtil.getColumnIndexOrThrow(_cursor, "entryBy");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfDateOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfRegistration");
      final int _cursorIndexOfIsSurveyUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyUploaded");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<UploadDataEntity> _result = new ArrayList<UploadDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadDataEntity _item;
        _item = new UploadDataEntity();
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          // From here the row mapping is the same as in getAllRegistrationData: each text column
          // becomes a field value or null.
          _item.familyId = null;
        } else {
          _item.familyId = _cursor.getString(_cursorIndexOfFamilyId);
        }
        if (_cursor.isNull(_cursorIndexOfRegId)) {
          _item.regId = null;
        } else {
          _item.regId = _cursor.getString(_cursorIndexOfRegId);
        }
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _item.scheme = null;
        } else {
          _item.scheme = _cursor.getString(_cursorIndexOfScheme);
        }
        if (_cursor.isNull(_cursorIndexOfAwaasPlusId)) {
          _item.awaasPlusId = null;
        } else {
          _item.awaasPlusId = _cursor.getString(_cursorIndexOfAwaasPlusId);
        }
        if (_cursor.isNull(_cursorIndexOfPmayid)) {
          _item.pmayid = null;
        } else {
          _item.pmayid = _cursor.getString(_cursorIndexOfPmayid);
        }
        if (_cursor.isNull(_cursorIndexOfFinancialyear)) {
          _item.Financialyear = null;
        } else {
          _item.Financialyear = _cursor.getString(_cursorIndexOfFinancialyear);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatcode)) {
          _item.panchayatcode = null;
        } else {
          _item.panchayatcode = _cursor.getString(_cursorIndexOfPanchayatcode);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatName)) {
          _item.panchayatName = null;
        } else {
          _item.panchayatName = _cursor.getString(_cursorIndexOfPanchayatName);
        }
        if (_cursor.isNull(_cursorIndexOfSocialcategory)) {
          _item.socialcategory = null;
        } else {
          _item.socialcategory = _cursor.getString(_cursorIndexOfSocialcategory);
        }
        if (_cursor.isNull(_cursorIndexOfBenificiaryname)) {
          _item.benificiaryname = null;
        } else {
          _item.benificiaryname = _cursor.getString(_cursorIndexOfBenificiaryname);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfOwnershiptype)) {
          _item.ownershiptype = null;
        } else {
          _item.ownershiptype = _cursor.getString(_cursorIndexOfOwnershiptype);
        }
        if (_cursor.isNull(_cursorIndexOfKinto)) {
          _item.kinto = null;
        } else {
          _item.kinto = _cursor.getString(_cursorIndexOfKinto);
        }
        if (_cursor.isNull(_cursorIndexOfIsdisability)) {
          _item.isdisability = null;
        } else {
          _item.isdisability = _cursor.getString(_cursorIndexOfIsdisability);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityType)) {
          _item.disabilityType = null;
        } else {
          _item.disabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityPercent)) {
          _item.disabilityPercent = null;
        } else {
          _item.disabilityPercent = _cursor.getString(_cursorIndexOfDisabilityPercent);
        }
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _item.mobilenumber = null;
        } else {
          _item.mobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);
        }
        if (_cursor.isNull(_cursorIndexOfMobileownertype)) {
          _item.mobileownertype = null;
        } else {
          _item.mobileownertype = _cursor.getString(_cursorIndexOfMobileownertype);
        }
        if (_cursor.isNull(_cursorIndexOfMobileRelation)) {
          _item.mobileRelation = null;
        } else {
          _item.mobileRelation = _cursor.getString(_cursorIndexOfMobileRelation);
        }
        if (_cursor.isNull(_cursorIndexOfIllnesstype)) {
          _item.illnesstype = null;
        } else {
          _item.illnesstype = _cursor.getString(_cursorIndexOfIllnesstype);
        }
        if (_cursor.isNull(_cursorIndexOfBanktypecode)) {
          _item.banktypecode = null;
        } else {
          _item.banktypecode = _cursor.getString(_cursorIndexOfBanktypecode);
        }
        if (_cursor.isNull(_cursorIndexOfBankcode)) {
          _item.bankcode = null;
        } else {
          _item.bankcode = _cursor.getString(_cursorIndexOfBankcode);
        }
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _item.bankName = null;
        } else {
          _item.bankName = _cursor.getString(_cursorIndexOfBankName);
        }
        if (_cursor.isNull(_cursorIndexOfBranchcode)) {
          _item.branchcode = null;
        } else {
          _item.branchcode = _cursor.getString(_cursorIndexOfBranchcode);
        }
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _item.branchName = null;
        } else {
          _item.branchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        if (_cursor.isNull(_cursorIndexOfAadharSha)) {
          _item.aadharSha = null;
        } else {
          _item.aadharSha = _cursor.getString(_cursorIndexOfAadharSha);
        }
        if (_cursor.isNull(_cursorIndexOfIfsc)) {
          _item.ifsc = null;
        } else {
          _item.ifsc = _cursor.getString(_cursorIndexOfIfsc);
        }
        if (_cursor.isNull(_cursorIndexOfAccountnumber)) {
          _item.accountnumber = null;
        } else {
          _item.accountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        }
        if (_cursor.isNull(_cursorIndexOfNameasprpassbook)) {
          _item.nameasprpassbook = null;
        } else {
          _item.nameasprpassbook = _cursor.getString(_cursorIndexOfNameasprpassbook);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfEntryBy)) {
          _item.entryBy = null;
        } else {
          _item.entryBy = _cursor.getString(_cursorIndexOfEntryBy);
        }
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDateOfRegistration)) {
          _item.dateOfRegistration = null;
        } else {
          _item.dateOfRegistration = _cursor.getString(_cursorIndexOfDateOfRegistration);
        }
        final boolean _tmpIsSurveyUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSurveyUploaded);
        _tmpIsSurveyUploaded = _tmp_1 != 0;
        // isSurveyUploaded is written straight to the public field; a non-zero stored value reads
        // as true.
        _item.isSurveyUploaded = _tmpIsSurveyUploaded;
        final boolean _tmpIsChecked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_2 != 0;
        _item.setChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every upload row whose awaasPlusId equals the argument, in any survey-uploaded state.
  // More than one row can come back if several registrations share that id.
  @Override
  public List<UploadDataEntity> getDataToUploadByAwaasPlusId(final String awaasPlusId) {
    final String _sql = "SELECT * FROM UploadDataTable WHERE awaasPlusId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null awaasPlusId binds SQL NULL and so matches no rows.
    if (awaasPlusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, awaasPlusId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfRegId = CursorUtil.getColumnIndexOrThrow(_cursor, "regId");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfAwaasPlusId = CursorUtil.getColumnIndexOrThrow(_cursor, "awaasPlusId");
      final int _cursorIndexOfPmayid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmayid");
      final int _cursorIndexOfFinancialyear = CursorUtil.getColumnIndexOrThrow(_cursor, "Financialyear");
      final int _cursorIndexOfPanchayatcode = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatcode");
      final int _cursorIndexOfPanchayatName = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatName");
      final int _cursorIndexOfSocialcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "socialcategory");
      final int _cursorIndexOfBenificiaryname = CursorUtil.getColumnIndexOrThrow(_cursor, "benificiaryname");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOwnershiptype = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershiptype");
      final int _cursorIndexOfKinto = CursorUtil.getColumnIndexOrThrow(_cursor, "kinto");
      final int _cursorIndexOfIsdisability = CursorUtil.getColumnIndexOrThrow(_cursor, "isdisability");
      final int _cursorIndexOfDisabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityType");
      final int _cursorIndexOfDisabilityPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityPercent");
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfMobileownertype = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileownertype");
      final int _cursorIndexOfMobileRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileRelation");
      final int _cursorIndexOfIllnesstype = CursorUtil.getColumnIndexOrThrow(_cursor, "illnesstype");
      final int _cursorIndexOfBanktypecode = CursorUtil.getColumnIndexOrThrow(_cursor, "banktypecode");
      final int _cursorIndexOfBankcode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankcode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBranchcode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchcode");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfAadharSha = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharSha");
      final int _cursorIndexOfIfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "ifsc");
      final int _cursorIndexOfAccountnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountnumber");
      final int _cursorIndexOfNameasprpassbook = CursorUtil.getColumnIndexOrThrow(_cursor, "nameasprpassbook");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfEntryBy = CursorUtil.getColumnIndexOrThrow(_cursor, "entryBy");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfDateOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfRegistration");
      final int _cursorIndexOfIsSurveyUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyUploaded");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<UploadDataEntity> _result = new ArrayList<UploadDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadDataEntity _item;
        _item = new UploadDataEntity();
        // Each column is copied onto the new entity with the same null handling as the other
        // upload queries.
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _item.familyId = null;
        } else {
          _item.familyId = _cursor.getString(_cursorIndexOfFamilyId);
        }
        if (_cursor.isNull(_cursorIndexOfRegId)) {
          _item.regId = null;
        } else {
          _item.regId = _cursor.getString(_cursorIndexOfRegId);
        }
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _item.scheme = null;
        } else {
          _item.scheme = _cursor.getString(_cursorIndexOfScheme);
        }
        if (_cursor.isNull(_cursorIndexOfAwaasPlusId)) {
          _item.awaasPlusId = null;
        } else {
          _item.awaasPlusId = _cursor.getString(_cursorIndexOfAwaasPlusId);
        }
        if (_cursor.isNull(_cursorIndexOfPmayid)) {
          _item.pmayid = null;
        } else {
          _item.pmayid = _cursor.getString(_cursorIndexOfPmayid);
        }
        if (_cursor.isNull(_cursorIndexOfFinancialyear)) {
          _item.Financialyear = null;
        } else {
          _item.Financialyear = _cursor.getString(_cursorIndexOfFinancialyear);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatcode)) {
          _item.panchayatcode = null;
        } else {
          _item.panchayatcode = _cursor.getString(_cursorIndexOfPanchayatcode);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatName)) {
          _item.panchayatName = null;
        } else {
          _item.panchayatName = _cursor.getString(_cursorIndexOfPanchayatName);
        }
        if (_cursor.isNull(_cursorIndexOfSocialcategory)) {
          _item.socialcategory = null;
        } else {
          _item.socialcategory = _cursor.getString(_cursorIndexOfSocialcategory);
        }
        if (_cursor.isNull(_cursorIndexOfBenificiaryname)) {
          _item.benificiaryname = null;
        } else {
          _item.benificiaryname = _cursor.getString(_cursorIndexOfBenificiaryname);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfOwnershiptype)) {
          _item.ownershiptype = null;
        } else {
          _item.ownershiptype = _cursor.getString(_cursorIndexOfOwnershiptype);
        }
        if (_cursor.isNull(_cursorIndexOfKinto)) {
          _item.kinto = null;
        } else {
          _item.kinto = _cursor.getString(_cursorIndexOfKinto);
        }
        if (_cursor.isNull(_cursorIndexOfIsdisability)) {
          _item.isdisability = null;
        } else {
          _item.isdisability = _cursor.getString(_cursorIndexOfIsdisability);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityType)) {
          _item.disabilityType = null;
        } else {
          _item.disabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityPercent)) {
          _item.disabilityPercent = null;
        } else {
          _item.disabilityPercent = _cursor.getString(_cursorIndexOfDisabilityPercent);
        }
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _item.mobilenumber = null;
        } else {
          _item.mobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);
        }
        if (_cursor.isNull(_cursorIndexOfMobileownertype)) {
          _item.mobileownertype = null;
        } else {
          _item.mobileownertype = _cursor.getString(_cursorIndexOfMobileownertype);
        }
        if (_cursor.isNull(_cursorIndexOfMobileRelation)) {
          _item.mobileRelation = null;
        } else {
          _item.mobileRelation = _cursor.getString(_cursorIndexOfMobileRelation);
        }
        if (_cursor.isNull(_cursorIndexOfIllnesstype)) {
          _item.illnesstype = null;
        } else {
          _item.illnesstype = _cursor.getString(_cursorIndexOfIllnesstype);
        }
        if (_cursor.isNull(_cursorIndexOfBanktypecode)) {
          _item.banktypecode = null;
        } else {
          _item.banktypecode = _cursor.getString(_cursorIndexOfBanktypecode);
        }
        if (_cursor.isNull(_cursorIndexOfBankcode)) {
          _item.bankcode = null;
        } else {
          _item.bankcode = _cursor.getString(_cursorIndexOfBankcode);
        }
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _item.bankName = null;
        } else {
          _item.bankName = _cursor.getString(_cursorIndexOfBankName);
        }
        if (_cursor.isNull(_cursorIndexOfBranchcode)) {
          _item.branchcode = null;
        } else {
          _item.branchcode = _cursor.getString(_cursorIndexOfBranchcode);
        }
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _item.branchName = null;
        } else {
          _item.branchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        if (_cursor.isNull(_cursorIndexOfAadharSha)) {
          _item.aadharSha = null;
        } else {
          _item.aadharSha = _cursor.getString(_cursorIndexOfAadharSha);
        }
        if (_cursor.isNull(_cursorIndexOfIfsc)) {
          _item.ifsc = null;
        } else {
          _item.ifsc = _cursor.getString(_cursorIndexOfIfsc);
        }
        if (_cursor.isNull(_cursorIndexOfAccountnumber)) {
          _item.accountnumber = null;
        } else {
          _item.accountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        }
        if (_cursor.isNull(_cursorIndexOfNameasprpassbook)) {
          _item.nameasprpassbook = null;
        } else {
          _item.nameasprpassbook = _cursor.getString(_cursorIndexOfNameasprpassbook);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfEntryBy)) {
          _item.entryBy = null;
        } else {
          _item.entryBy = _cursor.getString(_cursorIndexOfEntryBy);
        }
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDateOfRegistration)) {
          _item.dateOfRegistration = null;
        } else {
          _item.dateOfRegistration = _cursor.getString(_cursorIndexOfDateOfRegistration);
        }
        final boolean _tmpIsSurveyUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSurveyUploaded);
        _tmpIsSurveyUploaded = _tmp_1 != 0;
        // The two booleans are decoded last, by the same test against zero used in the other
        // upload queries.
        _item.isSurveyUploaded = _tmpIsSurveyUploaded;
        final boolean _tmpIsChecked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_2 != 0;
        _item.setChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every upload row for one regId, whatever its isSurveyUploaded value. This differs from
  // getAllRegistrationDataByRegNo only in having no flag condition.
  @Override
  public List<UploadDataEntity> getDataToUploadByRegId(final String regId) {
    final String _sql = "SELECT * FROM UploadDataTable WHERE regId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null regId binds SQL NULL, and the result is then an empty list.
    if (regId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
      final int _cursorIndexOfRegId = CursorUtil.getColumnIndexOrThrow(_cursor, "regId");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfAwaasPlusId = CursorUtil.getColumnIndexOrThrow(_cursor, "awaasPlusId");
      final int _cursorIndexOfPmayid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmayid");
      final int _cursorIndexOfFinancialyear = CursorUtil.getColumnIndexOrThrow(_cursor, "Financialyear");
      final int _cursorIndexOfPanchayatcode = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatcode");
      final int _cursorIndexOfPanchayatName = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatName");
      final int _cursorIndexOfSocialcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "socialcategory");
      final int _cursorIndexOfBenificiaryname = CursorUtil.getColumnIndexOrThrow(_cursor, "benificiaryname");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOwnershiptype = CursorUtil.getColumnIndexOrThrow(_cursor, "ownershiptype");
      final int _cursorIndexOfKinto = CursorUtil.getColumnIndexOrThrow(_cursor, "kinto");
      final int _cursorIndexOfIsdisability = CursorUtil.getColumnIndexOrThrow(_cursor, "isdisability");
      final int _cursorIndexOfDisabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityType");
      final int _cursorIndexOfDisabilityPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "disabilityPercent");
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfMobileownertype = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileownertype");
      final int _cursorIndexOfMobileRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileRelation");
      final int _cursorIndexOfIllnesstype = CursorUtil.getColumnIndexOrThrow(_cursor, "illnesstype");
      final int _cursorIndexOfBanktypecode = CursorUtil.getColumnIndexOrThrow(_cursor, "banktypecode");
      final int _cursorIndexOfBankcode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankcode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBranchcode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchcode");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfAadharSha = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharSha");
      final int _cursorIndexOfIfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "ifsc");
      final int _cursorIndexOfAccountnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountnumber");
      final int _cursorIndexOfNameasprpassbook = CursorUtil.getColumnIndexOrThrow(_cursor, "nameasprpassbook");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfEntryBy = CursorUtil.getColumnIndexOrThrow(_cursor, "entryBy");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfDateOfRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfRegistration");
      final int _cursorIndexOfIsSurveyUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveyUploaded");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<UploadDataEntity> _result = new ArrayList<UploadDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadDataEntity _item;
        _item = new UploadDataEntity();
        // Text columns are copied one by one; a NULL column gives a null field.
        if (_cursor.isNull(_cursorIndexOfFamilyId)) {
          _item.familyId = null;
        } else {
          _item.familyId = _cursor.getString(_cursorIndexOfFamilyId);
        }
        if (_cursor.isNull(_cursorIndexOfRegId)) {
          _item.regId = null;
        } else {
          _item.regId = _cursor.getString(_cursorIndexOfRegId);
        }
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _item.scheme = null;
        } else {
          _item.scheme = _cursor.getString(_cursorIndexOfScheme);
        }
        if (_cursor.isNull(_cursorIndexOfAwaasPlusId)) {
          _item.awaasPlusId = null;
        } else {
          _item.awaasPlusId = _cursor.getString(_cursorIndexOfAwaasPlusId);
        }
        if (_cursor.isNull(_cursorIndexOfPmayid)) {
          _item.pmayid = null;
        } else {
          _item.pmayid = _cursor.getString(_cursorIndexOfPmayid);
        }
        if (_cursor.isNull(_cursorIndexOfFinancialyear)) {
          _item.Financialyear = null;
        } else {
          _item.Financialyear = _cursor.getString(_cursorIndexOfFinancialyear);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatcode)) {
          _item.panchayatcode = null;
        } else {
          _item.panchayatcode = _cursor.getString(_cursorIndexOfPanchayatcode);
        }
        if (_cursor.isNull(_cursorIndexOfPanchayatName)) {
          _item.panchayatName = null;
        } else {
          _item.panchayatName = _cursor.getString(_cursorIndexOfPanchayatName);
        }
        if (_cursor.isNull(_cursorIndexOfSocialcategory)) {
          _item.socialcategory = null;
        } else {
          _item.socialcategory = _cursor.getString(_cursorIndexOfSocialcategory);
        }
        if (_cursor.isNull(_cursorIndexOfBenificiaryname)) {
          _item.benificiaryname = null;
        } else {
          _item.benificiaryname = _cursor.getString(_cursorIndexOfBenificiaryname);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfOwnershiptype)) {
          _item.ownershiptype = null;
        } else {
          _item.ownershiptype = _cursor.getString(_cursorIndexOfOwnershiptype);
        }
        if (_cursor.isNull(_cursorIndexOfKinto)) {
          _item.kinto = null;
        } else {
          _item.kinto = _cursor.getString(_cursorIndexOfKinto);
        }
        if (_cursor.isNull(_cursorIndexOfIsdisability)) {
          _item.isdisability = null;
        } else {
          _item.isdisability = _cursor.getString(_cursorIndexOfIsdisability);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityType)) {
          _item.disabilityType = null;
        } else {
          _item.disabilityType = _cursor.getString(_cursorIndexOfDisabilityType);
        }
        if (_cursor.isNull(_cursorIndexOfDisabilityPercent)) {
          _item.disabilityPercent = null;
        } else {
          _item.disabilityPercent = _cursor.getString(_cursorIndexOfDisabilityPercent);
        }
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _item.mobilenumber = null;
        } else {
          _item.mobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);
        }
        if (_cursor.isNull(_cursorIndexOfMobileownertype)) {
          _item.mobileownertype = null;
        } else {
          _item.mobileownertype = _cursor.getString(_cursorIndexOfMobileownertype);
        }
        if (_cursor.isNull(_cursorIndexOfMobileRelation)) {
          _item.mobileRelation = null;
        } else {
          _item.mobileRelation = _cursor.getString(_cursorIndexOfMobileRelation);
        }
        if (_cursor.isNull(_cursorIndexOfIllnesstype)) {
          _item.illnesstype = null;
        } else {
          _item.illnesstype = _cursor.getString(_cursorIndexOfIllnesstype);
        }
        if (_cursor.isNull(_cursorIndexOfBanktypecode)) {
          _item.banktypecode = null;
        } else {
          _item.banktypecode = _cursor.getString(_cursorIndexOfBanktypecode);
        }
        if (_cursor.isNull(_cursorIndexOfBankcode)) {
          _item.bankcode = null;
        } else {
          _item.bankcode = _cursor.getString(_cursorIndexOfBankcode);
        }
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _item.bankName = null;
        } else {
          _item.bankName = _cursor.getString(_cursorIndexOfBankName);
        }
        if (_cursor.isNull(_cursorIndexOfBranchcode)) {
          _item.branchcode = null;
        } else {
          _item.branchcode = _cursor.getString(_cursorIndexOfBranchcode);
        }
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _item.branchName = null;
        } else {
          _item.branchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        if (_cursor.isNull(_cursorIndexOfAadharSha)) {
          _item.aadharSha = null;
        } else {
          _item.aadharSha = _cursor.getString(_cursorIndexOfAadharSha);
        }
        if (_cursor.isNull(_cursorIndexOfIfsc)) {
          _item.ifsc = null;
        } else {
          _item.ifsc = _cursor.getString(_cursorIndexOfIfsc);
        }
        if (_cursor.isNull(_cursorIndexOfAccountnumber)) {
          _item.accountnumber = null;
        } else {
          _item.accountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        }
        if (_cursor.isNull(_cursorIndexOfNameasprpassbook)) {
          _item.nameasprpassbook = null;
        } else {
          _item.nameasprpassbook = _cursor.getString(_cursorIndexOfNameasprpassbook);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfEntryBy)) {
          _item.entryBy = null;
        } else {
          _item.entryBy = _cursor.getString(_cursorIndexOfEntryBy);
        }
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDateOfRegistration)) {
          _item.dateOfRegistration = null;
        } else {
          _item.dateOfRegistration = _cursor.getString(_cursorIndexOfDateOfRegistration);
        }
        final boolean _tmpIsSurveyUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSurveyUploaded);
        _tmpIsSurveyUploaded = _tmp_1 != 0;
        // Both flags are decoded from integers, where non-zero means true.
        _item.isSurveyUploaded = _tmpIsSurveyUploaded;
        final boolean _tmpIsChecked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_2 != 0;
        _item.setChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one pair for each distinct AwaasPlusId in BeneficiaryTable. For example, rows (A1,
  // "X"), (A1, "Y") and (A2, "Z") give two pairs: A1 with one of X or Y, and A2 with Z. Rows whose
  // AwaasPlusId is NULL are collected into a single pair with a null id.
  @Override
  public List<RoomDao.HouseHoldNameIdPair> getDistinctHouseHold() {
    // Beneficiary_name is neither grouped on nor aggregated, so SQLite takes it from one row of
    // each group. The query does not fix which row that is.
    final String _sql = "SELECT AwaasPlusId,Beneficiary_name FROM BeneficiaryTable GROUP BY AwaasPlusId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No column lookup is needed, because the select list names exactly two columns.
      final List<RoomDao.HouseHoldNameIdPair> _result = new ArrayList<RoomDao.HouseHoldNameIdPair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDao.HouseHoldNameIdPair _item;
        _item = new RoomDao.HouseHoldNameIdPair();
        // Position 0 is AwaasPlusId and position 1 is Beneficiary_name, following the order of the
        // select list. Reordering that list would swap the two pair fields.
        if (_cursor.isNull(0)) {
          _item.AwaasPlusId = null;
        } else {
          _item.AwaasPlusId = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.BeneficiaryName = null;
        } else {
          _item.BeneficiaryName = _cursor.getString(1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one AwaasPlusId and name pair per household, limited to rows that match both the
  // panchayat code and the relationship value. A household appears only if at least one of its
  // rows matches both values. A null for either argument matches nothing.
  @Override
  public List<RoomDao.HouseHoldNameIdPair> getDistinctHouseHold(final String panchayatCode,
      final String relation) {
    // The WHERE clause filters rows before grouping. The name in each pair therefore comes from
    // one of the matching rows of that household, not from any of its other rows.
    final String _sql = "SELECT AwaasPlusId,Beneficiary_name FROM BeneficiaryTable WHERE panchayat_code=? AND relationship_head=? GROUP BY AwaasPlusId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The panchayat code fills the first slot and the relation fills the second, following the
    // order of the placeholders in the SQL.
    if (panchayatCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, panchayatCode);
    }
    _argIndex = 2;
    if (relation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relation);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RoomDao.HouseHoldNameIdPair> _result = new ArrayList<RoomDao.HouseHoldNameIdPair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDao.HouseHoldNameIdPair _item;
        _item = new RoomDao.HouseHoldNameIdPair();
        // Column 0 holds AwaasPlusId and column 1 holds Beneficiary_name, as named in the select
        // list.
        if (_cursor.isNull(0)) {
          _item.AwaasPlusId = null;
        } else {
          _item.AwaasPlusId = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.BeneficiaryName = null;
        } else {
          _item.BeneficiaryName = _cursor.getString(1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every beneficiary row that shares the given AwaasPlusId, with all nine columns. It
  // pairs with getDistinctHouseHold: a caller can take an id from that list and fetch its rows
  // here. A null id gives an empty list.
  @Override
  public List<BeneficiaryEntity> getFamilyMembers(final String awaasplusId) {
    final String _sql = "SELECT * FROM BeneficiaryTable WHERE AwaasPlusId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (awaasplusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, awaasplusId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, as in getAllBeneficiary, and each row goes through the same
      // nine-argument constructor.
      final int _cursorIndexOfFaimilyid = CursorUtil.getColumnIndexOrThrow(_cursor, "Faimilyid");
      final int _cursorIndexOfAwaasPlusId = CursorUtil.getColumnIndexOrThrow(_cursor, "AwaasPlusId");
      final int _cursorIndexOfBenPMAYID = CursorUtil.getColumnIndexOrThrow(_cursor, "benPMAYID");
      final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "Beneficiary_name");
      final int _cursorIndexOfRelationshipHead = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship_head");
      final int _cursorIndexOfBlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "block_code");
      final int _cursorIndexOfPanchayatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayat_code");
      final int _cursorIndexOfAadharNo = CursorUtil.getColumnIndexOrThrow(_cursor, "aadhar_no");
      final int _cursorIndexOfPanchayatName = CursorUtil.getColumnIndexOrThrow(_cursor, "panchayatName");
      final List<BeneficiaryEntity> _result = new ArrayList<BeneficiaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeneficiaryEntity _item;
        final String _tmpFaimilyid;
        if (_cursor.isNull(_cursorIndexOfFaimilyid)) {
          _tmpFaimilyid = null;
        } else {
          _tmpFaimilyid = _cursor.getString(_cursorIndexOfFaimilyid);
        }
        final String _tmpAwaasPlusId;
        if (_cursor.isNull(_cursorIndexOfAwaasPlusId)) {
          _tmpAwaasPlusId = null;
        } else {
          _tmpAwaasPlusId = _cursor.getString(_cursorIndexOfAwaasPlusId);
        }
        final String _tmpBenPMAYID;
        if (_cursor.isNull(_cursorIndexOfBenPMAYID)) {
          _tmpBenPMAYID = null;
        } else {
          _tmpBenPMAYID = _cursor.getString(_cursorIndexOfBenPMAYID);
        }
        final String _tmpBeneficiary_name;
        if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
          _tmpBeneficiary_name = null;
        } else {
          _tmpBeneficiary_name = _cursor.getString(_cursorIndexOfBeneficiaryName);
        }
        final String _tmpRelationship_head;
        if (_cursor.isNull(_cursorIndexOfRelationshipHead)) {
          _tmpRelationship_head = null;
        } else {
          _tmpRelationship_head = _cursor.getString(_cursorIndexOfRelationshipHead);
        }
        final String _tmpBlock_code;
        if (_cursor.isNull(_cursorIndexOfBlockCode)) {
          _tmpBlock_code = null;
        } else {
          _tmpBlock_code = _cursor.getString(_cursorIndexOfBlockCode);
        }
        final String _tmpPanchayat_code;
        if (_cursor.isNull(_cursorIndexOfPanchayatCode)) {
          _tmpPanchayat_code = null;
        } else {
          _tmpPanchayat_code = _cursor.getString(_cursorIndexOfPanchayatCode);
        }
        final String _tmpAadhar_no;
        if (_cursor.isNull(_cursorIndexOfAadharNo)) {
          _tmpAadhar_no = null;
        } else {
          _tmpAadhar_no = _cursor.getString(_cursorIndexOfAadharNo);
        }
        final String _tmpPanchayatName;
        if (_cursor.isNull(_cursorIndexOfPanchayatName)) {
          _tmpPanchayatName = null;
        } else {
          _tmpPanchayatName = _cursor.getString(_cursorIndexOfPanchayatName);
        }
        _item = new BeneficiaryEntity(_tmpFaimilyid,_tmpAwaasPlusId,_tmpBenPMAYID,_tmpBeneficiary_name,_tmpRelationship_head,_tmpBlock_code,_tmpPanchayat_code,_tmpAadhar_no,_tmpPanchayatName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one code and name pair for each distinct panchayat_code in BeneficiaryTable. If
  // several rows share a code but differ in panchayatName, the name is taken from one of them, and
  // the query does not fix which one.
  @Override
  public List<RoomDao.PanchayatCodeNamePair> getDistinctPanchayat() {
    final String _sql = "SELECT panchayat_code,panchayatName FROM BeneficiaryTable GROUP BY panchayat_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RoomDao.PanchayatCodeNamePair> _result = new ArrayList<RoomDao.PanchayatCodeNamePair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDao.PanchayatCodeNamePair _item;
        _item = new RoomDao.PanchayatCodeNamePair();
        // Column 0 is panchayat_code and column 1 is panchayatName, following the select list
        // order.
        if (_cursor.isNull(0)) {
          _item.panchayatCode = null;
        } else {
          _item.panchayatCode = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.panchayatName = null;
        } else {
          _item.panchayatName = _cursor.getString(1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every bank branch row as BankEntity objects with all seven fields set. An empty table
  // gives an empty list.
  @Override
  public List<BankEntity> getAllBankBranches() {
    final String _sql = "SELECT * FROM BankTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
      final int _cursorIndexOfBanktypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Banktype_code");
      final int _cursorIndexOfBankType = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_Type");
      final int _cursorIndexOfIFSC = CursorUtil.getColumnIndexOrThrow(_cursor, "IFSC");
      final List<BankEntity> _result = new ArrayList<BankEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BankEntity _item;
        // BankEntity is built empty and filled through its setters, unlike BeneficiaryEntity,
        // which takes all its values through the constructor.
        _item = new BankEntity();
        final String _tmpBranch_code;
        if (_cursor.isNull(_cursorIndexOfBranchCode)) {
          _tmpBranch_code = null;
        } else {
          _tmpBranch_code = _cursor.getString(_cursorIndexOfBranchCode);
        }
        _item.setBranch_code(_tmpBranch_code);
        final String _tmpBank_code;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBank_code = null;
        } else {
          _tmpBank_code = _cursor.getString(_cursorIndexOfBankCode);
        }
        _item.setBank_code(_tmpBank_code);
        final String _tmpBank_name;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBank_name = null;
        } else {
          _tmpBank_name = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBank_name(_tmpBank_name);
        final String _tmpBranch_name;
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _tmpBranch_name = null;
        } else {
          _tmpBranch_name = _cursor.getString(_cursorIndexOfBranchName);
        }
        _item.setBranch_name(_tmpBranch_name);
        // These three fields use inline null checks, but they give the same result as the longer
        // branches above: a NULL column becomes a null value.
        _item.setBanktype_code(_cursor.isNull(_cursorIndexOfBanktypeCode) ? null : _cursor.getString(_cursorIndexOfBanktypeCode));
        _item.setBank_Type(_cursor.isNull(_cursorIndexOfBankType) ? null : _cursor.getString(_cursorIndexOfBankType));
        _item.setIFSC(_cursor.isNull(_cursorIndexOfIFSC) ? null : _cursor.getString(_cursorIndexOfIFSC));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one pair per distinct bank_Type value. Grouping is on the type name, not the code, so
  // if two codes share one name, only one of those codes is returned, and the query does not fix
  // which one.
  @Override
  public List<RoomDao.BankTypeNameIdPair> getDistinctBankType() {
    final String _sql = "SELECT Banktype_code,bank_Type FROM BankTable GROUP BY bank_Type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RoomDao.BankTypeNameIdPair> _result = new ArrayList<RoomDao.BankTypeNameIdPair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDao.BankTypeNameIdPair _item;
        _item = new RoomDao.BankTypeNameIdPair();
        // Position 0 is Banktype_code and position 1 is bank_Type, following the select list.
        if (_cursor.isNull(0)) {
          _item.bankTypeCode = null;
        } else {
          _item.bankTypeCode = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.bankType = null;
        } else {
          _item.bankType = _cursor.getString(1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one code and name pair for each bank name within the given bank type code. It is meant
  // to be called with a bankTypeCode taken from getDistinctBankType. Grouping is on bank_name, so
  // if one name has several bank codes, only one of those codes appears.
  @Override
  public List<RoomDao.BankNameIdPair> getDistinctBankName(final String bankTypeCode) {
    final String _sql = "SELECT bank_code,bank_name FROM BankTable WHERE Banktype_code= ? GROUP BY bank_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bankTypeCode binds SQL NULL, and the equality filter then returns no rows.
    if (bankTypeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankTypeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RoomDao.BankNameIdPair> _result = new ArrayList<RoomDao.BankNameIdPair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDao.BankNameIdPair _item;
        _item = new RoomDao.BankNameIdPair();
        if (_cursor.isNull(0)) {
          _item.bankCode = null;
        } else {
          _item.bankCode = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.bankName = null;
        } else {
          _item.bankName = _cursor.getString(1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one branch per distinct branch_name under the given bank code, each with its code and
  // IFSC. If two rows share a branch name, only one row's code and IFSC come back. A null bankCode
  // gives an empty list.
  @Override
  public List<RoomDao.BranchCodeNamePair> getDistinctBranchName(final String bankCode) {
    // SELECT * returns every BankTable column, but only three of them are read. This is why the
    // columns are located by name rather than by position.
    final String _sql = "SELECT * FROM BankTable WHERE bank_code= ? GROUP BY branch_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bankCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bankCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The three needed columns are located by name; the loop ignores every other column in the
      // result.
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
      final int _cursorIndexOfIfsc = CursorUtil.getColumnIndexOrThrow(_cursor, "IFSC");
      final List<RoomDao.BranchCodeNamePair> _result = new ArrayList<RoomDao.BranchCodeNamePair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomDao.BranchCodeNamePair _item;
        _item = new RoomDao.BranchCodeNamePair();
        if (_cursor.isNull(_cursorIndexOfBranchCode)) {
          _item.branchCode = null;
        } else {
          _item.branchCode = _cursor.getString(_cursorIndexOfBranchCode);
        }
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _item.branchName = null;
        } else {
          _item.branchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        if (_cursor.isNull(_cursorIndexOfIfsc)) {
          _item.ifsc = null;
        } else {
          _item.ifsc = _cursor.getString(_cursorIndexOfIfsc);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column this DAO reads or writes is stored as text, or as
  // an integer standing for a boolean, and none needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
