package com.calritia.invitation.fragments.editor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calritia.invitation.crop.ImageEditDialog;
import com.calritia.invitation.dao.JWM;

/**
 * Opens the edit dialog for the tapped image, passing its position so onDescriptionChanged can find
 * the same item again.
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final JwmFragment gallery;

	GalleryItemClickListener(JwmFragment fragment) {
		gallery = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int index, final long id) {
		// open the edit dialog for the tapped image
		final JWM item = gallery.items.get(index);
		final ImageEditDialog dialog = new ImageEditDialog();
		dialog.setDescriptionCallback(gallery);
		final Bundle bundle = new Bundle();
		bundle.putInt("index", index);
		bundle.putString("path", item.getImageUrl());
		bundle.putString("text", item.getDescription());
		dialog.setArguments(bundle);
		dialog.show(gallery.getActivity().getSupportFragmentManager(), "Dialog Fragment");

	}
}
