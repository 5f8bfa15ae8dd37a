// Stand-in for the AWS Mobile SDK's S3 TransferState: the states of one photo upload to the photo
// storage (the values the app names, plus WAITING for a transfer not yet started).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
	/** Registered, not started yet. */
	WAITING,
	/** Bytes are being sent. */
	IN_PROGRESS,
	/** All bytes sent and accepted. */
	COMPLETED,
	/** Stopped by an error. */
	FAILED,
	/** Stopped on request. */
	CANCELED
}
