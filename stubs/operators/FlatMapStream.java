// Stand-in for rx's ObservableFlatMap: source.flatMap(mapper).
package operators;

import functions.ValueMapper;

import io.reactivex.rxjava3.functions.Function;

import reactive.Stream;

public final class FlatMapStream extends Stream {
    public FlatMapStream(Stream source, ValueMapper mapper, int kind) {
        super(source.flatMap((Function) mapper));
    }
}
