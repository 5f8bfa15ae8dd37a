/*
 * Handles a click on one arc menu button: it logs the button's index and asks the controller's
 * activity, which must be a HomePageActivity, to show the page at that index.
 */
package com.calritia.invitation.view;

import android.view.View;

import com.calritia.invitation.HomePageActivity;
import com.calritia.invitation.util.AppLog;

final class ArcMenuItemClickListener implements View.OnClickListener {

	final int position;
	final ArcMenuController controller;
	ArcMenuItemClickListener(ArcMenuController controller, int position) {
		this.controller = controller;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		AppLog.logInfo("position----" + position);
		((HomePageActivity)controller.activity).showPage(position);
	}
	
	
}
