/*
 * Writes the picked sample text into the pink fragment's text view and records the index, so the
 * next dialog opens on that sample.
 */
package com.calritia.invitation.fragments.samples.themes;

import com.calritia.invitation.adapter.InvitationSampleAdapter;
import com.calritia.invitation.fragments.samples.SampleSelectListener;

final class PinkSampleSelectListener implements SampleSelectListener{

	final PinkInvitationFragment fragment;
	
	PinkSampleSelectListener(PinkInvitationFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onSampleSelected(int position) {
		// position indexes the shared sample text array directly.
		fragment.invitationTextView.setText(InvitationSampleAdapter.sampleTexts[position]);
		fragment.selectedSample = position;
	}
}
