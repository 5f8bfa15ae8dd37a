// Stand-in for the side menu (com.special.ResideMenu.ResideMenu): a FrameLayout that takes over an
// activity's window content. Opened, it shows its items over its background image on the left and
// shrinks the content to the right; a rightward swipe on the content opens it where that swipe is
// allowed, and a tap on the shrunk content or on an item closes it.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ResideMenu extends FrameLayout {
	/** The side the items sit on, in setSwipeDirectionDisable's numbering (0 names the other side). */
	private static final int MENU_SIDE = 1;
	/** Where the shrunk content's left edge stands, as a share of the width. */
	private static final float CONTENT_LEFT = 0.65f;

	private final ScrollView panel;
	private final LinearLayout items;
	private final int touchSlop;
	private final Rect hitRect = new Rect();
	private View content;
	private i listener;
	private float scaleValue = 0.5f;
	private int disabledSide = -1;
	private boolean opened;
	private float downX;
	private float downY;
	/** The rest of the current gesture belongs to the menu (it opened it, or it closes it on lift). */
	private boolean ownGesture;

	public ResideMenu(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		items.setGravity(Gravity.CENTER_VERTICAL);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
				getResources().getDisplayMetrics());
		items.setPadding(pad, pad, 0, pad);
		panel = new ScrollView(context);
		panel.setFillViewport(true);
		panel.addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		panel.setVisibility(GONE);
		addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** The image behind the items while the menu is open. */
	public void setBackground(int resId) {
		panel.setBackgroundResource(resId);
	}

	/** Takes over the activity's window content, before or after its setContentView (attachToActivity). */
	public void a(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View root = decor.findViewById(android.R.id.content);
		while (root.getParent() != decor) {
			root = (View) root.getParent();
		}
		decor.removeView(root);
		content = root;
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		decor.addView(this, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Adds an item under the others (addMenuItem). */
	public void a(ResideMenuItem item) {
		item.menu = this;
		items.addView(item);
	}

	public void setMenuListener(i listener) {
		this.listener = listener;
	}

	/** The content's size while the menu is open, as a share of its own. */
	public void setScaleValue(float scaleValue) {
		this.scaleValue = scaleValue;
	}

	/** Turns off the opening swipe of that side only: 1 the menu's, 0 the other (so the menu's is on). */
	public void setSwipeDirectionDisable(int side) {
		disabledSide = side;
	}

	public void openMenu() {
		if (opened) {
			return;
		}
		opened = true;
		// Switches at once, unlike ResideMenu, which animates the scale and slide.
		panel.setVisibility(VISIBLE);
		content.setPivotX(0);
		content.setPivotY(content.getHeight() / 2f);
		content.setScaleX(scaleValue);
		content.setScaleY(scaleValue);
		content.setTranslationX(getWidth() * CONTENT_LEFT);
		if (listener != null) {
			listener.a();
		}
	}

	/**
	 * Package-private here, unlike ResideMenu, whose closeMenu is public.
	 */
	void closeMenu() {
		if (!opened) {
			return;
		}
		opened = false;
		// Restored at once, without the library's closing animation.
		content.setScaleX(1);
		content.setScaleY(1);
		content.setTranslationX(0);
		panel.setVisibility(GONE);
		if (listener != null) {
			listener.b();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			ownGesture = false;
			if (opened) {
				content.getHitRect(hitRect);
				ownGesture = hitRect.contains((int) downX, (int) downY);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if (!opened && !ownGesture && disabledSide != MENU_SIDE && dx > touchSlop
					&& dx > Math.abs(ev.getY() - downY)) {
				ownGesture = true;
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
				openMenu();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (ownGesture && opened && Math.abs(ev.getX() - downX) <= touchSlop) {
				closeMenu();
			}
			break;
		default:
			break;
		}
		return ownGesture || super.dispatchTouchEvent(ev);
	}
}
