package com.calritia.invitation.crop;

import android.view.View;

/**
 * Sends confirm clicks to confirmEdit.
 */
final class EditConfirmListener implements View.OnClickListener
{
	final ImageEditDialog vbv;

	EditConfirmListener(final ImageEditDialog fragment)
	{
		vbv = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		vbv.confirmEdit();
	}

}
