/*
 * Lists the weddings that WeddingDataManager.getOtherWeddings returns. The adapter is rebuilt on
 * every onResume, so changes made in other screens show up when the user comes back. A tap stores
 * the wedding's code in AppPreferences and opens HomePageActivity for its id. An intent extra
 * "disableBack" of 1 makes back do nothing.
 */
package com.calritia.invitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.invitesu.invitation.R;
import com.calritia.invitation.adapter.WeddingListAdapter;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;

/**
 * The weddings stored on the device, other than the user's own; a tap opens one.
 */
public class WeddingListActivity extends Activity implements AdapterView.OnItemClickListener {
    private ListView weddingList;
    private WeddingListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_list);
        weddingList = (ListView) findViewById(R.id.lv_weddings);
        weddingList.setOnItemClickListener(this);
        findViewById(R.id.tv_new_wedding).setOnClickListener(new WeddingListNewClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter = new WeddingListAdapter(this, WeddingDataManager.getOtherWeddings());
        weddingList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is taken from the current adapter, the one set in the latest onResume.
        CreateWedding wedding = adapter.getWedding(position);
        AppPreferences.setWeddingCode(wedding.getWeddingCode());
        Intent intent = new Intent(this, HomePageActivity.class);
        intent.putExtra("weddingId", wedding.getWeddingId());
        intent.putExtra("isNew", false);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Any other value, including the default 0 when the extra is absent, keeps normal back
        // behaviour.
        if (getIntent().getIntExtra("disableBack", 0) == 1) {
            return;
        }
        super.onBackPressed();
    }
}
