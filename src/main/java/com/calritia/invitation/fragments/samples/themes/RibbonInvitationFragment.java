/*
 * Ribbon theme page for one wedding: it shows the groom name with an ampersand, the bride name on
 * the next line and the wedding date. It either lets the user pick invitation text from samples or
 * shows the stored text. saveInvitation copies the shown text, the wedding id and the Ribbon theme
 * value into the invitation, creating one if none was loaded, and then the base class stores it.
 */
package com.calritia.invitation.fragments.samples.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.invitesu.invitation.R;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.rsvp.Theme;

public final class RibbonInvitationFragment extends BaseInvitationFragment{

	TextView invitationTextView;
	private TextView coupleNameView;
	private TextView weddingDateView;
	private View rootView;

	public static RibbonInvitationFragment newInstance(long weddingId, boolean editable){

		Bundle b = new Bundle();
		b.putLong("weddingId", weddingId);
		b.putBoolean("editable", editable);

		RibbonInvitationFragment fragment = new RibbonInvitationFragment();
		fragment.setArguments(b);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_invitation_ribbon, container, false);

		coupleNameView = (TextView) rootView.findViewById(R.id.couple_name_text_view);
		invitationTextView = (TextView) rootView.findViewById(R.id.invitation_text_view);
		weddingDateView = (TextView) rootView.findViewById(R.id.wedding_date_venue);

		// For example, groom "A" and bride "B" give "A &" on one line and "B" on the next. wedding
		// must have been loaded in onCreate.
		coupleNameView.setText(wedding.getGroomName()+" &\n"
				+wedding.getBrideName());

		weddingDateView.setText(wedding.getWeddingDate());

		if(editable){
			rootView.findViewById(R.id.choose_invitation_text_button).setOnClickListener(
					new RibbonSampleClickListener(this));
		}
		else{
			rootView.findViewById(R.id.choose_invitation_text_button).setVisibility(View.INVISIBLE);
			// Read-only mode expects the invitation loaded in onCreate to exist.
			invitationTextView.setText(invitation.getInvitationText());
		}

		return rootView;
	}

	@Override
	public void saveInvitation() {

		if(invitation == null)
			invitation = new Invitation();
		
		invitation.setInvitationText(invitationTextView.getText().toString());
		invitation.setWeddingId(wedding.getWeddingId());
		invitation.setThemeType(Theme.Ribbon.getValue());
		
		super.saveInvitation();
	}
}
