package r.rural.awaasapplite.VillageAndPanchayat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * Spinner adapter over the offline panchayat or village maps of DataBaseHelper; shows
 * villageName when the map has one, else panchayatName.
 */
public class PanchayatSpinnerAdapter extends ArrayAdapter<HashMap<String, String>> {

    public PanchayatSpinnerAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, R.layout.list_spinner, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, String> data = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_spinner, parent, false);
        }
        CustomTextview text_view = convertView.findViewById(R.id.text1);
        text_view.setText(data.containsKey("villageName") ? data.get("villageName") : data.get("panchayatName"));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
