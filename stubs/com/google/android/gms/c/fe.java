// Stand-in for the array equals/hashCode helpers of the message runtime under com.google.android.gms.c,
// handing on to the served com.google.protobuf.nano.InternalNano (null and empty arrays count as equal;
// null entries of object arrays are skipped).
package com.google.android.gms.c;

import com.google.protobuf.nano.InternalNano;

public final class fe {
	private fe() {
	}

	public static boolean a(int[] field1, int[] field2) {
		return InternalNano.equals(field1, field2);
	}

	public static boolean a(long[] field1, long[] field2) {
		return InternalNano.equals(field1, field2);
	}

	public static boolean a(byte[][] field1, byte[][] field2) {
		return InternalNano.equals(field1, field2);
	}

	public static boolean a(Object[] field1, Object[] field2) {
		return InternalNano.equals(field1, field2);
	}

	public static int a(int[] field) {
		return InternalNano.hashCode(field);
	}

	public static int a(long[] field) {
		return InternalNano.hashCode(field);
	}

	public static int a(byte[][] field) {
		return InternalNano.hashCode(field);
	}

	public static int a(Object[] field) {
		return InternalNano.hashCode(field);
	}
}
