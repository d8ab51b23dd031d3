// Stand-in for rx's functions.Consumer.
package functions;

import io.reactivex.rxjava3.functions.Consumer;

public interface ValueSink extends Consumer<Object> {
}
