// Stand-in for compose-runtime's ComposableLambdaImpl under the audio bar's name: the same composable
// lambda as e0.c_2.
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableBlock extends e0.c_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ComposableBlock(ComposableLambda lambda) {
        super(lambda);
    }
}
