/*
 * Overrides three hooks of SavePhotoActivity: the setup after the parent's onCreate, houseStatus,
 * and save. Capture, location polling and validation therefore run unchanged, and the parent's
 * views already exist when this onCreate changes them.
 */
package r.rural.awaasapplite.Capture;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.ViewPhoto.ViewNewHouseActivity;

/**
 * Captures the new-site inspection (house status "-1") of the survey in RegIdPojo on the old-house
 * screen's layout, without the landless box, and shows it in ViewNewHouseActivity.
 */
public class ExistingSitePhotoActivity extends SavePhotoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headTextView.setText(getString(R.string.inspection_head_new));
        landlessCheckBox.setVisibility(View.GONE);
    }

    @Override
    protected String houseStatus() {
        return "-1";
    }

    @Override
    protected void save(JSONObject jsonObject) {
        // Inserts when the survey has no new-house row yet, and otherwise overwrites its -1 row.
        // The screen moves on only when the write reports success.
        boolean saved = dataBaseHelper.getInspectionNewHouse(regId).length() == 0
                ? dataBaseHelper.insertInspection(jsonObject)
                : dataBaseHelper.updateInspection(jsonObject, regId, "-1");
        if (saved) {
            next(ViewNewHouseActivity.class);
        }
    }
}
