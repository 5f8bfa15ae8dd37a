/*
 * Click listener that sends the fragment's host activity back, as if the system Back button had
 * been pressed.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.view.View;

final class BackPressOnClickListener implements View.OnClickListener {
    final GuestResponsesFragment fragment;

    BackPressOnClickListener(final GuestResponsesFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.getActivity().onBackPressed();
    }
}
