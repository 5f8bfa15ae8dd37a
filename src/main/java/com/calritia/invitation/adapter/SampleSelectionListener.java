package com.calritia.invitation.adapter;

/**
 * Listener for the invitation sample click/select event
 */
public interface SampleSelectionListener {

    /**
     * Invoked when an invitation sample is selected
     * @param position the position of the selected invitation sample
     */
    public void onSelected(int position);

}
