// Stand-in for the side-menu library's styleable (com.special.ResideMenu.e) of its TypefaceTextView:
// the attribute array and index from the app's res/values/attrs.xml.
package com.special.ResideMenu;

import com.invitesu.invitation.R;

public final class e {
	public static final int[] TypefaceTextView = R.styleable.TypefaceTextView;
	public static final int TypefaceTextView_customTypeface = R.styleable.TypefaceTextView_customTypeface;

	private e() {
	}
}
