/*
 * Relative endpoint paths and names shared by the network code; WebServiceCall implements this
 * interface so it can use them unqualified.
 */
package r.rural.awaasapplite.Util;

public interface Constants {

    String BASE_URL = "https://service.example/api/";

    //Login Functionality Related URLs
    String GET_OTP_URL = "getotp";
    String VERIFY_OTP_URL = "otpverify";
    /**
     * executeAsync leaves any response whose request text contains this path undecrypted before
     * parsing it as JSON.
     */
    String AES_URL = "EncAESKey";
    String INSPECTOR_LOGIN_URL = "Login";


    String REGISTRATION_URL = "registration";


    String GET_BENF_DATA_URL = "BeneficiarySearch";
    String GET_VILAGES_AND_PANCHAYATS_URL = "OfflineVillages";

    String UPLOAD_REGISTRATION_URL = "Registrationpmjanman";
    String UPDATE_MOBILE_CONSENT_FILE = "updatemobileconsentfile";

    String IV = "AES_IV_PLACEHOLDER";
    String KEY = "AES_KEY_PLACEHOLDER";
    String SYNC_BENE = "BeneficiaryListOffline";
    String BENE_OFFLINE_LIST = "MobileBeneficiaryList";
    String GET_BRANCH_URL = "BranchName";
    String MOBILE_UPDATE_URL = "MobileUpdateImages";
    String MOBILE_CONSENT_BENEFICIARY_LIST = "mobileconsentbeneficiarylist";
}
