/*
 * Shared state for the themed invitation fragments. onCreate reads the wedding id and the editable
 * flag from the arguments, then loads the wedding and, if it exists, its stored invitation.
 * Subclasses fill invitation from their views before calling saveInvitation here to store it.
 */
package com.calritia.invitation.fragments.samples.themes;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.util.WeddingDataManager;

public abstract class BaseInvitationFragment extends Fragment{

	protected long weddingId;
	protected CreateWedding wedding;
	protected Invitation invitation;
	protected boolean editable;
	protected int selectedSample;
	
	public BaseInvitationFragment(){
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		// -1 marks a missing id and skips all loading; editable is false when absent. Arguments
		// must be set, as each subclass's newInstance does.
		weddingId = args.getLong("weddingId", -1);
		editable = args.getBoolean("editable");

		if(weddingId != -1){
			wedding = WeddingDataManager.findWeddingById(weddingId);
			if(wedding != null)
				invitation = WeddingDataManager.getInvitationByWedding(weddingId);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		
	}
	
	public void saveInvitation(){
		
		if(invitation != null)
			WeddingDataManager.saveInvitation(invitation);
	}
	
	/**
	 * Deletes the stored invitation; it does nothing when none is loaded.
	 */
	public final void deleteInvitation(){
		
		if(invitation != null)
			WeddingDataManager.deleteInvitation(invitation);
	}
}
