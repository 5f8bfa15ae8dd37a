/*
 * Shows or hides a FloatingLabelView's label as its text field goes from empty to non-empty and
 * back.
 */
package com.calritia.invitation.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class FloatingLabelWatcher implements TextWatcher {
	
	final FloatingLabelView view;
	
	FloatingLabelWatcher(FloatingLabelView view) {
		this.view = view;
	}
	
    @Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start,
			int before, int count) {
		// The visibility checks make each call a real change; typing a second letter while the
		// label is already visible does nothing.
		if (view.editText.getText().toString().length() > 0 && view.labelView.getVisibility() == View.INVISIBLE) {
			view.showLabel();
		} else if(view.editText.getText().toString().length() == 0 && view.labelView.getVisibility() == View.VISIBLE){
			view.hideLabel();
		}
	}


	@Override
	public final void afterTextChanged(Editable s) {
	}

}
