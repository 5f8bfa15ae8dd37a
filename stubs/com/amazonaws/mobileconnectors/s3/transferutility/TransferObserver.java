// Stand-in for the AWS Mobile SDK's S3 TransferObserver: the id, byte counts and state of one photo
// upload to the photo storage, as its transfer utility (same package) reports them, and the listener told
// of each change.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
	private final int id;
	private volatile long bytesTotal;
	private volatile long bytesTransferred;
	private volatile TransferState state = TransferState.WAITING;
	private volatile TransferListener listener;

	public TransferObserver(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** Size of the upload in bytes (0 until known). */
	public long getBytesTotal() {
		return bytesTotal;
	}

	/** Bytes sent so far. */
	public long getBytesTransferred() {
		return bytesTransferred;
	}

	/** The current state. */
	public TransferState getState() {
		return state;
	}

	/** The listener told of later changes (null for none). */
	public void setTransferListener(TransferListener listener) {
		this.listener = listener;
	}

	// ---- reported by the transfer utility ----

	/** A new state; the listener's onStateChanged is called. */
	void updateState(final TransferState newState) {
		this.state = newState;
		onMainThread(new Runnable() {
			@Override
			public void run() {
				TransferListener l = listener;
				if (l != null) {
					l.onStateChanged(id, newState);
				}
			}
		});
	}

	/** New byte counts; the listener's onProgressChanged is called. */
	void updateProgress(final long transferred, final long total) {
		this.bytesTransferred = transferred;
		this.bytesTotal = total;
		onMainThread(new Runnable() {
			@Override
			public void run() {
				TransferListener l = listener;
				if (l != null) {
					l.onProgressChanged(id, transferred, total);
				}
			}
		});
	}

	/** The transfer failed: state FAILED (the listener's onStateChanged), then the listener's onError(id, error). */
	void fail(final Exception error) {
		updateState(TransferState.FAILED);
		onMainThread(new Runnable() {
			@Override
			public void run() {
				TransferListener l = listener;
				if (l != null) {
					l.onError(id, error);
				}
			}
		});
	}

	/** Runs the callback on the main thread, reading the listener there, so one set just after the
	 *  upload started still hears every change. */
	private static void onMainThread(Runnable task) {
		Looper main = Looper.getMainLooper();
		if (Looper.myLooper() == main) {
			task.run();
		} else {
			new Handler(main).post(task);
		}
	}
}
