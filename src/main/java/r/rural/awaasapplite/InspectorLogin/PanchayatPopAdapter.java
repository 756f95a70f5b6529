/*
 * Shows panchayat maps in panchayat_list_pop rows, with only the panchayatName value as text. The
 * full map, including the code, stays reachable through getItem.
 */
package r.rural.awaasapplite.InspectorLogin;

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
 * Rows of the dashboards' panchayat popup; each item is a map with panchayatName and
 * panchayatCode.
 */
public class PanchayatPopAdapter extends ArrayAdapter<HashMap<String, String>> {

    public PanchayatPopAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        super(context, R.layout.panchayat_list_pop, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered, so scrolling reuses the same few views.
        // The text is reset on every call, so a reused row never keeps an old name.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.panchayat_list_pop, parent, false);
        }
        CustomTextview textView = convertView.findViewById(R.id.textView);
        textView.setText(getItem(position).get("panchayatName"));
        return convertView;
    }
}
