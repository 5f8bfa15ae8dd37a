/*
 * Writes the picked sample text into the couple fragment's text view and records the index. It
 * reaches the fragment through the click listener that created it.
 */
package com.calritia.invitation.fragments.samples.themes;

import com.calritia.invitation.adapter.InvitationSampleAdapter;
import com.calritia.invitation.fragments.samples.SampleSelectListener;

final class CoupleSampleSelectListener implements SampleSelectListener{

	final CoupleSampleClickListener clickListener;
	
	CoupleSampleSelectListener(CoupleSampleClickListener listener){
		this.clickListener = listener;
	}
	
	@Override
	public void onSampleSelected(int position) {
		// position indexes InvitationSampleAdapter.sampleTexts directly.
		clickListener.fragment.invitationTextView.setText(InvitationSampleAdapter.sampleTexts[position]);
		clickListener.fragment.selectedSample = position;
	}
}
