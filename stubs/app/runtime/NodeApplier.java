// Stand-in for compose-runtime's Applier under an invented name: the composer's real applier.
package app.runtime;

import androidx.compose.runtime.Applier;

public final class NodeApplier {
    public final Applier applier;

    public NodeApplier(Applier applier) {
        this.applier = applier;
    }
}
