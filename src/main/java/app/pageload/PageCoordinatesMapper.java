package app.pageload;

import app.layout.PageCoordinates;

import database.AyahInfoDatabaseHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * rx Function mapping a page number to its PageCoordinates, read from the ayah-info database;
 * showOverlay is the "overlayPageInfo" setting: without it the sura headers and ayah markers are
 * left out.
 */
public final class PageCoordinatesMapper implements Function {
    public final AyahInfoDatabaseHandler handler;
    public final boolean showOverlay;

    public PageCoordinatesMapper(AyahInfoDatabaseHandler handler, boolean showOverlay) {
        this.handler = handler;
        this.showOverlay = showOverlay;
    }

    @Override
    public Object apply(Object page) {
        int number = (Integer) page;
        return Observable.just(new PageCoordinates(number, handler.getPageBounds(number),
                showOverlay ? handler.getSuraHeaders(number) : new ArrayList(),
                showOverlay ? handler.getAyahMarkers(number) : new ArrayList()));
    }
}
