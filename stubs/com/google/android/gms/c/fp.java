// Stand-in for the nested message that fo repeats in its field h (tag 3): no field of it is named
// anywhere, so it declares none and keeps every field it reads as an unknown field
// (ExtendableMessageNano.storeUnknownField), which it writes again unchanged; emptyArray() is the
// shared empty array.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class fp extends ExtendableMessageNano<fp> {
	private static volatile fp[] empty;

	public fp() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	/** The shared empty array. */
	public static fp[] emptyArray() {
		if (empty == null) {
			synchronized (fp.class) {
				if (empty == null) {
					empty = new fp[0];
				}
			}
		}
		return empty;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			}
			if (!storeUnknownField(input, tag)) {
				return this;
			}
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof fp)) {
			return false;
		}
		fp other = (fp) obj;
		if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
			return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
		}
		return this.unknownFieldData.equals(other.unknownFieldData);
	}

	@Override
	public final int hashCode() {
		int hash = (527 + getClass().getName().hashCode()) * 31;
		if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
			hash += this.unknownFieldData.hashCode();
		}
		return hash;
	}
}
