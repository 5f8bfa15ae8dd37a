// Stand-in for Universal Image Loader's ImageLoader (the first commit also calls it com.d.a.b.f_2):
// hands on to com.nostra13.universalimageloader.core.ImageLoader.getInstance().
package com.d.a.b;

import android.widget.ImageView;


public final class ImageLoader {
	private static volatile ImageLoader instance;

	private g configuration;

	private ImageLoader() {
	}

	/** The one loader (getInstance). */
	public static ImageLoader a() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader();
				}
			}
		}
		return instance;
	}

	private static com.nostra13.universalimageloader.core.ImageLoader served() {
		return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	}

	/**
	 * Puts this configuration in force (init). The served loader ignores a second init, so when an
	 * application (a new one per Robolectric test) brings a new configuration, the old one is
	 * dropped first (destroy) and the new one applied.
	 */
	public synchronized void a(g config) {
		if (config == configuration) {
			return;
		}
		if (served().isInited()) {
			served().destroy();
		}
		served().init(config.served());
		configuration = config;
	}

	/** Loads the image at uri into the view with these options (displayImage). */
	public void a(String uri, ImageView imageView, DisplayImageOptions options) {
		served().displayImage(uri, imageView, options.served());
	}
}
