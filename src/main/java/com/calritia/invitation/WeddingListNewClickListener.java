/*
 * Starts CreateNewActivity when the wedding list's new button is clicked, using the held activity
 * both to build the Intent and to launch it.
 */
package com.calritia.invitation;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the 'new' button on the WeddingListActivity.
 */
final class WeddingListNewClickListener implements View.OnClickListener {

    final WeddingListActivity activity;

    WeddingListNewClickListener(WeddingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent newWeddingIntent = new Intent(activity, CreateNewActivity.class);
        // Every launch from this listener carries isNew set to true.
        newWeddingIntent.putExtra("isNew", true);
        activity.startActivity(newWeddingIntent);
    }

}
