package com.calritia.invitation.adapter;

import android.view.View;

import com.invitesu.invitation.R;
import com.calritia.invitation.view.TypefaceSwitchCompat;

/**
 * Holds the reference to the switch view of a sample invitation row.
 */
public final class SampleViewHolder {

    TypefaceSwitchCompat switchView;

    public SampleViewHolder(View v) {
        // The cast requires the row layout's switch to be a TypefaceSwitchCompat.
        switchView = (TypefaceSwitchCompat) v.findViewById(R.id.invitation_text_switch_view);
    }

}
