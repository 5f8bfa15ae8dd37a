/*
 * Click listener holding a TypefaceSwitchCompat; its onClick body is empty.
 */
package com.calritia.invitation.view;

import android.view.View;

final class SwitchClickListener implements View.OnClickListener {
	
	final TypefaceSwitchCompat switchView;
	
	SwitchClickListener(TypefaceSwitchCompat switchView) {
		this.switchView = switchView;
	}
	
	@Override
	public final void onClick(View v) {
	}	

}
