// Stand-in for Universal Image Loader's ImageLoaderConfiguration: holds the served
// com.nostra13.universalimageloader.core.ImageLoaderConfiguration that h.c() built.
package com.d.a.b;

public final class g {
	private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration served;

	g(com.nostra13.universalimageloader.core.ImageLoaderConfiguration served) {
		this.served = served;
	}

	/** The served configuration this one stands for. */
	public com.nostra13.universalimageloader.core.ImageLoaderConfiguration served() {
		return served;
	}
}
