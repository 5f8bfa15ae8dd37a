// Stand-in for the nested message of the runtime under com.google.android.gms.c that fo repeats in its
// field h (tag 3): the first commit names no field of it, so it declares none and keeps every field it
// reads as an unknown field (fa), which it writes again unchanged; e() is the shared empty array.
package com.google.android.gms.c;

public final class fp extends fa<fp> {
	private static volatile fp[] empty;

	public fp() {
		this.m = null;
		this.A = -1;
	}

	/** The shared empty array. */
	public static fp[] e() {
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
	public final fg a(ex input) throws ff {
		while (true) {
			int tag = input.a();
			if (tag == 0) {
				return this;
			}
			if (!a(input, tag)) {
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
		if ((this.m == null) || (this.m.b())) {
			return (other.m == null) || (other.m.b());
		}
		return this.m.equals(other.m);
	}

	@Override
	public final int hashCode() {
		int hash = (527 + getClass().getName().hashCode()) * 31;
		if ((this.m != null) && (!this.m.b())) {
			hash += this.m.hashCode();
		}
		return hash;
	}
}
