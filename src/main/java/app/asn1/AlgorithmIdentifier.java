/*
 * Holds an algorithm name with optional parameters as a value object; equality and the hash cover
 * both fields, and parameters may be null.
 */
package app.asn1;

import kotlin.jvm.internal.Intrinsics;

public final class AlgorithmIdentifier {
    public final String algorithm;
    public final Object parameters;

    /**
     * The constructor takes parameters first and algorithm second, the reverse of the field order.
     */
    public AlgorithmIdentifier(Object parameters, String algorithm) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlgorithmIdentifier)) {
            return false;
        }
        AlgorithmIdentifier algorithmIdentifier = (AlgorithmIdentifier) other;
        return Intrinsics.areEqual(this.algorithm, algorithmIdentifier.algorithm) && Intrinsics.areEqual(this.parameters, algorithmIdentifier.parameters);
    }

    public final int hashCode() {
        // The algorithm must be non-null here, while a null parameters value adds 0 to the hash.
        int hash = this.algorithm.hashCode() * 31;
        Object obj = this.parameters;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "AlgorithmIdentifier(algorithm=" + this.algorithm + ", parameters=" + this.parameters + ")";
    }
}
