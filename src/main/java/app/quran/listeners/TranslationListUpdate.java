/*
 * Suspend lambda that receives a list of TranslationItem, stops the swipe-refresh spinner, indexes
 * the list by translation id and then calls updateTranslationList on the activity. invoke builds a
 * fresh copy through create for each call, so the list is per-invocation state read in
 * invokeSuspend.
 */
package app.quran.listeners;

import android.util.SparseIntArray;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import net.jalrodex.quran.ui.TranslationManagerActivity;

import translation.TranslationItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TranslationListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationManagerActivity activity;
    public Object list;

    public TranslationListUpdate(TranslationManagerActivity translationManagerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = translationManagerActivity;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        return ((TranslationListUpdate) create((List) items, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        final TranslationListUpdate translationListUpdate = new TranslationListUpdate(this.activity, continuation);
        translationListUpdate.list = items;
        return translationListUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;
        TranslationManagerActivity translationManagerActivity = this.activity;
        SwipeRefreshLayout swipeRefreshLayout = translationManagerActivity.translationSwipeRefresh;
        int i = 0;
        if (swipeRefreshLayout == null) {
            // A translationSwipeRefresh still unset when the list arrives throws
            // UninitializedPropertyAccessException here.
            Intrinsics.throwUninitializedPropertyAccessException("translationSwipeRefresh");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);
        int size = list.size();
        SparseIntArray positions = new SparseIntArray(size);
        // Maps each translation id to its position in the list.
        while (i < size) {
            // Duplicate ids keep the last index: ids 7, 3, 7 give 7 to 2 and 3 to 1.
            positions.put(((TranslationItem) list.get(i)).translation.id, i);
            i++;
        }
        // Both fields are set before updateTranslationList so that call reads the new list and
        // map.
        translationManagerActivity.translationItems = list;
        translationManagerActivity.translationPositions = positions;
        translationManagerActivity.updateTranslationList();
        return Unit.INSTANCE;
    }
}
