package C1;

import database.AyahInfoDatabaseHandler;

import functions.ValueMapper;

import io.reactivex.rxjava3.core.Observable;

/**
 * rx Function mapping a page number to its PageCoordinates, read from the ayah-info database;
 * showOverlay is the "overlayPageInfo" setting.
 */
public final class b_2 implements ValueMapper {
    public final AyahInfoDatabaseHandler handler;
    public final boolean showOverlay;

    public b_2(AyahInfoDatabaseHandler handler, boolean showOverlay) {
        this.handler = handler;
        this.showOverlay = showOverlay;
    }

    @Override
    public Object apply(Object page) {
        // No ayah-info reading is in this build, so each page gives an empty stream.
        return Observable.empty();
    }
}
