/*
 * Gives SpinnerAdapters the display text for each map row through label. The adapter keeps no
 * other state.
 */
package r.rural.awaasapplite.VillageAndPanchayat;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.Adapters.SpinnerAdapters;

/**
 * Spinner adapter over the offline panchayat or village maps of DataBaseHelper; shows
 * villageName when the map has one, else panchayatName.
 */
public class PanchayatSpinnerAdapter extends SpinnerAdapters {

    public PanchayatSpinnerAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list);
    }

    @Override
    protected String label(HashMap<String, String> data) {
        // The choice goes by key presence, so a map that has a villageName key with a null value
        // shows null, not its panchayat name.
        return data.containsKey("villageName") ? data.get("villageName") : data.get("panchayatName");
    }
}
