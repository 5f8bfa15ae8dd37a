/*
 * Dialog that lists invitation text samples and reports which one the user taps. The caller sets a
 * SampleSelectListener and a starting index before showing it. The adapter calls back onSelected,
 * which forwards the position to that listener and then moves the highlight to the new row. The
 * cancel image closes the dialog; onSelected does not dismiss it.
 */
package com.calritia.invitation.fragments.samples;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.invitesu.invitation.R;
import com.calritia.invitation.adapter.InvitationSampleAdapter;
import com.calritia.invitation.adapter.SampleSelectionListener;

public final class InvitationSamplesDialogFragment extends DialogFragment 
	implements View.OnClickListener, SampleSelectionListener{
	
	private ListView listView;
	InvitationSampleAdapter adapter;
	private SampleSelectListener listener;
	/**
	 * Highlighted row, 0 by default; setSelectedIndex affects the first highlight only if called
	 * before onCreateView builds the adapter.
	 */
	private int selectedIndex;
	private View view;

	public InvitationSamplesDialogFragment() {
		
	}

	public static InvitationSamplesDialogFragment newInstance(){
		Bundle args = new Bundle();

		InvitationSamplesDialogFragment fragment = new InvitationSamplesDialogFragment();
		fragment.setArguments(args);

		return fragment;
	}
	
	public void setSampleListener(SampleSelectListener listener){
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.fragment_invitation_samples_dialog, null);
		
		view.findViewById(R.id.cancel_invitation_sample_image_view).setOnClickListener(this);
		listView = (ListView) view.findViewById(R.id.invitation_sample_list_view);
		adapter = new InvitationSampleAdapter(inflater, this);
		adapter.setPosition(selectedIndex);
		listView.setAdapter(adapter);
		
		// requestFeature must run before the dialog's content is set, which DialogFragment does
		// after onCreateView returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return view;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.cancel_invitation_sample_image_view:
			dismiss();
			break;
		default:
			break;
		}
		
	}
	
	public void setSelectedIndex(int selectedIndex){
		this.selectedIndex = selectedIndex;
	}

	@Override
	public void onSelected(int position) {
		
		// The listener is not kept in the arguments, so it may be unset; the highlight still
		// moves.
		if(listener != null)
			listener.onSampleSelected(position);
		this.selectedIndex = position;
		adapter.setPosition(selectedIndex);
		adapter.notifyDataSetChanged();
	}
}
