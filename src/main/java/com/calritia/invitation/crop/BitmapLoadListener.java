/*
 * Receives each cropped bitmap with the index the crop dialog was given.
 */
package com.calritia.invitation.crop;

import android.graphics.Bitmap;

public interface BitmapLoadListener
{

	void onBitmapLoaded(Bitmap holeBmp, int index);

}
