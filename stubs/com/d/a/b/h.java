// Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder: the short calls DBConnection
// chains, handing on to com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder.
package com.d.a.b;

import android.content.Context;

public class h {
	private final com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder builder;

	public h(Context context) {
		builder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
	}

	/** Keeps one size of each image in the memory cache (denyCacheImageMultipleSizesInMemory). */
	public h a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	/** Options used when a display call passes none (defaultDisplayImageOptions). */
	public h a(DisplayImageOptions options) {
		builder.defaultDisplayImageOptions(options.served());
		return this;
	}

	/** Logs the loader's steps to the Android log (writeDebugLogs). */
	public h b() {
		builder.writeDebugLogs();
		return this;
	}

	/** Builds the configuration (build). */
	public g c() {
		return new g(builder.build());
	}
}
