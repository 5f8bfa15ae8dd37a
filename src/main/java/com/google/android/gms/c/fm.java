package com.google.android.gms.c;

import java.io.UnsupportedEncodingException;

public final class fm extends fa<fm> {
	public int a = 0;
	public String b = "";
	public String c = "";

	public fm() {
		this.m = null;
		this.A = -1;
	}

	@Override
	protected final int a() {
		int size = super.a();
		// Fields at their default value (zero or empty string) are neither counted nor written,
		// and size and write must use the same checks or the declared length will not match the
		// bytes.
		if (this.a != 0) {
			size += ey.b(1, this.a);
		}
		if (!this.b.equals("")) {
			size += ey.b(2, this.b);
		}
		if (!this.c.equals("")) {
			size += ey.b(3, this.c);
		}
		return size;
	}

	@Override
	public final void a(ey output) throws ez {
		if (this.a != 0) {
			output.a(1, this.a);
		}
		if (!this.b.equals("")) {
			output.a(2, this.b);
		}
		if (!this.c.equals("")) {
			output.a(3, this.c);
		}
		super.a(output);
	}

	@Override
	public final fg a(ex input) throws ff, UnsupportedEncodingException {
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					int value = input.c();
					// Only values 0 to 26 are stored; any other number read here is dropped and
					// the field keeps its earlier value.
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
					this.b = input.e();
					break;
				case 26:
					this.c = input.e();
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
		if (!(obj instanceof fm)) {
			return false;
		}
		fm other = (fm) obj;
		if (this.a != other.a) {
			return false;
		}
		// Null checks are kept although the constructor and parser only ever set non-null strings.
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
		if ((this.m == null) || (this.m.b())) {
			return (other.m == null) || (other.m.b());
		}
		return this.m.equals(other.m);
	}

	@Override
	public final int hashCode() {
		// Same seed and 31 multiplier as the other messages here, so equal objects yield equal
		// hashes.
		int calculatedHashCode = 527 + getClass().getName().hashCode();
		calculatedHashCode = calculatedHashCode * 31 + this.a;
		calculatedHashCode = calculatedHashCode * 31 + (this.b == null ? 0 : this.b.hashCode());
		int calculatedHashCode2 = calculatedHashCode * 31 + (this.c == null ? 0 : this.c.hashCode());
		int remoteHash = 0;
		if ((this.m != null) && (!this.m.b())) {
			remoteHash = this.m.hashCode();
		}
		return calculatedHashCode2 * 31 + remoteHash;
	}
}
