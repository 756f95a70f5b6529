/*
 * Holds the chosen panchayat and village as static fields shared across screens.
 * VillagePanchayatActivity sets all four before opening BeneficiaryListActivity. Readers can use
 * the getters or the public fields directly. The values last only as long as the process.
 */
package r.rural.awaasapplite.VillageAndPanchayat;

public class PanchayatVillage {

    static public String panchayatName;
    static public String panchayatCode;
    static public String villageName;
    static public String villageCode;

    public static String getPanchayatName() {
        return panchayatName;
    }

    public static void setPanchayatName(String panchayatName) {
        PanchayatVillage.panchayatName = panchayatName;
    }

    public static String getPanchayatCode() {
        return panchayatCode;
    }

    public static void setPanchayatCode(String panchayatCode) {
        PanchayatVillage.panchayatCode = panchayatCode;
    }

    public static String getVillageName() {
        return villageName;
    }

    public static void setVillageName(String villageName) {
        PanchayatVillage.villageName = villageName;
    }

    public static String getVillageCode() {
        return villageCode;
    }

    public static void setVillageCode(String villageCode) {
        PanchayatVillage.villageCode = villageCode;
    }
}
