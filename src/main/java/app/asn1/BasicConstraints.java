/*
 * Holds a ca flag and an optional maximum count of intermediate CAs, as a value object that
 * compares both fields.
 */
package app.asn1;

import kotlin.jvm.internal.Intrinsics;

public final class BasicConstraints {
    public final boolean ca;
    /**
     * Null when no count is given; equals treats null as equal only to null.
     */
    public final Long maxIntermediateCas;

    public BasicConstraints(boolean ca, Long maxIntermediateCas) {
        this.ca = ca;
        this.maxIntermediateCas = maxIntermediateCas;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasicConstraints)) {
            return false;
        }
        BasicConstraints basicConstraints = (BasicConstraints) other;
        return this.ca == basicConstraints.ca && Intrinsics.areEqual(this.maxIntermediateCas, basicConstraints.maxIntermediateCas);
    }

    public final int hashCode() {
        // The flag contributes 31 when true and 0 when false, and a null count adds nothing. For
        // example, (true, 2) hashes to 31 + 2 = 33.
        int hash = (this.ca ? 1 : 0) * 31;
        Long maxCas = this.maxIntermediateCas;
        return hash + (maxCas == null ? 0 : maxCas.hashCode());
    }

    public final String toString() {
        return "BasicConstraints(ca=" + this.ca + ", maxIntermediateCas=" + this.maxIntermediateCas + ")";
    }
}
