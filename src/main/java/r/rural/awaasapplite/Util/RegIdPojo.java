/*
 * Holds the current registration id and id type in public static fields, so every screen in the
 * process sees the last value set.
 */
package r.rural.awaasapplite.Util;

public class RegIdPojo {

    static public String registrationId;
    static public String idType;

    public static String getRegistrationId() {
        return registrationId;
    }

    public static void setRegistrationId(String registrationId) {
        RegIdPojo.registrationId = registrationId;
    }

    public static String getIdType() {
        return idType;
    }

    public static void setIdType(String idType) {
        RegIdPojo.idType = idType;
    }
}
