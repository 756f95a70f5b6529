/*
 * Keeps one key, user name and password in static fields shared by the whole process; setters
 * overwrite them and getters return null until set.
 */
package r.rural.awaasapplite.Util;

public class APIKey {

    static private String key;
    static private String userName;
    static private String password;

    /**
     * WebServiceCall uses this as both the CryptLib key and IV.
     */
    static public String getKey() {
        return key;
    }

    static public void setKey(final String value) {
        key = value;
    }

    static public String getUserName() {
        return userName;
    }

    static public void setUserName(final String value) {
        userName = value;
    }

    static public String getPassword() {
        return password;
    }

    static public void setPassword(final String value) {
        password = value;
    }

}
