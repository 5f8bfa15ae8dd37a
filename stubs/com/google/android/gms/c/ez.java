// Stand-in for the protobuf-nano write exception of the message runtime under com.google.android.gms.c
// (the role of CodedOutputByteBufferNano.OutOfSpaceException): thrown by ey when a write fails, e.g. the
// buffer is too small for the message.
package com.google.android.gms.c;

import java.io.IOException;

public class ez extends IOException {
	private static final long serialVersionUID = 1L;

	public ez(String message) {
		super(message);
	}

	public ez(String message, Throwable cause) {
		super(message, cause);
	}

	/** Passes an ez on as it is and wraps any other I/O failure of the served writer. */
	static ez from(IOException e) {
		if (e instanceof ez) {
			return (ez) e;
		}
		return new ez(e.getMessage(), e);
	}
}
