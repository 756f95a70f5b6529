/*
 * Shows one row per head record (a map holding headId, name and category) in a RecyclerView, each
 * row with a check box, and keeps the ticked headIds in the static UploadAadharActivity.list. That
 * shared list, not the row views, holds the selection. Every bind reads the list to set the box,
 * and the box's listener writes back to it, so a recycled row always shows the tick of the record
 * it now holds. The constructor can fill the list before any row is bound.
 */
package r.rural.awaasapplite.updateAadhar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * Heads with saved Aadhaar details (headId, name, category). A row's tick keeps its headId in
 * UploadAadharActivity.list; with check true ("all") every headId is put there at once.
 */
public class UploadAadharAdapter extends RecyclerView.Adapter<UploadAadharAdapter.ViewHolder> {

    /**
     * The list of maps is held as passed in, so getItemCount and each bind read its current size
     * and entries.
     */
    ArrayList<HashMap<String, String>> data;
    Context context;

    public UploadAadharAdapter(Context context, ArrayList<HashMap<String, String>> data, boolean check) {
        this.context = context;
        this.data = data;
        if (check) {
            for (HashMap<String, String> hashMap : data) {
                // The contains check adds each headId only once, even when earlier ticks already
                // put some into the list or two maps share a headId.
                if (!UploadAadharActivity.list.contains(hashMap.get("headId"))) {
                    UploadAadharActivity.list.add(hashMap.get("headId"));
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_member_aadhar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes straight into data, so the row order on screen follows the order of the
        // list passed in.
        HashMap<String, String> hashMap = data.get(position);
        final String headId = hashMap.get("headId");
        holder.textView1.setText(headId);
        holder.textView2.setText(hashMap.get("name"));
        holder.textView3.setText(hashMap.get("category"));
        // A recycled holder still carries the listener of the record it showed before. Without
        // clearing it, the setChecked below would fire that old listener and add or remove the
        // previous record's headId.
        holder.checkBox.setOnCheckedChangeListener(null);
        // The box starts from the shared list, so a record ticked earlier, or added by the
        // constructor's check flag, shows as ticked.
        holder.checkBox.setChecked(UploadAadharActivity.list.contains(headId));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking is guarded like the constructor, so the list never gets a second copy of
                // a headId.
                if (isChecked) {
                    if (!UploadAadharActivity.list.contains(headId)) {
                        UploadAadharActivity.list.add(headId);
                    }
                } else {
                    // remove(Object) drops the first equal String. Because adds are guarded, that
                    // is the only copy.
                    UploadAadharActivity.list.remove(headId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder fills textView1 with the headId, textView2 with the name and textView3
         * with the category.
         */
        CustomTextview textView1, textView2, textView3;
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            textView1 = view.findViewById(R.id.textView1);
            textView2 = view.findViewById(R.id.textView2);
            textView3 = view.findViewById(R.id.textView3);
            checkBox = view.findViewById(R.id.checkBox);
        }
    }
}
