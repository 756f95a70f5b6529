package r.rural.awaasapplite.Upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.Constants;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * List adapter for records awaiting upload. Each row shows regId, name, village, mobile and age,
 * and its checkbox keeps UploadDataActivity.list in step with what is ticked.
 */
public class UploadDataAdapter extends ArrayAdapter<HashMap<String,String>> implements Constants{


    ArrayList<HashMap<String,String>> list;
    Context context;
    Boolean checkBoxFlag;

    /**
     * check is the select-all state. Rows are bound ticked for the regIds in
     * UploadDataActivity.list, which the screen fills with every id before it passes true.
     */
    public UploadDataAdapter(Context context, ArrayList<HashMap<String, String>> data, boolean check) {
        super(context, R.layout.upload_inspection_list, data);
        this.list = data;
        this.context = context;
        checkBoxFlag = check;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HashMap<String,String> hashMap = getItem(position);

        // Rows are recycled, so every field and the listener are rebound below on each call.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.upload_inspection_list,parent,false);
        }
        // Captured by the listener so a toggle acts on this row's record.
        final String regId = hashMap.get("regId");
        CustomTextview textView1 = convertView.findViewById(R.id.textView1);
        CustomTextview textView2 = convertView.findViewById(R.id.textView2);
        CustomTextview textView3 = convertView.findViewById(R.id.textView3);
        CustomTextview textView4 = convertView.findViewById(R.id.textView4);
        CustomTextview textView5 = convertView.findViewById(R.id.textView5);
        CheckBox checkBox = convertView.findViewById(R.id.checkBox);
        DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
        ArrayList<HashMap<String,String>> arrayList = dataBaseHelper.getOfflineVillages();
        System.out.println("arrayList = " + arrayList);
        // Show the village name matching this record's village code (none when no village matches)
        textView3.setText("");
        for (HashMap<String,String> hashMap1 : arrayList) {
            if (hashMap1.get("villageCode").equals(hashMap.get("villageCode"))) {
                textView3.setText(hashMap1.get("villageName"));
                break;
            }

        }
            textView1.setText(hashMap.get("regId"));
            textView2.setText(hashMap.get("name"));
            textView4.setText(hashMap.get("mobile"));
            textView5.setText(hashMap.get("age"));
        // Attached before setChecked so the state change below updates this row's regId, not that
        // of the row a recycled view showed before.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // getView runs again whenever a row scrolls back into view, so the id is added
                    // only once.
                    if (!UploadDataActivity.list.contains(regId)) {
                        UploadDataActivity.list.add(regId);
                    }
                } else {
                    UploadDataActivity.list.remove(regId);
                }

            }
        });
        // The tick shows whether this row's regId is selected, so a row keeps the user's choice when
        // it scrolls back or its view is reused; the listener then leaves the selection as it is.
        checkBox.setChecked(UploadDataActivity.list.contains(regId));
        return convertView;
    }
}
