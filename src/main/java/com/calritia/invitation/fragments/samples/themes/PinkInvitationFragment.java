/*
 * Pink theme page for one wedding: it shows a header text, the couple's names in a scrolling line
 * and the wedding date. It handles the choose-text button itself by opening the sample dialog.
 * Picks come back through a PinkSampleSelectListener, which sets the text view and selectedSample.
 * saveInvitation then copies that text, the wedding id and the Pink theme value into the
 * invitation, and the base class stores it. onResume selects the names line so it starts
 * scrolling.
 */
package com.calritia.invitation.fragments.samples.themes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.invitesu.invitation.R;
import com.calritia.invitation.crop.BitmapLoadListener;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.fragments.samples.InvitationSamplesDialogFragment;
import com.calritia.invitation.fragments.samples.SampleSelectListener;
import com.calritia.invitation.rsvp.Theme;

import java.io.File;

public final class PinkInvitationFragment extends BaseInvitationFragment 
	implements View.OnClickListener, BitmapLoadListener, SampleSelectListener{
	
    /**
     * Package-private so PinkSampleSelectListener can write the picked sample text into it.
     */
    TextView invitationTextView;
	private TextView marqueeTextView;
	private TextView weddingDateView;

	private Bitmap bitmap;
	private ImageView imageView;
		
	private View rootView;

	public static PinkInvitationFragment newInstance(long weddingId, boolean editable){
		
		Bundle b = new Bundle();
		b.putLong("weddingId", weddingId);
		b.putBoolean("editable", editable);
		
		PinkInvitationFragment fragment = new PinkInvitationFragment();
		fragment.setArguments(b);
		
		return fragment;		
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
		rootView = inflater.inflate(R.layout.fragment_invitation, container, false);
		
		TextView tvText1 = (TextView) rootView.findViewById(R.id.tv_text1);
		TextView tvText2 = (TextView) rootView.findViewById(R.id.tv_text2);
		marqueeTextView = (TextView) rootView.findViewById(R.id.tv_text3);
		invitationTextView = (TextView) rootView.findViewById(R.id.tv_text4);
		weddingDateView = (TextView) rootView.findViewById(R.id.wedding_date_venue);
		
		weddingDateView.setText(wedding.getWeddingDate());
		
		// tvText2 is removed from the layout, which leaves tvText1 as the header.
		tvText2.setVisibility(View.GONE);
		tvText1.setTextSize(25);
		tvText1.setText(Html.fromHtml(wedding.getGroomName()+"&"
				+wedding.getBrideName()));
        
		marqueeTextView.setText(wedding.getGroomName()+" & "
				+wedding.getBrideName());
        
        // This string resource replaces the names set just above, so tvText1 ends up showing the
        // resource text.
        tvText1.setText(R.string.hindi);
        
        // Read-only mode shows the stored text, so the invitation loaded in onCreate must exist.
        // The choose button is removed in this mode.
        if(!editable){
        	invitationTextView.setText(invitation.getInvitationText());
            rootView.findViewById(R.id.choose_invitation_text_button).setVisibility(View.GONE);
            
            Activity activity = getActivity();
            File cacheDir = activity.getCacheDir();
            
            File file = new File(cacheDir, "invitation_pink.png");
            String cachedImagePath = file.getAbsolutePath();
        }
        
        // The listener is attached in both modes; in read-only mode the button is GONE and cannot
        // be tapped.
        rootView.findViewById(R.id.choose_invitation_text_button).setOnClickListener(this);
        		
		return rootView;
	}
		
	@Override
	public void onResume() {
		super.onResume();
		
        // A TextView's marquee scrolls only while the view is selected; doing this on every resume
        // restarts the scroll.
        marqueeTextView.setFocusable(true);
        marqueeTextView.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
				
		case R.id.choose_invitation_text_button:
			
			InvitationSamplesDialogFragment dialog = InvitationSamplesDialogFragment.newInstance();
			dialog.setSampleListener(new PinkSampleSelectListener(this));
			// The dialog opens on selectedSample, the last sample picked.
			dialog.setSelectedIndex(selectedSample);
			dialog.show(getActivity().getSupportFragmentManager(), "InvitationSamplesDialogFragment");
			break;
		default:
			break;
		}
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, int position) {
		this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);		
	}

	@Override
	public void onSampleSelected(int position) {
		// Selections from the dialog go through PinkSampleSelectListener.
	}
	
	@Override
	public void saveInvitation() {

		// The first save for a wedding with no stored invitation creates the invitation here.
		if(invitation == null)
			invitation = new Invitation();
		
		System.out.println("pul save = "+invitationTextView.getText().toString());
		
		invitation.setInvitationText(invitationTextView.getText().toString());
		invitation.setWeddingId(wedding.getWeddingId());
		invitation.setThemeType(Theme.Pink.getValue());
		
		super.saveInvitation();
	}
}
