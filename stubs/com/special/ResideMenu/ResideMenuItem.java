// Stand-in for a side-menu item (com.special.ResideMenu.ResideMenuItem): an icon and a title in a row;
// a tap closes its menu and calls the item's click listener.
package com.special.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResideMenuItem extends LinearLayout {
	private final TextView titleView;
	/** The menu the item was added to (ResideMenu.a(item)). */
	ResideMenu menu;

	public ResideMenuItem(Context context, int icon, String title) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int pad = dp(12);
		setPadding(pad, pad, pad, pad);
		ImageView iconView = new ImageView(context);
		iconView.setImageResource(icon);
		addView(iconView, new LayoutParams(dp(32), dp(32)));
		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleView.setPadding(pad, 0, 0, 0);
		titleView.setText(title);
		addView(titleView);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	@Override
	public void setOnClickListener(final OnClickListener listener) {
		super.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menu != null) {
					menu.closeMenu();
				}
				listener.onClick(v);
			}
		});
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}
}
