// Stand-in for Universal Image Loader's loading listener (the role of
// com.nostra13.universalimageloader.core.listener.ImageLoadingListener), with the three callbacks
// callback/ImageLoadListener implements; ImageLoader.a(url, view, options, listener) hands them on.
package com.d.a.b.a;

import android.graphics.Bitmap;

public interface e {
	/** Loading started. */
	void a();

	/** Loading failed or was cancelled. */
	void b();

	/** Loading finished with this bitmap. */
	void a(Bitmap loadedBitmap);
}
