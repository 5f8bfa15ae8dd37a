/*
 * Builds the round home-page menu. populateMenu makes one stroked, circular button per entry in
 * menuIcons, sized from display density, and passes each to menu.a with an
 * ArcMenuItemClickListener that carries its index. setBgColor and clearSelection also write their
 * color into the menu's a and b fields. Buttons read bgColor and strokeColor only at populate
 * time, so those calls must come before populateMenu to affect them.
 */
package com.calritia.invitation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.capricorn.ArcMenu;
import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;

public final class ArcMenuController {

	/**
	 * Order matters: the array index becomes the position handed to HomePageActivity.showPage.
	 */
	public static final int[] menuIcons = new int[] { R.drawable.call,
			R.drawable.invitation,
			R.drawable.gallary,
            R.drawable.jabwemet,
			R.drawable.rsvp,
			R.drawable.events
			
	};

	public ArcMenu menu;
	final Activity activity;

	private int strokeColor;
	private int bgColor;

    public ArcMenuController(final ArcMenu arcMenu, Activity activity) {
		this.activity = activity;
		this.menu = arcMenu;
	}

	public final void populateMenu() {

		int len = menuIcons.length;

		int density = DBConnection
				.getDisplayDensity((WindowManager) this.activity
						.getSystemService(Context.WINDOW_SERVICE));

		// Both sizes scale with density; for example a density of 480 gives a stroke of 8 and
		// icons of 100 pixels.
		int strokeWidth = (int) (density * 0.0169);
		int iconDimen = (int) (density * 0.21);

		menu.setBackgroundResource(R.drawable.arc_menu_bg_shape);
		// The background is a LayerDrawable, and its arc_menu_bg layer is the GradientDrawable
		// recolored here. A stroke width of 0 hides the border, and the fill is a faint
		// translucent black.
		GradientDrawable rectCircle = (GradientDrawable) ((LayerDrawable) menu
				.getBackground()).findDrawableByLayerId(R.id.arc_menu_bg);
		rectCircle.setStroke(0, strokeColor);
		rectCircle.setColor(Color.parseColor("#10000000"));

		for (int i = 0; i < len; i++) {

			ImageView btn = new ImageView(this.activity);

			btn.setBackgroundResource(R.drawable.arc_menu_bg_shape);

			GradientDrawable shapeDrawable = (GradientDrawable) ((LayerDrawable) btn
					.getBackground()).findDrawableByLayerId(R.id.arc_menu_bg);
			shapeDrawable.setColor(bgColor);
			shapeDrawable.setStroke(strokeWidth, strokeColor);
			// The full-size resource bitmap is scaled, with filtering, to an iconDimen square;
			// CENTER then shows it at that size without further scaling.
			Bitmap icon = BitmapFactory.decodeResource(
					this.activity.getResources(), ArcMenuController.menuIcons[i]);
			Bitmap scaled = Bitmap.createScaledBitmap(icon, iconDimen,
					iconDimen, true);
			btn.setImageBitmap(scaled);
			btn.setScaleType(ImageView.ScaleType.CENTER);

			menu.a(btn, new ArcMenuItemClickListener(this, i));
		}
	}

	public final void clearSelection() {
		// White becomes the stroke for buttons built after this call.
		strokeColor = Color.WHITE;
		menu.b = Color.WHITE;
	}
	
	public final void setBgColor(int color) {
		bgColor = color;
		menu.a = color;
	}

}
