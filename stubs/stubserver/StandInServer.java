// Stand-in for the government web service the app calls (the real one can't be had): a small
// com.sun.net.httpserver server on 127.0.0.1 that serves the app's endpoints at <base>/api/<Endpoint>,
// with the app's AES transport, answering from data.json and from what was posted to it.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final List<String> ENDPOINTS = Arrays.asList("Login", "OfflineVillages", "BranchName",
            "BeneficiarySearch", "registration", "Registrationpmjanman", "MobileUpdateImages",
            "MobileBeneficiaryList", "mobileconsentbeneficiarylist", "updatemobileconsentfile");
    private static final Map<String, List<Object>> requests = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static JSONObject data;
    private static String key;
    private static int surveys;

    /** Starts afresh on 127.0.0.1 (port 0: a free one), sets awaas.baseUrl and returns that base URL. */
    public static synchronized String start(int port) throws Exception {
        stop();
        InputStream in = StandInServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream(System.getProperty("awaas.stubData", "stubs/stubserver/data.json"));
        try (InputStream s = in) {
            data = new JSONObject(new String(s.readAllBytes(), UTF_8));
        }
        key = data.getString("aesKey");
        requests.clear();
        tokens.clear();
        surveys = 0;
        seal("beneficiaries", "aadhar_no");
        seal("particular", "mobileNo", "IDProof");
        seal("member", "mobileNo", "IDProof");
        seal("head", "mobile_no");
        seal("consentMember", "mobile_no");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", StandInServer::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        System.setProperty("awaas.baseUrl", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The decrypted requests posted to an endpoint, oldest first (JSONObject, or JSONArray for Registrationpmjanman). */
    public static List<Object> posted(String endpoint) {
        return new ArrayList<>(requests.getOrDefault(endpoint, new ArrayList<>()));
    }

    /** The AES key EncAESKey hands out. */
    public static String key() {
        return key;
    }

    /** Issues an access token for a known user, as Login does (null for an unknown one). */
    public static String token(String userName) {
        JSONObject u = user(userName);
        if (u == null) return null;
        String t = UUID.randomUUID().toString();
        tokens.put(t, u);
        return t;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring(5);
            String reply = name.equals("EncAESKey") ? new JSONObject().put("status", "true").put("result", key).toString()
                    : enc(answer(name, ex).toString());
            byte[] b = reply.getBytes(UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static JSONObject answer(String name, HttpExchange ex) throws Exception {
        if (!ENDPOINTS.contains(name)) return reply(false, "Invalid service");
        Object req;
        try {
            String text = "";
            for (String p : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&"))
                if (p.startsWith("request=")) text = dec(URLDecoder.decode(p.substring(8), UTF_8));
            req = new JSONTokener(text).nextValue();
        } catch (Exception e) {
            return reply(false, "Invalid request");
        }
        requests.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(req);
        try {
            if (name.equals("Login")) return login((JSONObject) req);
            JSONObject u = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (u == null) return reply(false, "Unauthorised access");
            JSONObject r = req instanceof JSONObject ? (JSONObject) req : new JSONObject();
            switch (name) {
                case "OfflineVillages": {
                    String b = r.getString("blockCode");
                    return list(pick("villages", o -> !b.isEmpty() && o.optString("Panchayat_Code").startsWith(b)));
                }
                case "BranchName": {
                    String d = r.getString("districtCode"), b = r.getString("Bankcode");
                    return list(pick("branches", o -> o.optString("district").equals(d) && (b.isEmpty() || o.optString("bank_code").equals(b))));
                }
                case "BeneficiarySearch": {
                    String b = r.getString("blockcode"), p = r.optString("panchayatcode");
                    return list(pick("beneficiaries", o -> o.optString("block_code").equals(b) && (p.isEmpty() || o.optString("panchayat_code").equals(p))));
                }
                case "MobileBeneficiaryList": {
                    String p = r.getString("panchayatCode");
                    JSONArray ps = pick("particular", o -> o.optString("panchayatCode").equals(p));
                    Set<String> ids = ids(ps, "reg_id");
                    return reply(true, "Success").put("result", new JSONArray().put(new JSONObject().put("particular", ps)
                            .put("member", pick("member", o -> ids.contains(o.optString("reg_id"))))
                            .put("housing", pick("housing", o -> ids.contains(o.optString("reg_id"))))));
                }
                case "mobileconsentbeneficiarylist": {
                    String p = r.getString("panchayatCode");
                    JSONArray hs = pick("head", o -> o.optString("panchayat_code").equals(p));
                    Set<String> ids = ids(hs, "id");
                    return reply(true, "Success").put("result", new JSONArray().put(new JSONObject().put("head", hs)
                            .put("member", pick("consentMember", o -> ids.contains(o.optString("headId"))))));
                }
                case "registration":
                    return register(r, u);
                case "Registrationpmjanman": {
                    JSONArray a = (JSONArray) req;
                    if (a.length() == 0) return reply(false, "No registration data");
                    if (!data.has("registrations")) data.put("registrations", new JSONArray());
                    for (int i = 0; i < a.length(); i++) {
                        String f = a.getJSONObject(i).optString("familyId"), id = a.getJSONObject(i).optString("awaasPlusId");
                        if (pick("beneficiaries", o -> o.optString("Faimilyid").equals(f) && o.optString("AwaasPlusId").equals(id)
                                && o.optString("panchayat_code").startsWith(u.optString("code"))).length() == 0)
                            return reply(false, "Unknown beneficiary " + f);
                        if (pick("registrations", o -> o.optString("familyId").equals(f)).length() > 0) return reply(false, "Already registered " + f);
                    }
                    for (int i = 0; i < a.length(); i++) data.getJSONArray("registrations").put(a.getJSONObject(i));
                    return reply(true, "Registration data saved successfully");
                }
                case "MobileUpdateImages": {
                    String id = r.getString("regId");
                    JSONArray ps = pick("particular", o -> o.optString("reg_id").equals(id) && o.optString("panchayatCode").startsWith(u.optString("code")));
                    JSONArray ins = r.getJSONArray("details").getJSONObject(0).optJSONArray("inspection");
                    String no = ps.length() == 0 ? "Unknown beneficiary " + id : ins == null || ins.length() == 0 ? "No inspection details" : null;
                    if (no != null) return reply(false, no).put("result", no); // the app shows message and result
                    ps.getJSONObject(0).put("inspection", ins);
                    return reply(true, "Images uploaded successfully").put("result", "Images uploaded successfully");
                }
                default: { // updatemobileconsentfile
                    JSONObject h = r.getJSONArray("details").getJSONObject(0).getJSONObject("head");
                    String id = h.getString("headId");
                    if (!password(h, u)) return reply(false, "Invalid password");
                    if (pick("head", o -> o.optString("id").equals(id)).length() == 0) return reply(false, "Unknown beneficiary " + id);
                    return reply(true, "Consent details saved successfully");
                }
            }
        } catch (Exception e) {
            return reply(false, "Invalid request");
        }
    }

    /** password = sha512(random + sha512(pw)); the server keeps only sha512(pw). */
    private static JSONObject login(JSONObject r) throws Exception {
        String name = r.getString("userName"), state = r.getString("stateShortName");
        JSONObject u = user(name);
        if (u == null || !sha512(r.getString("random") + u.getString("sha512")).equalsIgnoreCase(r.getString("password")))
            return reply(false, "Invalid username or password");
        if (!name.startsWith(state) || pick("states", o -> o.optString("abbreviation").equals(state)
                && o.optString("code").equals(r.optString("stateCode"))).length() == 0)
            return reply(false, "Invalid state");
        String code = u.getString("code");
        JSONArray ps = pick("panchayats", o -> o.optString("code").startsWith(code)), res = new JSONArray();
        for (int i = 0; i < ps.length(); i++) {
            String p = ps.getJSONObject(i).getString("code"), b = p.substring(0, 7);
            res.put(new JSONObject().put("block_Name", data.getJSONObject("blocks").getString(b)).put("block_Code", b)
                    .put("panchayat_name", ps.getJSONObject(i).getString("name")).put("panchayat_code", p)
                    .put("Accuracy", u.getString("accuracy")));
        }
        return reply(true, "Login successful").put("accessToken", token(name)).put("result", res);
    }

    /** Stores a survey (head and members become searchable under a new pmayid) and returns that pmayid. */
    private static JSONObject register(JSONObject r, JSONObject u) throws Exception {
        JSONArray d = r.getJSONArray("details"), m = d.getJSONObject(1).optJSONArray("member");
        JSONObject p = d.getJSONObject(0).getJSONObject("particular");
        d.getJSONObject(2).getJSONObject("housing");
        JSONArray ins = d.getJSONObject(3).getJSONArray("inspection"); // both photos, or one of a landless household
        if (ins.length() == 0 || ins.length() < 2 && !ins.getJSONObject(0).optString("landless").equals("true")) return reply(false, "No inspection details");
        if (!password(p, u)) return reply(false, "Invalid password");
        String pc = p.getString("panchayatCode"), vc = p.getString("villageCode"), rid = p.getString("reg_id");
        JSONArray v = pick("villages", o -> o.optString("Panchayat_Code").equals(pc) && o.optString("vill_census_code").equals(vc)
                && pc.startsWith(u.optString("code")));
        if (v.length() == 0) return reply(false, "Invalid village");
        if (!data.has("surveys")) data.put("surveys", new JSONArray());
        if (pick("surveys", o -> o.optString("reg_id").equals(rid)).length() > 0) return reply(false, "Survey " + rid + " already uploaded");
        String id = u.getString("userName").substring(0, 2) + (8000000 + ++surveys);
        data.getJSONArray("surveys").put(new JSONObject().put("reg_id", rid).put("pmayid", id).put("details", d));
        for (int i = 0; i <= (m == null ? 0 : m.length()); i++) {
            JSONObject o = i == 0 ? p : m.getJSONObject(i - 1);
            data.getJSONArray("beneficiaries").put(new JSONObject().put("Faimilyid", id + "-" + i).put("AwaasPlusId", id)
                    .put("benPMAYID", id).put("Beneficiary_name", o.getString("name"))
                    .put("relationship_head", i == 0 ? "Self" : o.optString("relation_head")).put("block_code", pc.substring(0, 7))
                    .put("panchayat_code", pc).put("aadhar_no", i == 0 ? p.optString("aadharCard") : "")
                    .put("panchayatName", v.getJSONObject(0).getString("panchayat_name")));
        }
        return reply(true, "Survey uploaded successfully").put("pmayid", id);
    }

    private static boolean password(JSONObject o, JSONObject u) throws Exception {
        return sha512(dec(o.getString("password"))).equals(u.getString("sha512"));
    }

    private static JSONObject user(String name) {
        JSONArray a = pick("users", o -> o.optString("userName").equals(name));
        return a.length() == 0 ? null : a.optJSONObject(0);
    }

    private static JSONArray pick(String set, Predicate<JSONObject> f) {
        JSONArray a = data.optJSONArray(set), out = new JSONArray();
        for (int i = 0; i < a.length(); i++) if (f.test(a.optJSONObject(i))) out.put(a.optJSONObject(i));
        return out;
    }

    private static Set<String> ids(JSONArray a, String field) {
        Set<String> s = new HashSet<>();
        for (int i = 0; i < a.length(); i++) s.add(a.optJSONObject(i).optString(field));
        return s;
    }

    private static JSONObject list(JSONArray a) throws Exception {
        return reply(true, a.length() > 0 ? "Success" : "No Data Found").put("result", a);
    }

    private static JSONObject reply(boolean ok, String message) throws Exception {
        return new JSONObject().put("status", ok ? "true" : "false").put("message", message);
    }

    /** Data holds these fields plain; the app gets them encrypted with the key. */
    private static void seal(String set, String... fields) throws Exception {
        JSONArray a = data.getJSONArray(set);
        for (int i = 0; i < a.length(); i++) for (String f : fields) a.getJSONObject(i).put(f, enc(a.getJSONObject(i).getString(f)));
    }

    private static String sha512(String s) throws Exception {
        return String.format("%0128x", new BigInteger(1, MessageDigest.getInstance("SHA-512").digest(s.getBytes(UTF_8))));
    }

    /** As the app's CryptLib: AES/CBC/PKCS5Padding, key = iv = the key, Base64 in 76-character lines each ending in "\n". */
    private static String enc(String s) throws Exception {
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(aes(Cipher.ENCRYPT_MODE, s.getBytes(UTF_8))) + "\n";
    }

    private static String dec(String s) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(s)), UTF_8);
    }

    private static byte[] aes(int mode, byte[] in) throws Exception {
        byte[] k = key.getBytes(UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf(k, 32), "AES"), new IvParameterSpec(Arrays.copyOf(k, 16)));
        return c.doFinal(in);
    }
}
