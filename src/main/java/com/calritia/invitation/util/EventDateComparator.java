package com.calritia.invitation.util;

import com.calritia.invitation.dao.Event;

import java.util.Comparator;

/**
 * Any event without a parsed dateTime compares equal to all others, so the order can be
 * inconsistent when some times are missing.
 */
final class EventDateComparator implements Comparator {
    public final int compare(Object arg0, Object arg1) {

        Event event0 = (Event) arg0;
        Event event1 = (Event) arg1;

        if (event0.dateTime != null && event1.dateTime != null) {

            return event0.dateTime.compareTo(event1.dateTime);
        } else {
            return 0;
        }
    }
}
