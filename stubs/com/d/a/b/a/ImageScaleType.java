// Stand-in for Universal Image Loader's ImageScaleType (the first commit also calls it com.d.a.b.a.g):
// the same six values in the served enum's order, each handing on to
// com.nostra13.universalimageloader.core.assist.ImageScaleType.
package com.d.a.b.a;

public enum ImageScaleType {
	/** NONE: the image is not scaled. */
	a(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE),
	/** NONE_SAFE: scaled down only past the largest texture size. */
	b(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE_SAFE),
	/** IN_SAMPLE_POWER_OF_2: scaled down by a power of 2 to fit the view. */
	c(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2),
	/** IN_SAMPLE_INT: scaled down by a whole factor to fit the view. */
	d(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT),
	/** EXACTLY: scaled down exactly to the view size. */
	e(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY),
	/** EXACTLY_STRETCHED: scaled up or down exactly to the view size. */
	f(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED);

	private final com.nostra13.universalimageloader.core.assist.ImageScaleType served;

	ImageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType served) {
		this.served = served;
	}

	/** The served value this one stands for. */
	public com.nostra13.universalimageloader.core.assist.ImageScaleType served() {
		return served;
	}
}
