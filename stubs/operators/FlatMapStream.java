// Stand-in for rx's ObservableFlatMap (rx is not in the build).
package operators;

import functions.ValueMapper;
import reactive.Stream;

public final class FlatMapStream extends Stream {
    public final Stream source;
    public final ValueMapper mapper;

    public FlatMapStream(Stream source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }
}
