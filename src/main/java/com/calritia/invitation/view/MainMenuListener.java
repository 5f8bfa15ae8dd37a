/*
 * Implements i with no methods of its own, holding a MainMenuController.
 */
package com.calritia.invitation.view;

import com.special.ResideMenu.i;

final class MainMenuListener implements i {
	
	final MainMenuController controller;
	
	MainMenuListener(MainMenuController controller) {
		this.controller = controller;
	}

}
