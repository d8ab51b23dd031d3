package app.translation;

import F7.n_2;
import J7.d_2;
import L7.i_2;
import R7.g_2;
import S7.j_2;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.snackbar.Snackbar;
import j4.F_2;
import net.jalrodex.quran.ui.TranslationManagerActivity;
import net.jalrodex.quran.warsh.R;
import timber.log.Timber;

/**
 * Coroutine block with two uses, chosen by {@link #kind}:
 *   0: logs a caught throwable.
 *   1: stops the refresh indicator of a {@link TranslationManagerActivity}
 *      and shows an error message.
 */
public final class ShowTranslationErrorContinuation extends i_2 implements g_2 {

    /**
     * Fixed per instance: the arity constructor sets 0, and the activity constructor sets 1 with
     * arity 3.
     */
    public final int kind;
    public Object payload;

    public ShowTranslationErrorContinuation(int arity, d_2 completion) {
        super(arity, completion);
        this.kind = 0;
    }

    public ShowTranslationErrorContinuation(TranslationManagerActivity activity, d_2 completion) {
        super(3, completion);
        this.kind = 1;
        this.payload = activity;
    }

    @Override
    public final Object e(Object collector, Object throwable, Object continuation) {
        switch (kind) {
            case 0: {
                // Case 0 builds a block holding just the throwable; the collector and this
                // instance's payload are not used.
                ShowTranslationErrorContinuation inst = new ShowTranslationErrorContinuation(3, (d_2) continuation);
                inst.payload = throwable;
                Object unit = n_2.a;
                inst.p(unit);
                return unit;
            }
            default: {
                // Any other kind hands this instance's activity to a fresh block; the throwable
                // is dropped, so the user always sees the same message.
                ShowTranslationErrorContinuation inst = new ShowTranslationErrorContinuation(
                        (TranslationManagerActivity) payload, (d_2) continuation);
                Object unit = n_2.a;
                inst.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        switch (kind) {
            case 0: {
                // Log the caught error
                F_2.U(result);
                Timber.d((Throwable) payload);
                return n_2.a;
            }
            default: {
                // Stop refreshing and report the failure to the user
                F_2.U(result);
                TranslationManagerActivity activity = (TranslationManagerActivity) payload;

                SwipeRefreshLayout swipe = activity.translationSwipeRefresh;
                if (swipe != null) {
                    // Refreshing stops before the message is shown.
                    swipe.setRefreshing(false);
                } else {
                    // A missing view ends here: j_2.j gets the field name, and throw null raises a
                    // NullPointerException if that call returns.
                    j_2.j("translationSwipeRefresh");
                    throw null;
                }

                View recycler = activity.translationRecycler;
                if (recycler != null) {
                    CharSequence message = recycler.getResources().getText(R.string.error_getting_translation_list);
                    Snackbar.make(recycler, message, Snackbar.LENGTH_SHORT).show();
                } else {
                    j_2.j("translationRecycler");
                    throw null;
                }
                return n_2.a;
            }
        }
    }
}
