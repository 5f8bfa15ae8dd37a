package com.calritia.invitation.view.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the editor's grid adapters: it keeps the caller's own list (not a copy), so a removal
 * made through either side shows in both, and the column count the grid lays its cells out in.
 */
public abstract class DynamicGridAdapter extends BaseAdapter {

	private final Context context;
	private final List<?> items;
	private final int columnCount;

	protected DynamicGridAdapter(Context context, List<?> items, int columnCount) {
		this.context = context;
		this.items = items;
		this.columnCount = columnCount;
	}

	public Context getContext() {
		return context;
	}

	public int getColumnCount() {
		return columnCount;
	}

	/**
	 * Takes the item out of the list; the caller refreshes the grid.
	 */
	public void removeItemFromGrid(Object item) {
		// List.remove takes out only the first equal item; an absent item leaves the list as it
		// is.
		items.remove(item);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so the items after a removal get new ids.
		return position;
	}
}
