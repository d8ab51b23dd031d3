/*
 * Checks codecs by hex round trips. encode writes through a Writer into an okio Buffer and returns
 * the hex, and decode wraps hex bytes in a Reader for codec.read. Expected output is written as
 * tag byte, length byte, then the hex of readable text.
 */
package app.asn1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.encoding.Writer;

import java.net.ProtocolException;
import java.util.List;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** DER codecs: times as UTC or generalized time, any value passed through, malformed input. */
public class AsnCodecTest {
    private static String encode(Codec codec, Object value) {
        Buffer out = new Buffer();
        codec.write(new Writer(out), value);
        return out.readByteString().hex();
    }

    private static Object decode(Codec codec, String hex) throws Exception {
        return codec.read(new Reader(new Buffer().write(ByteString.decodeHex(hex))));
    }

    /**
     * Gives the hex of the UTF-8 bytes of text, so an expected encoding can show its digits as
     * plain characters.
     */
    private static String ascii(String text) {
        return ByteString.encodeUtf8(text).hex();
    }

    @Test
    public void timesFrom1950To2050AreUtcTimeAndOthersGeneralizedTime() throws Exception {
        AdapterCodec time = new AdapterCodec(1);
        // Tag 17 is UTC time with 0d (13) bytes and a two-digit year. Tag 18 is generalized time
        // with 0f (15) bytes and a four-digit year. The inputs are epoch milliseconds, and
        // 2524608000000 is the first value past the UTC-time range.
        assertEquals("170d" + ascii("700101000000Z"), encode(time, 0L));
        assertEquals("180f" + ascii("20500101000000Z"), encode(time, 2524608000000L));
        assertEquals("180f" + ascii("19491231235959Z"), encode(time, -631152001000L));
        // The values cover both edges of the range: -631152000000 is the first whole second
        // inside, -631152001000 the one before it, and 2524607999000 the last whole second inside.
        // Each one must decode back to the same millisecond value.
        for (long t : new long[] {0L, -631152000000L, -631152001000L, 2524607999000L, 2524608000000L}) {
            assertEquals(t, decode(time, encode(time, t)));
        }
    }

    @Test
    public void anyValueKeepsItsTagAndBytes() throws Exception {
        // [2] constructed, holding INTEGER 5
        AnyValue any = (AnyValue) decode(AsnType.ANY_VALUE, "a203020105");
        // The byte a2 is 1010 0010 in binary. Its top two bits 10 give class 0x80 (128,
        // context-specific), bit 0x20 marks it constructed, and the low five bits give tag 2.
        assertEquals(128, any.tagClass);
        assertEquals(2L, any.tag);
        assertTrue(any.constructed);
        assertEquals("020105", any.bytes.hex());
        assertEquals("a203020105", encode(AsnType.ANY_VALUE, any));

        // This wraps ANY_VALUE as universal tag 16, so the content decodes to a List. Here that is
        // INTEGER 5 (020105) and an OCTET STRING of one zero byte (040100).
        Codec sequence = AsnType.ANY_VALUE.adapter(0, 16L, "SEQUENCE");
        List<?> values = (List<?>) decode(sequence, "3006020105040100");
        assertEquals(2, values.size());
        assertEquals("3006020105040100", encode(sequence, values));
    }

    @Test
    public void malformedInputFails() {
        // Empty input has no tag byte to read.
        assertEquals("expected a value",
                assertThrows(ProtocolException.class, () -> decode(AsnType.ANY_VALUE, "")).getMessage());
        // Tag 02 is INTEGER, which the time adapter rejects.
        assertTrue(assertThrows(ProtocolException.class, () -> decode(new AdapterCodec(1), "020105"))
                .getMessage().startsWith("expected time but was"));
        // The octet string claims 5 bytes inside a sequence of 3.
        assertEquals("enclosed object too large", assertThrows(ProtocolException.class,
                () -> decode(AsnType.ANY_VALUE.adapter(0, 16L, "SEQUENCE"), "3003040500")).getMessage());
    }
}
