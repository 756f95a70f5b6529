/*
 * Binds a list of survey maps into list_bene rows for a RecyclerView, filling three text views
 * from registrationId, name and mobile. Each bind attaches new click listeners that capture that
 * row's map and call the static edit and delete methods of BeneficiaryListActivity. The adapter
 * keeps no selection state of its own.
 */
package r.rural.awaasapplite.Beneficiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

/**
 * Surveys of the chosen village (registration id, name, mobile). Edit and delete go to
 * BeneficiaryListActivity.edit and delete with the row's map.
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so changes the caller makes show after a notify call,
     * and getItemCount reads its size directly.
     */
    ArrayList<HashMap<String, String>> list;
    Context context;

    public BeneficiaryAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_bene, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the listeners below can capture it. Because the listeners are replaced on every
        // bind, a recycled holder never acts on the map of its previous row.
        final HashMap<String, String> hashMap = list.get(position);
        holder.regIdTextView.setText(hashMap.get("registrationId"));
        holder.nameTextView.setText(hashMap.get("name"));
        holder.mobileTextView.setText(hashMap.get("mobile"));
        holder.editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeneficiaryListActivity.edit(hashMap);
            }
        });
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeneficiaryListActivity.delete(hashMap);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the five views once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextview regIdTextView, nameTextView, mobileTextView;
        ImageView editImageView, deleteImageView;

        public ViewHolder(View view) {
            super(view);
            regIdTextView = view.findViewById(R.id.textView1);
            nameTextView = view.findViewById(R.id.textView2);
            mobileTextView = view.findViewById(R.id.textView3);
            editImageView = view.findViewById(R.id.image1);
            deleteImageView = view.findViewById(R.id.image2);
        }
    }
}
