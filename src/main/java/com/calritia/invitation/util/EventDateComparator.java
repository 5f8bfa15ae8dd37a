package com.calritia.invitation.util;

import com.calritia.invitation.dao.Event;

import java.util.Comparator;

/**
 * Events without a parsed dateTime sort after all dated ones and compare equal among themselves.
 */
final class EventDateComparator implements Comparator {
    public final int compare(Object lhs, Object rhs) {

        Event event0 = (Event) lhs;
        Event event1 = (Event) rhs;

        if (event0.dateTime != null && event1.dateTime != null) {

            return event0.dateTime.compareTo(event1.dateTime);
        } else if (event0.dateTime != null) {
            return -1;
        } else if (event1.dateTime != null) {
            return 1;
        } else {
            return 0;
        }
    }
}
