// Stand-in for rx ObservableFlatMapSingle (?): the mappers return Observables, so it hands on to
// flatMap(mapper).
package v7;

import functions.ValueMapper;

import io.reactivex.rxjava3.functions.Function;

import l7.e_2;

public final class p_2 extends e_2 {
    public p_2(e_2 source, ValueMapper mapper, int unused) {
        super(source.flatMap((Function) mapper));
    }
}
