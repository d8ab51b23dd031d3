package j4;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import loader.QuranPageLoader;

/**
 * R8-merged rx Function group. Kind 14 (target a QuranPageLoader) maps a page number to the stream
 * of its PageResponse.
 */
public final class PageImageMapper implements Function {
    public final int kind;
    public final Object target;

    public PageImageMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object page) {
        return Observable.fromCallable(() -> ((QuranPageLoader) target).loadImage((Integer) page));
    }
}
