/*
 * Pairs an attribute type name with a value of any type, as a value object whose equality and hash
 * cover both fields.
 */
package app.asn1;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeTypeAndValue {
    public final String type;
    public final Object value;

    /**
     * The constructor takes value first and type second, the reverse of the field order.
     */
    public AttributeTypeAndValue(Object value, String type) {
        this.type = type;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttributeTypeAndValue)) {
            return false;
        }
        AttributeTypeAndValue attributeTypeAndValue = (AttributeTypeAndValue) other;
        return Intrinsics.areEqual(this.type, attributeTypeAndValue.type) && Intrinsics.areEqual(this.value, attributeTypeAndValue.value);
    }

    public final int hashCode() {
        // type must be non-null here, while a null value adds 0 to the hash.
        int hash = this.type.hashCode() * 31;
        Object obj = this.value;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "AttributeTypeAndValue(type=" + this.type + ", value=" + this.value + ")";
    }
}
