/*
 * Formats Date values for display, parses them back, and orders events by a date-time built from
 * each event's stored date and time strings. All the formatters are shared static SimpleDateFormat
 * objects that use the default locale, so month and weekday names follow the device language.
 * formatDate and formatTime produce the two patterns that sortEventsByDateTime joins and parses.
 */
package com.calritia.invitation.util;

import com.calritia.invitation.dao.Event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class EventDateUtils {
    static DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, EEE");
    static DateFormat isoDateTimeFormat = new SimpleDateFormat("dd MMM yyyy'T'HH:mm:ss");
    static DateFormat dateTimeFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a");
    static DateFormat dateWithDayFormat = new SimpleDateFormat("dd MMM yyyy, EEE");
    static DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
    static DateFormat dateTimeWithDayFormat = new SimpleDateFormat("dd MMM yyyy, EEE hh:mm a");

    static String LOG_TAG = "SynchLog===";

    /**
     * Any exception, such as one from a null date, yields "" rather than propagating.
     */
    public static String formatTime(Date time) {
        String timeStr = "";
        try {
            timeStr = timeFormat.format(time);
        } catch (Exception e) {
        }
        return timeStr;
    }

    public static String formatDate(Date date) {
        String formattedDateStr = "";
        try {
            formattedDateStr = dateWithDayFormat.format(date);
        } catch (Exception e) {
        }
        return formattedDateStr;
    }

    /**
     * @param dateString input date string in "dd MMM yyyy, EEE" format
     */
    public static Date parseDate(String dateString) {
        Date date = null;
        // Null or empty input returns null without parsing, and a parse failure is logged and also
        // returns null.
        if (dateString != null && !dateString.isEmpty()) {
            try {
                date = dateFormat.parse(dateString);
            } catch (Exception e) {
                AppLog.logInfo("date is ----" + e);
                date = null;
            }
        }
        return date;
    }

    public static List<Event> sortEventsByDateTime(List<Event> events) {
        for (Event event : events) {

            try {
                // The stored date and time are joined with a space. For example, "03 May 2024,
                // Fri" and "06:30 PM" give "03 May 2024, Fri 06:30 PM", which matches
                // dateTimeWithDayFormat. On failure, dateTime keeps whatever value it had before.
                event.dateTime = dateTimeWithDayFormat.parse(event.getEventDate() + " " + event.getEventTime());
            } catch (Exception e) {
                AppLog.logInfo("date is ----" + e);
            }

        }

        // The sort happens in place, and the same list object is returned, now ordered by
        // dateTime.
        Collections.sort(events, new EventDateComparator());
        return events;
    }
}
