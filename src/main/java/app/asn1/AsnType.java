/*
 * Defines shared adapters for the universal ASN.1 types. Each one is built from its type name, tag
 * class 0 and its universal tag number. The class also holds the ANY codec and a helper that
 * builds SEQUENCE adapters. A static block builds a map from Kotlin classes to these adapters but
 * keeps no reference to it.
 */
package app.asn1;


import java.math.BigInteger;

import okhttp3.tls.internal.der.BitString;
import okio.ByteString;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public abstract class AsnType {
    /**
     * Each adapter pairs a label, tag class 0 and a tag number with a codec object; the trailing
     * false, null and false arguments are the same for every constant.
     */
    public static final Adapter BOOLEAN = new Adapter("BOOLEAN", 0, 1L, new O6.e_2(12), false, null, false);
    public static final Adapter INTEGER = new Adapter("INTEGER", 0, 2L, new T5.f_2(13), false, null, false);
    /**
     * INTEGER and BIG_INTEGER share tag 2 and differ only in their codec, so the Kotlin type of a
     * decoded value depends on which adapter is used, not on the data.
     */
    public static final Adapter BIG_INTEGER = new Adapter("INTEGER", 0, 2L, new O6.e_2(13), false, null, false);
    public static final Adapter BIT_STRING = new Adapter("BIT STRING", 0, 3L, new W4.j_2(11), false, null, false);
    public static final Adapter OCTET_STRING = new Adapter("OCTET STRING", 0, 4L, new T5.f_2(14), false, null, false);
    public static final Adapter NULL = new Adapter("NULL", 0, 5L, new W4.j_2(13), false, null, false);
    public static final Adapter OBJECT_IDENTIFIER = new Adapter("OBJECT IDENTIFIER", 0, 6L, new O6.e_2(14), false, null, false);
    public static final Adapter UTF8_STRING = new Adapter("UTF8", 0, 12L, new T5.f_2(15), false, null, false);
    public static final Adapter PRINTABLE_STRING = new Adapter("PRINTABLE STRING", 0, 19L, new W4.j_2(14), false, null, false);
    public static final Adapter IA5_STRING = new Adapter("IA5 STRING", 0, 22L, new W4.j_2(12), false, null, false);
    /**
     * AdapterCodec's time variants compare headers against the tag class and tag of this constant
     * and of GENERALIZED_TIME.
     */
    public static final Adapter UTC_TIME = new Adapter("UTC TIME", 0, 23L, new O6.e_2(15), false, null, false);
    public static final Adapter GENERALIZED_TIME = new Adapter("GENERALIZED TIME", 0, 24L, new T5.f_2(12), false, null, false);
    /**
     * Variant 0 gives the ANY behaviour, which takes any element as an AnyValue.
     */
    public static final AdapterCodec ANY_VALUE = new AdapterCodec(0);

    static {
        // Type-to-adapter table; the result is not kept.
        MapsKt.mapOf(new Pair[]{
                new Pair(Reflection.getOrCreateKotlinClass(boolean.class), BOOLEAN),
                new Pair(Reflection.getOrCreateKotlinClass(BigInteger.class), BIG_INTEGER),
                new Pair(Reflection.getOrCreateKotlinClass(BitString.class), BIT_STRING),
                new Pair(Reflection.getOrCreateKotlinClass(ByteString.class), OCTET_STRING),
                new Pair(Reflection.getOrCreateKotlinClass(Unit.class), NULL),
                new Pair(Reflection.getOrCreateKotlinClass(Void.class), OBJECT_IDENTIFIER),
                new Pair(Reflection.getOrCreateKotlinClass(Void.class), UTF8_STRING),
                new Pair(Reflection.getOrCreateKotlinClass(String.class), PRINTABLE_STRING),
                new Pair(Reflection.getOrCreateKotlinClass(Void.class), IA5_STRING),
                new Pair(Reflection.getOrCreateKotlinClass(Void.class), UTC_TIME),
                new Pair(Reflection.getOrCreateKotlinClass(long.class), GENERALIZED_TIME),
                new Pair(Reflection.getOrCreateKotlinClass(AnyValue.class), ANY_VALUE)});
    }

    /**
     * Builds a SEQUENCE adapter with universal tag 16 whose codec handles the given components.
     * The SequenceCodec constructor takes read before write, the reverse of this method's
     * parameter order.
     */
    public static Adapter sequence(String label, Codec[] components, Function1 write, Function1 read) {
        SequenceCodec codec = new SequenceCodec(components, read, write);
        return new Adapter(label, 0, 16L, codec, false, null, false);
    }
}
