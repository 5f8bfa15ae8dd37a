/*
 * Hosts one invitation theme fragment for a given wedding, chosen by the theme id in the launching
 * intent built by createIntent. Menu actions delegate saving or deleting to that fragment and then
 * close the activity.
 */
package com.calritia.invitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.invitesu.invitation.R;
import com.calritia.invitation.fragments.samples.themes.BaseInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.FlowerInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.PinkInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.CoupleInvitationFragment;
import com.calritia.invitation.fragments.samples.themes.RibbonInvitationFragment;
import com.calritia.invitation.rsvp.Theme;

public class EditInvitationActivity extends AppCompatActivity{
	private long weddingId;
	private BaseInvitationFragment themeFragment;
	/**
	 * Packs both extras under the keys onCreate reads back.
	 */
	public static Intent createIntent(Activity activity, int invitationThemeId, long weddingId){
		Intent intent = new Intent(activity, EditInvitationActivity.class);
		intent.putExtra("invitationThemeId", invitationThemeId);
		intent.putExtra("weddingId", weddingId);
		return intent;
	}

	private FragmentManager fragmentManager;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Intent intent = getIntent();
		weddingId = intent.getLongExtra("weddingId", -1);
		// Without a wedding id there is nothing to edit, so the activity closes before any layout
		// is set.
		if (weddingId == -1) {
			finish();
			return;
		}
		int themeId = intent.getIntExtra("invitationThemeId", -1);
		// Each of the four Theme values maps to its own fragment, created with the wedding id and
		// true.
		if (themeId == Theme.Couple.getValue()) {
			themeFragment = CoupleInvitationFragment.newInstance(weddingId, true);
		} else if (themeId == Theme.Flower.getValue()) {
			themeFragment = FlowerInvitationFragment.newInstance(weddingId, true);
		} else if (themeId == Theme.Pink.getValue()){
			themeFragment = PinkInvitationFragment.newInstance(weddingId, true);
		}  else if (themeId == Theme.Ribbon.getValue()){
			themeFragment = RibbonInvitationFragment.newInstance(weddingId, true);
		}

		// The content view must exist before the fragment is placed into R.id.content_frame.
		setContentView(R.layout.activity_edit_invitation);
		fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Not kept on the back stack, so back closes the activity instead of first removing the
		// fragment.
		transaction.disallowAddToBackStack();
		transaction.replace(R.id.content_frame, themeFragment).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_edit_invitation, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Defaults to true; only unrecognised items fall through to the superclass result.
		boolean handled = true;
		// Both save and choose-another close with RESULT_OK so the caller can reload; the back arrow
		// closes without a result.
		if (id == R.id.save_invitation_menu) {
			themeFragment.saveInvitation();
			setResult(Activity.RESULT_OK);
			finish();
		} else if (id == R.id.choose_another_invitation_menu) {
			// Choosing another theme deletes the current invitation before closing.
			themeFragment.deleteInvitation();
			setResult(Activity.RESULT_OK);
			finish();
		} else if (id == android.R.id.home) {
			// No setResult here, so the caller receives the default RESULT_CANCELED.
			finish();
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
