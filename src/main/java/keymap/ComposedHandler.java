/*
 * One class serves two roles, chosen by kind: a media-library session callback for a playback
 * service, and an rx Function for the ayah-info lookup. Each session method builds a loader from
 * the service's SurahBuilder, runs it at once through load and wraps the result in a future that
 * is already complete. In apply, kind 21 turns a page number into a stream holding its glyph
 * cursor, and any other kind reads such a cursor and emits one AyahCoordinates, or nothing for an
 * empty page. The session methods cast target to the service and kind 21 casts it to the database,
 * so target must match the kind.
 */
package keymap;

import android.database.Cursor;
import android.graphics.RectF;

import androidx.media3.common.MediaItem;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaLibraryService.MediaLibrarySession;
import androidx.media3.session.MediaSession;

import app.layout.AyahCoordinates;
import app.layout.LineBounds;
import app.quran.LoadAyah;
import app.quran.LoadPage;
import app.quran.LoadPages;
import app.quran.SearchAyahs;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import database.AyahInfoDatabaseHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jalrodex.quran.feature.autoquran.service.QuranBrowsableAudioPlaybackService;
import kotlin.jvm.functions.Function2;

/**
 * Kind 11 is the session callback of QuranBrowsableAudioPlaybackService (the target): the root
 * comes from its lazyRootItem, everything else from its SurahBuilder. Kinds 21 and 22 are the
 * rx Functions of the ayah-info lookup (MultiTypeCallback.apply).
 */
public final class ComposedHandler implements MediaLibrarySession.Callback, Function {
    public final int kind;
    public final Object target;

    public ComposedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, MediaSession.ControllerInfo browser, LibraryParams params) {
        // The root item is read from the service on each request, and the caller's params go back
        // with it.
        MediaItem root = (MediaItem) ((QuranBrowsableAudioPlaybackService) target).lazyRootItem.getValue();
        return Futures.immediateFuture(LibraryResult.ofItem(root, params));
    }

    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) {
        // page and pageSize are not used, so every child of parentId comes back in one list.
        List children = (List) load(new LoadPages(null, parentId, surahBuilder()));
        return Futures.immediateFuture(LibraryResult.ofItemList(children, params));
    }

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId) {
        MediaItem item = (MediaItem) load(new LoadAyah(null, mediaId, surahBuilder()));
        // An id that the loader cannot resolve gives RESULT_ERROR_BAD_VALUE instead of a null
        // item.
        return Futures.immediateFuture(item != null ? LibraryResult.ofItem(item, null) : LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE));
    }

    @Override
    public ListenableFuture<LibraryResult<Void>> onSearch(MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, LibraryParams params) {
        List results = (List) load(new SearchAyahs(null, query, surahBuilder()));
        // Here the search only reports how many results there are; onGetSearchResult runs the same
        // search again to return them.
        session.notifySearchResultChanged(browser, query, results.size(), params);
        return Futures.immediateFuture(LibraryResult.ofVoid());
    }

    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetSearchResult(MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, int page, int pageSize, LibraryParams params) {
        // As in onGetChildren, the paging arguments are not used and all results come back at
        // once.
        List results = (List) load(new SearchAyahs(null, query, surahBuilder()));
        return Futures.immediateFuture(LibraryResult.ofItemList(results, params));
    }

    // Controllers may send an item without its URI, so each one is looked up again by its id.
    @Override
    public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        List<MediaItem> items = new ArrayList<>();
        for (MediaItem mediaItem : mediaItems) {
            // Items whose id no longer resolves are dropped, so the returned list can be shorter
            // than the request.
            MediaItem item = (MediaItem) load(new LoadAyah(null, mediaItem.mediaId, surahBuilder()));
            if (item != null) {
                items.add(item);
            }
        }
        return Futures.immediateFuture(items);
    }

    // One surah asked for: its reciter's surahs are queued, starting at it.
    @Override
    public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onSetMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        // Only a request for exactly one item is expanded. For example, if that surah's id is
        // third in its reciter's list, the whole list is queued with start index 2 and the same
        // startPositionMs.
        if (mediaItems.size() == 1) {
            String mediaId = mediaItems.get(0).mediaId;
            List<MediaItem> surahs = (List<MediaItem>) load(new LoadPage(null, mediaId, surahBuilder()));
            for (int i = 0; i < surahs.size(); i++) {
                if (surahs.get(i).mediaId.equals(mediaId)) {
                    return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(surahs, i, startPositionMs));
                }
            }
        }
        // Requests for several items, or for a surah not found in the loaded list, get the
        // session's default handling.
        return MediaLibrarySession.Callback.super.onSetMediaItems(session, controller, mediaItems, startIndex, startPositionMs);
    }

    private app.media.SurahBuilder surahBuilder() {
        return ((QuranBrowsableAudioPlaybackService) target).getSurahBuilder();
    }

    // The loaders never suspend, so each runs to its result at once, on the session's thread.
    private Object load(Function2 loader) {
        return loader.invoke(((QuranBrowsableAudioPlaybackService) target).scope, null);
    }

    // Kind 21 looks a page's glyph rows up in the ayah-info database (the target); kind 22 turns
    // them into the page's AyahCoordinates: each "sura:ayah" with its glyph bounds, by line.
    @Override
    public Object apply(Object value) {
        if (kind == 21) {
            // The cursor stays open as it goes downstream; the grouping branch below closes it
            // once it has read every row.
            return Observable.just(((AyahInfoDatabaseHandler) target).getVersesBoundsCursor((Integer) value));
        }
        HashMap<String, List<LineBounds>> ayahs = new HashMap<>();
        // page ends up as the page of the last row read and stays 0 when the cursor is empty,
        // which the final check relies on.
        int page = 0;
        try (Cursor cursor = (Cursor) value) {
            while (cursor.moveToNext()) {
                page = cursor.getInt(0);
                // Sura 2, ayah 255 gives the key "2:255", so all glyph rows of one ayah collect in
                // one list.
                String key = cursor.getInt(2) + ":" + cursor.getInt(3);
                // The rows arrive sorted by sura, ayah and line, so each list fills in line order,
                // although the HashMap keeps no order among ayahs.
                if (!ayahs.containsKey(key)) {
                    ayahs.put(key, new ArrayList<>());
                }
                // Columns 4 to 7 are the glyph's min_x, min_y, max_x and max_y, and column 1 is
                // its line.
                ayahs.get(key).add(new LineBounds(new RectF(cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7)), cursor.getInt(1), page));
            }
        }
        // A page with no glyph rows has no coordinates to show.
        return page == 0 ? Observable.empty() : Observable.just(new AyahCoordinates(page, ayahs));
    }
}
