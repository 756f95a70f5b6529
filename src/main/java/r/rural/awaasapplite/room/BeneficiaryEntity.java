/*
 * Holds one row of BeneficiaryTable. Each of the nine fields maps to a column of the same name,
 * with Faimilyid as the non-null primary key. Room has to build instances through the
 * nine-argument constructor because it is the only one. Setters let callers change values before
 * writing the object back through the DAO's replacing insert.
 */
package r.rural.awaasapplite.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BeneficiaryTable")
public class BeneficiaryEntity {

    /**
     * Because this is the primary key, two entities with the same Faimilyid share one row, and a
     * second insertBeneficiary replaces the first.
     */
    @PrimaryKey
    @NonNull
    private String Faimilyid;
    private String AwaasPlusId;
    private String benPMAYID;
    private String Beneficiary_name;
    private String relationship_head;
    private String block_code;
    private String panchayat_code;
    private String aadhar_no;
    private String panchayatName;

    /**
     * Parameter names must stay equal to the field names, because Room matches constructor
     * parameters to columns by name when it reads rows.
     */
    public BeneficiaryEntity(String Faimilyid, String AwaasPlusId, String benPMAYID,
                             String Beneficiary_name, String relationship_head,
                             String block_code, String panchayat_code, String aadhar_no, String panchayatName) {
        this.Faimilyid = Faimilyid;
        this.AwaasPlusId = AwaasPlusId;
        this.benPMAYID = benPMAYID;
        this.Beneficiary_name = Beneficiary_name;
        this.relationship_head = relationship_head;
        this.block_code = block_code;
        this.panchayat_code = panchayat_code;
        this.aadhar_no = aadhar_no;
        this.panchayatName = panchayatName;
    }

    public String getFaimilyid() {
        return Faimilyid;
    }

    public void setFaimilyid(String faimilyid) {
        Faimilyid = faimilyid;
    }

    public String getAwaasPlusId() {
        return AwaasPlusId;
    }

    public void setAwaasPlusId(String awaasPlusId) {
        AwaasPlusId = awaasPlusId;
    }

    public String getBenPMAYID() {
        return benPMAYID;
    }

    public void setBenPMAYID(String benPMAYID) {
        this.benPMAYID = benPMAYID;
    }

    public String getBeneficiary_name() {
        return Beneficiary_name;
    }

    public void setBeneficiary_name(String beneficiary_name) {
        Beneficiary_name = beneficiary_name;
    }

    public String getRelationship_head() {
        return relationship_head;
    }

    public void setRelationship_head(String relationship_head) {
        this.relationship_head = relationship_head;
    }

    public String getBlock_code() {
        return block_code;
    }

    public void setBlock_code(String block_code) {
        this.block_code = block_code;
    }

    public String getPanchayat_code() {
        return panchayat_code;
    }

    public void setPanchayat_code(String panchayat_code) {
        this.panchayat_code = panchayat_code;
    }

    public String getAadhar_no() {
        return aadhar_no;
    }

    public void setAadhar_no(String aadhar_no) {
        this.aadhar_no = aadhar_no;
    }

    public String getPanchayatName() {
        return panchayatName;
    }

    public void setPanchayatName(String panchayatName) {
        this.panchayatName = panchayatName;
    }

    /**
     * Prints name, family id and relationship. For example, name A, id F12 and relationship Self
     * give A[F12][Self]. A null field prints as null.
     */
    @Override
    public String toString() {
        return Beneficiary_name+"[" + Faimilyid + "][" +relationship_head + "]";
    }
}
