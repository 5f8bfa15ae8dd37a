/*
 * Records a checked sample switch as the adapter's selection and notifies its listener, if there
 * is one. Unchecking does nothing, so selectedPosition keeps its last value until another switch
 * is checked.
 */
package com.calritia.invitation.adapter;

import android.widget.CompoundButton;

final class SampleCheckListener implements CompoundButton.OnCheckedChangeListener {

    final InvitationSampleAdapter adapter;

    SampleCheckListener(InvitationSampleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.selectedPosition = (Integer) buttonView.getTag();
            if (adapter.listener != null) {
                adapter.listener.onSelected(adapter.selectedPosition);
            }
        }
    }

}
