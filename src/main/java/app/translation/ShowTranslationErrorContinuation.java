package app.translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.snackbar.Snackbar;
import net.jalrodex.quran.ui.TranslationManagerActivity;
import net.jalrodex.quran.warsh.R;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine block with two uses, chosen by {@link #kind}:
 *   0: logs a caught throwable.
 *   1: stops the refresh indicator of a {@link TranslationManagerActivity}
 *      and shows an error message.
 */
public final class ShowTranslationErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Fixed per instance: the arity constructor sets 0, and the activity constructor sets 1 with
     * arity 3.
     */
    public final int kind;
    public Object payload;

    public ShowTranslationErrorContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = 0;
    }

    public ShowTranslationErrorContinuation(TranslationManagerActivity activity, Continuation completion) {
        super(3, completion);
        this.kind = 1;
        this.payload = activity;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        switch (kind) {
            case 0: {
                // Case 0 builds a block holding just the throwable; the collector and this
                // instance's payload are not used.
                ShowTranslationErrorContinuation inst = new ShowTranslationErrorContinuation(3, (Continuation) continuation);
                inst.payload = throwable;
                Object unit = Unit.INSTANCE;
                inst.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any other kind hands this instance's activity to a fresh block; the throwable
                // is dropped, so the user always sees the same message.
                ShowTranslationErrorContinuation inst = new ShowTranslationErrorContinuation(
                        (TranslationManagerActivity) payload, (Continuation) continuation);
                Object unit = Unit.INSTANCE;
                inst.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Log the caught error
                ResultKt.throwOnFailure(result);
                Timber.d((Throwable) payload);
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
                    CharSequence message = recycler.getResources().getText(R.string.error_getting_translation_list);
                    Snackbar.make(recycler, message, Snackbar.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("translationRecycler");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
