/*
 * Shows either a grid of invitation templates or a preview of the wedding's saved invitation,
 * chosen each time showContent reloads the invitation for weddingId from WeddingDataManager.
 * Tapping a template or the edit icon starts EditInvitationActivity with request code 101. A
 * RESULT_OK return re-runs showContent, so a newly saved invitation switches the screen to its
 * preview. The delete icon removes the stored invitation and the preview child fragment, then
 * re-runs showContent to fall back to the grid. Both panels come from ViewStubs that are inflated
 * on first need and afterwards only toggled between VISIBLE and GONE.
 */
package com.calritia.invitation.fragments.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.GridView;

import com.invitesu.invitation.R;
import com.calritia.invitation.EditInvitationActivity;
import com.calritia.invitation.SlidingTabActivity;
import com.calritia.invitation.adapter.TemplateImageAdapter;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.fragments.samples.themes.BaseInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.CoupleInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.FlowerInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.PinkInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.RibbonInvitationFragment;
import com.calritia.invitation.rsvp.Theme;
import com.calritia.invitation.util.WeddingDataManager;

public final class CreateInvitationFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	private Invitation invitation;
	private long weddingId;
	private View templatesView;
	private View previewView;
	private GridView templateGrid;
	private View rootView;

	public static CreateInvitationFragment newInstance(Long weddingId) {
		Bundle bundle = new Bundle();
		// putLong takes a primitive, so the Long is unboxed here and a null weddingId throws
		// NullPointerException.
		bundle.putLong("weddingId", weddingId);
		CreateInvitationFragment instance = new CreateInvitationFragment();
		instance.setArguments(bundle);
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the fragment to have been built through newInstance; otherwise getArguments()
		// returns null.
		weddingId = getArguments().getLong("weddingId");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.create_invitation, container, false);
		// showContent looks up the ViewStubs inside rootView, so rootView must be assigned before
		// this call.
		showContent();
		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		if (resultCode == Activity.RESULT_OK) {
			// Only the editor request started in openEditor refreshes the screen; a cancelled
			// editor leaves the current panel as it is.
			if (requestCode == 101) {
				showContent();
			}
		}
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
		// The grid position is passed unchanged as the themeId argument of openEditor.
		openEditor(position);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.delete_invitation_template_image_view: {
			// Reloads from storage instead of using the field, so deletion acts on whatever
			// invitation is currently stored for this wedding.
			invitation = WeddingDataManager.getInvitationByWedding(weddingId);
			if (invitation != null) {
				WeddingDataManager.deleteInvitation(invitation);

			}

			FragmentManager fm = getFragmentManager();

			// The tag is the one showContent uses when it places the preview, so this finds the
			// theme preview currently shown.
			Fragment fragment = fm.findFragmentByTag("invitationPreview");
			if (fragment != null) {
				fm.beginTransaction().remove(fragment).commit();
			}

			showContent();

			break;
		}
		case R.id.edit_invitation_template_image_view: {
			// Uses the invitation loaded by the last showContent; this listener is only attached
			// in the preview branch, where that invitation was non-null.
			openEditor(invitation.getThemeType());
			break;
		}
		}

	}

	private void openEditor(int themeId) {
		SlidingTabActivity activity = (SlidingTabActivity) getActivity();
		// The host must be a SlidingTabActivity, and the wedding id comes from that activity
		// rather than from this fragment's argument.
		Intent i = EditInvitationActivity.createIntent(activity, themeId, activity.getWeddingId());
		// Starting from the fragment rather than the activity routes the result back to this
		// fragment's onActivityResult.
		startActivityForResult(i, 101);
	}

	private void showContent() {

		invitation = WeddingDataManager.getInvitationByWedding(weddingId);
		// check wedding has invitation template
		if (invitation == null) {

			// wedding has no invitation
			if (templatesView == null) {
				// A ViewStub can inflate only once and is then replaced in the hierarchy, so later
				// calls reuse templatesView and only make it visible.
				ViewStub stub = (ViewStub) rootView.findViewById(R.id.stub_create_invitation_container);
				// Inflate ViewStub
				templatesView = stub.inflate();
			} else {
				templatesView.setVisibility(View.VISIBLE);
			}

			if (previewView != null) {
				previewView.setVisibility(View.GONE);
			}

			// A fresh TemplateImageAdapter and click listener are attached every time the grid is
			// shown.
			templateGrid = (GridView) templatesView.findViewById(R.id.invitation_templates_container_grid_view);
			TemplateImageAdapter adapter = new TemplateImageAdapter(getActivity());
			templateGrid.setAdapter(adapter);
			templateGrid.setOnItemClickListener(this);

		} else {

			if (previewView == null) {
				ViewStub stub = (ViewStub) rootView.findViewById(R.id.stub_invitation_preview_container);
				// Inflate ViewStub
				previewView = stub.inflate();
			} else {
				previewView.setVisibility(View.VISIBLE);
			}

			if (templatesView != null) {
				templatesView.setVisibility(View.GONE);
			}

			// Edit and delete icons are wired every time the preview is shown; both land in
			// onClick.
			previewView.findViewById(R.id.delete_invitation_template_image_view).setOnClickListener(this);
			previewView.findViewById(R.id.edit_invitation_template_image_view).setOnClickListener(this);
			BaseInvitationFragment fragment = null;
			// Themes are matched by their integer value; each preview fragment gets false as its
			// second argument.
			int theme = invitation.getThemeType();
			if (theme == Theme.Couple.getValue()) {
				fragment = CoupleInvitationFragment.newInstance(weddingId, false);
			} else if (theme == Theme.Flower.getValue()) {
				fragment = FlowerInvitationFragment.newInstance(weddingId, false);
			} else if (theme == Theme.Pink.getValue()) {
				fragment = PinkInvitationFragment.newInstance(weddingId, false);
			} else if (theme == Theme.Ribbon.getValue()) {
				fragment = RibbonInvitationFragment.newInstance(weddingId, false);
			}

			// display template preview
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			// Keeping this swap off the back stack means pressing back does not restore an earlier
			// preview.
			transaction.disallowAddToBackStack();

			// Replacing under the "invitationPreview" tag lets the delete branch in onClick find
			// and remove this preview.
			transaction.replace(R.id.content_frame, fragment, "invitationPreview").commit();

		}
	}
}
