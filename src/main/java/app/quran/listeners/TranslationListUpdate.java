package app.quran.listeners;

import android.util.SparseIntArray;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import net.jalrodex.quran.ui.TranslationManagerActivity;

import translation.TranslationItem;

/**
 * Each list update runs on a fresh copy made by n, bound to its own items and continuation.
 */
public final class TranslationListUpdate extends L7.i_2 implements R7.f_2 {
    public final TranslationManagerActivity activity;
    public Object list;

    public TranslationListUpdate(TranslationManagerActivity translationManagerActivity, J7.d_2 continuation) {
        super(2, continuation);
        this.activity = translationManagerActivity;
    }

    @Override
    public final Object g(Object items, Object continuation) {
        // Copies this block for the given list, then runs the copy's p with the shared unit value.
        return ((TranslationListUpdate) n((J7.d_2) continuation, (List) items)).p(F7.n_2.a);
    }

    @Override
    public final J7.d_2 n(J7.d_2 continuation, Object items) {
        final TranslationListUpdate translationListUpdate = new TranslationListUpdate(this.activity, continuation);
        translationListUpdate.list = items;
        return translationListUpdate;
    }

    @Override
    public final Object p(Object result) {
        j4.F_2.U(result);
        List list = (List) this.list;
        TranslationManagerActivity translationManagerActivity = this.activity;
        SwipeRefreshLayout swipeRefreshLayout = translationManagerActivity.translationSwipeRefresh;
        int i = 0;
        // A missing refresh view throws here, before any activity field is changed.
        if (swipeRefreshLayout == null) {
            S7.j_2.j("translationSwipeRefresh");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);
        int size = list.size();
        // Sized to the list; an empty list gives an empty map.
        SparseIntArray positions = new SparseIntArray(size);
        // Maps each translation id to its position in the list.
        while (i < size) {
            // Duplicate ids keep the last position, so positions point at the final matching item.
            positions.put(((TranslationItem) list.get(i)).translation.id, i);
            i++;
        }
        // Items and positions are set together before the redraw so lookups match the new list.
        translationManagerActivity.translationItems = list;
        translationManagerActivity.translationPositions = positions;
        translationManagerActivity.updateTranslationList();
        return F7.n_2.a;
    }
}
