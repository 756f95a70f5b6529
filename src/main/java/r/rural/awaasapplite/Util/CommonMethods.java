/*
 * Static helpers shared across screens: a connectivity check, the base URL, device version and IP
 * lookups, a state-code lookup from an asset, random numbers and SHA-512 hashing, keyboard hiding,
 * the navigation drawer, locale switching, and format checks for identity numbers. The static
 * fields carry state between callers. GlobalLocationService writes the location fields. The
 * language dialog reads and writes the language index, so its next opening shows the last choice.
 */
package r.rural.awaasapplite.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Locale;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.InspectorLogin.InspectorLoginActivity;
import r.rural.awaasapplite.R;

public class CommonMethods {
    /** Last location fix from GlobalLocationService; null until the first fix. */
    public static Double latitude, longitude, accuracy;
    /** Language chosen in the drawer: 1 English, 2 Hindi. */
    public static int selectedLanguageRadioIndex = 1;

    /**
     * One SecureRandom is shared by random, generateEightDigitNumber and randomMember.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both give false. Only a network that reports
        // itself connected gives true.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Base URL of the web service, ending in "/", for the state prefix of the user name. The
     * system property awaas.baseUrl overrides Constants.BASE_URL.
     */
    public static String getAPI(String statePrefix) {
        String url = System.getProperty("awaas.baseUrl", Constants.BASE_URL);
        // One slash is added when it is missing, so a base ending in api becomes api/ and callers
        // can append a method name directly.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getAPIUpload(String statePrefix) {
        // Uploads use the same base URL as every other call.
        return getAPI(statePrefix);
    }

    public static String getApplicationVersionName(Context context) {
        try {
            // A null versionName and any lookup failure both come back as "", so callers never get
            // null.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** First non-loopback IPv4 address of the device, or null. */
    public static String getLocalIpAddress() {
        try {
            // Any failure while listing interfaces or addresses is caught below and ends in null.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // A 4-byte address is IPv4, since IPv6 addresses have 16 bytes. The first
                    // match in interface order wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Census state code ("09") of the state whose abbreviation starts the user name, or "". */
    public static String getStateCode(Context context, String userName) {
        try {
            // The first two characters are upper-cased, so "up1234" looks up "UP". A name shorter
            // than two characters throws here and ends in "".
            String abbreviation = userName.substring(0, 2).toUpperCase();
            // If the asset cannot be read, loadJSONFromAsset returns null. JSON parsing then fails
            // and the result is "".
            JSONArray states = new JSONArray(loadJSONFromAsset(context, "States.json"));
            for (int i = 0; i < states.length(); i++) {
                JSONObject state = states.getJSONObject(i);
                // Each entry needs an "abbreviation" and a "code" key. The first matching entry
                // wins, and no match gives "".
                if (state.getString("abbreviation").equals(abbreviation)) {
                    return state.getString("code");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are collected in 4 KB chunks and decoded only once at the end. A multi-byte
            // UTF-8 character split across two chunks therefore still decodes whole.
            for (int n; (n = inputStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null rather than an exception when the asset is missing or unreadable.
            return null;
        }
    }

    /** Fresh salt for the login challenge. */
    public static String random() {
        // Masking with Long.MAX_VALUE clears the sign bit. The text is a non-negative decimal of
        // up to 19 digits and never starts with a minus sign.
        return String.valueOf(RANDOM.nextLong() & Long.MAX_VALUE);
    }

    /** Lower-case hex SHA-512 of the UTF-8 text. */
    public static String sha512(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Format %02x keeps leading zeros, so each of the 64 digest bytes gives exactly
                // two characters: 128 in all.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getEncryptedPassword(String text) {
        // Returns the same 128-character hex digest as sha512.
        return sha512(text);
    }

    public static String generateEightDigitNumber() {
        // nextInt(90000000) gives 0 to 89,999,999. Adding 10,000,000 gives 10,000,000 to
        // 99,999,999, which is always eight digits.
        return String.valueOf(10000000 + RANDOM.nextInt(90000000));
    }

    public static String randomMember() {
        // Ranges from 0 to Integer.MAX_VALUE - 1, so the length varies from 1 to 10 digits.
        return String.valueOf(RANDOM.nextInt(Integer.MAX_VALUE));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new view is used so there is still a view to take a window
            // token from.
            view = new View(activity);
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Drawer with Language (English/Hindi) and Logout. */
    public static void populateNavigationDrawer(Activity activity, DrawerLayout drawerLayout, ListView listView,
                                                ActionBarDrawerToggle actionBarDrawerToggle, Context context) {
        // A toggle bound to this drawer is built here and registered as a drawer listener.
        actionBarDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{activity.getString(R.string.language), activity.getString(R.string.logout)}));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawers();
            // Positions follow the adapter array: 0 is Language and any other position is Logout.
            if (position == 0) {
                showLanguageDialog(activity);
            } else {
                // Stored preferences and the password held by APIKey are cleared before login
                // starts. NEW_TASK with CLEAR_TASK then drops the existing activity stack, so Back
                // cannot return to signed-in screens.
                AwaasApp.getPreferenceManager().clearPreferences();
                APIKey.setPassword(null);
                Intent intent = new Intent(context, InspectorLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    private static void showLanguageDialog(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.language_layout, null);
        RadioButton english = view.findViewById(R.id.radioButtonEnglish);
        RadioButton hindi = view.findViewById(R.id.radioButtonHindi);
        (selectedLanguageRadioIndex == 1 ? english : hindi).setChecked(true);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.select_language).setView(view).create();
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            // The clicked button sets both the index and the language code: Hindi gives 2 and
            // "hi". recreate then reloads this screen with the new resources.
            selectedLanguageRadioIndex = v == english ? 1 : 2;
            setLocale(v == english ? "en" : "hi", activity.getResources());
            activity.recreate();
        };
        english.setOnClickListener(listener);
        hindi.setOnClickListener(listener);
        dialog.show();
    }

    /** Applies the language to the resources and stores it for PmaygPreferenceManager.getLocale. */
    public static void setLocale(String language, Resources resources) {
        Locale locale = new Locale(language);
        // The process default locale changes too, so code that formats text with the default
        // locale follows the choice.
        Locale.setDefault(locale);
        // The current configuration is copied and changed, then applied to these resources.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        AwaasApp.getPreferenceManager().setLocale(language);
    }

    public static boolean isValidMobile(String mobile) {
        // matches tests the whole string: ten digits starting with 6 to 9. "9876543210" passes,
        // while "5876543210" and "+919876543210" fail.
        return mobile != null && mobile.matches("[6-9][0-9]{9}");
    }

    public static boolean isValidVoterId(String id) {
        // Input is upper-cased before matching, so "abc1234567" passes like "ABC1234567".
        return id != null && id.toUpperCase().matches("[A-Z]{3}[0-9]{7}");
    }

    public static boolean isValidPanCard(String id) {
        // Needs five letters, four digits and one letter, as in "ABCDE1234F".
        return id != null && id.toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]");
    }

    public static boolean isValidDrivingLicense(String id) {
        // Needs two letters, two digits, an optional space or hyphen, then eleven digits. "MH12
        // 20110012345" and "MH1220110012345" both pass.
        return id != null && id.toUpperCase().matches("[A-Z]{2}[0-9]{2}[ -]?[0-9]{11}");
    }

    public static boolean isValidPassport(String id) {
        // Needs one letter followed by seven digits, as in "A1234567".
        return id != null && id.toUpperCase().matches("[A-Z][0-9]{7}");
    }

    public static boolean isValidRation(String id) {
        // Any mix of 8 to 15 letters or digits passes.
        return id != null && id.toUpperCase().matches("[A-Z0-9]{8,15}");
    }

    public static boolean isValidBankPassbook(String id) {
        // Not upper-cased, because only digits are allowed: 9 to 18 of them.
        return id != null && id.matches("[0-9]{9,18}");
    }

    public static boolean isValidCredit(String id) {
        // Needs exactly 16 digits, with no spaces or hyphens.
        return id != null && id.matches("[0-9]{16}");
    }

    /**
     * Job card number of the user's state, such as UP-05-001-002-003/45. The state prefix "null"
     * marks a generated number, which is accepted as it is.
     */
    public static boolean isValidNrega(String id, String statePrefix) {
        // The prefix becomes the start of the pattern. With prefix "up", "up-05-001-002-003/45"
        // passes after upper-casing, and the final number may have 1 to 6 digits.
        return "null".equals(statePrefix)
                || (id != null && id.toUpperCase().matches(statePrefix.toUpperCase() + "-[0-9]{2}-[0-9]{3}-[0-9]{3}-[0-9]{3}/[0-9]{1,6}"));
    }

    /**
     * An InputFilter's answer for the inserted text source[start, end): that text without the
     * characters in blocked, or null (keep it as it is) when it holds none of them.
     */
    public static CharSequence dropBlocked(CharSequence source, int start, int end, String blocked) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (blocked.indexOf(source.charAt(i)) < 0) {
                kept.append(source.charAt(i));
            }
        }
        // Source "a#b" with blocked "#" gives "ab", while "ab" gives null. An empty range also
        // gives null, because 0 is not less than 0.
        return kept.length() < end - start ? kept : null;
    }
}
