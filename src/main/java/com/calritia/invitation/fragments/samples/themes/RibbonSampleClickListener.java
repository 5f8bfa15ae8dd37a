/*
 * Opens the sample dialog for a ribbon fragment, starting on that fragment's last picked sample.
 * It attaches a RibbonSampleSelectListener so the pick flows back into the fragment.
 */
package com.calritia.invitation.fragments.samples.themes;

import android.view.View;

import com.calritia.invitation.fragments.samples.InvitationSamplesDialogFragment;

final class RibbonSampleClickListener implements View.OnClickListener{

	final RibbonInvitationFragment fragment;
	
	RibbonSampleClickListener(RibbonInvitationFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {

		InvitationSamplesDialogFragment dialog = InvitationSamplesDialogFragment.newInstance();
		dialog.setSampleListener(new RibbonSampleSelectListener(this));
		// selectedSample is 0 until the user picks a sample.
		dialog.setSelectedIndex(fragment.selectedSample);
		dialog.show(fragment.getActivity().getSupportFragmentManager(), "InvitationSamplesDialogFragment");
	}
}
