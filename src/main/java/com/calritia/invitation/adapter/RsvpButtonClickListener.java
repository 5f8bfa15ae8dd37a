/*
 * Opens the complete responses for one RSVP question. The Integer tag read on click is the
 * question id that RsvpResponseAdapter.getView set on the button, and it is passed to the
 * adapter's activity.
 */
package com.calritia.invitation.adapter;

import android.view.View;

final class RsvpButtonClickListener implements View.OnClickListener {

    final RsvpResponseAdapter adapter;

    RsvpButtonClickListener(RsvpResponseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        final int id = (Integer) v.getTag();
        adapter.activity.showCompleteResponse(id);
    }

}
