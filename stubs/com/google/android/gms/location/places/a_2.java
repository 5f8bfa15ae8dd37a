// Stand-in for Google Play services' AutocompletePrediction (places.a_2): one predicted place, a() its
// full text (the address line), b() its primary text (the first part of it).
package com.google.android.gms.location.places;

public final class a_2 {
	private final CharSequence primaryText;
	private final CharSequence fullText;

	a_2(CharSequence primaryText, CharSequence fullText) {
		this.primaryText = primaryText;
		this.fullText = fullText;
	}

	public CharSequence a() {
		return fullText;
	}

	public CharSequence b() {
		return primaryText;
	}
}
