// Stand-in for the compose-runtime object R8 merged under this name: the structural-equality
// mutation policy (C) and the type of the empty slot marker (k.a).
package W;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class S_2 implements SnapshotMutationPolicy<Object> {
    public static final S_2 C = new S_2();

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
