// Stand-in for the date picker's listener (com.fourmob.datetimepicker.date.e): told the picked date.
package com.fourmob.datetimepicker.date;

public interface e {
	/** The date picked with OK; month 0-based as in Calendar. */
	void a(int year, int month, int day);
}
