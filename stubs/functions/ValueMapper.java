// Stand-in for rx's functions.Function.
package functions;

import io.reactivex.rxjava3.functions.Function;

public interface ValueMapper extends Function<Object, Object> {
}
