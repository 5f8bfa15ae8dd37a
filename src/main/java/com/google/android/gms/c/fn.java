/*
 * Carries a single byte string, a repeated list of byte strings and a boolean flag in protobuf
 * form. Empty single bytes and a false flag are left out on write and from the size count, and
 * null entries in the list are skipped. mergeFrom replaces the single value and the flag but
 * appends list entries after the existing ones.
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

public final class fn extends ExtendableMessageNano<fn> {
	public byte[] a = WireFormatNano.EMPTY_BYTES;
	public byte[][] b = WireFormatNano.EMPTY_BYTES_ARRAY;
	public boolean c = false;

	public fn() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// The check compares content with the empty constant, so any zero-length array counts as
		// unset, not only the shared constant itself.
		if (!Arrays.equals(this.a, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(1, this.a);
		}
		if (this.b != null && this.b.length > 0) {
			int dataSize = 0;
			int i = 0;
			for (int v = 0; v < this.b.length; v++) {
				byte[] d = this.b[v];
				if (d != null) {
					i += 1;
					dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(d);
				}
			}
			// Each non-null entry costs one tag byte plus its length prefix and data; i counts
			// only those entries so the total matches writeTo.
			size = size + dataSize + i * 1;
		}
		if (this.c) {
			// A true flag costs one tag byte plus the one-byte varint 1.
			size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
		}
		return size;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (!Arrays.equals(this.a, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(1, this.a);
		}
		if (this.b != null && this.b.length > 0) {
			for (int i = 0; i < this.b.length; i++) {
				byte[] d = this.b[i];
				if (d != null) {
					output.writeBytes(2, d);
				}
			}
		}
		if (this.c) {
			output.writeBool(3, this.c);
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
				case 10:
					this.a = input.readBytes();
					break;
				case 18:
					// Appends a run of consecutive field-2 records using the grow, read, then
					// skip-tag scheme. The last chunk is read without consuming the following tag,
					// which the outer loop then reads.
					int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					int oldLength = this.b == null ? 0 : this.b.length;
					byte[][] newChunks = new byte[length + oldLength][];
					if (oldLength != 0) {
						System.arraycopy(this.b, 0, newChunks, 0, oldLength);
					}
					for (; oldLength < newChunks.length - 1; oldLength++) {
						newChunks[oldLength] = input.readBytes();
						input.readTag();
					}
					newChunks[oldLength] = input.readBytes();
					this.b = newChunks;
					break;
				case 24:
					this.c = input.readBool();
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
		if (!(obj instanceof fn)) {
			return false;
		}
		fn other = (fn) obj;
		if (!Arrays.equals(this.a, other.a)) {
			return false;
		}
		if (!InternalNano.equals(this.b, other.b)) {
			return false;
		}
		if (this.c != other.c) {
			return false;
		}
		if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
			return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
		}
		return this.unknownFieldData.equals(other.unknownFieldData);
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. The flag's term
		// is added before the final multiply by 31, and the unknown-field hash is added after it.
		int i = 1231;
		int calculatedHashCode = 527 + getClass().getName().hashCode();
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.a);
		calculatedHashCode = calculatedHashCode * 31 + InternalNano.hashCode(this.b);
		calculatedHashCode = calculatedHashCode * 31;
		if (!this.c) {
			i = 1237;
		}
		calculatedHashCode = (calculatedHashCode + i) * 31;
		int remoteHash = 0;
		if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
			remoteHash = this.unknownFieldData.hashCode();
		}
		return calculatedHashCode + remoteHash;
	}
}
