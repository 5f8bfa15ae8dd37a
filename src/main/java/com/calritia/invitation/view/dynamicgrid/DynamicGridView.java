package com.calritia.invitation.view.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView that takes its number of columns from a DynamicGridAdapter set on it.
 */
public class DynamicGridView extends GridView {

	public DynamicGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Any other adapter keeps the column count from the layout.
		if (adapter instanceof DynamicGridAdapter) {
			// Set before super.setAdapter, so the grid's first layout already uses this count.
			setNumColumns(((DynamicGridAdapter) adapter).getColumnCount());
		}
		super.setAdapter(adapter);
	}
}
