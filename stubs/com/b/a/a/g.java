// Stand-in for the async HTTP library's response-handler type (com.b.a.a.g), the one its client's GET takes:
// the client reports each finished request to it, from the client's worker thread.
package com.b.a.a;

public interface g {
	/** The request was answered with a 2xx status; body holds the answer's bytes. */
	void onSuccess(int status, byte[] body);

	/** The request failed: no connection, an I/O error, or a status outside 2xx. */
	void onFailure(Throwable error);
}
