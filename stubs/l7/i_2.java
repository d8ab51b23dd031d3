// Stand-in for rx Scheduler (rxjava is not in the build): runs work on its thread or pool.
package l7;

import java.util.concurrent.Executor;

public interface i_2 extends Executor {
}
