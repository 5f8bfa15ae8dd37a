// Stand-in for the protobuf-nano parse exception of the message runtime under com.google.android.gms.c
// (the role of com.google.protobuf.nano.InvalidProtocolBufferNanoException): thrown by ex when the input
// is malformed or truncated. It is a served InvalidProtocolBufferNanoException, so MessageNano.mergeFrom
// passes it on as it is.
package com.google.android.gms.c;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.io.IOException;

public class ff extends InvalidProtocolBufferNanoException {
	private static final long serialVersionUID = 1L;

	public ff(String message) {
		super(message);
	}

	public ff(String message, Throwable cause) {
		super(message);
		initCause(cause);
	}

	/** Passes an ff on as it is and wraps any other I/O failure of the served reader. */
	static ff from(IOException e) {
		if (e instanceof ff) {
			return (ff) e;
		}
		return new ff(e.getMessage(), e);
	}
}
