/*
 * Checks that nano protobuf messages survive being written and read back. roundTrip serializes a
 * message, merges the bytes into a fresh instance, and requires that re-serializing the copy gives
 * the same bytes. The test fills several message types with edge values, including negatives,
 * Long.MAX_VALUE, non-ASCII text and nested messages, then compares each result with its original.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class MessagesTest {

    private static <M extends MessageNano> M roundTrip(M message, M empty) throws Exception {
        byte[] bytes = MessageNano.toByteArray(message);
        M read = MessageNano.mergeFrom(empty, bytes);
        // Equal bytes catch fields that parse but encode differently, which an equals check alone
        // might miss.
        assertArrayEquals(bytes, MessageNano.toByteArray(read));
        return read;
    }

    @Test
    public void messagesWrittenAndReadBackEqualTheOriginals() throws Exception {
        fl list = new fl();
        list.a = new String[] {"one", "two"};
        list.b = new String[] {"é"};
        list.c = new int[] {1, -5, 300};
        list.d = new long[] {Long.MAX_VALUE, 2L};
        assertEquals(list, roundTrip(list, new fl()));

        fm pair = new fm();
        pair.a = 5;
        pair.b = "key";
        pair.c = "value";
        assertEquals(pair, roundTrip(pair, new fm()));

        fn blob = new fn();
        blob.a = new byte[] {1, 2, 3};
        blob.b = new byte[][] {{4}, {5, 6}};
        blob.c = true;
        assertEquals(blob, roundTrip(blob, new fn()));

        fo all = new fo();
        all.a = 1L;
        all.b = -2L;
        all.c = 1234567890123L;
        all.d = "name";
        all.e = -7;
        all.f = 9;
        all.g = true;
        all.h = new fp[] {new fp()};
        all.i = pair;
        all.j = new byte[] {7};
        all.n = list;
        all.o = "text";
        all.p = 60000L;
        all.q = blob;
        all.s = 2;
        all.t = new int[] {8, 9};
        // The filled list, pair and blob objects are reused here as nested fields.
        fo read = roundTrip(all, new fo());
        assertEquals(all, read);
        // Equal messages must also give equal hash codes.
        assertEquals(all.hashCode(), read.hashCode());
        // Only the copy is changed, so any inequality must come from equals comparing this field.
        read.d = "other";
        assertNotEquals(all, read);
    }
}
