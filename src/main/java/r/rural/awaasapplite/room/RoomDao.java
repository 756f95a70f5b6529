/*
 * Declares every read and write on the three tables, and Room supplies the implementation. Bank
 * lookups form a chain: getDistinctBankType yields type codes, a chosen code filters
 * getDistinctBankName, and a chosen bank code filters getDistinctBranchName, whose result also
 * carries the IFSC. The nested pair classes receive query columns through their alias names and
 * print a short label.
 */
package r.rural.awaasapplite.room;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RoomDao {
    // Methods for BankEntity
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBank(BankEntity bankEntity);

    @Query("select * from BankTable")
    List<BankEntity> getAllBankBranches();

    // Methods for BeneficiaryEntity
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBeneficiary(BeneficiaryEntity beneficiaryEntity);
    /**
     * Faimilyid is the primary key, so the list holds zero or one row.
     */
    @Query("SELECT * FROM BeneficiaryTable WHERE Faimilyid = :familyId")
    List<BeneficiaryEntity> getFamilyMembers(String familyId);

    /**
     * Aliases must equal the BankTypeNameIdPair field names or Room cannot fill them. DISTINCT
     * collapses the many branch rows of one type into a single pair.
     */
    @Query("SELECT DISTINCT bank_type AS bankType, Banktype_code AS bankTypeCode FROM BankTable ORDER BY bank_type")
    List<BankTypeNameIdPair> getDistinctBankType();

    @Query("SELECT DISTINCT bank_name AS bankName, bank_code AS bankCode FROM BankTable WHERE Banktype_code = :bankTypeCode ORDER BY bank_name")
    List<BankNameIdPair> getDistinctBankName(String bankTypeCode);

    @Query("SELECT DISTINCT branch_name AS branchName, branch_code AS branchCode,IFSC AS ifsc FROM BankTable WHERE bank_code = :bankCode ORDER BY branch_name")
    List<BranchCodeNamePair> getDistinctBranchName(String bankCode);

    @Query("select * from BeneficiaryTable")
    List<BeneficiaryEntity> getAllBeneficiary();

    /**
     * Only rows whose relationship is exactly 'Self' count. The comparison is case-sensitive, so
     * 'self' is skipped, and rows with a null name are dropped.
     */
    @Query("SELECT DISTINCT AwaasPlusId,Beneficiary_name AS BeneficiaryName FROM BeneficiaryTable WHERE relationship_head = 'Self' AND Beneficiary_name IS NOT NULL ORDER BY Beneficiary_name ASC")
    List<HouseHoldNameIdPair> getDistinctHouseHold();

    /**
     * Narrows the query above to one panchayat and block. A null argument matches no rows, because
     * = NULL is never true.
     */
    @Query("SELECT DISTINCT AwaasPlusId,Beneficiary_name AS BeneficiaryName FROM BeneficiaryTable WHERE relationship_head = 'Self' AND panchayat_code=:panchayatCode AND block_code=:block AND Beneficiary_name IS NOT NULL ORDER BY Beneficiary_name ASC")
    List<HouseHoldNameIdPair> getDistinctHouseHold(String panchayatCode,String block);
    @Query("SELECT DISTINCT panchayatName,panchayat_code AS panchayatCode FROM BeneficiaryTable where panchayat_code is not null")
    List<PanchayatCodeNamePair> getDistinctPanchayat();

    /**
     * Keeps only 'Self' rows. Rows whose relationship_head is null also stay, because != against
     * NULL is not true.
     */
    @Query("DELETE FROM beneficiarytable where relationship_head!='Self'")
    void deleteAllSyncedBeneficiary();

    @Query("DELETE FROM beneficiarytable where Faimilyid=:familyId ")
    void deleteSyncedBeneficiaryByFamilyId(String familyId);

    // Methods for Bank
    @Query("DELETE FROM BankTable")
    void deleteAllSyncedBanks();

    //Methods for Upload data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDataToUpload(UploadDataEntity uploadDataEntity);

    /**
     * familyId is the key, so at most one row is removed.
     */
    @Query("DELETE FROM UploadDataTable where familyId=:familyId ")
    void deleteDataToUpload(String familyId);

    /**
     * Matches on familyId, the primary key, so zero or one row is returned.
     */
    @Query("select * from UploadDataTable where familyId=:familyId")
    List<UploadDataEntity> getDataToUploadByRegId(String familyId);

    /**
     * Substring match: an argument of 123 finds 0123 and 1234. LIKE ignores ASCII case, and any %
     * or _ in the argument acts as a wildcard.
     */
    @Query("select * from UploadDataTable where awaasPlusId like '%'||:awaasplusId||'%'")
    List<UploadDataEntity> getDataToUploadByAwaasPlusId(String awaasplusId);

    /**
     * Room binds the boolean as 1 or 0 to compare with the INTEGER flag column.
     */
    @Query("select * from UploadDataTable where isSurveyUploaded=:status")
    List<UploadDataEntity> getAllRegistrationData(boolean status);


    /**
     * Both conditions must hold, and a null regNo matches nothing.
     */
    @Query("SELECT * FROM UploadDataTable WHERE regId= :regNo AND isSurveyUploaded = :isSurveyUploaded")
    List<UploadDataEntity> getAllRegistrationDataByRegNo(String regNo, boolean isSurveyUploaded);
    /**
     * This uses the same match as getAllRegistrationDataByRegNo: the whole registration number, so
     * only that survey's rows are deleted.
     */
    @Query("DELETE FROM UploadDataTable WHERE regId= :regNo AND isSurveyUploaded = :isSurveyUploaded")
    void deleteDataToUploadByRegNo(String regNo, boolean isSurveyUploaded);

    class BankNameIdPair {
        public String bankName;
        public String bankCode;

        @NonNull
        @Override
        public String toString() {
            return  bankName;
        }
    }

    /**
     * Field names must equal the selected names AwaasPlusId and BeneficiaryName. toString gives,
     * for example, A[AP1].
     */
    class HouseHoldNameIdPair {
        public String AwaasPlusId;
        public String BeneficiaryName;

        @NonNull
        @Override
        public String toString() {
            return BeneficiaryName+"["+AwaasPlusId+"]";
        }
    }

    class BankTypeNameIdPair {
        public String bankTypeCode;
        public String bankType;

        @NonNull
        @Override
        public String toString() {
            return bankType ;
        }
    }

    /**
     * toString pairs name and code, for example P1[0123].
     */
    class PanchayatCodeNamePair {
        public String panchayatName;
        public String panchayatCode;

        @NonNull
        @Override
        public String toString() {
            return panchayatName + "[" + panchayatCode + "]";
        }
    }
    /**
     * ifsc is filled from the IFSC alias, so choosing a branch also yields its IFSC, while
     * toString shows only the branch name.
     */
    class BranchCodeNamePair {
        public String branchName;
        public String branchCode;
        public String ifsc;

        @NonNull
        @Override
        public String toString() {
            return branchName;
        }
    }
}
