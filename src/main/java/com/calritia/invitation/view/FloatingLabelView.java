package com.calritia.invitation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds an EditText (its child in the layout) under a label that repeats the field's hint; the
 * label shows while the field has text, so the hint stays readable after typing starts.
 */
public class FloatingLabelView extends LinearLayout {

	final TextView labelView;
	EditText editText;

	public FloatingLabelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The label is added here, before inflation, so it is child 0 and sits above the EditText.
		setOrientation(VERTICAL);
		labelView = new TextView(context);
		// INVISIBLE keeps the label's space, so the field does not jump when the label appears.
		labelView.setVisibility(View.INVISIBLE);
		addView(labelView);
	}

	/**
	 * The first EditText added (by the inflater) becomes the field the label follows.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		// Only the first EditText is followed; later ones are added but get no label.
		if (editText == null && child instanceof EditText) {
			editText = (EditText) child;
			labelView.setText(editText.getHint());
			editText.addTextChangedListener(new FloatingLabelWatcher(this));
			// Text already present is never seen by the watcher, so the label is shown here.
			if (editText.length() > 0) {
				showLabel();
			}
		}
	}

	final void showLabel() {
		labelView.setVisibility(View.VISIBLE);
	}

	final void hideLabel() {
		labelView.setVisibility(View.INVISIBLE);
	}
}
