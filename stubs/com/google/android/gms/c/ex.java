// Stand-in for the protobuf-nano input of the message runtime under com.google.android.gms.c: a reader with
// the short method names the messages fl, fm, fn, fo call, handing on to the served
// com.google.protobuf.nano.CodedInputByteBufferNano.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class ex {
	private final CodedInputByteBufferNano input;

	public ex(byte[] data) {
		this(CodedInputByteBufferNano.newInstance(data));
	}

	public ex(byte[] data, int offset, int length) {
		this(CodedInputByteBufferNano.newInstance(data, offset, length));
	}

	public ex(CodedInputByteBufferNano input) {
		this.input = input;
	}

	/** The served reader this one hands on to. */
	CodedInputByteBufferNano nano() {
		return input;
	}

	/** Reads the next field tag; 0 at the end of the input or of the current limit. */
	public final int a() throws ff {
		try {
			return input.readTag();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads an int64 field value. */
	public final long b() throws ff {
		try {
			return input.readInt64();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads an int32 (or enum) field value. */
	public final int c() throws ff {
		try {
			return input.readInt32();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads a bool field value. */
	public final boolean d() throws ff {
		try {
			return input.readBool();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads a UTF-8 string field value. */
	public final String e() throws ff {
		try {
			return input.readString();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads a bytes field value. */
	public final byte[] f() throws ff {
		try {
			return input.readBytes();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads a raw varint as an int (e.g. the length of a packed block). */
	public final int g() throws ff {
		try {
			return input.readRawVarint32();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Reads a raw varint as a long. */
	public final long h() throws ff {
		try {
			return input.readRawVarint64();
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Limits reading to the next byteLimit bytes; returns the old limit for c(int). */
	public final int b(int byteLimit) throws ff {
		try {
			return input.pushLimit(byteLimit);
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Restores the limit that b(int) returned. */
	public final void c(int oldLimit) {
		input.popLimit(oldLimit);
	}

	/** Bytes left before the current limit, -1 when there is none. */
	public final int j() {
		return input.getBytesUntilLimit();
	}

	/** The current read position. */
	public final int k() {
		return input.getPosition();
	}

	/** Goes back to a position that k() returned. */
	public final void d(int position) {
		input.rewindToPosition(position);
	}

	/** Reads a length-delimited nested message into the given one. */
	public final void a(fg message) throws ff {
		try {
			input.readMessage(message);
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Checks that the last tag read was the given one (0 after a whole message). */
	final void checkLastTag(int tag) throws ff {
		try {
			input.checkLastTagWas(tag);
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** Skips the value of a field whose tag was just read; false for an end-group tag. */
	final boolean skipField(int tag) throws ff {
		try {
			return input.skipField(tag);
		} catch (IOException e) {
			throw ff.from(e);
		}
	}

	/** A copy of length bytes from position (positions as k() gives them). */
	final byte[] data(int position, int length) {
		return input.getData(position, length);
	}
}
