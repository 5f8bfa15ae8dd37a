/*
 * Holds one small-range int32 code and two strings as a protobuf message. Fields at their defaults
 * (0 or "") are skipped on write and in the matching size count. mergeFrom overwrites each field
 * with the last occurrence read, and it drops any field-1 value outside 0 to 26, leaving the
 * previous value in place.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class fm extends ExtendableMessageNano<fm> {
	public int a = 0;
	public String b = "";
	public String c = "";

	public fm() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Each size term includes its one-byte tag; a field still at its default contributes
		// nothing, mirroring writeTo.
		if (this.a != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
		}
		if (!this.b.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
		}
		if (!this.c.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
		}
		return size;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (this.a != 0) {
			output.writeInt32(1, this.a);
		}
		if (!this.b.equals("")) {
			output.writeString(2, this.b);
		}
		if (!this.c.equals("")) {
			output.writeString(3, this.c);
		}
		super.writeTo(output);
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 8:
					int value = input.readInt32();
					// Only 0 through 26 are accepted. Any other value, e.g. 30, is consumed from
					// the input but discarded, so a keeps what it held before and the value is not
					// kept as an unknown field either.
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 21:
						case 22:
						case 23:
						case 24:
						case 25:
						case 26:
							this.a = value;
					}
					break;
				case 18:
					this.b = input.readString();
					break;
				case 26:
					this.c = input.readString();
					break;
				default:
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
		if (!(obj instanceof fm)) {
			return false;
		}
		fm other = (fm) obj;
		if (this.a != other.a) {
			return false;
		}
		// Strings are compared null-safely; two nulls count as equal.
		if (this.b == null) {
			if (other.b != null) {
				return false;
			}
		} else if (!this.b.equals(other.b)) {
			return false;
		}
		if (this.c == null) {
			if (other.c != null) {
				return false;
			}
		} else if (!this.c.equals(other.c)) {
			return false;
		}
		if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
			return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
		}
		return this.unknownFieldData.equals(other.unknownFieldData);
	}

	@Override
	public final int hashCode() {
		// Folds 527 plus the class-name hash, then a, then the string hashes (0 for null), each
		// with multiplier 31. The last multiply happens in the return, before adding the
		// unknown-field hash, which is 0 when none were kept.
		int calculatedHashCode = 527 + getClass().getName().hashCode();
		calculatedHashCode = calculatedHashCode * 31 + this.a;
		calculatedHashCode = calculatedHashCode * 31 + (this.b == null ? 0 : this.b.hashCode());
		int calculatedHashCode2 = calculatedHashCode * 31 + (this.c == null ? 0 : this.c.hashCode());
		int remoteHash = 0;
		if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
			remoteHash = this.unknownFieldData.hashCode();
		}
		return calculatedHashCode2 * 31 + remoteHash;
	}
}
