// Stand-in for the AWS Mobile SDK's S3 TransferListener: told when a transfer's state or progress
// changes and when it fails. TransferObserver calls it on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
	/** The transfer's state changed. */
	void onStateChanged(int id, TransferState state);

	/** Bytes were sent. */
	void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

	/** The transfer with this id failed with this exception. */
	void onError(int id, Exception ex);
}
