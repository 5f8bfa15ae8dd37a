/*
 * Caches one event row's child views so EventListAdapter looks them up once per inflated row.
 */
package com.calritia.invitation.adapter.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class EventViewHolder {
    TextView day;
    TextView date;
    TextView title;
    TextView detail;
    ImageView locationIcon;
    RelativeLayout container;
    View line;
}
