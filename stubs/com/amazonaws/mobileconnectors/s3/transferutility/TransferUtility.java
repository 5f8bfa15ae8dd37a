// Stand-in for the AWS Mobile SDK's S3 TransferUtility: starts photo uploads through the S3 client (its
// stand-in PUTs to the photo storage) on a worker thread each, and keeps their observers by id for the
// life of the process. An upload moves WAITING -> IN_PROGRESS -> COMPLETED, or FAILED on an error; the
// observer tells its listener on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
	private static final AtomicInteger nextId = new AtomicInteger(1);

	private final AmazonS3Client client;
	private final Map<Integer, TransferObserver> transfers = new ConcurrentHashMap<>();

	public TransferUtility(AmazonS3Client client) {
		this.client = client;
	}

	/** Starts sending the file to bucket + key and returns the observer of that upload. */
	public TransferObserver upload(final String bucket, final String key, final File file) {
		final TransferObserver observer = new TransferObserver(nextId.getAndIncrement());
		transfers.put(observer.getId(), observer);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final long total = file.length();
				observer.updateProgress(0, total);
				observer.updateState(TransferState.IN_PROGRESS);
				try {
					client.putObject(bucket, key, file, sent -> observer.updateProgress(sent, total));
					observer.updateState(TransferState.COMPLETED);
				} catch (Exception e) {
					observer.fail(e);
				}
			}
		}, "upload " + key).start();
		return observer;
	}

	/** The observer of the upload with this id, or null when this process started none. */
	public TransferObserver getTransferById(int id) {
		// Ids from an earlier process give null here, unlike the SDK, which keeps its transfers in
		// a database.
		return transfers.get(id);
	}
}
