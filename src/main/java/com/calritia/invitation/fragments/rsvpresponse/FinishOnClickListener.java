/*
 * Click listener that closes the fragment's host activity outright rather than stepping back.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {
    final RsvpResponsesFragment fragment;

    FinishOnClickListener(final RsvpResponsesFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void onClick(final View view) {
        fragment.getActivity().finish();
    }
}
