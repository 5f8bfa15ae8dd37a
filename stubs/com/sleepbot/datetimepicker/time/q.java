// Stand-in for the time picker's listener (com.sleepbot.datetimepicker.time.q): told the picked time.
package com.sleepbot.datetimepicker.time;

public interface q {
	/** The time picked with OK: hour of day (0-23) and minute. */
	void a(int hour, int minute);
}
