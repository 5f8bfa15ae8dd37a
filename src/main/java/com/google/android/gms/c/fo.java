package com.google.android.gms.c;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class fo extends fa<fo> {
	public long a = 0L;
	public long b = 0L;

	public long c = 0L;
	public String d = "";
	public int e = 0;
	public int f = 0;
	public boolean g = false;
	public fp[] h = fp.e();
	public fm i = null;
	public byte[] j = fj.h;
	public byte[] k = fj.h;
	public byte[] l = fj.h;
	public fl n = null;
	public String o = "";
	public long p = 180000L;
	public fn q = null;
	public byte[] r = fj.h;
	public int s = 0;
	public int[] t = fj.a;

	public fo() {
		this.m = null;
		this.A = -1;
	}

	/**
	 * Fields are written in ascending tag order, which is why the order differs from the
	 * declaration order of the fields.
	 */
	@Override
	public final void a(ey output) throws ez {
		if (this.a != 0L) {
			output.a(1, this.a);
		}
		if (!this.d.equals("")) {
			output.a(2, this.d);
		}
		if (this.h != null && this.h.length > 0) {
			for (int i = 0; i < this.h.length; i++) {
				fp p = this.h[i];
				if (p != null) {
					output.a(3, p);
				}
			}
		}
		if (!Arrays.equals(this.j, fj.h)) {
			output.a(6, this.j);
		}
		if (this.n != null) {
			output.a(7, this.n);
		}
		if (!Arrays.equals(this.k, fj.h)) {
			output.a(8, this.k);
		}
		if (this.i != null) {
			output.a(9, this.i);
		}
		if (this.g) {
			output.a(10, this.g);
		}
		if (this.e != 0) {
			output.a(11, this.e);
		}
		if (this.f != 0) {
			output.a(12, this.f);
		}
		if (!Arrays.equals(this.l, fj.h)) {
			output.a(13, this.l);
		}
		if (!this.o.equals("")) {
			output.a(14, this.o);
		}
		// 180000 is this field's default, so only other values are written; the value is
		// zigzag-encoded under tag 15 with wire type 0, so small negative numbers stay short.
		if (this.p != 180000L) {
			long value = this.p;
			output.c(15, 0);
			output.a(ey.c(value));
		}
		if (this.q != null) {
			output.a(16, this.q);
		}
		if (this.b != 0L) {
			output.a(17, this.b);
		}
		if (!Arrays.equals(this.r, fj.h)) {
			output.a(18, this.r);
		}
		if (this.s != 0) {
			output.a(19, this.s);
		}
		if (this.t != null && this.t.length > 0) {
			for (int i = 0; i < this.t.length; i++) {
				output.a(20, this.t[i]);
			}
		}
		if (this.c != 0L) {
			output.a(21, this.c);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if (this.a != 0L) {
			size += ey.b(1, this.a);
		}
		if (!this.d.equals("")) {
			size += ey.b(2, this.d);
		}
		if (this.h != null && this.h.length > 0) {
			for (int i = 0; i < this.h.length; i++) {
				fp p = this.h[i];
				if (p != null) {
					size += ey.b(3, p);
				}
			}
		}
		if (!Arrays.equals(this.j, fj.h)) {
			size += ey.b(6, this.j);
		}
		if (this.n != null) {
			size += ey.b(7, this.n);
		}
		if (!Arrays.equals(this.k, fj.h)) {
			size += ey.b(8, this.k);
		}
		if (this.i != null) {
			size += ey.b(9, this.i);
		}
		if (this.g) {
			size += ey.b(10) + 1;
		}
		if (this.e != 0) {
			size += ey.b(11, this.e);
		}
		if (this.f != 0) {
			size += ey.b(12, this.f);
		}
		if (!Arrays.equals(this.l, fj.h)) {
			size += ey.b(13, this.l);
		}
		if (!this.o.equals("")) {
			size += ey.b(14, this.o);
		}
		if (this.p != 180000L) {
			long value = this.p;
			// Size for the same zigzag field: tag cost plus the varint length of the encoded
			// value, matching the write above.
			size = size + ey.b(15) + ey.b(ey.c(value));
		}
		if (this.q != null) {
			size += ey.b(16, this.q);
		}
		if (this.b != 0L) {
			size += ey.b(17, this.b);
		}
		if (!Arrays.equals(this.r, fj.h)) {
			size += ey.b(18, this.r);
		}
		if (this.s != 0) {
			size += ey.b(19, this.s);
		}
		if (this.t != null && this.t.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.t.length; i++) {
				dataSize += ey.a(this.t[i]);
			}
			// Tag 20 is above 15, so each element's tag takes two bytes rather than one.
			size = size + dataSize + this.t.length * 2;
		}
		if (this.c != 0L) {
			size += ey.b(21, this.c);
		}
		return size;
	}

	@Override
	public final fg a(ex input) throws ff, UnsupportedEncodingException {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					this.a = input.b();
					break;
				case 18:
					this.d = input.e();
					break;
				case 26:
					int length = fj.b(input, 26);
					int oldLength = this.h == null ? 0 : this.h.length;
					fp[] newEvents = new fp[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.h, 0, newEvents, 0, oldLength);
					}
					// Each repeated nested message gets a fresh instance filled from the input;
					// the last one is read without fetching the following tag.
					for (; oldLength < newEvents.length - 1; oldLength++) {
						newEvents[oldLength] = new fp();
						input.a(newEvents[oldLength]);
						input.a();
					}
					newEvents[oldLength] = new fp();
					input.a(newEvents[oldLength]);
					this.h = newEvents;
					break;
				case 50:
					this.j = input.f();
					break;
				// A nested message that appears again is merged into the existing instance rather
				// than replacing it.
				case 58:
					if (this.n == null) {
						this.n = new fl();
					}
					input.a(this.n);
					break;
				case 66:
					this.k = input.f();
					break;
				case 74:
					if (this.i == null) {
						this.i = new fm();
					}
					input.a(this.i);
					break;
				case 80:
					this.g = input.d();
					break;
				case 88:
					this.e = input.c();
					break;
				case 96:
					this.f = input.c();
					break;
				case 106:
					this.l = input.f();
					break;
				case 114:
					this.o = input.e();
					break;
				case 120:
					// Undoes the zigzag encoding used when writing; for example a raw 3 gives -2
					// and a raw 4 gives 2.
					long value = input.h();
					// zigzag-decode the signed varint
					this.p = (-(value & 1L) ^ value >>> 1);
					break;
				case 130:
					if (this.q == null) {
						this.q = new fn();
					}
					input.a(this.q);
					break;
				case 136:
					this.b = input.b();
					break;
				case 146:
					this.r = input.f();
					break;
				case 152:
					// Only 0, 1 and 2 are kept; other values are ignored and the field keeps what
					// it had.
					int value2 = input.c();
					switch (value2) {
						case 0:
						case 1:
						case 2:
							this.s = value2;
					}
					break;
				case 160:
					length = fj.b(input, 160);
					oldLength = this.t == null ? 0 : this.t.length;
					int[] newIndexes = new int[length + oldLength];
					if (oldLength != 0) {
						System.arraycopy(this.t, 0, newIndexes, 0, oldLength);
					}
					for (; oldLength < newIndexes.length - 1; oldLength++) {
						newIndexes[oldLength] = input.c();
						input.a();
					}
					newIndexes[oldLength] = input.c();
					this.t = newIndexes;
					break;
				// Packed form of the repeated int field: counted in one pass, rewound, then read,
				// with the outer limit restored at the end.
				case 162:
					int packedLen = input.g();
					int packedLimit = input.b(packedLen);
					int packedStart = input.k();
					int count = 0;
					while (input.j() > 0) {
						input.c();
						count++;
					}
					input.d(packedStart);
					int oldIntLength = this.t == null ? 0 : this.t.length;
					int[] newInts = new int[count + oldIntLength];
					if (oldIntLength != 0) {
						System.arraycopy(this.t, 0, newInts, 0, oldIntLength);
					}
					for (; oldIntLength < newInts.length; oldIntLength++) {
						newInts[oldIntLength] = input.c();
					}
					this.t = newInts;
					input.c(packedLimit);
					break;
				case 168:
					this.c = input.b();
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
		if (!fe.a(this.h, other.h)) {
			return false;
		}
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
		if (!fe.a(this.t, other.t)) {
			return false;
		}
		if ((this.m == null) || (this.m.b())) {
			return (other.m == null) || (other.m.b());
		}
		return this.m.equals(other.m);
	}

	@Override
	public final int hashCode() {
		int i = 1231;
		int calculatedHashCode = 527 + getClass().getName().hashCode();
		// Longs are folded into an int by xoring the high and low halves, as Long.hashCode does.
		calculatedHashCode = calculatedHashCode * 31 + (int) (this.a ^ this.a >>> 32);
		calculatedHashCode = calculatedHashCode * 31 + (int) (this.b ^ this.b >>> 32);
		calculatedHashCode = calculatedHashCode * 31 + (int) (this.c ^ this.c >>> 32);
		calculatedHashCode = calculatedHashCode * 31 + (this.d == null ? 0 : this.d.hashCode());
		calculatedHashCode = (calculatedHashCode * 31 + this.e) * 31 + this.f;
		calculatedHashCode = calculatedHashCode * 31;
		if (!this.g) {
			i = 1237;
		}
		calculatedHashCode = (calculatedHashCode + i) * 31 + fe.a(this.h);
		calculatedHashCode = calculatedHashCode * 31 + (this.i == null ? 0 : this.i.hashCode());
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.j);
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.k);
		calculatedHashCode = calculatedHashCode * 31 + Arrays.hashCode(this.l);
		calculatedHashCode = calculatedHashCode * 31 + (this.n == null ? 0 : this.n.hashCode());
		calculatedHashCode = calculatedHashCode * 31 + (this.o == null ? 0 : this.o.hashCode());
		calculatedHashCode = (calculatedHashCode * 31 + (int) (this.p ^ this.p >>> 32)) * 31 + (this.q == null ? 0 : this.q.hashCode());
		calculatedHashCode = (calculatedHashCode * 31 + Arrays.hashCode(this.r)) * 31 + this.s;
		calculatedHashCode = calculatedHashCode * 31 + fe.a(this.t);
		calculatedHashCode = calculatedHashCode * 31;
		int remoteHash = 0;
		if ((this.m != null) && (!this.m.b())) {
			remoteHash = this.m.hashCode();
		}
		return calculatedHashCode + remoteHash;
	}
}
