// Stand-in for Guava's FutureCallback under the name the code uses.
package callbacks;

import com.google.common.util.concurrent.FutureCallback;

public interface LogSink extends FutureCallback<Object> {
}
