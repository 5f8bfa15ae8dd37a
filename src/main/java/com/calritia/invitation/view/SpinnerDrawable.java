/*
 * Draws a loading spinner: a bitmap with eight dots on a circle around it. One dot is painted
 * white and the rest #CD5C5C, and the white one moves one step on each draw call. All sizes come
 * from display density in the two-argument constructor. The no-argument constructor leaves them at
 * 0 and bitmap null.
 */
package com.calritia.invitation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import com.calritia.invitation.DBConnection;

public final class SpinnerDrawable extends Drawable {

	Context context;
	int activeIndex = 0;
	Bitmap bitmap = null;

	int centerX;
	int dotRadius;
	int bitmapOffset;
	int dotOffset;

	public SpinnerDrawable() {

	}

	public SpinnerDrawable(Bitmap bitmap, Context context) {
		this.bitmap = bitmap;
		this.context = context;
		int density = DBConnection
				.getDisplayDensity((WindowManager) this.context
						.getSystemService(Context.WINDOW_SERVICE));

		// For example, a density of 480 gives centerX 80, dotRadius 10, bitmapOffset 25 and
		// dotOffset 5.
		centerX = (int) (density * 0.167);
		dotRadius = (int) (density * 0.021);
		bitmapOffset = (int) (density * 0.0525);
		dotOffset = (int) (density * 0.0109);
	}

	@Override
	public final void draw(Canvas canvas) {
		// x and y are both centerX, so the dots circle the point (centerX, centerX). With centerX
		// 80, ratio is 64 and diff is 8.
		int x = centerX;
		int y = centerX;
		Paint paint = new Paint();

		// Take calculated radius to be smallest dimension
		int smallest = Math.min(x, y);
		// Converting dimensions to ratio
		int ratio = smallest * 4 / 5;
		// Getting difference between smallest and placement radius(ratio)
		int diff = Math.abs(smallest - ratio) / 2;
		// Restarting sequence when we hit an index thats invalid
		if (activeIndex >= 8) {
			activeIndex = 0;
		} else {
			// The index advances before drawing, so the first draw highlights dot 1, not dot 0.
			activeIndex++;
		}

		// The bitmap is drawn first so that the dots paint over it.
		canvas.drawBitmap(bitmap, bitmapOffset, bitmapOffset, paint);

		for (int i = 0; i < 8; i++) {
			if (activeIndex == i) {
				paint.setColor(Color.parseColor("#ffffff"));
			} else {
				paint.setColor(Color.parseColor("#CD5C5C"));
			}
			// Dot i sits at i times 45 degrees, turning clockwise on screen because y grows
			// downward. For i = 2 with centerX 80, it lands at (80, 144) and is drawn at (77, 141)
			// after the diff and dotOffset shifts.
			double angle = (Math.PI * 2) * i / 8;
			int dotX = (int) Math.round(x + ratio * Math.cos(angle));
			int dotY = (int) Math.round(y + ratio * Math.sin(angle));

			canvas.drawCircle(dotX - diff + dotOffset, dotY - diff + dotOffset, dotRadius, paint);
		}
	}

	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter cf) {
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

}
