/*
 * Callback that receives the index of the sample the user picked.
 */
package com.calritia.invitation.fragments.samples;

public interface SampleSelectListener {
	
	void onSampleSelected(int position);
}
