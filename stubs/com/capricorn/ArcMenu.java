// Stand-in for the round arc menu (com.capricorn.ArcMenu): a ViewGroup with a round toggle in its
// centre. A tap on the toggle spreads the buttons on a circle around it; a second tap, or a tap on a
// button, gathers them again. Fields a and b are the buttons' fill and stroke colours, which the
// toggle wears too.
package com.capricorn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class ArcMenu extends ViewGroup {
	/** The buttons' fill colour. */
	public int a = Color.DKGRAY;
	/** The buttons' stroke colour. */
	public int b = Color.WHITE;

	private final Toggle toggle;
	private boolean expanded;

	public ArcMenu(Context context) {
		this(context, null);
	}

	public ArcMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		toggle = new Toggle(context);
		toggle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setExpanded(!expanded);
			}
		});
		int size = dp(56);
		addView(toggle, new LayoutParams(size, size));
	}

	/** Adds a button; a tap on it gathers the buttons and calls the listener. */
	public void a(View button, final OnClickListener listener) {
		button.setVisibility(expanded ? VISIBLE : GONE);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setExpanded(false);
				listener.onClick(v);
			}
		});
		addView(button);
	}

	private void setExpanded(boolean expanded) {
		this.expanded = expanded;
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
		}
		toggle.invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int largest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, unspecified, unspecified);
			largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
		}
		// Room for the toggle and a ring of buttons around it, unless the parent says otherwise.
		int wanted = largest * 3 + dp(32);
		setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
		int cx = (r - l) / 2;
		int cy = (bottom - t) / 2;
		place(toggle, cx, cy);
		int count = getChildCount() - 1;
		int largest = 0;
		for (int i = 1; i <= count; i++) {
			largest = Math.max(largest, getChildAt(i).getMeasuredWidth());
		}
		double radius = Math.min(cx, cy) - largest / 2.0;
		for (int i = 1; i <= count; i++) {
			// From the top, clockwise, in the order the buttons were added.
			double angle = -Math.PI / 2 + 2 * Math.PI * (i - 1) / count;
			place(getChildAt(i), cx + (int) (radius * Math.cos(angle)), cy + (int) (radius * Math.sin(angle)));
		}
	}

	private static void place(View child, int cx, int cy) {
		int w = child.getMeasuredWidth();
		int h = child.getMeasuredHeight();
		child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}

	/** The round centre button: a plus that turns into a cross while the buttons are out. */
	private final class Toggle extends View {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		Toggle(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float c = getWidth() / 2f;
			float stroke = dp(3);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(a);
			canvas.drawCircle(c, c, c - stroke, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(stroke);
			paint.setColor(b);
			canvas.drawCircle(c, c, c - stroke, paint);
			canvas.rotate(expanded ? 45 : 0, c, c);
			canvas.drawLine(c, c / 2, c, c * 1.5f, paint);
			canvas.drawLine(c / 2, c, c * 1.5f, c, paint);
		}
	}
}
