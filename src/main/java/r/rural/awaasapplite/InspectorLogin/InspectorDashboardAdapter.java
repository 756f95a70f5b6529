/*
 * Adapts a list of label strings to dashboard rows. Each row shows its label, plus a last-sync
 * date line for the three sync labels, each date read from its own preference value.
 */
package r.rural.awaasapplite.InspectorLogin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public class InspectorDashboardAdapter extends ArrayAdapter<String> {
    List<String> list;
    Context context;

    public InspectorDashboardAdapter(Context context, ArrayList<String> data) {
        // The same list is kept in list, but rows are read through getItem.
        super(context, R.layout.list_dashboard, data);
        this.list = data;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String item = getItem(position);
        // Recycled rows are reused, so every view state that varies by row must be set again
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_dashboard, parent, false);
        }
        CustomTextview textView = convertView.findViewById(R.id.textView);
        CustomTextview dateTextview = convertView.findViewById(R.id.dateTextView);
        textView.setText(item);
        // The date line is reset to GONE for every row. Otherwise a recycled row that last showed
        // a sync entry would keep its date on a plain label.
        dateTextview.setVisibility(View.GONE);
        // The first two labels are compared with localized string resources, so list items must be
        // built from the same getString values to match.
        if(item.equals(context.getString(R.string.sync_location)))
        {
            dateTextview.setVisibility(View.VISIBLE);
            dateTextview.setText(AwaasApp.getPreferenceManager().getSyncDate());
        }
        if(item.equals(context.getString(R.string.sync_data_website))){
            dateTextview.setVisibility(View.VISIBLE);
            dateTextview.setText(AwaasApp.getPreferenceManager().getWebSyncDate());
        }
        // This label is compared with fixed English text, so a row gets the Aadhaar sync date only
        // when its item holds exactly that text.
        if(item.equals("Sync saved data from website for aadhar updation"))
        {
            dateTextview.setVisibility(View.VISIBLE);
            dateTextview.setText(AwaasApp.getPreferenceManager().getAadharSyncDate());
        }
        return convertView;
    }



}
