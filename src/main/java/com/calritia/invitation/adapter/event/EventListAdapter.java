/*
 * Shows a list of events as alternately coloured rows. The adapter inflates row_event only when
 * there is no view to recycle, caches the row's child views in an EventViewHolder stored as the
 * view's tag, and on every getView call restyles the row by position parity and fills it from the
 * Event at that index. The displayed date is split from the event's date string and joined with
 * its time. Each bind attaches a fresh EventMapClickListener to the location icon, and that
 * listener uses the adapter's activity to open a map.
 */
package com.calritia.invitation.adapter.event;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.invitesu.invitation.R;
import com.calritia.invitation.dao.Event;

import java.util.List;

public final class EventListAdapter extends BaseAdapter {

    /**
     * Backing list, held by reference, so count, item lookup and row contents all follow whatever
     * the list holds when the view refreshes.
     */
    List<Event> events;
    /**
     * Used for the layout inflater and colour resources, and by EventMapClickListener to start the
     * map activity and show toasts.
     */
    FragmentActivity activity;

    @Override
    public final Object getItem(int position) {
        return events.get(position);
    }

    public EventListAdapter(FragmentActivity activity, List<Event> events) {
        this.events = events;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return events.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        EventViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // child views are looked up and cached once.
        if (convertView == null) {
            holder = new EventViewHolder();
            LayoutInflater inflater;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_event, parent, false);

            holder.day = (TextView) convertView.findViewById(R.id.tv_day);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.detail = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.locationIcon = (ImageView) convertView.findViewById(R.id.iv_location);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_main);
            holder.line = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        }
        // Read back from the tag in both cases; for a fresh row this is the holder just stored by
        // setTag.
        holder = (EventViewHolder) convertView.getTag();

        // alternate row colours
        if (position % 2 == 0) {
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.event_bg_even));
            holder.day.setBackgroundResource(R.drawable.event_circle_even);
            holder.day.setTextColor(activity.getResources().getColor(R.color.event_text_even));
            holder.date.setTextColor(activity.getResources().getColor(R.color.event_text_even));
            holder.date.setBackgroundColor(activity.getResources().getColor(R.color.event_date_bg_even));
            holder.title.setTextColor(activity.getResources().getColor(R.color.event_text_even));
            holder.detail.setTextColor(activity.getResources().getColor(R.color.event_text_even));
        } else {
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.event_bg_odd));
            holder.day.setBackgroundResource(R.drawable.event_circle_odd);
            holder.day.setTextColor(activity.getResources().getColor(R.color.event_text_odd));
            holder.date.setTextColor(activity.getResources().getColor(R.color.event_day_text_odd));
            holder.date.setBackgroundColor(activity.getResources().getColor(R.color.event_text_odd));
            holder.title.setTextColor(activity.getResources().getColor(R.color.event_text_odd));
            holder.detail.setTextColor(activity.getResources().getColor(R.color.event_text_odd));
        }

        // The date string must contain a comma: "X,Y" gives day "Y" and date "X," followed by the
        // event time, and any parts after the second are dropped. With no comma the array has one
        // element and index 1 throws.
        Event event = events.get(position);
        String eventDateString = event.getEventDate();
        String[] constituents = eventDateString.split(",");

        holder.day.setText(constituents[1]);
        holder.date.setText(constituents[0] +"," +  event.getEventTime());
        holder.title.setText(event.getEventName());
        holder.detail.setText(event.getVenue());
        // A new listener is set on each bind so a recycled row opens the map for its current
        // event, not the one it showed before.
        holder.locationIcon.setOnClickListener(new EventMapClickListener(this, event));
        return convertView;
    }
}
