// Stand-in for a date picker dialog (com.fourmob.datetimepicker.date.b_2): a support-v4 DialogFragment
// showing the platform DatePicker in an AlertDialog; OK hands the picked date to its listener e.
package com.fourmob.datetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

public class b_2 extends DialogFragment {
	private e listener;
	private int year;
	private int month;
	private int day;

	public b_2() {
	}

	/**
	 * A picker that opens on the given date (month 0-based), later on the last date picked. The last
	 * argument is a look-and-feel flag of the library that the platform picker has no use for.
	 */
	public static b_2 a(e listener, int year, int month, int day, boolean unused) {
		b_2 dialog = new b_2();
		dialog.listener = listener;
		dialog.year = year;
		dialog.month = month;
		dialog.day = day;
		return dialog;
	}

	/** Set-up that callers make before each show; the platform picker needs none. */
	public void f() {
	}

	/** Set-up that callers make before each show; the platform picker needs none. */
	public void g() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final DatePicker picker = new DatePicker(getActivity());
		picker.updateDate(year, month, day);
		return new AlertDialog.Builder(getActivity())
				.setView(picker)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						picker.clearFocus();
						year = picker.getYear();
						month = picker.getMonth();
						day = picker.getDayOfMonth();
						listener.a(year, month, day);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}
}
