/*
 * Feeds a spinner with rows held as string maps and shows each row as a name followed by a
 * bracketed tag. The tag comes from the "regId" key when the adapter is built with
 * HOUSE_HOLD_VIEW, and from the "relation" key otherwise. The closed view and the drop-down list
 * build this label the same way.
 */
package r.rural.awaasapplite.Registration.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public class HouseHoldSpinnerAdapter extends ArrayAdapter<HashMap<String, String>> {

    ArrayList<HashMap<String, String>> list;
    Context context;
    String viewType;
    /**
     * viewType is compared with TextUtils.equals, so MEMBER_VIEW, null or any other string all
     * fall through to the relation label.
     */
    public static final String HOUSE_HOLD_VIEW = "HOUSE_HOLD_VIEW";
    public static final String MEMBER_VIEW = "MEMBER_VIEW";


    public HouseHoldSpinnerAdapter(Context context, ArrayList<HashMap<String, String>> list, String viewType) {
        super(context, R.layout.list_spinner, list);
        this.list = list;
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final HashMap<String, String> data = getItem(position);
        // A recycled row is reused when one is passed in, and the label is rewritten on every call
        // so no stale text stays on it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_spinner, parent, false);
        }
        CustomTextview text_view = convertView.findViewById(R.id.text1);
        if(TextUtils.equals(viewType, HOUSE_HOLD_VIEW)){
            // For a row {name=Asha, regId=7} this shows "Asha [7]"; a missing key is concatenated
            // as the text null.
            text_view.setText(data.get("name") + " [" + data.get("regId") + "]");
        }else {
            text_view.setText(data.get("name") + " [" + data.get("relation") + "]");
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final HashMap<String, String> data = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_spinner, parent, false);
        }
        CustomTextview text_view = convertView.findViewById(R.id.text1);
        if(TextUtils.equals(viewType, HOUSE_HOLD_VIEW)){
            text_view.setText(data.get("name") + " [" + data.get("regId") + "]");
        }else {
            text_view.setText(data.get("name") + " [" + data.get("relation") + "]");
        }
        return convertView;
    }


}
