package app.translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import L7.i_2;
import R7.g_2;
import Ra.c_2;
import kotlin.jvm.internal.Intrinsics;
import W5.k;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.ResultKt;
import net.jalrodex.quran.ui.TranslationManagerActivity;
import net.jalrodex.quran.warsh.R;

/**
 * Coroutine block with two uses, chosen by {@link #label}:
 *   0: logs a caught throwable.
 *   1: stops the refresh indicator of a {@link TranslationManagerActivity}
 *      and shows an error message.
 */
public final class ShowTranslationErrorContinuation extends i_2 implements g_2 {

    /**
     * Fixed per instance: the arity constructor sets 0, and the activity constructor sets 1 with
     * arity 3.
     */
    public final int label;
    public Object payload;

    public ShowTranslationErrorContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.label = 0;
    }

    public ShowTranslationErrorContinuation(TranslationManagerActivity activity, Continuation completion) {
        super(3, completion);
        this.label = 1;
        this.payload = activity;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // p1 = collector, p2 = throwable, p3 = continuation
        switch (label) {
            case 0: {
                Throwable throwable = (Throwable) p2;
                // Case 0 builds a block holding just the throwable; the collector and this
                // instance's payload are not used.
                ShowTranslationErrorContinuation inst = new ShowTranslationErrorContinuation(3, (Continuation) p3);
                inst.payload = throwable;
                Object unit = Unit.INSTANCE;
                inst.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any other label hands this instance's activity to a fresh block; the throwable
                // is dropped, so the user always sees the same message.
                ShowTranslationErrorContinuation inst = new ShowTranslationErrorContinuation(
                        (TranslationManagerActivity) payload, (Continuation) p3);
                Object unit = Unit.INSTANCE;
                inst.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                // Log the caught error
                ResultKt.throwOnFailure(result);
                Throwable t = (Throwable) payload;
                c_2.a.d(t);
                return Unit.INSTANCE;
            }
            default: {
                // Stop refreshing and report the failure to the user
                ResultKt.throwOnFailure(result);
                TranslationManagerActivity activity = (TranslationManagerActivity) payload;

                SwipeRefreshLayout swipe = activity.translationSwipeRefresh;
                if (swipe != null) {
                    // Refreshing stops before the message is shown.
                    swipe.setRefreshing(false);
                } else {
                    // A missing view ends here: Intrinsics.throwUninitializedPropertyAccessException gets the field name, and throw null raises a
                    // NullPointerException if that call returns.
                    Intrinsics.throwUninitializedPropertyAccessException("translationSwipeRefresh");
                    throw null;
                }

                View recycler = activity.translationRecycler;
                if (recycler != null) {
                    int[] styleAttributes = k.C;
                    CharSequence message = recycler.getResources().getText(R.string.error_getting_translation_list);
                    k.f(recycler, message, -1).g();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("translationRecycler");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
