/*
 * Lets the top-message field in RsvpFragment scroll its own text: while a touch on it lasts the
 * parent is asked not to intercept, and ACTION_UP allows interception again.
 */
package com.calritia.invitation.fragments.editor;

import android.view.MotionEvent;
import android.view.View;

import com.invitesu.invitation.R;

final class RsvpTouchListener implements View.OnTouchListener {
	final RsvpFragment rsvpFragment;

	RsvpTouchListener(RsvpFragment fragment) {
		rsvpFragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.top_msg_edit_text) {
			v.getParent().requestDisallowInterceptTouchEvent(true);
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_UP:
				v.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			}
		}
		// Returning false leaves the event to the EditText's own handling.
		return false;
	}
}
