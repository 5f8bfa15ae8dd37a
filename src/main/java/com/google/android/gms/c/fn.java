package com.google.android.gms.c;

import java.util.Arrays;

public final class fn extends fa<fn> {
	public byte[] a = fj.h;
	public byte[][] b = fj.g;
	public boolean c = false;

	public fn() {
		this.m = null;
		this.A = -1;
	}

	@Override
	protected final int a() {
		int size = super.a();
		// The byte field is left out when its content equals the shared default array, compared by
		// value rather than reference.
		if (!Arrays.equals(this.a, fj.h)) {
			size += ey.b(1, this.a);
		}
		if (this.b != null && this.b.length > 0) {
			int dataSize = 0;
			int i = 0;
			for (int v = 0; v < this.b.length; v++) {
				byte[] d = this.b[v];
				if (d != null) {
					i += 1;
					dataSize += ey.b(d);
				}
			}
			size = size + dataSize + i * 1;
		}
		if (this.c) {
			// A true boolean costs its tag plus one byte for the value.
			size += ey.b(3) + 1;
		}
		return size;
	}

	@Override
	public final void a(ey output) throws ez {
		if (!Arrays.equals(this.a, fj.h)) {
			output.a(1, this.a);
		}
		if (this.b != null && this.b.length > 0) {
			for (int i = 0; i < this.b.length; i++) {
				byte[] d = this.b[i];
				if (d != null) {
					output.a(2, d);
				}
			}
		}
		if (this.c) {
			output.a(3, this.c);
		}
		super.a(output);
	}

	@Override
	public final fg a(ex input) throws ff {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.a = input.f();
					break;
				case 18:
					// Repeated byte arrays follow the same run-length read as repeated strings:
					// all but the last entry are followed by a tag read.
					int length = fj.b(input, 18);
					int oldLength = this.b == null ? 0 : this.b.length;
					byte[][] newChunks = new byte[length + oldLength][];
					if (oldLength != 0) {
						System.arraycopy(this.b, 0, newChunks, 0, oldLength);
					}
					for (; oldLength < newChunks.length - 1; oldLength++) {
						newChunks[oldLength] = input.f();
						input.a();
					}
					newChunks[oldLength] = input.f();
					this.b = newChunks;
					break;
				case 24:
					this.c = input.d();
					break;
				default:
					if (!a(input, tag)) {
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
		if (!fe.a(this.b, other.b)) {
			return false;
		}
		if (this.c != other.c) {
			return false;
		}
		if ((this.m == null) || (this.m.b())) {
			return (other.m == null) || (other.m.b());
		}
		return this.m.equals(other.m);
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		int i = 1231;
		int calculatedHashCode = 527 + getClass().getName().hashCode();
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.a);
		calculatedHashCode = calculatedHashCode * 31 + fe.a(this.b);
		calculatedHashCode = calculatedHashCode * 31;
		if (!this.c) {
			i = 1237;
		}
		calculatedHashCode = (calculatedHashCode + i) * 31;
		int remoteHash = 0;
		if ((this.m != null) && (!this.m.b())) {
			remoteHash = this.m.hashCode();
		}
		return calculatedHashCode + remoteHash;
	}
}
