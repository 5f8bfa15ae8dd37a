// Stand-in for Universal Image Loader's DisplayImageOptions.Builder: the short calls the first commit
// chains, handing on to com.nostra13.universalimageloader.core.DisplayImageOptions.Builder.
package com.d.a.b;

import android.graphics.Bitmap;

import com.d.a.b.a.ImageScaleType;
import com.d.a.b.c.b_2;

public class e_2 {
	private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder =
			new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();

	/** Image shown while loading (showImageOnLoading). */
	public e_2 a(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	/** Image shown for a null or empty URL (showImageForEmptyUri). */
	public e_2 b(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	/** Image shown when loading fails (showImageOnFail). */
	public e_2 c(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	/** Keeps loaded images in the memory cache (cacheInMemory(true)). */
	public e_2 a() {
		builder.cacheInMemory(true);
		return this;
	}

	/** Keeps downloaded images in the disk cache (cacheOnDisk(true)). */
	public e_2 b() {
		builder.cacheOnDisk(true);
		return this;
	}

	/** How the decoded image is scaled (imageScaleType). */
	public e_2 d(ImageScaleType scaleType) {
		builder.imageScaleType(scaleType.served());
		return this;
	}

	/** Bitmap format of the decoded image (bitmapConfig). */
	public e_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	/** How the loaded image is put on the view (displayer). */
	public e_2 a(b_2 displayer) {
		builder.displayer(displayer);
		return this;
	}

	/** Builds the options (build). */
	public DisplayImageOptions c() {
		return new DisplayImageOptions(builder.build());
	}
}
