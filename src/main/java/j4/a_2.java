package j4;

import functions.ValueMapper;

import io.reactivex.rxjava3.core.Observable;

/**
 * R8-merged rx Function group. Kind 14 (target a QuranPageLoader) maps a page number to the stream
 * of its PageResponse.
 */
public final class a_2 implements ValueMapper {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object page) {
        // No page-image loading is in this build, so each page gives an empty stream.
        return Observable.empty();
    }
}
