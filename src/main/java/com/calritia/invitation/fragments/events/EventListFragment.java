/*
 * Shows the events of one wedding in a list. newInstance puts the wedding id into the arguments.
 * onCreate reads that id back, loads the wedding's events and sorts them by date and time.
 * onCreateView then hands the sorted list to an adapter on the list view.
 */
package com.calritia.invitation.fragments.events;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.invitesu.invitation.R;
import com.calritia.invitation.adapter.event.EventListAdapter;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.util.EventDateUtils;
import com.calritia.invitation.util.WeddingDataManager;

import java.util.List;

public final class EventListFragment extends Fragment{

	/**
	 * Filled in onCreate; stays null when the fragment has no arguments, and the adapter is then
	 * built with null.
	 */
	List<Event> events;

	public static EventListFragment newInstance(long weddingId){
		
		EventListFragment fragment = new EventListFragment();
		Bundle b = new Bundle();
		b.putLong("weddingId", weddingId);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(getArguments() != null){
			events = WeddingDataManager.getEventsByWedding(getArguments().getLong("weddingId"));
			// Row order comes from this sort, so the adapter shows events in the sorted order.
			events = EventDateUtils.sortEventsByDateTime(events);

		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_event_demo, container, false);

		ListView lv = (ListView) rootView.findViewById(R.id.lv_events);
		EventListAdapter adapter = new EventListAdapter(getActivity(), events);
		lv.setAdapter(adapter);
		
		return rootView;		
	}
}
