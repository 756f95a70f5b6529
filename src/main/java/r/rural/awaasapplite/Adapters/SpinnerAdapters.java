/*
 * Feeds a spinner from a list of maps, drawing each entry in the text1 view of list_spinner with
 * the value that label picks. The drop-down rows go through the same getView, so the closed
 * spinner and its open list always show the same text.
 */
package r.rural.awaasapplite.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * Spinner adapter over the asset choices (tag, tag_en, tag_hi); shows the label of the app's
 * language.
 */
public class SpinnerAdapters extends ArrayAdapter<HashMap<String, String>> {

    public SpinnerAdapters(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, R.layout.list_spinner, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, String> data = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_spinner, parent, false);
        }
        CustomTextview text_view = convertView.findViewById(R.id.text1);
        text_view.setText(label(data));
        return convertView;
    }

    /**
     * Reads the locale from the app-wide preference manager on every call, so a language change
     * shows on the next redraw. Any locale other than "hi" falls back to tag_en, and a map without
     * that key gives null text.
     */
    protected String label(HashMap<String, String> data) {
        return data.get(AwaasApp.getPreferenceManager().getLocale().equals("hi") ? "tag_hi" : "tag_en");
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
