/*
 * Edits one wedding across the pages of WeddingPagerAdapter. A row of text tabs is built from the
 * adapter's titles, and the tabs and the Publish button share one click handler.
 * onWeddingInfoSaved and onRsvpSaved each move the pager one page on. Publish prepares the
 * wedding's JSON and uploads it. On success the wedding is marked published in the local database,
 * each file URL queued under "delete_row" is deleted remotely, the queue is cleared and a done
 * dialog is shown.
 */
package com.calritia.invitation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.invitesu.invitation.R;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.adapter.WeddingPagerAdapter;
import com.calritia.invitation.callback.UploadListener;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.gson.PublishWedding;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.network.upload.TransferHelper;
import com.calritia.invitation.util.DialogHelper;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.PublishDoneDialog;

/**
 * The wedding editor: one tab per part of the wedding, and Publish, which sends it all to the
 * wedding service.
 */
public class SlidingTabActivity extends AppCompatActivity implements View.OnClickListener, UploadListener {
    private Long weddingId;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding_tab);
        weddingId = getIntent().getLongExtra("weddingId", -1);
        pager = (ViewPager) findViewById(R.id.vp_wedding);
        pager.setAdapter(new WeddingPagerAdapter(getSupportFragmentManager(), this, weddingId));
        LinearLayout tabs = (LinearLayout) findViewById(R.id.ll_tabs);
        for (int i = 0; i < WeddingPagerAdapter.tabTitles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(WeddingPagerAdapter.tabTitles[i]);
            tab.setPadding(24, 16, 24, 16);
            // The tag is the page index that onClick reads back to move the pager.
            tab.setTag(i);
            tab.setOnClickListener(this);
            tabs.addView(tab);
        }
        findViewById(R.id.tv_publish).setOnClickListener(this);
    }

    public final Long getWeddingId() {
        return weddingId;
    }

    public final void onWeddingInfoSaved() {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    public final void onRsvpSaved() {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    @Override
    public void onClick(View v) {
        // Every clickable view other than Publish is a tab.
        if (v.getId() != R.id.tv_publish) {
            pager.setCurrentItem((Integer) v.getTag());
            return;
        }
        String data = PublishWedding.prepare();
        // prepare returns either the JSON or a message for the user; anything that does not start
        // with an opening brace is shown as that message, and nothing is uploaded.
        if (!data.startsWith("{")) {
            Toast.makeText(this, data, Toast.LENGTH_LONG).show();
            return;
        }
        WeddingApi api = new WeddingApi();
        api.setUploadListener(this);
        api.uploadWedding(data);
    }

    @Override
    public void onResult(AWSResponseGson response, AppException e) {
        // A failure or any code other than 1 shows the publish dialog and leaves the published
        // flag and the delete queue untouched.
        if (e != null || response.getCode() != 1) {
            DialogHelper.showPublishDialog(this);
            return;
        }
        CreateWedding wedding = WeddingDataManager.findWeddingById(weddingId);
        wedding.setPublished(true);
        WeddingDataManager.createWeddingDao.update(wedding);
        SharedPreferences queue = getSharedPreferences("delete_pref", MODE_PRIVATE);
        // The queue is one comma-separated string. Splitting "" yields one empty item, which the
        // length check skips, so an empty queue deletes nothing; "a,,b" requests deletes for "a"
        // and "b" only.
        for (String url : queue.getString("delete_row", "").split(",")) {
            if (url.length() > 0) {
                TransferHelper.deleteRemoteFile(this, url);
            }
        }
        // Cleared once the loop has requested each delete.
        queue.edit().remove("delete_row").apply();
        new PublishDoneDialog().show(getSupportFragmentManager(), "publishDone");
    }
}
