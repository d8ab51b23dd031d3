// Stand-in for compose-ui's MeasurePolicy under an invented name: the real policy.
package app.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class StackPolicy {
    public final MeasurePolicy policy;

    public StackPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
