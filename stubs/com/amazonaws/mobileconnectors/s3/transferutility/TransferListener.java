// Stand-in for the AWS Mobile SDK's S3 TransferListener, with the callbacks the first commit's upload
// listeners implement: a() the state changed, b() the progress changed, onError(id, e) the transfer
// failed (gaps A7: the error callback's one name is onError). TransferObserver calls them on the main
// thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
	/** The transfer's state changed; read it from the observer. */
	void a();

	/** Bytes were sent; read the counts from the observer. */
	void b();

	/** The transfer with this id failed with this exception. */
	void onError(int id, Exception ex);
}
