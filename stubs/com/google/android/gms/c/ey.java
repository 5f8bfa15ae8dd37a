// Stand-in for the protobuf-nano output of the message runtime under com.google.android.gms.c: a writer and
// the static size helpers with the short names the messages fl, fm, fn, fo call, handing on to the served
// com.google.protobuf.nano.CodedOutputByteBufferNano.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ey {
	private final CodedOutputByteBufferNano output;

	public ey(byte[] buffer) {
		this(CodedOutputByteBufferNano.newInstance(buffer));
	}

	public ey(byte[] buffer, int offset, int length) {
		this(CodedOutputByteBufferNano.newInstance(buffer, offset, length));
	}

	public ey(CodedOutputByteBufferNano output) {
		this.output = output;
	}

	/** The served writer this one hands on to. */
	CodedOutputByteBufferNano nano() {
		return output;
	}

	// ---- writes ----

	/** Writes a string field. */
	public final void a(int fieldNumber, String value) throws ez {
		try {
			output.writeString(fieldNumber, value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes an int32 (or enum) field. */
	public final void a(int fieldNumber, int value) throws ez {
		try {
			output.writeInt32(fieldNumber, value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes an int64 field. */
	public final void a(int fieldNumber, long value) throws ez {
		try {
			output.writeInt64(fieldNumber, value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes a bytes field. */
	public final void a(int fieldNumber, byte[] value) throws ez {
		try {
			output.writeBytes(fieldNumber, value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes a bool field. */
	public final void a(int fieldNumber, boolean value) throws ez {
		try {
			output.writeBool(fieldNumber, value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes a nested message field (length-delimited). */
	public final void a(int fieldNumber, fg value) throws ez {
		try {
			output.writeMessage(fieldNumber, value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes a field tag: field number and wire type. */
	public final void c(int fieldNumber, int wireType) throws ez {
		try {
			output.writeTag(fieldNumber, wireType);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes a raw varint. */
	public final void a(long value) throws ez {
		try {
			output.writeRawVarint64(value);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Writes a kept unknown field: its tag, then its bytes as they were read. */
	final void writeUnknown(int tag, byte[] bytes) throws ez {
		try {
			output.writeRawVarint32(tag);
			output.writeRawBytes(bytes);
		} catch (IOException e) {
			throw ez.from(e);
		}
	}

	/** Bytes still free in the buffer. */
	final int spaceLeft() {
		return output.spaceLeft();
	}

	// ---- sizes ----

	/** Size of a string value without its tag. */
	public static int a(String value) {
		return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
	}

	/** Size of an int32 value without its tag. */
	public static int a(int value) {
		return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
	}

	/** Size of an int64 value (a varint) without its tag. */
	public static int b(long value) {
		return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
	}

	/** Size of a bytes value without its tag. */
	public static int b(byte[] value) {
		return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
	}

	/** Size of a field tag. */
	public static int b(int fieldNumber) {
		return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
	}

	/** Size of an int32 field with its tag. */
	public static int b(int fieldNumber, int value) {
		return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
	}

	/** Size of an int64 field with its tag. */
	public static int b(int fieldNumber, long value) {
		return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
	}

	/** Size of a string field with its tag. */
	public static int b(int fieldNumber, String value) {
		return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
	}

	/** Size of a bytes field with its tag. */
	public static int b(int fieldNumber, byte[] value) {
		return CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value);
	}

	/** Size of a nested message field with its tag and length. */
	public static int b(int fieldNumber, fg value) {
		return CodedOutputByteBufferNano.computeMessageSize(fieldNumber, value);
	}

	/** Zigzag-encodes a signed long, so small negative numbers make short varints. */
	public static long c(long value) {
		return CodedOutputByteBufferNano.encodeZigZag64(value);
	}

	/** Size of a raw varint32 (e.g. a kept unknown field's tag). */
	static int varint32Size(int value) {
		return CodedOutputByteBufferNano.computeRawVarint32Size(value);
	}
}
