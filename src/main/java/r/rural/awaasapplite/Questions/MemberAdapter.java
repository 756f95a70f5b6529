/*
 * Shows each member map in a list_bene row, with name, relation and age in the three text views.
 * The edit and delete icons call static methods on either AddMembersActivity_Pmayg or
 * AddMembersActivity. Which one is chosen by the type of the list parent's context, so one adapter
 * serves both screens.
 */
package r.rural.awaasapplite.Questions;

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
 * Added family members of the survey. Edit and delete hand the row's map to the members screen
 * that shows the list.
 */
public class MemberAdapter extends ArrayAdapter<HashMap<String, String>> {

    public MemberAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, R.layout.list_bene, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the click listeners capture this row's map. The listeners are set on every
        // call, so a recycled row always acts on its current item.
        final HashMap<String, String> hashMap = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_bene, parent, false);
        }
        ((CustomTextview) convertView.findViewById(R.id.textView1)).setText(hashMap.get("name"));
        ((CustomTextview) convertView.findViewById(R.id.textView2)).setText(hashMap.get("relation"));
        ((CustomTextview) convertView.findViewById(R.id.textView3)).setText(hashMap.get("age"));
        // Decided on every call from the parent's context. Any context that is not an
        // AddMembersActivity_Pmayg instance, including a wrapped one, goes to AddMembersActivity.
        final boolean pmayg = parent.getContext() instanceof AddMembersActivity_Pmayg;
        convertView.findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pmayg) {
                    AddMembersActivity_Pmayg.editMember(hashMap);
                } else {
                    AddMembersActivity.editMember(hashMap);
                }
            }
        });
        convertView.findViewById(R.id.image2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pmayg) {
                    AddMembersActivity_Pmayg.deleteMember(hashMap);
                } else {
                    AddMembersActivity.deleteMember(hashMap);
                }
            }
        });
        return convertView;
    }
}
