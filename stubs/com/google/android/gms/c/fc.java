// Stand-in for the unknown-field store of the message runtime under com.google.android.gms.c (the role of
// com.google.protobuf.nano.FieldArray): the type of fa.m. Keeps each unknown field's tag and raw bytes, in
// field-number order, so that a message written again carries them unchanged; b() tells if it is empty.
package com.google.android.gms.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class fc {
	private final TreeMap<Integer, List<Field>> fields = new TreeMap<Integer, List<Field>>();

	/** True when no unknown field is kept. */
	public final boolean b() {
		return fields.isEmpty();
	}

	/** Keeps one unknown field: its tag and the bytes of its value as read. */
	final void add(int tag, byte[] bytes) {
		int fieldNumber = tag >>> 3;
		List<Field> list = fields.get(fieldNumber);
		if (list == null) {
			list = new ArrayList<Field>();
			fields.put(fieldNumber, list);
		}
		list.add(new Field(tag, bytes));
	}

	/** Serialized size of all kept fields. */
	final int size() {
		int size = 0;
		for (List<Field> list : fields.values()) {
			for (Field field : list) {
				size += ey.varint32Size(field.tag) + field.bytes.length;
			}
		}
		return size;
	}

	/** Writes all kept fields. */
	final void write(ey output) throws ez {
		for (List<Field> list : fields.values()) {
			for (Field field : list) {
				output.writeUnknown(field.tag, field.bytes);
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof fc)) {
			return false;
		}
		return fields.equals(((fc) obj).fields);
	}

	@Override
	public int hashCode() {
		int hash = 17;
		for (Map.Entry<Integer, List<Field>> entry : fields.entrySet()) {
			hash = hash * 31 + entry.getKey();
			hash = hash * 31 + entry.getValue().hashCode();
		}
		return hash;
	}

	private static final class Field {
		final int tag;
		final byte[] bytes;

		Field(int tag, byte[] bytes) {
			this.tag = tag;
			this.bytes = bytes;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof Field)) {
				return false;
			}
			Field other = (Field) obj;
			return tag == other.tag && Arrays.equals(bytes, other.bytes);
		}

		@Override
		public int hashCode() {
			return tag * 31 + Arrays.hashCode(bytes);
		}
	}
}
