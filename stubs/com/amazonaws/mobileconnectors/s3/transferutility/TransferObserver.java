// Stand-in for the AWS Mobile SDK's S3 TransferObserver: the id, byte counts and state of one photo
// upload to the photo storage, as its transfer utility (same package) reports them, and the listener told
// of each change. a() = getBytesTotal, b() = getBytesTransferred, c() = getState.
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
	public long a() {
		return bytesTotal;
	}

	/** Bytes sent so far. */
	public long b() {
		return bytesTransferred;
	}

	/** The current state. */
	public TransferState c() {
		return state;
	}

	public TransferState getState() {
		return state;
	}

	/** The listener told of later changes (null for none). */
	public void setTransferListener(TransferListener listener) {
		this.listener = listener;
	}

	// ---- reported by the transfer utility ----

	/** A new state; the listener's a() is called. */
	void updateState(TransferState newState) {
		this.state = newState;
		onMainThread(new Runnable() {
			@Override
			public void run() {
				TransferListener l = listener;
				if (l != null) {
					l.a();
				}
			}
		});
	}

	/** New byte counts; the listener's b() is called. */
	void updateProgress(long transferred, long total) {
		this.bytesTransferred = transferred;
		this.bytesTotal = total;
		onMainThread(new Runnable() {
			@Override
			public void run() {
				TransferListener l = listener;
				if (l != null) {
					l.b();
				}
			}
		});
	}

	/** The transfer failed: state FAILED (the listener's a()), then the listener's onError(id, error). */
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
