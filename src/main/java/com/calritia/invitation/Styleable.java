package com.calritia.invitation;

import com.invitesu.invitation.R;

/**
 * Attribute arrays of the app's own views: TypefaceTextView's (index 0 the font's asset path).
 */
public final class Styleable {
	public static final int[] TypefaceTextView = R.styleable.TypefaceTextView;

	private Styleable() {
	}
}
