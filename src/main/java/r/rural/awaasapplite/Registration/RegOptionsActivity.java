/*
 * Shows three registration options in a list and opens the screen that matches the tapped one.
 * onCreate sets the header text, makes the menu icon open the side drawer, fills the list and then
 * builds the drawer. The header shows the block name from preferences; for user names longer than
 * seven characters, the panchayat name from the local database is put in front of it. A tapped row
 * is matched by comparing its text against the same string resources that filled the list, so the
 * list text and the choice of screen always stay in step.
 */
package r.rural.awaasapplite.Registration;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import r.rural.awaasapplite.AwaasApp;
import r.rural.awaasapplite.Database.DataBaseHelper;
import r.rural.awaasapplite.InspectorLogin.InspectorDashboardAdapter;
import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.APIKey;
import r.rural.awaasapplite.Util.CommonMethods;
import r.rural.awaasapplite.Util.CustomTextview;

public class RegOptionsActivity extends AppCompatActivity {
    public static int oldLanguage = 1;
    ArrayList<String> arrayList;
    KProgressHUD kProgressHUD;
    DataBaseHelper dataBaseHelper;
    Dialog dialog;
    private ImageView imageViewNavigation;
    private ListView listView;
    private CustomTextview headTextview;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    RegOptionsActivity mActivity;
    String userName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_options);
        dataBaseHelper = new DataBaseHelper(getApplicationContext());
        mActivity = this;
        listView = findViewById(R.id.listView);
        headTextview = findViewById(R.id.textViewHead);


        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        imageViewNavigation = findViewById(R.id.imageViewNavigation);
        userName = APIKey.getUserName();

        // A user name of eight or more characters shows "panchayat/block", for example "X/Y".
        // Seven or fewer characters shows only the block name.
        if(userName.length()>7) {
            headTextview.setText(dataBaseHelper.getPanchayatName().get("panchayatName")+"/"+AwaasApp.getPreferenceManager().getSaveBlockName());
        }
        else
        {
            headTextview.setText(AwaasApp.getPreferenceManager().getSaveBlockName());
        }



        // The drawer opens from the start edge, which is the left side in left-to-right layouts;
        // it must match the gravity of the drawer view in the layout.
        imageViewNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });


        populateList();
        CommonMethods.populateNavigationDrawer(mActivity,mDrawerLayout,mDrawerList,actionBarDrawerToggle,getApplicationContext());

    }


    /**
     * The list is hidden while the adapter is built and shown again once it is set. The three
     * labels always appear in this fixed order.
     */
    private void populateList() {
        listView.setVisibility(View.INVISIBLE);

        arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.add(getString(R.string.sync_uploaded_survey));
        arrayList.add(getString(R.string.registration_for_uploaded_survey));
        arrayList.add(getString(R.string.upload_registration_Data));
        InspectorDashboardAdapter arrayAdapter = new InspectorDashboardAdapter(mActivity, arrayList);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        listView.setVisibility(View.VISIBLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Rows are matched by their text, not by their position, so the list can be
                // reordered without changing where each row leads. If two resources gave the same
                // text, the first branch would win. Text that matches no branch does nothing.
                String label = (String) parent.getItemAtPosition(position);
                if (label.equals(getString(R.string.sync_uploaded_survey))) {
                    // The Intent needs a context only to resolve the class. The launch itself goes
                    // through this activity's startActivity, so the new screen joins the current
                    // task.
                    Intent intent = new Intent(AwaasApp.getInstance(), SyncForRegistrationActivity.class);
                    startActivity(intent);
                    return;
                }
                else if (label.equals(getString(R.string.registration_for_uploaded_survey))) {
                    Intent intent = new Intent(AwaasApp.getInstance(), Registration_UploadedSurvey.class);
                    startActivity(intent);
                    return;
                }
                else if (label.equals(getString(R.string.upload_registration_Data))) {
                    Intent intent = new Intent(AwaasApp.getInstance(), UploadRegDataActivity.class);
                    startActivity(intent);
                    return;
                }
            }
        });
    }

}
