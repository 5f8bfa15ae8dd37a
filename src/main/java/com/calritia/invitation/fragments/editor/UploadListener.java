/*
 * Refreshes a JwmFragment's upload display. On any error, progress or state callback, every item
 * with an observer id re-reads its TransferObserver through syncProgress, and then the grid
 * adapter is notified. The callback's id appears only in the error log, so a single callback
 * refreshes all items, not just the transfer that fired.
 */
package com.calritia.invitation.fragments.editor;

import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.network.upload.TransferHelper;

final class UploadListener implements TransferListener {
	final JwmFragment gallery;

	UploadListener(JwmFragment fragment) {
		gallery = fragment;
	}

	@Override
	public void onError(int id, final Exception ex) {

		Log.e("CreateGallaryFragment", "Error during upload: " + id, ex);
		for (JWM jwm : gallery.items) {
			if (jwm.getObserverId() != null) {
				final TransferObserver observer = TransferHelper.getTransferObserver(jwm.getObserverId());
				jwm.syncProgress(observer);
			}
		}
		// The grid is refreshed even on error, so a failed transfer's state shows up in its cell.
		gallery.adapter.notifyDataSetChanged();
	}

	@Override
	public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

		for (final JWM jwm : gallery.items) {
			if (jwm.getObserverId() != null) {
				final TransferObserver observer = TransferHelper.getTransferObserver(jwm.getObserverId());
				jwm.syncProgress(observer);
			}
		}
		gallery.adapter.notifyDataSetChanged();

	}

	@Override
	public void onStateChanged(int id, TransferState state) {

		for (final JWM item : gallery.items) {
			if (item.getObserverId() != null) {
				final TransferObserver observer = TransferHelper.getTransferObserver(item.getObserverId());
				item.syncProgress(observer);
			}
		}
		gallery.adapter.notifyDataSetChanged();
	}

}
