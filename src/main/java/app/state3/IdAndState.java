/*
 * Pairs a string id with an int state code and gives the pair value equality, a matching hash and
 * a readable string; the code is 1-based, since both hashCode and toString index
 * WorkInfo.State.values() at state - 1, so 0 or a code past the enum's size throws.
 */
package app.state3;

import androidx.work.WorkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) o;
        // Intrinsics.areEqual accepts null on either side, so two null ids are equal when the
        // states match.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return state == other.state;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0, as equals accepts it.
        return WorkInfo.State.values()[state - 1].hashCode() + ((id == null ? 0 : id.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + id + ", state=" + WorkInfo.State.values()[state - 1].name() + ")";
    }
}
