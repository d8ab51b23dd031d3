// Stand-in for rx Schedulers (rxjava is not in the build): a and b are its io()/computation()
// schedulers; which is which is not known, so both run on one pool.
package C7;

import java.util.concurrent.Executors;

import l7.i_2;

public final class e_2 {
    public static final i_2 a = Executors.newCachedThreadPool()::execute;

    public static final i_2 b = a;
}
