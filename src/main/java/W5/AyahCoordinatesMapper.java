package W5;

import app.dispatch.MultiTypeCallback;

import io.reactivex.rxjava3.functions.Function;

/**
 * R8-merged rx Function group. Kind 12 (target a PagesPresenter) maps a page number to the stream
 * of its AyahCoordinates: MultiTypeCallback.apply is that function.
 */
public final class AyahCoordinatesMapper implements Function {
    public final int kind;
    public final Object target;

    public AyahCoordinatesMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object page) {
        return new MultiTypeCallback(kind, target).apply(page);
    }
}
