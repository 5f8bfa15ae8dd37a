// Stand-in for Universal Image Loader's no-argument bitmap displayer: hands on to the served
// com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer (the image is set on the view
// as it is).
package com.d.a.b.c;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class b_2 implements BitmapDisplayer {
	private final SimpleBitmapDisplayer served = new SimpleBitmapDisplayer();

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		served.display(bitmap, imageAware, loadedFrom);
	}
}
