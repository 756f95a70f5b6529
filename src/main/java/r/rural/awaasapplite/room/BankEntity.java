/*
 * Room entity for a bank branch, keyed by branch_code. Rows read from the table come through the
 * no-argument constructor and the setters. App code can build a full row with the seven-argument
 * constructor, which Room ignores. The key starts as "", and both the constructor and the setter
 * take it as @NonNull, so it is never meant to be null.
 */
package r.rural.awaasapplite.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One bank branch from the BranchName master. Column names come from the field names.
 */
@Entity(tableName = "BankTable")
public class BankEntity {

    @PrimaryKey
    @NonNull
    private String branch_code = "";
    private String bank_code;
    private String bank_name;
    private String branch_name;
    /**
     * Field names such as Banktype_code and IFSC are the column names as they stand. Renaming one
     * changes the table schema.
     */
    private String Banktype_code;
    private String bank_Type;
    private String IFSC;

    /** Room builds rows through this constructor and the setters. */
    public BankEntity() {
    }

    @Ignore
    public BankEntity(@NonNull String branch_code, String bank_code, String bank_name, String branch_name,
                      String Banktype_code, String bank_Type, String IFSC) {
        this.branch_code = branch_code;
        this.bank_code = bank_code;
        this.bank_name = bank_name;
        this.branch_name = branch_name;
        this.Banktype_code = Banktype_code;
        this.bank_Type = bank_Type;
        this.IFSC = IFSC;
    }

    @NonNull
    public String getBranch_code() {
        return branch_code;
    }

    public void setBranch_code(@NonNull String branch_code) {
        this.branch_code = branch_code;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getBanktype_code() {
        return Banktype_code;
    }

    public void setBanktype_code(String banktype_code) {
        // The parameter's case differs from the field's, so the field is assigned without this.
        Banktype_code = banktype_code;
    }

    public String getBank_Type() {
        return bank_Type;
    }

    public void setBank_Type(String bank_Type) {
        this.bank_Type = bank_Type;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }
}
