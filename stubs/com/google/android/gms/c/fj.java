// Stand-in for the wire-format helpers of the message runtime under com.google.android.gms.c: the shared
// empty arrays the messages start their fields with, and b(ex, tag), the length of a run of repeated
// fields, handing on to the served com.google.protobuf.nano.WireFormatNano.
package com.google.android.gms.c;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class fj {
	public static final int[] a = WireFormatNano.EMPTY_INT_ARRAY;
	public static final long[] b = WireFormatNano.EMPTY_LONG_ARRAY;
	public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;
	public static final byte[][] g = WireFormatNano.EMPTY_BYTES_ARRAY;
	public static final byte[] h = WireFormatNano.EMPTY_BYTES;

	private fj() {
	}

	/**
	 * How many consecutive fields carry this tag, counting the one whose tag was just read; the
	 * input is left where it was.
	 */
	public static final int b(ex input, int tag) throws ff {
		try {
			return WireFormatNano.getRepeatedFieldArrayLength(input.nano(), tag);
		} catch (IOException e) {
			throw ff.from(e);
		}
	}
}
