/*
 * Shows the publish_done_dialog layout in a dialog with no title. A tap outside does not close it;
 * only the OK button does, through DismissClickListener.
 */
package com.calritia.invitation.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.invitesu.invitation.R;
import com.calritia.invitation.util.AppLog;

public final class PublishDoneDialog extends DialogFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// requestFeature has to run before the window's content is set, which is why it sits here
		// ahead of returning the inflated view.
		this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.getDialog().setCanceledOnTouchOutside(false);

		final View v = inflater.inflate(R.layout.publish_done_dialog, container,
				false);
		
		// OK click binding
		final View.OnClickListener listener = new DismissClickListener(this);
		final View okBtn = v.findViewById(R.id.after_publish_ok);
		okBtn.setOnClickListener(listener);

		return v;
	}
	
	
	@Override
	public final void show(FragmentManager manager, String tag) {
		// super.show throws IllegalStateException if the host's state is already saved. The
		// exception is caught and logged, so the dialog simply does not appear instead of
		// crashing.
		try {
			super.show(manager, tag);
		}
		catch (IllegalStateException e) {
			AppLog.logError("exception in publish dialog---" + e);
		}
		
	}

	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
