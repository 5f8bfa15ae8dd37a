// Stand-in for the protobuf-nano message base of the message runtime under com.google.android.gms.c
// (the role of com.google.protobuf.nano.MessageNano): field A is the cached size, a() computes the size,
// a(ey) writes and a(ex) merges. It is a served MessageNano, so MessageNano.toByteArray(msg) and
// MessageNano.mergeFrom(msg, bytes) encode and decode these messages.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public abstract class fg extends MessageNano {
	/** Cached serialized size; -1 until computed. */
	protected volatile int A = -1;

	/** Serialized size of this message's fields; subclasses add theirs to super.a(). */
	protected int a() {
		return 0;
	}

	/** Writes this message's fields. */
	public void a(ey output) throws ez {
	}

	/** Merges fields read from the input into this message; returns this message. */
	public abstract fg a(ex input) throws IOException;

	@Override
	public int getSerializedSize() {
		int size = a();
		A = size;
		cachedSize = size;
		return size;
	}

	@Override
	public int getCachedSize() {
		if (A < 0) {
			getSerializedSize();
		}
		return A;
	}

	@Override
	protected int computeSerializedSize() {
		return a();
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		a(new ey(output));
	}

	@Override
	public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		return a(new ex(input));
	}
}
