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
		final TransferListener l = listener;
		if (l != null) {
			onMainThread(new Runnable() {
				@Override
				public void run() {
					l.a();
				}
			});
		}
	}

	/** New byte counts; the listener's b() is called. */
	void updateProgress(long transferred, long total) {
		this.bytesTransferred = transferred;
		this.bytesTotal = total;
		final TransferListener l = listener;
		if (l != null) {
			onMainThread(new Runnable() {
				@Override
				public void run() {
					l.b();
				}
			});
		}
	}

	/** The transfer failed: state FAILED and the listener's onError(id, error) is called. */
	void fail(final Exception error) {
		this.state = TransferState.FAILED;
		final TransferListener l = listener;
		if (l != null) {
			onMainThread(new Runnable() {
				@Override
				public void run() {
					l.onError(id, error);
				}
			});
		}
	}

	private static void onMainThread(Runnable task) {
		Looper main = Looper.getMainLooper();
		if (Looper.myLooper() == main) {
			task.run();
		} else {
			new Handler(main).post(task);
		}
	}
}
