/*
 * Tests readVarLengthInt with a Proxy-built InputSource. Each call on the proxy copies the next
 * bytes of a fixed list into the given array, and config.index shows how many bytes were consumed
 * in total.
 */
package app.config.parse;

import static org.junit.Assert.assertEquals;

import extract.InputSource;

import java.lang.reflect.Proxy;

import org.junit.Test;

import parse.ScratchBuffer;

public class StateConfigTest {
    /** An input that hands out the given bytes in order. */
    private static InputSource input(int... bytes) {
        // A one-element array lets the lambda advance a position shared across calls.
        int[] next = {0};
        return (InputSource) Proxy.newProxyInstance(InputSource.class.getClassLoader(), new Class<?>[]{InputSource.class},
                (proxy, method, args) -> {
                    // Every proxied method is treated as a read of (target, offset, count) that
                    // returns true. Reading past the given bytes throws
                    // ArrayIndexOutOfBoundsException.
                    byte[] target = (byte[]) args[0];
                    for (int i = 0; i < (int) args[2]; i++) {
                        target[(int) args[1] + i] = (byte) bytes[next[0]++];
                    }
                    return true;
                });
    }

    @Test
    public void aVariableLengthIntegerKeepsEveryByteAfterItsMarker() {
        StateConfig config = new StateConfig(0, new ScratchBuffer(8));
        // Marker 0x40 is followed by one byte, giving 0x12, which is 18.
        assertEquals(18L, config.readVarLengthInt(input(0x40, 0x12)));
        // Four bytes after the marker: more than an int holds.
        assertEquals(0x80000000L, config.readVarLengthInt(input(0x08, 0x80, 0, 0, 0)));
        // Marker 0x01 is followed by seven bytes, so the value is 0x01020304050607, the eight-byte
        // constant shifted right by 8.
        assertEquals(0x0102030405060708L >>> 8, config.readVarLengthInt(input(0x01, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07)));
        // The three reads consumed 2, 5 and 8 bytes, 15 in all.
        assertEquals(2 + 5 + 8, config.index);
    }
}
