/*
 * Keeps the app's local SQLite store of beneficiary surveys, house inspections, server-synced
 * beneficiary lists and Aadhaar consent records, and converts between its rows and the JSON
 * objects, JSON arrays and string maps the rest of the app works with. One helper from getInstance
 * owns the schema through onCreate and onUpgrade. Each data method takes the helper's database,
 * runs its statements, and most close it before returning, so the helper reopens it on the next
 * call. Server arrays are written by the insert...Web, insertWebSync and Aadhaar insert methods,
 * some of which first delete local rows for the same id. Survey screens fill ParticularQuestion,
 * FamilyMembers, HousingQuestion and InspectionDetails keyed by registration_id, and the get
 * methods read them back as maps for lists or JSON for upload, passing mobile, ID and Aadhaar
 * values through CryptLib.
 */
package r.rural.awaasapplite.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CryptLib;

/**
 * Every column in every table is declared text, so counts, flags, dates and codes are stored and
 * compared as strings, for example house_status '-1' or landless 'true'; a filter value must match
 * the stored text exactly.
 */
public class DataBaseHelper extends SQLiteOpenHelper implements Constants {
    private SQLiteDatabase db;
    private Context mCxt;
    /**
     * The shared helper handed out by getInstance; it stays null until the first call.
     */
    private static DataBaseHelper mInstance = null;

    /**
     * Creates the helper on the first call and returns that same object on every later call. It is
     * built from ctx.getApplicationContext(), which lives as long as the process, so the helper
     * does not hold on to the caller's Activity or Service.
     */
    public static DataBaseHelper getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DataBaseHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }


    public DataBaseHelper(Context context) {
        // Version 4 is what onUpgrade compares against. Any schema change needs a higher
        // DATABASE_VERSION plus a matching branch in onUpgrade.
        super(context, DataContainer.DATABASE_NAME, null, DataContainer.DATABASE_VERSION);
        this.mCxt = context;
        // Opening the database here makes SQLiteOpenHelper run onCreate for a new file or
        // onUpgrade for an older version while the helper is being constructed, so the tables
        // exist before any data method runs.
        this.db = this.getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All nine statements share one try block, so if one throws, the statements after it are
        // not run and the exception stops here. IF NOT EXISTS lets a statement run against a file
        // that already has that table without error.
        try {
            db.execSQL("PRAGMA encoding = \"UTF-16\"");
            // village_code is the primary key, so a second row with the same village_code makes
            // insertOrThrow in insertOfflinePanchayatVillage throw, and that row is skipped.
            String DB_CREATE11 = "create table IF NOT EXISTS OfflineVillagesPanchayat(panchayat_name text, panchayat_code text , vill_census_code text, village_name text, village_code text PRIMARY KEY )";
            // registration_id is the primary key. WebId and webSync are filled only by
            // insertParticularWeb; rows from insertParticulars leave them NULL, and
            // getParticularInformation and getIncompleteBeneficiary read the difference.
            String DB_CREATE12 = "create table IF NOT EXISTS ParticularQuestion(registration_id text PRIMARY KEY NOT NULL, WebId text, webSync text, name text, gender text, category text, age text,marital_status text,name_father_husband text,mobile_number text,id text,idType text,literacy text,occupation text,noFamily text,disability text,critical_illness text,enterprise text,aadharNo text,village_code text,panchayat_code text,monthly_income text )";
            String DB_CREATE13 = "create table IF NOT EXISTS FamilyMembers(member_id text PRIMARY KEY NOT NULL, registration_id text, name text, gender text, relationship_head text, age text,marital_status text,mobile_number text,id text,idType text,literacy text,occupation text )";
            String DB_CREATE14 = "create table IF NOT EXISTS HousingQuestion(registration_id text PRIMARY KEY NOT NULL, wall_material text, roof_material text, ownership_house text, no_rooms text,latrine text,source_income text,landline text,refrigerator text,ac text,smart_phone text,motorized_vehicle text,mechanised_equipment text,kisan_credit text,irrigation_equipment text,un_irrigated_land text,assured_irrigation text,irrigated_land text,other_house text )";
            // This table has no primary key, so one registration_id can own several inspection
            // rows, told apart by house_status; getIds and getWebSyncIds count these rows per id.
            String DB_CREATE15 = "create table IF NOT EXISTS InspectionDetails(registration_id text NOT NULL, latitude text, longitude text, accuracy text, inspection_date text, image_one text, image_two text, image_three text, comment text, time text, house_status text, landless text, inspector_id text )";
            String DB_CREATE16 = "create table IF NOT EXISTS WebSync(registration_id text NOT NULL, name text, name_father_husband text, mobile_number text,village_code text,panchayat_code text,age text,inspector_id text )";
            String DB_CREATE17 = "create table IF NOT EXISTS WebSyncInspection(registration_id text NOT NULL, latitude text, longitude text, accuracy text, inspection_date text, image_one text, image_two text, image_three text, comment text, time text, house_status text, landless text, inspector_id text )";
            // aadharNo, aadharName, flag and uploadFlag are not set by insertAadharHead and stay
            // NULL until saveAadharHeadDetails fills them; getCompletedAadhar uses the NULL test
            // on aadharNo.
            String DB_CREATE18 = "create table IF NOT EXISTS AadharHead(headId text PRIMARY KEY NOT NULL, name text, gender text, category text, marital_status text,name_father_husband text,occupation text,mobile_number text,village_code text,panchayat_code text,aadharNo text,aadharName text, flag text, uploadFlag text, consentFile text )";
            String DB_CREATE19 = "create table IF NOT EXISTS AadharMember(member_id text PRIMARY KEY NOT NULL, headId text, name text, gender text, relationship_head text, literacy text,mobile_number text,marital_status text,occupation text,age text,aadharNo text,aadharName text, flag text, uploadFlag text, consentFile text )";
            db.execSQL(DB_CREATE11);
            db.execSQL(DB_CREATE12);
            db.execSQL(DB_CREATE13);
            db.execSQL(DB_CREATE14);
            db.execSQL(DB_CREATE15);
            db.execSQL(DB_CREATE16);
            db.execSQL(DB_CREATE17);
            db.execSQL(DB_CREATE18);
            db.execSQL(DB_CREATE19);
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("PRAGMA encoding = \"UTF-16\"");
        String DB_CREATE16 = "create table IF NOT EXISTS WebSync(registration_id text NOT NULL, name text, name_father_husband text, mobile_number text,village_code text,panchayat_code text,age text,inspector_id text )";
        String DB_CREATE17 = "create table IF NOT EXISTS WebSyncInspection(registration_id text NOT NULL, latitude text, longitude text, accuracy text, inspection_date text, image_one text, image_two text, image_three text, comment text, time text, house_status text, landless text, inspector_id text )";
        String ALTER_TABLE1 = "ALTER TABLE ParticularQuestion ADD COLUMN webSync TEXT ";
        String ALTER_TABLE2 = "ALTER TABLE ParticularQuestion ADD COLUMN WebId TEXT ";
        String ALTER_TABLE3 = "ALTER TABLE ParticularQuestion ADD COLUMN aadharNo TEXT ";
        String DB_CREATE18 = "create table IF NOT EXISTS AadharHead(headId text PRIMARY KEY NOT NULL, name text, gender text, category text, marital_status text,name_father_husband text,occupation text,mobile_number text,village_code text,panchayat_code text,aadharNo text,aadharName text, flag text, uploadFlag text, consentFile text )";
        String DB_CREATE19 = "create table IF NOT EXISTS AadharMember(member_id text PRIMARY KEY NOT NULL, headId text, name text, gender text, relationship_head text, literacy text,marital_status text,occupation text,age text,mobile_number text,aadharNo text,aadharName text, flag text, uploadFlag text, consentFile text )";
        // Only a version 2 file gets the WebSync tables and the three new ParticularQuestion
        // columns. ADD COLUMN throws in SQLite if the column is already there, so this branch
        // relies on a version 2 file lacking webSync, WebId and aadharNo.
        if (oldVersion == 2) {
            db.execSQL(DB_CREATE16);
            db.execSQL(DB_CREATE17);
            db.execSQL(ALTER_TABLE1);
            db.execSQL(ALTER_TABLE2);
            db.execSQL(ALTER_TABLE3);
        }
        // These two run on every upgrade whatever oldVersion is; IF NOT EXISTS makes them no-ops
        // where the Aadhaar tables already exist. The AadharMember column order differs from
        // onCreate, which does not affect reads here because every read looks columns up by name.
        db.execSQL(DB_CREATE18);
        db.execSQL(DB_CREATE19);
    }

    /**
     * Copies each JSON object's five place fields into OfflineVillagesPanchayat. A row that lacks
     * a key or repeats a village_code throws inside the loop and is skipped; the other rows are
     * still inserted. Returns true when the last row that reached a finished insert produced a row
     * id, and false for an empty array.
     */
    public boolean insertOfflinePanchayatVillage(JSONArray offlinePanchayatVillageJsonArray) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        boolean createSuccessful = false;
        for (int i = 0; i < offlinePanchayatVillageJsonArray.length(); i++) {
            try {
                JSONObject object = offlinePanchayatVillageJsonArray.getJSONObject(i);
                // Every field is trimmed of surrounding whitespace before storage. All five keys
                // are put on every pass, so reusing one ContentValues carries nothing from the
                // previous row.
                cv.put("vill_census_code", object.getString("vill_census_code").trim());
                cv.put("village_code", object.getString("village_code").trim());
                cv.put("village_name", object.getString("village_name").trim());
                // The source key is "Panchayat_Code" with capitals, unlike the other keys;
                // getString is case-sensitive, so "panchayat_code" in the JSON would throw and
                // skip the row.
                cv.put("panchayat_code", object.getString("Panchayat_Code").trim());
                cv.put("panchayat_name", object.getString("panchayat_name").trim());

                // insertOrThrow throws on a constraint failure instead of returning -1, so a
                // conflict jumps to the catch and createSuccessful keeps its value from the row
                // before.
                createSuccessful = sqLiteDatabase.insertOrThrow("OfflineVillagesPanchayat", null, cv) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sqLiteDatabase.close();
        return createSuccessful;
    }

    /**
     * Stores the server's list of beneficiaries into WebSync, decrypting each mobile number with
     * CryptLib and APIKey.getKey() for both key arguments. inspector_id is never set here, so it
     * stays NULL. The result reflects only the last row that reached the insert call.
     */
    public boolean insertWebSync(JSONArray webSyncJsonArray) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        boolean createSuccessful = false;
        for (int i = 0; i < webSyncJsonArray.length(); i++) {
            try {

                CryptLib cryptLib = new CryptLib();
                JSONObject object = webSyncJsonArray.getJSONObject(i);
                // The shared ContentValues is emptied first, so nothing of the previous row is
                // stored with this one.
                cv.clear();
                cv.put("registration_id", object.getString("reg_id"));
                cv.put("name", object.getString("name"));
                cv.put("name_father_husband", object.getString("father_husband_name"));
                cv.put("village_code", object.getString("village_code"));
                cv.put("panchayat_code", object.getString("panchayat_code"));
                cv.put("age", object.getString("age"));
                // org.json returns the text "null" for a JSON null. Such a row is not decrypted,
                // and its mobile_number is left empty.
                if(!object.getString("mobile_no").equals("null")) {
                    cv.put("mobile_number", cryptLib.decrypt(object.getString("mobile_no"), APIKey.getKey(), APIKey.getKey()));
                }

                // WebSync has no primary key, so running this twice with the same array leaves two
                // rows per reg_id; getSurveyWebSync then reads only the first of them.
                createSuccessful = sqLiteDatabase.insert("WebSync", null, cv) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sqLiteDatabase.close();
        return createSuccessful;
    }

    /**
     * Replaces local survey rows with the server's copy: for each object, any existing record with
     * that reg_id is deleted, then a new ParticularQuestion row is inserted with mobile and ID
     * decrypted and marked as coming from the web. Returns the outcome of the last row that
     * reached the insert.
     */
    public boolean insertParticularWeb(JSONArray particularJsonArray) {
        ContentValues cv = new ContentValues();
        boolean createSuccessful = false;
        for (int i = 0; i < particularJsonArray.length(); i++) {
            try {
                CryptLib cryptLib = new CryptLib();
                JSONObject jsonObject = particularJsonArray.getJSONObject(i);

                // The full list of registration ids is read again for every array element, so a
                // reg_id inserted by an earlier element of the same array is found and replaced by
                // a later duplicate.
                ArrayList<String> recordId = DataBaseHelper.this.getBeneficiaryId();
                if(recordId.contains(jsonObject.getString("reg_id"))){
                    // deleteDetails clears ParticularQuestion, FamilyMembers and HousingQuestion
                    // for this id but keeps InspectionDetails, so inspections made on the device
                    // survive a re-download.
                    DataBaseHelper.this.deleteDetails(jsonObject.getString("reg_id"));
                }

                // The handle is fetched only after getBeneficiaryId and deleteDetails, because
                // each of those closes the helper's database before returning.
                SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();

                cv.put("registration_id", jsonObject.getString("reg_id"));
                cv.put("name", jsonObject.getString("beneficiaryName"));
                cv.put("gender", jsonObject.getString("gender"));
                cv.put("category", jsonObject.getString("socialCategory"));
                cv.put("age", jsonObject.getString("age"));
                cv.put("marital_status", jsonObject.getString("maritalStatus"));
                cv.put("name_father_husband", jsonObject.getString("fatherName"));
                // Both values arrive encrypted and are stored as plain text; APIKey.getKey() is
                // passed for both key arguments, matching insertWebSync and insertMemberWeb.
                cv.put("mobile_number", cryptLib.decrypt(jsonObject.getString("mobileNo"), APIKey.getKey(), APIKey.getKey()));
                cv.put("id", cryptLib.decrypt(jsonObject.getString("IDProof"), APIKey.getKey(), APIKey.getKey()));
                cv.put("idType", jsonObject.getString("IDType"));
                cv.put("literacy", jsonObject.getString("literacy"));
                cv.put("occupation", jsonObject.getString("occupation"));
                cv.put("noFamily", jsonObject.getString("noOfMember"));
                cv.put("disability", jsonObject.getString("isDisability"));
                cv.put("critical_illness", jsonObject.getString("isIllness"));
                cv.put("enterprise", jsonObject.getString("ownEnterprise"));
                cv.put("village_code", jsonObject.getString("villageCode"));
                cv.put("panchayat_code", jsonObject.getString("panchayatCode"));
                cv.put("monthly_income", jsonObject.getString("monthlyIncome"));
                // WebId repeats reg_id, which getIncompleteBeneficiary uses as a fallback id;
                // webSync "true" makes getParticularInformation report webFlag "true" for this
                // row.
                cv.put("WebId", jsonObject.getString("reg_id"));
                cv.put("webSync", "true");
                // The column gets the literal text "aadharCard" rather than a number from the
                // JSON.
                cv.put("aadharNo", "aadharCard");


                // Every key is put on each pass, so reusing cv carries nothing over. insert
                // returns -1 instead of throwing on a key conflict, which sets createSuccessful
                // false for this row.
                createSuccessful = sqLiteDatabase.insert("ParticularQuestion", null, cv) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createSuccessful;
    }

    /**
     * Adds the server's family members to FamilyMembers, decrypting mobile and ID values. The
     * database is taken once before the loop. The result is the outcome of the last row that
     * reached the insert.
     */
    public boolean insertMemberWeb(JSONArray memberJsonArray) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        boolean createSuccessful = false;
        for (int i = 0; i < memberJsonArray.length(); i++) {
            try {

                CryptLib cryptLib = new CryptLib();
                JSONObject object = memberJsonArray.getJSONObject(i);
                // Only the text before the first '-' of the server member_id is kept; with no '-'
                // in it, the whole string is element 0.
                String[] beneficiaryId = object.getString("member_id").split("-");
                // The stored member_id is CommonMethods.randomMember() joined to that text by a
                // colon. For a server member_id "1234-2", beneficiaryId[0] is "1234" and the key
                // ends in ":1234".
                cv.put("member_id", CommonMethods.randomMember() + ":" + beneficiaryId[0]);
                cv.put("registration_id", object.getString("reg_id"));
                cv.put("name", object.getString("name"));
                cv.put("gender", object.getString("gender"));
                cv.put("relationship_head", object.getString("relationshipHead"));
                cv.put("age", object.getString("age"));
                cv.put("marital_status", object.getString("maritalStatus"));
                cv.put("mobile_number", cryptLib.decrypt(object.getString("mobileNo"),APIKey.getKey(), APIKey.getKey()));
                cv.put("id", cryptLib.decrypt(object.getString("IDProof"), APIKey.getKey(), APIKey.getKey()));
                cv.put("idType", object.getString("IDType"));
                cv.put("literacy", object.getString("literacy"));
                cv.put("occupation", object.getString("occupation"));

                // All twelve keys are set on every pass, so the shared cv carries nothing from the
                // previous member.
                createSuccessful = sqLiteDatabase.insert("FamilyMembers", null, cv) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createSuccessful;
    }

    /**
     * Writes the server's housing answers into HousingQuestion, renaming JSON keys to columns.
     * registration_id is the primary key, so a reg_id already stored makes insert return -1 for
     * that row; deleteDetails, run by insertParticularWeb for ids it already had, is what removes
     * such old housing rows.
     */
    public boolean insertHousingWeb(JSONArray housingJsonArray) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        boolean createSuccessful = false;
        for (int i = 0; i < housingJsonArray.length(); i++) {
            try {
                CryptLib cryptLib = new CryptLib();
                JSONObject object = housingJsonArray.getJSONObject(i);
                cv.put("registration_id", object.getString("reg_id"));
                cv.put("wall_material", object.getString("wallMaterial"));
                cv.put("roof_material", object.getString("roofMaterial"));
                cv.put("ownership_house", object.getString("ownership"));
                cv.put("no_rooms", object.getString("noRooms"));
                cv.put("latrine", object.getString("latrine"));
                cv.put("source_income", object.getString("incomeSource"));
                cv.put("landline", object.getString("landline"));
                cv.put("refrigerator", object.getString("refrigerator"));
                cv.put("ac", object.getString("ac"));
                cv.put("smart_phone", object.getString("smartPhone"));
                cv.put("motorized_vehicle", object.getString("motorisedVehicle"));
                cv.put("mechanised_equipment", object.getString("mechanisedEquipment"));
                cv.put("kisan_credit", object.getString("kisanCredit"));
                cv.put("irrigation_equipment", object.getString("irrigationEquipment"));
                cv.put("un_irrigated_land", object.getString("unIrrigated"));
                cv.put("assured_irrigation", object.getString("assuredIrrigation"));
                cv.put("irrigated_land", object.getString("otherIrrigation"));
                cv.put("other_house", object.getString("otherHouse"));

                // Every column is put on each pass, so the shared cv does not leak values between
                // rows.
                createSuccessful = sqLiteDatabase.insert("HousingQuestion", null, cv) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createSuccessful;
    }

    /**
     * Overwrites the WebSync inspection row for one registration id and house status with the
     * fields in json. Returns true only when exactly one row matched; zero or several matches give
     * false, though the rows are still changed.
     */
    public boolean updateWebSync(JSONObject json ,String id, String flag) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("longitude", json.getString("longitude"));

            contentValues.put("latitude", json.getString("latitude"));
            contentValues.put("accuracy", json.getString("accuracy"));
            contentValues.put("inspection_date", json.getString("date"));
            contentValues.put("time", json.getString("time"));
            contentValues.put("image_one", json.getString("imageOne"));
            contentValues.put("image_two", json.getString("imageTwo"));
            contentValues.put("image_three", json.getString("imageThree"));
            contentValues.put("comment", json.getString("comment"));
            contentValues.put("house_status", json.getString("houseStatus"));
            contentValues.put("landless", json.getString("landless"));
            contentValues.put("inspector_id", json.getString("username"));
            // house_status is both in the filter (from flag) and in the new values (from json
            // "houseStatus"). With flag "-1" and houseStatus "-2", the matched row is moved to
            // '-2' and a later call with "-1" no longer finds it.
            int updatedRows = sqLiteDatabase.update("WebSyncInspection", contentValues, "registration_id = ? and house_status = ?", new String[]{String.valueOf(id), String.valueOf(flag)});
            if (updatedRows == 1) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return updateCreateSuccessful;
    }

    public String getId(String id){
        return "";
    }

    /**
     * Lists each panchayat once as a map with panchayatName and panchayatCode, read from the
     * offline village table; an empty table gives an empty list.
     */
    public ArrayList<HashMap<String,String>> getOfflinePanchayatNameList() {
        ArrayList<HashMap<String,String>> offlinePanchayatArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        // DISTINCT collapses the one-row-per-village table to one row per name/code pair; two
        // codes sharing a name still give two entries.
        String selectQuery = "select distinct panchayat_name, panchayat_code from OfflineVillagesPanchayat";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String> map=new HashMap<>();
                String panchayatName=cursor.getString(cursor.getColumnIndex("panchayat_name"));
                String panchayatCode=cursor.getString(cursor.getColumnIndex("panchayat_code"));
                map.put("panchayatName",panchayatName);
                map.put("panchayatCode",panchayatCode);
                offlinePanchayatArrayList.add(map);
            } while (cursor.moveToNext());
        }
        sqLiteDatabase.close();
        return offlinePanchayatArrayList;
    }

    /**
     * Returns the name and code of the first row of OfflineVillagesPanchayat as a map, or an empty
     * map when the table is empty; SQLite does not promise which row is first without ORDER BY.
     */
    public HashMap<String,String> getPanchayatName() {
        HashMap<String,String> hashMap=new HashMap<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from OfflineVillagesPanchayat";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            String panchayatName=cursor.getString(cursor.getColumnIndex("panchayat_name"));
            String panchayatCode=cursor.getString(cursor.getColumnIndex("panchayat_code"));
            hashMap.put("panchayatName",panchayatName);
            hashMap.put("panchayatCode",panchayatCode);
        }
        return hashMap;
    }

    /**
     * Lists the villages of one panchayat code as maps with villageCode and villageName; a code
     * with no rows gives an empty list.
     */
    public ArrayList<HashMap<String,String>> getOfflineVillageList(String panchayatCode) {
        ArrayList<HashMap<String,String>> offlineVillageArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from OfflineVillagesPanchayat where panchayat_code= ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(panchayatCode)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String> map=new HashMap<>();
                String villageName= cursor.getString(cursor.getColumnIndex("village_name"));
                String villCenCode = cursor.getString(cursor.getColumnIndex("vill_census_code"));
                // The map key villageCode holds vill_census_code, not the village_code primary
                // key; callers filtering ParticularQuestion or WebSync by village pass this census
                // code back.
                map.put("villageCode",villCenCode);
                map.put("villageName", villageName);
                offlineVillageArrayList.add(map);
            }while(cursor.moveToNext());
        }
        sqLiteDatabase.close();
        return offlineVillageArrayList;
    }

    /**
     * Same maps as getOfflineVillageList for every stored village, with no panchayat filter.
     */
    public ArrayList<HashMap<String,String>> getOfflineVillages() {
        ArrayList<HashMap<String,String>> offlineVillageArrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from OfflineVillagesPanchayat";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String> map=new HashMap<>();
                String villageName= cursor.getString(cursor.getColumnIndex("village_name"));
                String villCenCode = cursor.getString(cursor.getColumnIndex("vill_census_code"));
                map.put("villageCode",villCenCode);
                map.put("villageName", villageName);
                offlineVillageArrayList.add(map);
            }while(cursor.moveToNext());
        }
        sqLiteDatabase.close();
        return offlineVillageArrayList;
    }

    /**
     * Saves a new beneficiary's first survey page. Returns the JSON "id" when a row was inserted,
     * or "" when a key is missing or the insert fails, so callers can test the result for
     * emptiness.
     */
    public String insertParticulars(JSONObject jsonObject) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        Boolean createSuccessful = false;
        String id = "";
        try {
            id = jsonObject.getString("id");
            // registration_id and id both get the JSON "id" value; getSurvey and
            // getParticularInformation match either column, so both find this row by that value.
            contentValues.put("registration_id", jsonObject.getString("id"));
            contentValues.put("name", jsonObject.getString("name"));
            contentValues.put("gender", jsonObject.getString("gender"));
            contentValues.put("category", jsonObject.getString("socialCategory"));
            contentValues.put("age", jsonObject.getString("age"));
            contentValues.put("marital_status", jsonObject.getString("maritalStatus"));
            contentValues.put("name_father_husband", jsonObject.getString("fatherHusband"));
            contentValues.put("mobile_number", jsonObject.getString("mobile"));
            contentValues.put("id", jsonObject.getString("id"));
            contentValues.put("idType", jsonObject.getString("idType"));
            contentValues.put("literacy", jsonObject.getString("literacy"));
            contentValues.put("occupation", jsonObject.getString("occupation"));
            contentValues.put("noFamily", jsonObject.getString("noOfFamily"));
            contentValues.put("disability", jsonObject.getString("disability"));
            contentValues.put("critical_illness", jsonObject.getString("illness"));
            contentValues.put("enterprise", jsonObject.getString("enterprise"));
            contentValues.put("monthly_income", jsonObject.getString("income"));
            contentValues.put("village_code", jsonObject.getString("villageCode"));
            contentValues.put("panchayat_code", jsonObject.getString("panchayatCode"));
            contentValues.put("aadharNo", jsonObject.getString("aadharCard"));

            // An id already stored as registration_id makes insert return -1, and the method then
            // returns "".
            createSuccessful = sqLiteDatabase.insert("ParticularQuestion", null, contentValues) > 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        if (createSuccessful) {
            return id;
        } else {
            return "";
        }
    }

    /**
     * Rewrites the survey fields of one ParticularQuestion row found by id. registration_id, WebId
     * and webSync are left as they are, so a web-synced row keeps its webFlag. Returns true only
     * when exactly one row changed.
     */
    public Boolean updateParticulars(JSONObject jsonObject, String id) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("name", jsonObject.getString("name"));
            contentValues.put("gender", jsonObject.getString("gender"));
            contentValues.put("category", jsonObject.getString("socialCategory"));
            contentValues.put("age", jsonObject.getString("age"));
            contentValues.put("marital_status", jsonObject.getString("maritalStatus"));
            contentValues.put("name_father_husband", jsonObject.getString("fatherHusband"));
            contentValues.put("mobile_number", jsonObject.getString("mobile"));
            contentValues.put("id", jsonObject.getString("id"));
            contentValues.put("idType", jsonObject.getString("idType"));
            contentValues.put("literacy", jsonObject.getString("literacy"));
            contentValues.put("occupation", jsonObject.getString("occupation"));
            contentValues.put("noFamily", jsonObject.getString("noOfFamily"));
            contentValues.put("disability", jsonObject.getString("disability"));
            contentValues.put("critical_illness", jsonObject.getString("illness"));
            contentValues.put("enterprise", jsonObject.getString("enterprise"));
            contentValues.put("monthly_income", jsonObject.getString("income"));
            contentValues.put("village_code", jsonObject.getString("villageCode"));
            contentValues.put("panchayat_code", jsonObject.getString("panchayatCode"));
            contentValues.put("aadharNo", jsonObject.getString("aadharCard"));

            // The id column is overwritten from JSON "id" while the match uses registration_id;
            // afterwards the row is found by either value in getSurvey.
            int updatedRows = sqLiteDatabase.update("ParticularQuestion", contentValues, "registration_id = ?", new String[]{String.valueOf(id)});

            if (updatedRows == 1) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return updateCreateSuccessful;
    }

    /**
     * Inserts one family member for registration id id. A key absent from hashMap puts NULL; a
     * missing "id" leaves member_id NULL, which the NOT NULL primary key rejects, and insert then
     * returns -1 and the method false.
     */
    public Boolean insertMember(String id, HashMap<String,String> hashMap) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        Boolean createSuccessful = false;
        try {
            // member_id and id both come from the map's "id", so for rows added here the two
            // columns hold the same value.
            contentValues.put("member_id", hashMap.get("id"));
            contentValues.put("registration_id", id);
            contentValues.put("name", hashMap.get("name"));
            contentValues.put("gender", hashMap.get("gender"));
            contentValues.put("relationship_head", hashMap.get("relation"));
            contentValues.put("age", hashMap.get("age"));
            contentValues.put("marital_status", hashMap.get("marital"));
            contentValues.put("mobile_number", hashMap.get("mobile"));
            contentValues.put("id", hashMap.get("id"));
            contentValues.put("idType", hashMap.get("idType"));
            contentValues.put("occupation", hashMap.get("occupation"));
            contentValues.put("literacy", hashMap.get("literacy"));
            createSuccessful = sqLiteDatabase.insert("FamilyMembers", null, contentValues) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return createSuccessful;
    }

    /**
     * Rewrites one FamilyMembers row, matched by the map's "memberId", and may reassign it to
     * registration id id. Returns true only when exactly one row was updated.
     */
    public Boolean updateMembers(String id, HashMap<String,String> hashMap) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        try {
            contentValues.put("registration_id", id);
            contentValues.put("name", hashMap.get("name"));
            contentValues.put("gender", hashMap.get("gender"));
            contentValues.put("relationship_head", hashMap.get("relation"));
            contentValues.put("age", hashMap.get("age"));
            contentValues.put("marital_status", hashMap.get("marital"));
            contentValues.put("mobile_number", hashMap.get("mobile"));
            contentValues.put("id", hashMap.get("id"));
            contentValues.put("idType", hashMap.get("idType"));
            contentValues.put("occupation", hashMap.get("occupation"));
            contentValues.put("literacy", hashMap.get("literacy"));
            // The match key is "memberId" while the stored id column comes from "id"; member_id
            // itself is not changed. A missing "memberId" gives the text "null", which matches no
            // row, so the result is false.
            int updatedRows = sqLiteDatabase.update("FamilyMembers", contentValues, "member_id = ?", new String[]{String.valueOf(hashMap.get("memberId"))});
            if (updatedRows == 1) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return updateCreateSuccessful;
    }

    /**
     * Inserts one household's housing answers keyed by JSON "regId". A regId already in
     * HousingQuestion makes insert return -1 and the method false, so an existing record goes
     * through updateHousing.
     */
    public Boolean insertHousing(JSONObject jsonObject) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        Boolean createSuccessful = false;
        try {
            contentValues.put("registration_id", jsonObject.getString("regId"));
            contentValues.put("wall_material", jsonObject.getString("wallMaterial"));
            contentValues.put("roof_material", jsonObject.getString("roofMaterial"));
            contentValues.put("no_rooms", jsonObject.getString("noRooms"));
            contentValues.put("un_irrigated_land", jsonObject.getString("unIrrigated"));
            contentValues.put("assured_irrigation", jsonObject.getString("assuredIrrigation"));
            contentValues.put("irrigated_land", jsonObject.getString("otherIrrigation"));
            contentValues.put("ownership_house", jsonObject.getString("ownership"));
            contentValues.put("latrine", jsonObject.getString("latrine"));
            contentValues.put("landline", jsonObject.getString("landline"));
            contentValues.put("refrigerator", jsonObject.getString("refrigerator"));
            contentValues.put("ac", jsonObject.getString("ac"));
            contentValues.put("smart_phone", jsonObject.getString("smartPhone"));
            contentValues.put("motorized_vehicle", jsonObject.getString("motorisedVehicle"));
            contentValues.put("mechanised_equipment", jsonObject.getString("mechanisedEquipment"));
            contentValues.put("kisan_credit", jsonObject.getString("kisanCredit"));
            contentValues.put("irrigation_equipment", jsonObject.getString("irrigationEquipment"));
            contentValues.put("other_house", jsonObject.getString("otherHouse"));
            contentValues.put("source_income", jsonObject.getString("incomeSource"));

            createSuccessful = sqLiteDatabase.insert("HousingQuestion", null, contentValues) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return createSuccessful;
    }

    /**
     * Rewrites the HousingQuestion row whose registration_id equals id with the values in
     * jsonObject. Returns true only when exactly one row changed.
     */
    public Boolean updateHousing(JSONObject jsonObject, String id) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            // registration_id is set from JSON "regId" while the row is found by id, so if the two
            // differ the row moves to the new id; if that id is already present, the primary key
            // makes update fail and the exception is caught.
            contentValues.put("registration_id", jsonObject.getString("regId"));
            contentValues.put("wall_material", jsonObject.getString("wallMaterial"));
            contentValues.put("roof_material", jsonObject.getString("roofMaterial"));
            contentValues.put("no_rooms", jsonObject.getString("noRooms"));
            contentValues.put("un_irrigated_land", jsonObject.getString("unIrrigated"));
            contentValues.put("assured_irrigation", jsonObject.getString("assuredIrrigation"));
            contentValues.put("irrigated_land", jsonObject.getString("otherIrrigation"));
            contentValues.put("ownership_house", jsonObject.getString("ownership"));
            contentValues.put("latrine", jsonObject.getString("latrine"));
            contentValues.put("landline", jsonObject.getString("landline"));
            contentValues.put("refrigerator", jsonObject.getString("refrigerator"));
            contentValues.put("ac", jsonObject.getString("ac"));
            contentValues.put("smart_phone", jsonObject.getString("smartPhone"));
            contentValues.put("motorized_vehicle", jsonObject.getString("motorisedVehicle"));
            contentValues.put("mechanised_equipment", jsonObject.getString("mechanisedEquipment"));
            contentValues.put("kisan_credit", jsonObject.getString("kisanCredit"));
            contentValues.put("irrigation_equipment", jsonObject.getString("irrigationEquipment"));
            contentValues.put("other_house", jsonObject.getString("otherHouse"));
            contentValues.put("source_income", jsonObject.getString("incomeSource"));
            int updatedRows = sqLiteDatabase.update("HousingQuestion", contentValues, "registration_id = ?", new String[]{String.valueOf(id)});
            if (updatedRows == 1) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return updateCreateSuccessful;
    }

    /**
     * Adds one inspection row for JSON "regId"; with no primary key here, each call adds a row
     * even for an id and house_status already present. Returns true when a row id came back.
     */
    public Boolean insertInspection(JSONObject jsonObject) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        Boolean createSuccessful = false;
        try {
            contentValues.put("registration_id", jsonObject.getString("regId"));
            contentValues.put("latitude", jsonObject.getString("latitude"));
            contentValues.put("longitude", jsonObject.getString("longitude"));
            contentValues.put("accuracy", jsonObject.getString("accuracy"));

            contentValues.put("inspection_date", jsonObject.getString("date"));
            contentValues.put("image_one", jsonObject.getString("imageOne"));
            contentValues.put("image_two", jsonObject.getString("imageTwo"));
            contentValues.put("image_three", jsonObject.getString("imageThree"));
            contentValues.put("comment", jsonObject.getString("comment"));
            contentValues.put("time", jsonObject.getString("time"));
            contentValues.put("inspector_id", jsonObject.getString("username"));

            contentValues.put("house_status", jsonObject.getString("houseStatus"));
            contentValues.put("landless", jsonObject.getString("landless"));

            createSuccessful = sqLiteDatabase.insert("InspectionDetails", null, contentValues) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return createSuccessful;
    }

    /**
     * Same as insertInspection but into WebSyncInspection, the table that getWebSyncIds,
     * getInspectionWebSync and updateWebSync read.
     */
    public Boolean insertWebInspection(JSONObject jsonObject) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        Boolean createSuccessful = false;
        try {
            contentValues.put("registration_id", jsonObject.getString("regId"));
            contentValues.put("latitude", jsonObject.getString("latitude"));
            contentValues.put("longitude", jsonObject.getString("longitude"));
            contentValues.put("accuracy", jsonObject.getString("accuracy"));
            contentValues.put("inspection_date", jsonObject.getString("date"));
            contentValues.put("image_one", jsonObject.getString("imageOne"));
            contentValues.put("image_two", jsonObject.getString("imageTwo"));
            contentValues.put("image_three", jsonObject.getString("imageThree"));
            contentValues.put("comment", jsonObject.getString("comment"));
            contentValues.put("time", jsonObject.getString("time"));
            contentValues.put("inspector_id", jsonObject.getString("username"));
            contentValues.put("house_status", jsonObject.getString("houseStatus"));
            contentValues.put("landless", jsonObject.getString("landless"));
            createSuccessful = sqLiteDatabase.insert("WebSyncInspection", null, contentValues) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return createSuccessful;
    }

    /**
     * Rewrites the InspectionDetails row for one registration id and house status. Returns true
     * only when exactly one row changed, so two rows sharing both values give false after both are
     * updated.
     */
    public Boolean updateInspection(JSONObject jsonObject, String id, String flag) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("registration_id", jsonObject.getString("regId"));
            contentValues.put("latitude", jsonObject.getString("latitude"));
            contentValues.put("longitude", jsonObject.getString("longitude"));
            contentValues.put("accuracy", jsonObject.getString("accuracy"));
            contentValues.put("inspection_date", jsonObject.getString("date"));
            contentValues.put("time", jsonObject.getString("time"));
            contentValues.put("image_one", jsonObject.getString("imageOne"));
            contentValues.put("image_two", jsonObject.getString("imageTwo"));
            contentValues.put("image_three", jsonObject.getString("imageThree"));
            contentValues.put("comment", jsonObject.getString("comment"));
            contentValues.put("inspector_id", jsonObject.getString("username"));
            contentValues.put("house_status", jsonObject.getString("houseStatus"));
            contentValues.put("landless", jsonObject.getString("landless"));
            // The new house_status comes from JSON "houseStatus" while flag selects the row, so a
            // differing value moves the row to another status.
            int updatedRows = sqLiteDatabase.update("InspectionDetails", contentValues, "registration_id = ? and house_status = ?", new String[]{String.valueOf(id), String.valueOf(flag)});
            if (updatedRows == 1) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return updateCreateSuccessful;
    }



    /**
     * Returns every registration_id in ParticularQuestion in the order SQLite returns them;
     * insertParticularWeb uses it to decide which ids to delete before reinserting. Closes the
     * database before returning.
     */
    public ArrayList<String> getBeneficiaryId() {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select registration_id from ParticularQuestion";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String regId = cursor.getString(cursor.getColumnIndex("registration_id"));
                    arrayList.add(regId);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * For each id in ids, looks up its survey row restricted to one panchayat and village and
     * returns registrationId, name and mobile. Ids with no row in that place are skipped; output
     * order follows ids.
     */
    public ArrayList<HashMap<String, String>> getIncompleteBeneficiary(ArrayList<String> ids, String panchayat_code, String vill_code) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        try {
            for (String id : ids) {
                String selectQuery = "select * from ParticularQuestion where registration_id = ? and panchayat_code = ? and village_code = ?";
                Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(panchayat_code), String.valueOf(vill_code)});
                // A new cursor sits before its first row, so this first moveToNext behaves like
                // moveToFirst; only the first matching row is read for each id.
                if (cursor.moveToNext()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String registrationId = cursor.getString(cursor.getColumnIndex("registration_id"));
                    hashMap.put("registrationId", registrationId);
                    hashMap.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    hashMap.put("mobile", cursor.getString(cursor.getColumnIndex("mobile_number")));
                    // When registration_id holds NULL, "" or the text "null", the row's WebId is
                    // shown instead; rows from insertParticularWeb always have WebId set to the
                    // server reg_id.
                    if (registrationId == null || registrationId.isEmpty() || registrationId.equals("null")) {
                        hashMap.put("registrationId", cursor.getString(cursor.getColumnIndex("WebId")));
                    }
                    arrayList.add(hashMap);
                }
                // Each per-id cursor is closed inside the loop, since a new query is run for every
                // id.
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Collects registration ids inspected by one user that count as done. A row pair with landless
     * 'true' qualifies at once; otherwise the id qualifies only when InspectionDetails holds
     * exactly two rows for it, counted across all inspectors.
     */
    public ArrayList<String> getIds(String userId) {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        // DISTINCT works on the pair, so an id with rows whose landless values differ is seen
        // twice, once per value.
        String selectQuery = "select distinct registration_id , landless from InspectionDetails where inspector_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(userId)});
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("registration_id"));

                String flag = cursor.getString(cursor.getColumnIndex("landless"));

                // The landless flag is compared as the text "true"; any other text, including
                // "false", takes the row-count path.
                if (flag.equals("true")) {
                    arrayList.add(id);
                } else {
                    String selectQuery1 = "select * from InspectionDetails where registration_id = ?";
                    Cursor cursor1 = sqLiteDatabase.rawQuery(selectQuery1, new String[]{String.valueOf(id)});
                    int count = cursor1.getCount();
                    cursor1.close();
                    // With two rows, for example house_status '-1' and '-2', the id is added. One
                    // row or three rows for the same id leave it out; the contains check stops a
                    // second add when the id appears again in the distinct results.
                    if (count == 2) {
                        if (!arrayList.contains(id)) {
                            arrayList.add(id);
                        }

                    }
                }
            } while (cursor.moveToNext());
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Same rule as getIds, applied to WebSyncInspection: ids with landless 'true', or with exactly
     * two WebSyncInspection rows, are returned.
     */
    public ArrayList<String> getWebSyncIds(String userId) {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select distinct registration_id , landless from WebSyncInspection where inspector_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(userId)});
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("registration_id"));

                String flag = cursor.getString(cursor.getColumnIndex("landless"));

                if (flag.equals("true")) {
                    arrayList.add(id);
                } else {
                    String selectQuery1 = "select * from WebSyncInspection where registration_id = ?";
                    Cursor cursor1 = sqLiteDatabase.rawQuery(selectQuery1, new String[]{String.valueOf(id)});
                    int count = cursor1.getCount();
                    cursor1.close();
                    if (count == 2) {
                        if (!arrayList.contains(id)) {
                            arrayList.add(id);
                        }

                    }
                }
            } while (cursor.moveToNext());
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Lists every WebSync beneficiary for one panchayat and village as registrationId, name and
     * mobile. mobile is NULL where the server sent a null mobile_no, since insertWebSync then left
     * the column unset.
     */
    public ArrayList<HashMap<String, String>> getIncompleteSyncBeneficiary(String panchayat_code, String vill_code) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        try {
            String selectQuery = "select * from WebSync where panchayat_code = ? and village_code = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(panchayat_code), String.valueOf(vill_code)});
            if (cursor.moveToNext()) {
                do {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String registrationId = cursor.getString(cursor.getColumnIndex("registration_id"));
                    hashMap.put("registrationId", registrationId);
                    hashMap.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    hashMap.put("mobile", cursor.getString(cursor.getColumnIndex("mobile_number")));
                    arrayList.add(hashMap);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Builds one summary map per id in ids from ParticularQuestion, matching either
     * registration_id or id. Ids without a row are skipped, and only the first match is used per
     * id.
     */
    public ArrayList<HashMap<String, String>> getSurvey(ArrayList<String> ids) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        for (String id : ids) {
            // Matching the id column as well finds rows whose registration id differs from the
            // value callers hold, such as one changed by updateParticulars.
            String selectQuery = "select * from ParticularQuestion where registration_id = ? or id = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(id)});
            if (cursor.moveToNext()) {
                HashMap<String, String> hashMap = new HashMap<>();
                String registrationId = cursor.getString(cursor.getColumnIndex("registration_id"));
                hashMap.put("regId", registrationId);
                String beneficiaryName = cursor.getString(cursor.getColumnIndex("name"));
                hashMap.put("name", beneficiaryName);
                String mobileNumber = cursor.getString(cursor.getColumnIndex("mobile_number"));
                hashMap.put("mobile", mobileNumber);
                String age = cursor.getString(cursor.getColumnIndex("age"));
                hashMap.put("age", age);
                String villageCode = cursor.getString(cursor.getColumnIndex("village_code"));
                hashMap.put("villageCode", villageCode);
                String aadhaarNumber = cursor.getString(cursor.getColumnIndex("aadharNo"));
                hashMap.put("aadhaarNumber", aadhaarNumber);
                arrayList.add(hashMap);
            }
            cursor.close();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Like getSurvey but keeps only rows in panchayatCode, and adds panchayat_code to each map.
     */
    public ArrayList<HashMap<String, String>> getSurveyOfPanchayat(ArrayList<String> ids, String panchayatCode) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        for (String id : ids) {
            // SQL's AND binds tighter than OR, so the brackets are needed; without them the
            // panchayat test would apply only to the id branch and registration_id matches from
            // any panchayat would pass.
            String selectQuery = "select * from ParticularQuestion where (registration_id = ? or id = ?) and panchayat_code = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(id), String.valueOf(panchayatCode)});
            if (cursor.moveToNext()) {
                HashMap<String, String> hashMap = new HashMap<>();
                String registrationId = cursor.getString(cursor.getColumnIndex("registration_id"));
                hashMap.put("regId", registrationId);
                String beneficiaryName = cursor.getString(cursor.getColumnIndex("name"));
                hashMap.put("name", beneficiaryName);
                String mobileNumber = cursor.getString(cursor.getColumnIndex("mobile_number"));
                hashMap.put("mobile", mobileNumber);
                String age = cursor.getString(cursor.getColumnIndex("age"));
                hashMap.put("age", age);
                String villageCode = cursor.getString(cursor.getColumnIndex("village_code"));
                hashMap.put("villageCode", villageCode);
                String aadhaarNumber = cursor.getString(cursor.getColumnIndex("aadharNo"));
                hashMap.put("aadhaarNumber", aadhaarNumber);
                String pCode = cursor.getString(cursor.getColumnIndex("panchayat_code"));
                hashMap.put("panchayat_code", pCode);
                arrayList.add(hashMap);
            }
            cursor.close();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Builds summary maps from WebSync for each id in ids, without the Aadhaar field that
     * getSurvey adds, since WebSync has no such column.
     */
    public ArrayList<HashMap<String, String>> getSurveyWebSync(ArrayList<String> ids) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        for (String id : ids) {
            String selectQuery = "select * from WebSync where registration_id = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            if (cursor.moveToNext()) {
                HashMap<String, String> hashMap = new HashMap<>();
                String registrationId = cursor.getString(cursor.getColumnIndex("registration_id"));
                hashMap.put("regId", registrationId);
                String beneficiaryName = cursor.getString(cursor.getColumnIndex("name"));
                hashMap.put("name", beneficiaryName);
                String mobileNumber = cursor.getString(cursor.getColumnIndex("mobile_number"));
                hashMap.put("mobile", mobileNumber);
                String age = cursor.getString(cursor.getColumnIndex("age"));
                hashMap.put("age", age);
                String villageCode = cursor.getString(cursor.getColumnIndex("village_code"));
                hashMap.put("villageCode", villageCode);
                arrayList.add(hashMap);
            }
            cursor.close();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Builds the upload body for one beneficiary: a "particular" object with the block code, an
     * encrypted password and every ParticularQuestion field. When no row matches rid by
     * registration_id or id, the returned object is empty and has no "particular" key.
     */
    public JSONObject getParticularInformation(String rid) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from ParticularQuestion where registration_id = ? or id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(rid), String.valueOf(rid)});
        JSONObject mainObject = new JSONObject();
        // The block is read from preferences with getBlock, while the Aadhaar upload methods use
        // getBlockCode with a text replacement.
        String bc = AwaasApp.getPreferenceManager().getBlock();
        if (cursor.moveToNext()) {
            try {
                CryptLib cryptLib = new CryptLib();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("blockCode", bc);
                // The API password is encrypted with APIKey.getKey() for both key arguments before
                // being placed in the body.
                jsonObject.put("password", cryptLib.encrypt(APIKey.getPassword(), APIKey.getKey(), APIKey.getKey()));
                jsonObject.put("villageCode", cursor.getString(cursor.getColumnIndex("village_code")));
                jsonObject.put("panchayatCode", cursor.getString(cursor.getColumnIndex("panchayat_code")));
                jsonObject.put("name", cursor.getString(cursor.getColumnIndex("name")));
                jsonObject.put("gender", cursor.getString(cursor.getColumnIndex("gender")));
                jsonObject.put("category", cursor.getString(cursor.getColumnIndex("category")));
                jsonObject.put("age", cursor.getString(cursor.getColumnIndex("age")));
                jsonObject.put("marital", cursor.getString(cursor.getColumnIndex("marital_status")));
                jsonObject.put("father_husband", cursor.getString(cursor.getColumnIndex("name_father_husband")));
                jsonObject.put("mobile", cursor.getString(cursor.getColumnIndex("mobile_number")));
                jsonObject.put("id", cursor.getString(cursor.getColumnIndex("id")));
                jsonObject.put("idType", cursor.getString(cursor.getColumnIndex("idType")));
                jsonObject.put("literacy", cursor.getString(cursor.getColumnIndex("literacy")));
                jsonObject.put("occupation", cursor.getString(cursor.getColumnIndex("occupation")));
                jsonObject.put("no_of_members", cursor.getString(cursor.getColumnIndex("noFamily")));
                jsonObject.put("disability", cursor.getString(cursor.getColumnIndex("disability")));
                jsonObject.put("critical_illness", cursor.getString(cursor.getColumnIndex("critical_illness")));
                jsonObject.put("enterprise", cursor.getString(cursor.getColumnIndex("enterprise")));
                jsonObject.put("monthly_income", cursor.getString(cursor.getColumnIndex("monthly_income")));
                jsonObject.put("aadharCard", cursor.getString(cursor.getColumnIndex("aadharNo")));
                jsonObject.put("reg_id", cursor.getString(cursor.getColumnIndex("registration_id")));
                // webFlag is "false" when webSync is NULL, "" or "null", and "true" for anything
                // else; only insertParticularWeb sets webSync, so only server-sourced rows report
                // "true".
                String web = cursor.getString(cursor.getColumnIndex("webSync"));
                if(web == null || web.isEmpty() || web.equals("null")){
                    jsonObject.put("webFlag","false");
                }else {
                    jsonObject.put("webFlag","true");
                }
                mainObject.put("particular", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Returns all FamilyMembers rows for one registration id as a "member" array; with no rows the
     * object stays empty and has no "member" key.
     */
    public JSONObject getMembersInformation(String registrationId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from FamilyMembers where registration_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(registrationId)});
        JSONObject mainObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            if (cursor.moveToFirst()) {
                do {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    jsonObject.put("gender", cursor.getString(cursor.getColumnIndex("gender")));
                    jsonObject.put("relation_head", cursor.getString(cursor.getColumnIndex("relationship_head")));
                    jsonObject.put("age", cursor.getString(cursor.getColumnIndex("age")));
                    jsonObject.put("marital_status", cursor.getString(cursor.getColumnIndex("marital_status")));
                    jsonObject.put("mobile", cursor.getString(cursor.getColumnIndex("mobile_number")));
                    // The output "id" holds the member_id column and "memberId" holds the id
                    // column, the reverse of the column names.
                    jsonObject.put("id", cursor.getString(cursor.getColumnIndex("member_id")));
                    jsonObject.put("memberId", cursor.getString(cursor.getColumnIndex("id")));
                    jsonObject.put("idType", cursor.getString(cursor.getColumnIndex("idType")));
                    jsonObject.put("occupation", cursor.getString(cursor.getColumnIndex("occupation")));
                    jsonObject.put("literacy", cursor.getString(cursor.getColumnIndex("literacy")));
                    jsonArray.put(jsonObject);
                } while (cursor.moveToNext());

                mainObject.put("member", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Returns the housing answers of one registration id under "housing", using the same keys
     * insertHousing reads except regId; the object is empty when the id has no row.
     */
    public JSONObject getHousingInformation(String regId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from HousingQuestion where registration_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regId)});
        JSONObject mainObject = new JSONObject();
        if (cursor.moveToNext()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("wallMaterial", cursor.getString(cursor.getColumnIndex("wall_material")));
                jsonObject.put("roofMaterial", cursor.getString(cursor.getColumnIndex("roof_material")));
                jsonObject.put("noRooms", cursor.getString(cursor.getColumnIndex("no_rooms")));
                jsonObject.put("unIrrigated", cursor.getString(cursor.getColumnIndex("un_irrigated_land")));
                jsonObject.put("assuredIrrigation", cursor.getString(cursor.getColumnIndex("assured_irrigation")));
                jsonObject.put("otherIrrigation", cursor.getString(cursor.getColumnIndex("irrigated_land")));
                jsonObject.put("ownership", cursor.getString(cursor.getColumnIndex("ownership_house")));
                jsonObject.put("latrine", cursor.getString(cursor.getColumnIndex("latrine")));
                jsonObject.put("landline", cursor.getString(cursor.getColumnIndex("landline")));
                jsonObject.put("refrigerator", cursor.getString(cursor.getColumnIndex("refrigerator")));
                jsonObject.put("ac", cursor.getString(cursor.getColumnIndex("ac")));
                jsonObject.put("smartPhone", cursor.getString(cursor.getColumnIndex("smart_phone")));
                jsonObject.put("motorisedVehicle", cursor.getString(cursor.getColumnIndex("motorized_vehicle")));
                jsonObject.put("mechanisedEquipment", cursor.getString(cursor.getColumnIndex("mechanised_equipment")));
                jsonObject.put("kisanCredit", cursor.getString(cursor.getColumnIndex("kisan_credit")));
                jsonObject.put("irrigationEquipment", cursor.getString(cursor.getColumnIndex("irrigation_equipment")));
                jsonObject.put("otherHouse", cursor.getString(cursor.getColumnIndex("other_house")));
                jsonObject.put("incomeSource", cursor.getString(cursor.getColumnIndex("source_income")));
                mainObject.put("housing", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Returns every InspectionDetails row of one registration id as an "inspection" array, in the
     * order SQLite returns them; with no rows there is no "inspection" key.
     */
    public JSONObject getInspectionInformation(String regId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from InspectionDetails where registration_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regId)});
        JSONObject mainObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            if (cursor.moveToNext()) {
                do {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", cursor.getString(cursor.getColumnIndex("latitude")));
                    jsonObject.put("longitude", cursor.getString(cursor.getColumnIndex("longitude")));
                    jsonObject.put("accuracy", cursor.getString(cursor.getColumnIndex("accuracy")));
                    jsonObject.put("date", cursor.getString(cursor.getColumnIndex("inspection_date")));
                    jsonObject.put("imageOne", cursor.getString(cursor.getColumnIndex("image_one")));
                    jsonObject.put("imageTwo", cursor.getString(cursor.getColumnIndex("image_two")));
                    jsonObject.put("imageThree", cursor.getString(cursor.getColumnIndex("image_three")));
                    jsonObject.put("comment", cursor.getString(cursor.getColumnIndex("comment")));
                    jsonObject.put("time", cursor.getString(cursor.getColumnIndex("time")));
                    jsonObject.put("username", cursor.getString(cursor.getColumnIndex("inspector_id")));
                    jsonObject.put("houseStatus", cursor.getString(cursor.getColumnIndex("house_status")));
                    jsonObject.put("landless", cursor.getString(cursor.getColumnIndex("landless")));
                    jsonArray.put(jsonObject);

                } while (cursor.moveToNext());
                mainObject.put("inspection", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Same as getInspectionInformation but reads WebSyncInspection.
     */
    public JSONObject getInspectionWebSync(String regId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from WebSyncInspection where registration_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regId)});
        JSONObject mainObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            if (cursor.moveToNext()) {
                do {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", cursor.getString(cursor.getColumnIndex("latitude")));
                    jsonObject.put("longitude", cursor.getString(cursor.getColumnIndex("longitude")));
                    jsonObject.put("accuracy", cursor.getString(cursor.getColumnIndex("accuracy")));
                    jsonObject.put("date", cursor.getString(cursor.getColumnIndex("inspection_date")));
                    jsonObject.put("imageOne", cursor.getString(cursor.getColumnIndex("image_one")));
                    jsonObject.put("imageTwo", cursor.getString(cursor.getColumnIndex("image_two")));
                    jsonObject.put("imageThree", cursor.getString(cursor.getColumnIndex("image_three")));
                    jsonObject.put("comment", cursor.getString(cursor.getColumnIndex("comment")));
                    jsonObject.put("time", cursor.getString(cursor.getColumnIndex("time")));
                    jsonObject.put("username", cursor.getString(cursor.getColumnIndex("inspector_id")));
                    jsonObject.put("houseStatus", cursor.getString(cursor.getColumnIndex("house_status")));
                    jsonObject.put("landless", cursor.getString(cursor.getColumnIndex("landless")));
                    jsonArray.put(jsonObject);

                } while (cursor.moveToNext());
                mainObject.put("inspection", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Returns the first InspectionDetails row of one registration id whose house_status is '-2',
     * as a single "inspection" object rather than an array; the object is empty when there is
     * none.
     */
    public JSONObject getInspectionOldHouse(String regId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from InspectionDetails where registration_id = ? and house_status = '-2'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regId)});
        JSONObject mainObject = new JSONObject();
        try {
            if (cursor.moveToNext()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", cursor.getString(cursor.getColumnIndex("latitude")));
                    jsonObject.put("longitude", cursor.getString(cursor.getColumnIndex("longitude")));
                    jsonObject.put("accuracy", cursor.getString(cursor.getColumnIndex("accuracy")));
                    jsonObject.put("date", cursor.getString(cursor.getColumnIndex("inspection_date")));
                    jsonObject.put("imageOne", cursor.getString(cursor.getColumnIndex("image_one")));
                    jsonObject.put("imageTwo", cursor.getString(cursor.getColumnIndex("image_two")));
                    jsonObject.put("imageThree", cursor.getString(cursor.getColumnIndex("image_three")));
                    jsonObject.put("comment", cursor.getString(cursor.getColumnIndex("comment")));
                    jsonObject.put("time", cursor.getString(cursor.getColumnIndex("time")));
                    jsonObject.put("username", cursor.getString(cursor.getColumnIndex("inspector_id")));
                    jsonObject.put("houseStatus", cursor.getString(cursor.getColumnIndex("house_status")));
                    jsonObject.put("landless", cursor.getString(cursor.getColumnIndex("landless")));

                mainObject.put("inspection", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Returns the first InspectionDetails row with house_status '-1' as one "inspection" object.
     * Unlike getInspectionOldHouse it leaves out landless.
     */
    public JSONObject getInspectionNewHouse(String regId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from InspectionDetails where registration_id = ? and house_status = '-1'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regId)});
        JSONObject mainObject = new JSONObject();
        try {
            if (cursor.moveToNext()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", cursor.getString(cursor.getColumnIndex("latitude")));
                    jsonObject.put("longitude", cursor.getString(cursor.getColumnIndex("longitude")));
                    jsonObject.put("accuracy", cursor.getString(cursor.getColumnIndex("accuracy")));
                    jsonObject.put("date", cursor.getString(cursor.getColumnIndex("inspection_date")));
                    jsonObject.put("imageOne", cursor.getString(cursor.getColumnIndex("image_one")));
                    jsonObject.put("imageTwo", cursor.getString(cursor.getColumnIndex("image_two")));
                    jsonObject.put("imageThree", cursor.getString(cursor.getColumnIndex("image_three")));
                    jsonObject.put("comment", cursor.getString(cursor.getColumnIndex("comment")));
                    jsonObject.put("time", cursor.getString(cursor.getColumnIndex("time")));
                    jsonObject.put("username", cursor.getString(cursor.getColumnIndex("inspector_id")));
                    jsonObject.put("houseStatus", cursor.getString(cursor.getColumnIndex("house_status")));

                mainObject.put("inspection", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Same as getInspectionNewHouse but reads WebSyncInspection; landless is likewise not
     * included.
     */
    public JSONObject getInspectionWebSyncNewHouse(String regId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from WebSyncInspection where registration_id = ? and house_status = '-1'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(regId)});
        JSONObject mainObject = new JSONObject();
        try {
            if (cursor.moveToNext()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("latitude", cursor.getString(cursor.getColumnIndex("latitude")));
                jsonObject.put("longitude", cursor.getString(cursor.getColumnIndex("longitude")));
                jsonObject.put("accuracy", cursor.getString(cursor.getColumnIndex("accuracy")));
                jsonObject.put("date", cursor.getString(cursor.getColumnIndex("inspection_date")));
                jsonObject.put("imageOne", cursor.getString(cursor.getColumnIndex("image_one")));
                jsonObject.put("imageTwo", cursor.getString(cursor.getColumnIndex("image_two")));
                jsonObject.put("imageThree", cursor.getString(cursor.getColumnIndex("image_three")));
                jsonObject.put("comment", cursor.getString(cursor.getColumnIndex("comment")));
                jsonObject.put("time", cursor.getString(cursor.getColumnIndex("time")));
                jsonObject.put("username", cursor.getString(cursor.getColumnIndex("inspector_id")));
                jsonObject.put("houseStatus", cursor.getString(cursor.getColumnIndex("house_status")));

                mainObject.put("inspection", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Returns every headId in AadharHead; insertAadharHead uses it to find heads to delete before
     * reinserting.
     */
    public ArrayList<String> getAadharBeneficiaryId() {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select headId from AadharHead";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String regId = cursor.getString(cursor.getColumnIndex("headId"));
                    arrayList.add(regId);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Stores the server's household heads in AadharHead. A head already present is deleted first,
     * together with its members, so the server row replaces it. mobile_no is stored as received;
     * getAadharBeneficiary decrypts it on read. Returns the outcome of the last row that reached
     * the insert.
     */
    public boolean insertAadharHead(JSONArray beneficiaryJsonArray) {
        ContentValues cv = new ContentValues();
        boolean createSuccessful = false;
        for (int i = 0; i < beneficiaryJsonArray.length(); i++) {
            try {
                JSONObject jsonObject = beneficiaryJsonArray.getJSONObject(i);
                // The id list is read again for every element, so a head repeated later in the
                // same array deletes and replaces the earlier copy.
                ArrayList<String> recordId = getAadharBeneficiaryId();
                if (recordId.contains(jsonObject.getString("id"))) {
                    // deleteAadharDetails removes the AadharHead row and every AadharMember row
                    // with this headId, so members must be inserted again after their head.
                    deleteAadharDetails(jsonObject.getString("id"));
                }
                // Fetched only after the lookup and delete above, because both close the helper's
                // database before returning.
                SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
                cv.put("headId", jsonObject.getString("id"));
                cv.put("name", jsonObject.getString("name"));
                cv.put("gender", jsonObject.getString("gender"));
                cv.put("category", jsonObject.getString("social_category"));
                cv.put("mobile_number", jsonObject.getString("mobile_no"));
                cv.put("marital_status", jsonObject.getString("marital_status"));
                cv.put("name_father_husband", jsonObject.getString("father_husband_name"));
                cv.put("occupation", jsonObject.getString("occupation"));
                cv.put("village_code", jsonObject.getString("village_code"));
                cv.put("panchayat_code", jsonObject.getString("panchayat_code"));
                cv.put("consentFile", jsonObject.getString("consent_file"));

                // The five Aadhaar fields are not put here, so they stay NULL and
                // getCompletedAadhar leaves this head out until saveAadharHeadDetails fills
                // aadharNo.
                createSuccessful = sqLiteDatabase.insert("AadharHead", null, cv) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return createSuccessful;
    }

    /**
     * Stores the server's household members in AadharMember using the database taken before the
     * loop. member_id is the primary key, so a memberId already stored makes insert return -1; the
     * result reflects the last member only.
     */
    public boolean insertMemberAadhar(JSONArray memberJsonArray) {
        ContentValues cv = new ContentValues();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        boolean createSuccessful = false;
        for (int i = 0; i < memberJsonArray.length(); i++) {
            try {
                CryptLib cryptLib = new CryptLib();
                JSONObject object = memberJsonArray.getJSONObject(i);
                // All eleven keys are put on every pass, so the shared cv carries nothing from the
                // previous member.
                cv.put("member_id", object.getString("memberId"));
                cv.put("headId", object.getString("headId"));
                cv.put("name", object.getString("name"));
                cv.put("gender", object.getString("gender"));
                cv.put("relationship_head", object.getString("relationship_head"));
                cv.put("mobile_number", object.getString("mobile_no"));
                cv.put("age", object.getString("age"));
                cv.put("marital_status", object.getString("marital_status"));
                cv.put("literacy", object.getString("literacy"));
                cv.put("occupation", object.getString("occupation"));
                cv.put("consentFile", object.getString("consent_file"));

                if (sqLiteDatabase.insert("AadharMember", null, cv) > 0) {
                    createSuccessful = true;
                } else {
                    createSuccessful = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return createSuccessful;
    }

    /**
     * Lists the Aadhaar heads of one panchayat and village with decrypted mobile numbers and their
     * Aadhaar fields. Because the try covers the whole loop, an exception on one row ends the loop
     * and the list keeps only the rows built before it.
     */
    public ArrayList<HashMap<String, String>> getAadharBeneficiary(String panchayat_code, String vill_census_code) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        try {
            CryptLib cryptLib = new CryptLib();
            String selectQuery = "select * from AadharHead where panchayat_code = ? and village_code = ?";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(panchayat_code), String.valueOf(vill_census_code)});
            if (cursor.moveToNext()) {
                do {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String registrationId = cursor.getString(cursor.getColumnIndex("headId"));
                    hashMap.put("registrationId", registrationId);
                    hashMap.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    // mobile_number holds the encrypted text stored by insertAadharHead, so it is
                    // decrypted here with APIKey.getKey() for both key arguments.
                    hashMap.put("mobile", cryptLib.decrypt(cursor.getString(cursor.getColumnIndex("mobile_number")),APIKey.getKey(), APIKey.getKey()));
                    hashMap.put("sign", cursor.getString(cursor.getColumnIndex("consentFile")));
                    hashMap.put("nameAsAadhar", cursor.getString(cursor.getColumnIndex("aadharName")));
                    hashMap.put("aadharNo", cursor.getString(cursor.getColumnIndex("aadharNo")));
                    hashMap.put("flag", cursor.getString(cursor.getColumnIndex("flag")));

                    arrayList.add(hashMap);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Lists the members of one head with decrypted mobile numbers, age and Aadhaar fields; as in
     * getAadharBeneficiary, an exception on any row ends the loop with the maps built so far.
     */
    public ArrayList<HashMap<String, String>> getMemberAadhar(String headId) {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        try {
            CryptLib cryptLib = new CryptLib();
            String selectQuery = "select * from AadharMember where headId = ? ";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(headId)});
            if (cursor.moveToNext()) {
                do {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String registrationId = cursor.getString(cursor.getColumnIndex("member_id"));
                    hashMap.put("memberId", registrationId);
                    hashMap.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    hashMap.put("gender", cursor.getString(cursor.getColumnIndex("gender")));
                    hashMap.put("sign", cursor.getString(cursor.getColumnIndex("consentFile")));
                    hashMap.put("nameAsAadhar", cursor.getString(cursor.getColumnIndex("aadharName")));
                    hashMap.put("aadharNo", cursor.getString(cursor.getColumnIndex("aadharNo")));
                    hashMap.put("mobile",  cryptLib.decrypt(cursor.getString(cursor.getColumnIndex("mobile_number")), APIKey.getKey(), APIKey.getKey()));
                    hashMap.put("flag", cursor.getString(cursor.getColumnIndex("flag")));
                    hashMap.put("age", cursor.getString(cursor.getColumnIndex("age")));

                    arrayList.add(hashMap);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Saves one head's Aadhaar entry, encrypting the number before storage, to the AadharHead row
     * named by JSON "headId". Returns true only when exactly one row changed.
     */
    public Boolean saveAadharHeadDetails(JSONObject jsonObject) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            CryptLib cryptLib = new CryptLib();
            // Storing the Aadhaar number encrypted means readers must decrypt it, as
            // getHeadInformation and getMemberInformation do before hashing.
            contentValues.put("aadharNo", cryptLib.encrypt(jsonObject.getString("aadhar"), APIKey.getKey(), APIKey.getKey()));
            contentValues.put("aadharName", jsonObject.getString("name"));
            contentValues.put("flag", jsonObject.getString("flag"));
            contentValues.put("consentFile", jsonObject.getString("sign"));
            contentValues.put("uploadFlag", jsonObject.getString("flagUpload"));

            int updatedRows = sqLiteDatabase.update("AadharHead", contentValues, "headId = ?", new String[]{jsonObject.getString("headId")});
            if (updatedRows == 1) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return updateCreateSuccessful;
    }


    /**
     * Saves Aadhaar entries for a list of members, one update per map keyed by "memberId". Returns
     * true only when every map updated exactly one row. An empty list gives 0 == 0 and so true.
     */
    public Boolean saveAadharMemberDetails(ArrayList<HashMap<String,String>> members) {
        Boolean updateCreateSuccessful = false;
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        // One ContentValues serves every member; all five keys are put on each pass, so no earlier
        // member's values remain.
        ContentValues contentValues = new ContentValues();
        try {
            int flag = 0;
            CryptLib cryptLib = new CryptLib();

            for (HashMap<String,String> map : members) {
                contentValues.put("aadharNo", cryptLib.encrypt(map.get("aadharNo"), APIKey.getKey(), APIKey.getKey()));
                contentValues.put("aadharName", map.get("nameAsAadhar"));
                contentValues.put("flag", map.get("flag"));
                contentValues.put("consentFile", map.get("sign"));
                contentValues.put("uploadFlag", map.get("flagUpload"));

                // A missing "memberId" becomes the text "null", matching no row, so that member
                // does not count toward flag.
                int updatedRows = sqLiteDatabase.update("AadharMember", contentValues, "member_id = ?", new String[]{String.valueOf(map.get("memberId"))});
                if (updatedRows == 1) {
                    flag++;
                }
            }
            // With three members where two updates hit one row each, flag is 2 and the result is
            // false. The updates that did succeed stay written, since no transaction wraps the
            // loop.
            if(members.size() == flag) {
                updateCreateSuccessful = true;
            } else {
                updateCreateSuccessful = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();

        return updateCreateSuccessful;
    }

    /**
     * Lists headId, name and category of every head whose aadharNo is set, that is, heads saved
     * through saveAadharHeadDetails.
     */
    public ArrayList<HashMap<String, String>> getCompletedAadhar() {
        ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        try {
            String selectQuery = "select * from AadharHead where aadharNo is not null ";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToNext()) {
                do {
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("headId", cursor.getString(cursor.getColumnIndex("headId")));
                    hashMap.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    hashMap.put("category", cursor.getString(cursor.getColumnIndex("category")));
                    arrayList.add(hashMap);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return arrayList;
    }

    /**
     * Builds the upload body for one Aadhaar head under "head": block code, encrypted password,
     * household fields, a hash of the plain Aadhaar number and the stored fields. With no matching
     * row the object is empty.
     */
    public JSONObject getHeadInformation(String headId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from AadharHead where headId = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(headId)});
        JSONObject mainObject = new JSONObject();
        String BC = "";
        String blockCode = AwaasApp.getPreferenceManager().getBlockCode();
        // Every "TR" in the stored block code is replaced by "30" before it is sent; a code
        // without "TR" is sent unchanged.
        BC = blockCode.replace("TR", "30");
        if (cursor.moveToNext()) {
            try {
                CryptLib cryptLib = new CryptLib();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("blockCode", BC);
                jsonObject.put("password", cryptLib.encrypt(APIKey.getPassword(), APIKey.getKey(), APIKey.getKey()));
                jsonObject.put("villageCode", cursor.getString(cursor.getColumnIndex("village_code")));
                jsonObject.put("panchayatCode", cursor.getString(cursor.getColumnIndex("panchayat_code")));
                jsonObject.put("headId", cursor.getString(cursor.getColumnIndex("headId")));
                jsonObject.put("name", cursor.getString(cursor.getColumnIndex("name")));
                jsonObject.put("gender", cursor.getString(cursor.getColumnIndex("gender")));
                jsonObject.put("category", cursor.getString(cursor.getColumnIndex("category")));
                jsonObject.put("marital", cursor.getString(cursor.getColumnIndex("marital_status")));
                jsonObject.put("father_husband", cursor.getString(cursor.getColumnIndex("name_father_husband")));
                jsonObject.put("occupation", cursor.getString(cursor.getColumnIndex("occupation")));
                // The stored number is decrypted and then passed to
                // CommonMethods.getEncryptedPassword, so aadharSHA is computed from the plain
                // number while aadharNo below is sent in its stored, encrypted form.
                jsonObject.put("aadharSHA", CommonMethods.getEncryptedPassword(cryptLib.decrypt(cursor.getString(cursor.getColumnIndex("aadharNo")), APIKey.getKey(), APIKey.getKey())));
                jsonObject.put("aadharNo", cursor.getString(cursor.getColumnIndex("aadharNo")));
                jsonObject.put("name_aadhar", cursor.getString(cursor.getColumnIndex("aadharName")));
                jsonObject.put("flag", cursor.getString(cursor.getColumnIndex("flag")));
                jsonObject.put("flagUpload", cursor.getString(cursor.getColumnIndex("uploadFlag")));
                jsonObject.put("sign", cursor.getString(cursor.getColumnIndex("consentFile")));
                mainObject.put("head", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Builds a "member" array for all members of one head, each with the block code, household
     * fields, a hash of the plain Aadhaar number and the stored fields; with no members there is
     * no "member" key.
     */
    public JSONObject getMemberInformation(String headId) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        String selectQuery = "select * from AadharMember where headId = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(headId)});
        JSONObject mainObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        String BC = "";
        try {
            CryptLib cryptLib = new CryptLib();
            if (cursor.moveToFirst()) {
                do {
                    // The block code is read and rewritten on every row, giving the same value for
                    // each member.
                    String blockCode = AwaasApp.getPreferenceManager().getBlockCode();
                    BC = blockCode.replace("TR", "30");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("blockCode", BC);
                    jsonObject.put("headId", cursor.getString(cursor.getColumnIndex("headId")));
                    jsonObject.put("memberId", cursor.getString(cursor.getColumnIndex("member_id")));
                    jsonObject.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    jsonObject.put("gender", cursor.getString(cursor.getColumnIndex("gender")));
                    jsonObject.put("relation_head", cursor.getString(cursor.getColumnIndex("relationship_head")));
                    jsonObject.put("age", cursor.getString(cursor.getColumnIndex("age")));
                    jsonObject.put("marital_status", cursor.getString(cursor.getColumnIndex("marital_status")));
                    jsonObject.put("occupation", cursor.getString(cursor.getColumnIndex("occupation")));
                    jsonObject.put("literacy", cursor.getString(cursor.getColumnIndex("literacy")));
                    jsonObject.put("aadharSHA", CommonMethods.getEncryptedPassword(cryptLib.decrypt(cursor.getString(cursor.getColumnIndex("aadharNo")), APIKey.getKey(), APIKey.getKey())));
                    jsonObject.put("aadharNo", cursor.getString(cursor.getColumnIndex("aadharNo")));
                    jsonObject.put("name_aadhar", cursor.getString(cursor.getColumnIndex("aadharName")));
                    jsonObject.put("flag", cursor.getString(cursor.getColumnIndex("flag")));
                    jsonObject.put("flagUpload", cursor.getString(cursor.getColumnIndex("uploadFlag")));
                    jsonObject.put("sign", cursor.getString(cursor.getColumnIndex("consentFile")));
                    jsonArray.put(jsonObject);
                } while (cursor.moveToNext());

                mainObject.put("member", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
        return mainObject;
    }

    /**
     * Removes a head and all members sharing its headId; insertAadharHead calls this before
     * replacing a head.
     */
    public void deleteAadharDetails(String hid) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from AadharHead where headId = ?", new Object[]{String.valueOf(hid)});
        sqLiteDatabase.execSQL("delete from AadharMember where headId = ?", new Object[]{String.valueOf(hid)});
        sqLiteDatabase.close();
    }

    /**
     * Deletes every row of the named table but keeps the table. tableName is joined into the SQL
     * text, so it must be a plain table name such as WebSync.
     */
    public void deleteTable(String tableName) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + tableName);
        sqLiteDatabase.close();
    }

    /**
     * Deletes one FamilyMembers row by member_id; the other tables are untouched.
     */
    public void deleteMember(String id) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from FamilyMembers where member_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.close();
    }

    /**
     * Removes a beneficiary from all four local survey tables, inspections included; deleteDetails
     * is the variant that keeps InspectionDetails.
     */
    public void deleteRecord(String id) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from ParticularQuestion where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.execSQL("delete from FamilyMembers where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.execSQL("delete from HousingQuestion where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.execSQL("delete from InspectionDetails where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.close();
    }

    /**
     * Removes every WebSyncInspection row of one id; the WebSync row itself stays.
     */
    public void deleteWebSyncRecord(String id) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from WebSyncInspection where registration_id = ? ", new Object[]{String.valueOf(id)});
        sqLiteDatabase.close();
    }

    /**
     * Removes only the '-1' WebSyncInspection row of one id, leaving other house_status rows.
     */
    public void deleteWebSyncNew(String id) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from WebSyncInspection where registration_id = ? and house_status = '-1'", new Object[]{String.valueOf(id)});
        sqLiteDatabase.close();
    }

    /**
     * Clears the survey, family and housing rows of one id but keeps InspectionDetails;
     * insertParticularWeb calls this before reinserting a server record.
     */
    public void deleteDetails(String id) {
        SQLiteDatabase sqLiteDatabase = DataBaseHelper.this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from ParticularQuestion where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.execSQL("delete from FamilyMembers where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.execSQL("delete from HousingQuestion where registration_id = ?", new Object[]{String.valueOf(id)});
        sqLiteDatabase.close();
    }
}
