package W5;

import functions.ValueMapper;

import io.reactivex.rxjava3.core.Observable;

/**
 * R8-merged rx Function group. Kind 12 (target a PagesPresenter) maps a page number to the stream
 * of its AyahCoordinates.
 */
public final class g_2 implements ValueMapper {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object page) {
        // No ayah-info reading is in this build, so each page gives an empty stream.
        return Observable.empty();
    }
}
