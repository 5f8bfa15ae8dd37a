/*
 * Holds two repeated string fields, a repeated int32 field and a repeated int64 field as a
 * protobuf message through the nano runtime. writeTo emits every non-null element as its own
 * tagged record in field-number order. computeSerializedSize must count exactly those bytes, since
 * an enclosing message's length prefix is taken from it. mergeFrom appends incoming elements after
 * those already held, so parsing into a used instance accumulates rather than replaces. It accepts
 * the int lists in both unpacked and packed form.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class fl extends ExtendableMessageNano<fl> {
	/**
	 * Field 1; null entries are skipped by both sizing and writing, so they disappear on a round
	 * trip.
	 */
	public String[] a = WireFormatNano.EMPTY_STRING_ARRAY;
	public String[] b = WireFormatNano.EMPTY_STRING_ARRAY;
	/**
	 * Field 3; read from unpacked tag 24 or packed tag 26, but always written unpacked.
	 */
	public int[] c = WireFormatNano.EMPTY_INT_ARRAY;
	/**
	 * Field 4; same arrangement, with tags 32 and 34.
	 */
	public long[] d = WireFormatNano.EMPTY_LONG_ARRAY;

	public fl() {
		// A cachedSize of -1 marks the size as not yet computed; null unknownFieldData is treated
		// like an empty set by equals and hashCode.
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();

		// Each string costs its length prefix and UTF-8 bytes plus one tag byte, since field
		// numbers up to 15 have single-byte tags; i counts only non-null entries so the total
		// matches writeTo. Example: {"hi", null} adds 3 + 1 = 4.
		if (this.a != null && this.a.length > 0) {
			int dataSize = 0;
			int i = 0;
			for (int v = 0; v < this.a.length; v++) {
				String value = this.a[v];
				if (value != null) {
					i++;
					dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
				}
			}
			size = size + dataSize + i * 1;
		}

		if (this.b != null && this.b.length > 0) {
			int dataSize = 0;
			int i = 0;
			for (int v = 0; v < this.b.length; v++) {
				String value = this.b[v];
				if (value != null) {
					i++;
					dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
				}
			}
			size = size + dataSize + i * 1;
		}

		// Every int element adds one tag byte. A negative value's varint takes ten bytes, because
		// int32 is sign-extended to 64 bits.
		if (this.c != null && this.c.length > 0) {
			int dataSize = 0;
			for (int v = 0; v < this.c.length; v++) {
				dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.c[v]);
			}
			size = size + dataSize + this.c.length * 1;
		}

		if (this.d != null && this.d.length > 0) {
			int dataSize = 0;
			for (int v = 0; v < this.d.length; v++) {
				dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.d[v]);
			}
			size = size + dataSize + this.d.length * 1;
		}

		return size;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (this.a != null && this.a.length > 0) {
			for (int i = 0; i < this.a.length; i++) {
				String value = this.a[i];
				if (value != null) {
					output.writeString(1, value);
				}
			}
		}

		if (this.b != null && this.b.length > 0) {
			for (int i = 0; i < this.b.length; i++) {
				String value = this.b[i];
				if (value != null) {
					output.writeString(2, value);
				}
			}
		}

		if (this.c != null && this.c.length > 0) {
			for (int i = 0; i < this.c.length; i++) {
				output.writeInt32(3, this.c[i]);
			}
		}

		if (this.d != null && this.d.length > 0) {
			for (int i = 0; i < this.d.length; i++) {
				output.writeInt64(4, this.d[i]);
			}
		}

		// Retained unknown fields are written after the known ones.
		super.writeTo(output);
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		// Case labels are field number times 8 plus wire type, e.g. 10 is field 1 length-delimited
		// and 24 is field 3 varint; a tag of 0 means end of input.
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					// The run length counts consecutive records with this same tag, starting at
					// the one just read, without consuming them. The loop reads a value, then
					// skips the next, identical tag; the last value is read without one so the
					// outer readTag sees what follows. Example: 2 held strings and 3 incoming give
					// 5 slots, with slots 2 and 3 filled in the loop and slot 4 after it.
					int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int oldLength = this.a == null ? 0 : this.a.length;
					String[] newStringValues = new String[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.a, 0, newStringValues, 0, oldLength);
					}
					for (; oldLength < newStringValues.length - 1; oldLength++) {
						newStringValues[oldLength] = input.readString();
						input.readTag();
					}
					newStringValues[oldLength] = input.readString();
					this.a = newStringValues;
					break;
				case 18:
					length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					oldLength = this.b == null ? 0 : this.b.length;
					String[] newStringTags = new String[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.b, 0, newStringTags, 0, oldLength);
					}
					for (; oldLength < newStringTags.length - 1; oldLength++) {
						newStringTags[oldLength] = input.readString();
						input.readTag();
					}
					newStringTags[oldLength] = input.readString();
					this.b = newStringTags;
					break;
				case 24:
					length = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
					oldLength = this.c == null ? 0 : this.c.length;
					int[] newIntValues = new int[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.c, 0, newIntValues, 0, oldLength);
					}
					for (; oldLength < newIntValues.length - 1; oldLength++) {
						newIntValues[oldLength] = input.readInt32();
						input.readTag();
					}
					newIntValues[oldLength] = input.readInt32();
					this.c = newIntValues;
					break;
				case 26:
					// Packed form is one length-delimited record of back-to-back varints. Within
					// the pushed limit, a first pass only counts values; the position is then
					// rewound and a second pass fills the grown array. Example: payload 01 96 01
					// counts 2 values, 1 and 150. popLimit then restores the outer limit.
					int packedLen = input.readRawVarint32();
					int packedLimit = input.pushLimit(packedLen);
					int packedStart = input.getPosition();
					int count = 0;
					while (input.getBytesUntilLimit() > 0) {
						input.readInt32();
						count++;
					}
					input.rewindToPosition(packedStart);
					int oldIntLength = this.c == null ? 0 : this.c.length;
					int[] newInts = new int[count + oldIntLength];
					if (oldIntLength != 0) {
						System.arraycopy(this.c, 0, newInts, 0, oldIntLength);
					}
					for (; oldIntLength < newInts.length; oldIntLength++) {
						newInts[oldIntLength] = input.readInt32();
					}
					this.c = newInts;
					input.popLimit(packedLimit);
					break;
				case 32:
					length = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
					oldLength = this.d == null ? 0 : this.d.length;
					long[] newLongValues = new long[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.d, 0, newLongValues, 0, oldLength);
					}
					for (; oldLength < newLongValues.length - 1; oldLength++) {
						newLongValues[oldLength] = input.readInt64();
						input.readTag();
					}
					newLongValues[oldLength] = input.readInt64();
					this.d = newLongValues;
					break;
				case 34:
					// Packed int64 record, handled with the same count, rewind and fill passes.
					packedLen = input.readRawVarint32();
					int lenLimit = input.pushLimit(packedLen);
					packedStart = input.getPosition();
					count = 0;
					while (input.getBytesUntilLimit() > 0) {
						input.readInt64();
						count++;
					}
					input.rewindToPosition(packedStart);
					oldLength = this.d == null ? 0 : this.d.length;
					long[] newLongs = new long[count + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.d, 0, newLongs, 0, oldLength);
					}
					for (; oldLength < newLongs.length; oldLength++) {
						newLongs[oldLength] = input.readInt64();
					}
					this.d = newLongs;
					input.popLimit(lenLimit);
					break;
				default:
					// An unrecognised field is kept in unknownFieldData so writeTo can re-emit it;
					// a false result ends parsing and returns what was read so far.
					if (!storeUnknownField(input, tag)) {
						return this;
					}
					break;
			}
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof fl)) {
			return false;
		}
		fl other = (fl) obj;
		if (!InternalNano.equals(this.a, other.a)) {
			return false;
		}
		if (!InternalNano.equals(this.b, other.b)) {
			return false;
		}
		if (!InternalNano.equals(this.c, other.c)) {
			return false;
		}
		if (!InternalNano.equals(this.d, other.d)) {
			return false;
		}
		// Null and empty unknown data compare equal, so a new message equals one parsed from bytes
		// without unknown fields.
		if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
			return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
		}
		return this.unknownFieldData.equals(other.unknownFieldData);
	}

	@Override
	public final int hashCode() {
		// Starts at 527 plus the class-name hash, then folds in each array with multiplier 31. The
		// unknown-field hash is added last and is 0 when that data is null or empty, which keeps
		// hashCode in line with equals.
		int calculatedHashCode = getClass().getName().hashCode() + 527;
		calculatedHashCode = calculatedHashCode * 31 + InternalNano.hashCode(this.a);
		calculatedHashCode = calculatedHashCode * 31 + InternalNano.hashCode(this.b);
		calculatedHashCode = calculatedHashCode * 31 + InternalNano.hashCode(this.c);
		calculatedHashCode = calculatedHashCode * 31 + InternalNano.hashCode(this.d);
		calculatedHashCode = calculatedHashCode * 31;
		int remoteHash = 0;
		if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
			remoteHash = this.unknownFieldData.hashCode();
		}
		return calculatedHashCode + remoteHash;
	}
}
