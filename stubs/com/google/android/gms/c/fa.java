// Stand-in for the protobuf-nano extendable message base of the message runtime under
// com.google.android.gms.c (the role of com.google.protobuf.nano.ExtendableMessageNano): field m keeps the
// unknown fields met while parsing (a(ex, tag)), and they count in the size and are written again.
// Skipping and copying a field's bytes hands on to the served CodedInputByteBufferNano.
package com.google.android.gms.c;

public abstract class fa<M extends fa<M>> extends fg {
	/** Unknown fields kept while parsing; null when none were met. */
	protected fc m;

	@Override
	protected int a() {
		int size = super.a();
		if (m != null) {
			size += m.size();
		}
		return size;
	}

	@Override
	public void a(ey output) throws ez {
		if (m != null) {
			m.write(output);
		}
	}

	/**
	 * Keeps the field whose tag was just read. Returns false when the tag ends a group, so that the
	 * caller stops parsing.
	 */
	protected final boolean a(ex input, int tag) throws ff {
		int start = input.k();
		if (!input.skipField(tag)) {
			return false;
		}
		int end = input.k();
		byte[] bytes = input.data(start, end - start);
		if (m == null) {
			m = new fc();
		}
		m.add(tag, bytes);
		return true;
	}
}
