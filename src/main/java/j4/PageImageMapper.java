package j4;

import functions.ValueMapper;

import io.reactivex.rxjava3.core.Observable;

import loader.QuranPageLoader;

/**
 * R8-merged rx Function group. Kind 14 (target a QuranPageLoader) maps a page number to the stream
 * of its PageResponse.
 */
public final class PageImageMapper implements ValueMapper {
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
