/*
 * Opens the sample dialog for a flower fragment, starting on that fragment's last picked sample.
 * It attaches a FlowerSampleSelectListener so the pick flows back into the fragment.
 */
package com.calritia.invitation.fragments.samples.themes;

import android.view.View;

import com.calritia.invitation.fragments.samples.InvitationSamplesDialogFragment;

final class FlowerSampleClickListener implements View.OnClickListener{

	final FlowerInvitationFragment fragment;
	
	FlowerSampleClickListener(FlowerInvitationFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {

		InvitationSamplesDialogFragment dialog = InvitationSamplesDialogFragment.newInstance();
		dialog.setSampleListener(new FlowerSampleSelectListener(this));
		// selectedSample is 0 until the user picks a sample.
		dialog.setSelectedIndex(fragment.selectedSample);
		dialog.show(fragment.getActivity().getSupportFragmentManager(), "InvitationSamplesDialogFragment");
	}
}
