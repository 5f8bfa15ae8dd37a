// Stand-in for a time picker dialog (com.sleepbot.datetimepicker.time.i): a support-v4 DialogFragment
// showing the platform TimePicker in an AlertDialog; OK hands the picked time to its listener q.
package com.sleepbot.datetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

public class i extends DialogFragment {
	private q listener;
	private int hour;
	private int minute;

	public i() {
	}

	/** A picker that opens on the given hour of day and minute, later on the last time picked. */
	public static i a(q listener, int hour, int minute) {
		i dialog = new i();
		dialog.listener = listener;
		dialog.hour = hour;
		dialog.minute = minute;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final TimePicker picker = new TimePicker(getActivity());
		picker.setIs24HourView(DateFormat.is24HourFormat(getActivity()));
		picker.setHour(hour);
		picker.setMinute(minute);
		return new AlertDialog.Builder(getActivity())
				.setView(picker)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						hour = picker.getHour();
						minute = picker.getMinute();
						listener.a(hour, minute);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}
}
