package W5;

import functions.ValueMapper;

import l7.e_2;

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
        return e_2.c(new Object[0]);
    }
}
