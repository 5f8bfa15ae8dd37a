// Stand-in for the side menu's open/close listener (com.special.ResideMenu.i). The app's listener
// overrides neither call, so both default to nothing.
package com.special.ResideMenu;

public interface i {
	/** The menu has opened. */
	default void a() {
	}

	/** The menu has closed. */
	default void b() {
	}
}
