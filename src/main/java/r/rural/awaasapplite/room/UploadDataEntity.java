/*
 * Holds one registration record as plain String fields plus two boolean flags. Every String field
 * and isSurveyUploaded is public, so callers can use the fields directly or through the getter and
 * setter pairs, which only read or assign. The full constructor copies its 33 strings and
 * isSurveyUploaded into the fields in the order they are declared. isChecked is left out of that
 * constructor, so it starts false and changes only through setChecked or direct access from inside
 * this package.
 */
package r.rural.awaasapplite.room;

public class UploadDataEntity {

    /**
     * The String fields start as null and nothing here checks them, so a getter returns null for
     * any value that was never supplied.
     */
    public String familyId;

    public String regId;

    public String scheme;

    public String awaasPlusId;

    public String pmayid;

    /**
     * The capital F here is the real field name, and the constructor, getFinancialyear and
     * setFinancialyear all refer to it.
     */
    public String Financialyear;

    public String panchayatcode;

    public String panchayatName;

    public String socialcategory;

    public String benificiaryname;

    public String gender;

    public String ownershiptype;

    public String kinto;

    /**
     * This is a yes/no value kept as a String and not a boolean, so callers must compare its text
     * themselves.
     */
    public String isdisability;

    public String disabilityType;

    /**
     * This is kept as text with no numeric check, so a value such as "40" or an empty string is
     * stored exactly as it is given.
     */
    public String disabilityPercent;

    public String mobilenumber;

    public String mobileownertype;

    public String mobileRelation;

    public String illnesstype;

    public String banktypecode;

    public String bankcode;

    public String bankName;

    public String branchcode;

    public String branchName;

    public String aadharSha;

    public String ifsc;

    public String accountnumber;

    public String nameasprpassbook;

    public String deviceType;

    public String entryBy;

    public String ipAddress;

    public String dateOfRegistration;

    /**
     * This flag has package-private access, unlike the other fields. The full constructor never
     * sets it, so every instance starts with false until setChecked is called.
     */
    boolean isChecked;

    /**
     * This is the only boolean the full constructor sets. The no-arg constructor leaves it false.
     */
    public boolean isSurveyUploaded;


    /**
     * All fields start as null or false. A caller that uses this constructor must fill the record
     * through the setters or through the public fields.
     */
    public UploadDataEntity(){

    }

    /**
     * All of the first 33 parameters are Strings taken by position. Swapping two of them at a call
     * site still compiles and puts values into the wrong fields, so call sites must follow this
     * exact order.
     */
    public UploadDataEntity(String familyId, String regId, String scheme,
                            String awaasPlusId, String pmayid, String financialyear,
                            String panchayatcode, String panchayatName, String socialcategory,
                            String benificiaryname, String gender, String ownershiptype,
                            String kinto, String isdisability, String disabilityType,
                            String disabilityPercent, String mobilenumber, String mobileownertype,
                            String mobileRelation, String illnesstype, String banktypecode,
                            String bankcode, String bankName, String branchcode,
                            String branchName, String aadharSha, String ifsc,
                            String accountnumber, String nameasprpassbook, String deviceType,
                            String entryBy, String ipAddress, String dateOfRegistration,
                            boolean isSurveyUploaded) {
        this.familyId = familyId;
        this.regId = regId;
        this.scheme = scheme;
        this.awaasPlusId = awaasPlusId;
        this.pmayid = pmayid;
        // The parameter is lowercase and the field is capitalised, so here "this." is optional. In
        // setFinancialyear the parameter has the same name as the field, and there "this." is what
        // makes the assignment reach the field.
        this.Financialyear = financialyear;
        this.panchayatcode = panchayatcode;
        this.panchayatName = panchayatName;
        this.socialcategory = socialcategory;
        this.benificiaryname = benificiaryname;
        this.gender = gender;
        this.ownershiptype = ownershiptype;
        this.kinto = kinto;
        this.isdisability = isdisability;
        this.disabilityType = disabilityType;
        this.disabilityPercent = disabilityPercent;
        this.mobilenumber = mobilenumber;
        this.mobileownertype = mobileownertype;
        this.mobileRelation = mobileRelation;
        this.illnesstype = illnesstype;
        this.banktypecode = banktypecode;
        this.bankcode = bankcode;
        this.bankName = bankName;
        this.branchcode = branchcode;
        this.branchName = branchName;
        this.aadharSha = aadharSha;
        this.ifsc = ifsc;
        this.accountnumber = accountnumber;
        this.nameasprpassbook = nameasprpassbook;
        this.deviceType = deviceType;
        this.entryBy = entryBy;
        this.ipAddress = ipAddress;
        this.dateOfRegistration = dateOfRegistration;
        this.isSurveyUploaded = isSurveyUploaded;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAwaasPlusId() {
        return awaasPlusId;
    }

    public void setAwaasPlusId(String awaasPlusId) {
        this.awaasPlusId = awaasPlusId;
    }

    public String getPmayid() {
        return pmayid;
    }

    public void setPmayid(String pmayid) {
        this.pmayid = pmayid;
    }

    public String getFinancialyear() {
        return Financialyear;
    }

    /**
     * The parameter has the same spelling as the field, so without "this." the assignment would
     * write to the parameter and the field would not change.
     */
    public void setFinancialyear(String Financialyear) {
        this.Financialyear = Financialyear;
    }

    public String getPanchayatcode() {
        return panchayatcode;
    }

    public void setPanchayatcode(String panchayatcode) {
        this.panchayatcode = panchayatcode;
    }

    public String getPanchayatName() {
        return panchayatName;
    }

    public void setPanchayatName(String panchayatName) {
        this.panchayatName = panchayatName;
    }

    public String getSocialcategory() {
        return socialcategory;
    }

    public void setSocialcategory(String socialcategory) {
        this.socialcategory = socialcategory;
    }

    public String getBenificiaryname() {
        return benificiaryname;
    }

    public void setBenificiaryname(String benificiaryname) {
        this.benificiaryname = benificiaryname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOwnershiptype() {
        return ownershiptype;
    }

    public void setOwnershiptype(String ownershiptype) {
        this.ownershiptype = ownershiptype;
    }

    public String getKinto() {
        return kinto;
    }

    public void setKinto(String kinto) {
        this.kinto = kinto;
    }

    public String getIsdisability() {
        return isdisability;
    }

    public void setIsdisability(String isdisability) {
        this.isdisability = isdisability;
    }

    public String getDisabilityType() {
        return disabilityType;
    }

    public void setDisabilityType(String disabilityType) {
        this.disabilityType = disabilityType;
    }

    public String getDisabilityPercent() {
        return disabilityPercent;
    }

    public void setDisabilityPercent(String disabilityPercent) {
        this.disabilityPercent = disabilityPercent;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getMobileownertype() {
        return mobileownertype;
    }

    public void setMobileownertype(String mobileownertype) {
        this.mobileownertype = mobileownertype;
    }

    public String getMobileRelation() {
        return mobileRelation;
    }

    public void setMobileRelation(String mobileRelation) {
        this.mobileRelation = mobileRelation;
    }

    public String getIllnesstype() {
        return illnesstype;
    }

    public void setIllnesstype(String illnesstype) {
        this.illnesstype = illnesstype;
    }

    public String getBanktypecode() {
        return banktypecode;
    }

    public void setBanktypecode(String banktypecode) {
        this.banktypecode = banktypecode;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * The setter sits apart from getBankcode, but the order of the methods has no effect. It
     * writes the same bankcode field that the constructor sets.
     */
    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBranchcode() {
        return branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getAadharSha() {
        return aadharSha;
    }

    public void setAadharSha(String aadharSha) {
        this.aadharSha = aadharSha;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getAccountnumber() {
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public String getNameasprpassbook() {
        return nameasprpassbook;
    }

    public void setNameasprpassbook(String nameasprpassbook) {
        this.nameasprpassbook = nameasprpassbook;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDateOfRegistration() {
        return dateOfRegistration;
    }

    public void setDateOfRegistration(String dateOfRegistration) {
        this.dateOfRegistration = dateOfRegistration;
    }

    /**
     * The is/set naming makes isChecked and setChecked read as one boolean property called
     * checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so this plain assignment reaches the field without needing
     * "this.".
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The method has the same name as the public field, and Java keeps methods and fields apart,
     * so both can be used side by side.
     */
    public boolean isSurveyUploaded() {
        return isSurveyUploaded;
    }

    public void setSurveyUploaded(boolean surveyUploaded) {
        isSurveyUploaded = surveyUploaded;
    }
}
