/*
 * Saves the capture through ExistingSitePhotoActivity's save hook. If no new-house web-sync
 * inspection exists for regId, the JSON is inserted. Otherwise the existing one is updated with
 * status "-1". Only a successful write moves on to the view screen.
 */
package r.rural.awaasapplite.WebSyncCapture;

import org.json.JSONObject;

import r.rural.awaasapplite.Capture.ExistingSitePhotoActivity;
import r.rural.awaasapplite.ViewWebSync.ViewWebSyncNewHouseActivity;

/**
 * OldHouseActivity's new-site twin (house status "-1"): the same capture, saved in
 * WebSyncInspection and shown in ViewWebSyncNewHouseActivity.
 */
public class NewHouseActivity extends ExistingSitePhotoActivity {

    @Override
    protected void save(JSONObject jsonObject) {
        boolean saved = dataBaseHelper.getInspectionWebSyncNewHouse(regId).length() == 0
                ? dataBaseHelper.insertWebInspection(jsonObject)
                : dataBaseHelper.updateWebSync(jsonObject, regId, "-1");
        if (saved) {
            next(ViewWebSyncNewHouseActivity.class);
        }
    }
}
