// Stand-in for Universal Image Loader's DisplayImageOptions (the first commit also calls it
// com.d.a.b.d_2): holds the served com.nostra13.universalimageloader.core.DisplayImageOptions that
// e_2.c() built.
package com.d.a.b;

public final class DisplayImageOptions {
	private final com.nostra13.universalimageloader.core.DisplayImageOptions served;

	DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions served) {
		this.served = served;
	}

	/** The served options this one stands for. */
	public com.nostra13.universalimageloader.core.DisplayImageOptions served() {
		return served;
	}
}
