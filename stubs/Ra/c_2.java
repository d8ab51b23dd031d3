// Stand-in for timber.log.Timber (timber): a is Timber.Forest.
package Ra;

import timber.log.Timber;

public final class c_2 {
    public static final Timber.Forest a = Timber.Forest;
}
