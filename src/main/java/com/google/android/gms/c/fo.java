/*
 * Defines the largest message here, combining scalars, strings, byte strings, a repeated list of
 * fp messages, a repeated int32 list and nested messages of types fl, fm and fn, all encoded
 * through the protobuf nano runtime. writeTo emits set fields in ascending field-number order, 1
 * through 21. computeSerializedSize applies the identical skip conditions so the two agree.
 * mergeFrom overwrites most scalars, appends to the repeated fields and merges repeated
 * occurrences of a nested message into one instance. The only field with a non-zero default is p,
 * which travels zigzag-encoded and is left out whenever it still holds 180000.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class fo extends ExtendableMessageNano<fo> {
	public long a = 0L;
	public long b = 0L;

	public long c = 0L;
	public String d = "";
	public int e = 0;
	public int f = 0;
	public boolean g = false;
	/**
	 * Field 3; each element is written as its own length-delimited message, and null elements are
	 * skipped.
	 */
	public fp[] h = fp.emptyArray();
	/**
	 * Field 9; null means absent. mergeFrom creates it on the first occurrence and merges later
	 * occurrences into the same instance.
	 */
	public fm i = null;
	public byte[] j = WireFormatNano.EMPTY_BYTES;
	public byte[] k = WireFormatNano.EMPTY_BYTES;
	public byte[] l = WireFormatNano.EMPTY_BYTES;
	/**
	 * Field 7, handled the same way as i.
	 */
	public fl n = null;
	public String o = "";
	/**
	 * Field 15, default 180000. It is stored signed and carried zigzag-encoded, so small negative
	 * values stay short on the wire, e.g. -1 encodes as 1 in a single byte.
	 */
	public long p = 180000L;
	public fn q = null;
	public byte[] r = WireFormatNano.EMPTY_BYTES;
	/**
	 * Field 19; mergeFrom only stores 0, 1 or 2.
	 */
	public int s = 0;
	/**
	 * Field 20; read unpacked (tag 160) or packed (tag 162), but always written unpacked.
	 */
	public int[] t = WireFormatNano.EMPTY_INT_ARRAY;

	public fo() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (this.a != 0L) {
			output.writeInt64(1, this.a);
		}
		if (!this.d.equals("")) {
			output.writeString(2, this.d);
		}
		if (this.h != null && this.h.length > 0) {
			for (int i = 0; i < this.h.length; i++) {
				fp p = this.h[i];
				if (p != null) {
					output.writeMessage(3, p);
				}
			}
		}
		// Byte fields are compared by content with the empty constant, so any zero-length array is
		// skipped.
		if (!Arrays.equals(this.j, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(6, this.j);
		}
		if (this.n != null) {
			output.writeMessage(7, this.n);
		}
		if (!Arrays.equals(this.k, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(8, this.k);
		}
		if (this.i != null) {
			output.writeMessage(9, this.i);
		}
		if (this.g) {
			output.writeBool(10, this.g);
		}
		if (this.e != 0) {
			output.writeInt32(11, this.e);
		}
		if (this.f != 0) {
			output.writeInt32(12, this.f);
		}
		if (!Arrays.equals(this.l, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(13, this.l);
		}
		if (!this.o.equals("")) {
			output.writeString(14, this.o);
		}
		// Wire type 0 with the zigzag transform applied by hand. The reader's case 120 undoes
		// exactly this transform, so the two must stay paired.
		if (this.p != 180000L) {
			long value = this.p;
			output.writeTag(15, 0);
			output.writeRawVarint64(CodedOutputByteBufferNano.encodeZigZag64(value));
		}
		if (this.q != null) {
			output.writeMessage(16, this.q);
		}
		if (this.b != 0L) {
			output.writeInt64(17, this.b);
		}
		if (!Arrays.equals(this.r, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(18, this.r);
		}
		if (this.s != 0) {
			output.writeInt32(19, this.s);
		}
		if (this.t != null && this.t.length > 0) {
			for (int i = 0; i < this.t.length; i++) {
				output.writeInt32(20, this.t[i]);
			}
		}
		if (this.c != 0L) {
			output.writeInt64(21, this.c);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.a != 0L) {
			size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
		}
		if (!this.d.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.d);
		}
		if (this.h != null && this.h.length > 0) {
			for (int i = 0; i < this.h.length; i++) {
				fp p = this.h[i];
				if (p != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(3, p);
				}
			}
		}
		if (!Arrays.equals(this.j, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(6, this.j);
		}
		if (this.n != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(7, this.n);
		}
		if (!Arrays.equals(this.k, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(8, this.k);
		}
		if (this.i != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(9, this.i);
		}
		if (this.g) {
			size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
		}
		if (this.e != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(11, this.e);
		}
		if (this.f != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(12, this.f);
		}
		if (!Arrays.equals(this.l, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(13, this.l);
		}
		if (!this.o.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(14, this.o);
		}
		// This must match the bytes written for p: one tag byte plus the varint length of the
		// zigzag value. Example: p = 1 zigzags to 2 and costs 1 + 1 = 2 bytes.
		if (this.p != 180000L) {
			long value = this.p;
			size = size + CodedOutputByteBufferNano.computeTagSize(15) + CodedOutputByteBufferNano.computeInt64SizeNoTag(CodedOutputByteBufferNano.encodeZigZag64(value));
		}
		if (this.q != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(16, this.q);
		}
		if (this.b != 0L) {
			size += CodedOutputByteBufferNano.computeInt64Size(17, this.b);
		}
		if (!Arrays.equals(this.r, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(18, this.r);
		}
		if (this.s != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(19, this.s);
		}
		if (this.t != null && this.t.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.t.length; i++) {
				dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.t[i]);
			}
			// Field 20's tag value 160 needs two varint bytes, so every element adds 2 rather than
			// 1. For the other fields numbered 16 and up, the computeXxxSize helpers count the
			// longer tag themselves.
			size = size + dataSize + this.t.length * 2;
		}
		if (this.c != 0L) {
			size += CodedOutputByteBufferNano.computeInt64Size(21, this.c);
		}
		return size;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 8:
					this.a = input.readInt64();
					break;
				case 18:
					this.d = input.readString();
					break;
				case 26:
					// Each element gets a fresh fp that readMessage fills within its length
					// prefix. The loop follows the same read, then skip-tag append pattern as the
					// other repeated fields, leaving the tag after the last element for the outer
					// loop.
					int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					int oldLength = this.h == null ? 0 : this.h.length;
					fp[] newEvents = new fp[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.h, 0, newEvents, 0, oldLength);
					}
					for (; oldLength < newEvents.length - 1; oldLength++) {
						newEvents[oldLength] = new fp();
						input.readMessage(newEvents[oldLength]);
						input.readTag();
					}
					newEvents[oldLength] = new fp();
					input.readMessage(newEvents[oldLength]);
					this.h = newEvents;
					break;
				case 50:
					this.j = input.readBytes();
					break;
				case 58:
					// Creating n only when it is null means a second field-7 record is merged into
					// the first rather than replacing it, which is how protobuf treats repeated
					// embedded messages.
					if (this.n == null) {
						this.n = new fl();
					}
					input.readMessage(this.n);
					break;
				case 66:
					this.k = input.readBytes();
					break;
				case 74:
					if (this.i == null) {
						this.i = new fm();
					}
					input.readMessage(this.i);
					break;
				case 80:
					this.g = input.readBool();
					break;
				case 88:
					this.e = input.readInt32();
					break;
				case 96:
					this.f = input.readInt32();
					break;
				case 106:
					this.l = input.readBytes();
					break;
				case 114:
					this.o = input.readString();
					break;
				case 120:
					// Example: raw 3 decodes to -2 and raw 4 decodes to 2.
					long value = input.readRawVarint64();
					// zigzag-decode the signed varint
					this.p = (-(value & 1L) ^ value >>> 1);
					break;
				case 130:
					if (this.q == null) {
						this.q = new fn();
					}
					input.readMessage(this.q);
					break;
				case 136:
					this.b = input.readInt64();
					break;
				case 146:
					this.r = input.readBytes();
					break;
				case 152:
					int value2 = input.readInt32();
					// Accepts only 0, 1 or 2. Anything else is read and dropped, leaving s
					// unchanged and not stored with the unknown fields.
					switch (value2) {
						case 0:
						case 1:
						case 2:
							this.s = value2;
					}
					break;
				case 160:
					// Unpacked field-20 run, appended after the existing entries.
					length = WireFormatNano.getRepeatedFieldArrayLength(input, 160);
					oldLength = this.t == null ? 0 : this.t.length;
					int[] newIndexes = new int[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.t, 0, newIndexes, 0, oldLength);
					}
					for (; oldLength < newIndexes.length - 1; oldLength++) {
						newIndexes[oldLength] = input.readInt32();
						input.readTag();
					}
					newIndexes[oldLength] = input.readInt32();
					this.t = newIndexes;
					break;
				case 162:
					// Packed field-20 record: count the varints inside the pushed limit, rewind,
					// fill the enlarged array on a second pass, then restore the outer limit.
					int packedLen = input.readRawVarint32();
					int packedLimit = input.pushLimit(packedLen);
					int packedStart = input.getPosition();
					int count = 0;
					while (input.getBytesUntilLimit() > 0) {
						input.readInt32();
						count++;
					}
					input.rewindToPosition(packedStart);
					int oldIntLength = this.t == null ? 0 : this.t.length;
					int[] newInts = new int[count + oldIntLength];
					if (oldIntLength != 0) {
						System.arraycopy(this.t, 0, newInts, 0, oldIntLength);
					}
					for (; oldIntLength < newInts.length; oldIntLength++) {
						newInts[oldIntLength] = input.readInt32();
					}
					this.t = newInts;
					input.popLimit(packedLimit);
					break;
				case 168:
					this.c = input.readInt64();
					break;
				default:
					// Unrecognised tags go to unknownFieldData, which writeTo re-emits after field
					// 21; parsing stops early only if storeUnknownField returns false.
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
		if (!(obj instanceof fo)) {
			return false;
		}
		fo other = (fo) obj;
		if (this.a != other.a) {
			return false;
		}
		if (this.b != other.b) {
			return false;
		}
		if (this.c != other.c) {
			return false;
		}
		if (this.d == null) {
			if (other.d != null) {
				return false;
			}
		} else if (!this.d.equals(other.d)) {
			return false;
		}
		if (this.e != other.e) {
			return false;
		}
		if (this.f != other.f) {
			return false;
		}
		if (this.g != other.g) {
			return false;
		}
		if (!InternalNano.equals(this.h, other.h)) {
			return false;
		}
		// Nested messages are compared with their own equals, so two fo values match only if their
		// fm, fl and fn parts match field by field.
		if (this.i == null) {
			if (other.i != null) {
				return false;
			}
		} else if (!this.i.equals(other.i)) {
			return false;
		}
		if (!Arrays.equals(this.j, other.j)) {
			return false;
		}
		if (!Arrays.equals(this.k, other.k)) {
			return false;
		}
		if (!Arrays.equals(this.l, other.l)) {
			return false;
		}
		if (this.n == null) {
			if (other.n != null) {
				return false;
			}
		} else if (!this.n.equals(other.n)) {
			return false;
		}
		if (this.o == null) {
			if (other.o != null) {
				return false;
			}
		} else if (!this.o.equals(other.o)) {
			return false;
		}
		if (this.p != other.p) {
			return false;
		}
		if (this.q == null) {
			if (other.q != null) {
				return false;
			}
		} else if (!this.q.equals(other.q)) {
			return false;
		}
		if (!Arrays.equals(this.r, other.r)) {
			return false;
		}
		if (this.s != other.s) {
			return false;
		}
		if (!InternalNano.equals(this.t, other.t)) {
			return false;
		}
		if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
			return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
		}
		return this.unknownFieldData.equals(other.unknownFieldData);
	}

	@Override
	public final int hashCode() {
		// Longs are folded as (int)(x ^ x >>> 32), the same mix Long.hashCode uses, and g
		// contributes Boolean's 1231 or 1237. Nested messages add their own hashCode, or 0 when
		// null.
		int i = 1231;
		int calculatedHashCode = 527 + getClass().getName().hashCode();
		calculatedHashCode = calculatedHashCode * 31 + (int) (this.a ^ this.a >>> 32);
		calculatedHashCode = calculatedHashCode * 31 + (int) (this.b ^ this.b >>> 32);
		calculatedHashCode = calculatedHashCode * 31 + (int) (this.c ^ this.c >>> 32);
		calculatedHashCode = calculatedHashCode * 31 + (this.d == null ? 0 : this.d.hashCode());
		calculatedHashCode = (calculatedHashCode * 31 + this.e) * 31 + this.f;
		calculatedHashCode = calculatedHashCode * 31;
		if (!this.g) {
			i = 1237;
		}
		calculatedHashCode = (calculatedHashCode + i) * 31 + InternalNano.hashCode(this.h);
		calculatedHashCode = calculatedHashCode * 31 + (this.i == null ? 0 : this.i.hashCode());
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.j);
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.k);
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.l);
		calculatedHashCode = calculatedHashCode * 31 + (this.n == null ? 0 : this.n.hashCode());
		calculatedHashCode = calculatedHashCode * 31 + (this.o == null ? 0 : this.o.hashCode());
		calculatedHashCode = (calculatedHashCode * 31 + (int) (this.p ^ this.p >>> 32)) * 31 + (this.q == null ? 0 : this.q.hashCode());
		calculatedHashCode = (calculatedHashCode * 31 + Arrays.hashCode(this.r)) * 31 + this.s;
		calculatedHashCode = calculatedHashCode * 31 + InternalNano.hashCode(this.t);
		// The trailing multiply by 31 comes before the unknown-field hash, which stays 0 when none
		// were kept, so messages that equals treats as the same hash alike.
		calculatedHashCode = calculatedHashCode * 31;
		int remoteHash = 0;
		if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
			remoteHash = this.unknownFieldData.hashCode();
		}
		return calculatedHashCode + remoteHash;
	}
}
