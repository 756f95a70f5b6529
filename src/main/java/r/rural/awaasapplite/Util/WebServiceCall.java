/*
 * Builds authenticated OkHttp requests and runs them off the main thread, encrypting JSON payloads
 * with CryptLib and decrypting replies. Callers chain three steps: getWebServiceCallInstance
 * stores the URL, one get or post overload builds the request into the instance, and executeAsync
 * sends it and routes the outcome to a WebServiceCallBackHandler. Instance, cipher and URL live in
 * static fields, so each chain must build its request before another getWebServiceCallInstance
 * call replaces the URL. Encryption uses the APIKey key as both key and IV, and most requests
 * carry the saved access token, app version, local IP and Android device id as headers.
 */
package r.rural.awaasapplite.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;

public class WebServiceCall implements Constants {

    /**
     * Most recently created instance; every builder method returns this field rather than this, so
     * the two match only if no other getWebServiceCallInstance call came in between.
     */
    private static WebServiceCall apiHelperInstance = null;
    /**
     * Shared cipher recreated on each getWebServiceCallInstance call; if construction throws, the
     * previous object (or null) stays in place.
     */
    private static CryptLib cryptLib;
    private static String mainUrlString;

    /**
     * Request built by the last get or post call on this instance and sent by executeAsync; it
     * stays null if no builder succeeded.
     */
    private Request request;

    /**
     * Creates a fresh instance and CryptLib on every call and overwrites the static URL, so it
     * acts as a factory, not a cached singleton.
     */
    public static WebServiceCall getWebServiceCallInstance(String urlString) {
        apiHelperInstance = new WebServiceCall();
        try {
            cryptLib = new CryptLib();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        mainUrlString = urlString;
        return apiHelperInstance;
    }

    /**
     * Plain GET to the stored URL with no headers and no encryption.
     */
    public WebServiceCall get() {
        request = new Request.Builder().url(mainUrlString).build();
        return apiHelperInstance;
    }

    /**
     * Multipart upload: part file carries the PDF named after bene_id, e.g. bene_id 123 gives
     * 123.pdf, and part request carries the encrypted JSON.
     */
    public WebServiceCall post(File sourceFile, Context context, JSONObject jsonObject,String bene_id) {
        // Any exception below is swallowed, so request keeps its previous value and executeAsync
        // may send that or null.
        try {
            String requestEncrypt = cryptLib.encrypt(jsonObject.toString(), APIKey.getKey(), APIKey.getKey());
            RequestBody fbody = RequestBody.create(MediaType.parse("pdf/*"), sourceFile);
            String access = AwaasApp.getPreferenceManager().getAccessToken();
             // ANDROID_ID identifies the device to the server in the deviceId header.
             String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", bene_id+".pdf",fbody)
                    .addFormDataPart("request",requestEncrypt)
                    .build();
            request = new Request.Builder().
                    url(mainUrlString)
                    .post(requestBody)
                    .addHeader("deviceType", "android")
                    .addHeader("version",
                            CommonMethods.getApplicationVersionName(context))
                    .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                            CommonMethods.getLocalIpAddress() : "")
                    .addHeader("deviceId", android_id)
                    .addHeader("Authorization", access)
                    .build();
        } catch (Exception ignored) {
        }
        return apiHelperInstance;
    }

    /**
     * Sends the caller's body as given, without encryption and without a deviceId header; the
     * version comes from the application instance since no Context is passed.
     */
    public WebServiceCall post(RequestBody requestBody) {
        try {
            String access = AwaasApp.getPreferenceManager().getAccessToken();
            request = new Request.Builder().
                    url(mainUrlString)
                    .post(requestBody)
                    .addHeader("deviceType", "android")
                    .addHeader("version",
                            CommonMethods.getApplicationVersionName(AwaasApp.getInstance()))
                    .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                            CommonMethods.getLocalIpAddress() : "")
                    .addHeader("Authorization", access)
                    .build();
        } catch (Exception e) {
        }
        return apiHelperInstance;
    }

    public WebServiceCall post(JSONObject reqJsonObject, Context context) {
        try {
            // The JSON text is encrypted and sent as the single form field request.
            String requestEncrypt = cryptLib.encrypt(reqJsonObject.toString(), APIKey.getKey(), APIKey.getKey());
            RequestBody formBody = new FormBody.Builder().add("request", requestEncrypt).build();
            String access = AwaasApp.getPreferenceManager().getAccessToken();
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

             // With an empty saved token the Authorization header is omitted; a null token would
             // throw here and be caught below, leaving request unchanged.
             if(access.equals("")){
                 request = new Request.Builder().
                         url(mainUrlString)
                         .post(formBody)
                         .addHeader("deviceType", "android")
                         .addHeader("version",
                                 CommonMethods.getApplicationVersionName(context))
                         .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                                 CommonMethods.getLocalIpAddress() : "")
                         .addHeader("deviceId", android_id)
                         .build();
             }else{
                 request = new Request.Builder().
                         url(mainUrlString)
                         .post(formBody)
                         .addHeader("deviceType", "android")
                         .addHeader("version",
                                 CommonMethods.getApplicationVersionName(context))
                         .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                                 CommonMethods.getLocalIpAddress() : "")
                         .addHeader("Authorization", access)
                         .addHeader("deviceId", android_id)
                         .build();
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiHelperInstance;
    }

    /**
     * Same as the JSONObject overload but encrypts the array text and adds a fixed imi header.
     */
    public WebServiceCall post(JSONArray reqJsonArray, Context context) {
        try {
            String requestEncrypt = cryptLib.encrypt(reqJsonArray.toString(), APIKey.getKey(), APIKey.getKey());
            RequestBody formBody = new FormBody.Builder().add("request", requestEncrypt).build();
            String access = AwaasApp.getPreferenceManager().getAccessToken();
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if(access.equals("")){
                request = new Request.Builder().
                        url(mainUrlString)
                        .post(formBody)
                        .addHeader("deviceType", "android")
                        .addHeader("imi","3424")
                        .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                                CommonMethods.getLocalIpAddress() : "")
                        .addHeader("version",
                                CommonMethods.getApplicationVersionName(context))
                        .addHeader("deviceId", android_id)
                        .build();
            }else{
                request = new Request.Builder().
                        url(mainUrlString)
                        .post(formBody)
                        .addHeader("deviceType", "android")
                        .addHeader("imi","3424")
                        .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                                CommonMethods.getLocalIpAddress() : "")
                        .addHeader("version",
                                CommonMethods.getApplicationVersionName(context))
                        .addHeader("Authorization", access)
                        .addHeader("deviceId", android_id)
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiHelperInstance;
    }


    /**
     * Builds a bodiless request; with no post call the OkHttp builder keeps its default GET
     * method, and the headers match the other overloads.
     */
    public WebServiceCall post(Context context) {

        try {
            String access = AwaasApp.getPreferenceManager().getAccessToken();
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if(access.equals("")){
                request = new Request.Builder().
                        url(mainUrlString)
                        .addHeader("deviceType", "android")
                        .addHeader("Authorization", access)
                        .addHeader("version",
                                CommonMethods.getApplicationVersionName(context))
                        .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                                CommonMethods.getLocalIpAddress() : "")
                        .addHeader("deviceId", android_id)
                        .build();
            }else{
                request = new Request.Builder().
                        url(mainUrlString)
                        .addHeader("deviceType", "android")
                        .addHeader("version",
                                CommonMethods.getApplicationVersionName(context))
                        .addHeader("ipAddress", CommonMethods.getLocalIpAddress() != null ?
                                CommonMethods.getLocalIpAddress() : "")
                        .addHeader("deviceId", android_id)
                        .addHeader("Authorization", access)
                        .build();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiHelperInstance;
    }


    /**
     * Sends the request on an AsyncTask background thread and reports on the main thread through
     * exactly one of the three callbacks, tagged with requestType so one handler can serve several
     * calls.
     */
    public void executeAsync(final WebServiceCallBackHandler callBackHandler,
                             final String requestType) {
        new AsyncTask<Void, Void, Void>() {

            Exception exc = null;
            String responseStatus = null;
            String result = null;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // A new client per call with 120 s read and write timeouts and a 600 s connect
                    // timeout.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.readTimeout(120, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(120, TimeUnit.SECONDS);
                    clientBuilder.connectTimeout(600, TimeUnit.SECONDS).build();
                    OkHttpClient client = clientBuilder.build();
                    Response callResponse = client.newCall(request).execute();

                    // body().string() reads the whole reply into memory and closes the body.
                    result = callResponse.body().string();
                    // Request.toString includes the URL, so the contains check below matches the
                    // endpoint path.
                    String url = callResponse.request().toString();

                    if (url.contains(AES_URL)) {
                        //Skipping for key generate url.
                    } else {
                        // Every other reply is an encrypted string, decrypted with the same
                        // key-as-IV pair used for requests.
                        result = cryptLib.decrypt(result, APIKey.getKey(), APIKey.getKey());
                    }

                    // A missing status key or non-JSON text throws, which sends control to the
                    // catch and ends as onServiceCallFailed.
                    JSONObject jsonObject = new JSONObject(result);
                    responseStatus = jsonObject.getString("status");
                } catch (Exception e) {
                    // result is cleared so onPostExecute takes the failure branch with this
                    // exception.
                    exc = e;
                    result = null;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // result is non-null only when status was read, so responseStatus is never null
                // here. "true" goes to onServiceCallSucceed and "false" to onServiceStatusFailed,
                // both with the decrypted JSON; any other status, e.g. "pending", falls to
                // onServiceCallFailed with a null exception.
                if (result != null && responseStatus.equals("true")) {
                    callBackHandler.onServiceCallSucceed(requestType, result);
                } else if (result != null && responseStatus.equals("false")) {
                    callBackHandler.onServiceStatusFailed(requestType, result);
                } else {
                    callBackHandler.onServiceCallFailed(requestType, exc);
                }
            }
        }.execute();
    }

    /**
     * Implemented by callers; all methods run on the main thread after the request finishes.
     */
    public interface WebServiceCallBackHandler {
        void onServiceCallSucceed(String requestType, String result);

        void onServiceCallFailed(String requestType, Exception exception);

        void onServiceStatusFailed(String requestType, String result);
    }
}
