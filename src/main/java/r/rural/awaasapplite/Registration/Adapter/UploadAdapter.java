/*
 * Lists stored registration records waiting for upload in a RecyclerView, one row per
 * UploadDataEntity. Each row shows the id, beneficiary name, panchayat, mobile number and
 * registration date, with a checkbox. The checkbox writes straight into the entity's checked flag,
 * so the list passed in also serves as the selection. The owning screen reads that list back when
 * deleting or uploading.
 */
package r.rural.awaasapplite.Registration.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CryptLib;
import r.rural.awaasapplite.Util.CustomTextview;
import r.rural.awaasapplite.room.UploadDataEntity;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<UploadDataEntity> arrayList;
    /**
     * Stays null if construction fails; decryption below then throws, and each row falls back to
     * the stored text.
     */
    CryptLib cryptLib;

    public UploadAdapter(Context context, ArrayList<UploadDataEntity> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
        try {
            cryptLib=new CryptLib();
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upload_reqister_data_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final UploadDataEntity uploadDataEntity = arrayList.get(position);
        holder.textView1.setText(uploadDataEntity.getAwaasPlusId());
        holder.textView2.setText(uploadDataEntity.getBenificiaryname());
        holder.textView3.setText(uploadDataEntity.getPanchayatName());
        // The stored mobile number is decrypted with the APIKey key passed in both key arguments;
        // any failure shows the stored value unchanged.
        try {
            holder.textView4.setText(cryptLib.decrypt(uploadDataEntity.getMobilenumber(), APIKey.getKey(), APIKey.getKey()));
        }catch (Exception e){
            holder.textView4.setText(uploadDataEntity.getMobilenumber());
        }
        holder.textView5.setText(uploadDataEntity.getDateOfRegistration());
        // The listener is attached before setChecked. A recycled holder still carries the listener
        // of its previous row, and calling setChecked first would write this row's state into that
        // other entity. In this order the new listener fires and only writes the same value back.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                uploadDataEntity.setChecked(isChecked);
            }
        });
        holder.checkBox.setChecked(uploadDataEntity.isChecked());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextview textView1, textView2, textView3, textView4, textView5;
        CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);
            textView1 = view.findViewById(R.id.textView1);
            textView2 = view.findViewById(R.id.textView2);
            textView3 = view.findViewById(R.id.textView3);
            textView4 = view.findViewById(R.id.textView4);
            textView5 = view.findViewById(R.id.textView5);
            checkBox = view.findViewById(R.id.checkBox);
        }
    }
}
