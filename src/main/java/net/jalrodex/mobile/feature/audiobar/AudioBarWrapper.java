package net.jalrodex.mobile.feature.audiobar;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import audiobar.AudioBarComposables;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import presenters.AudioBarPresenter;

import scopes.ContextScope;

/** The view that shows the audio bar: its content is AudioBarComposables' bar over its presenter. */
public final class AudioBarWrapper extends AbstractComposeView {
    // The presenter's own composition runs on the main thread, paced by its frame clock, until the
    // bar leaves the window.
    public final ContextScope scope = new ContextScope(AndroidUiDispatcher.Companion.getMain().plus(JobKt.Job(null)));
    private final AudioBarPresenter audioBarPresenter;

    public AudioBarWrapper(Context context, AudioBarPresenter audioBarPresenter) {
        super(context, null, 0);
        this.audioBarPresenter = audioBarPresenter;
    }

    public AudioBarPresenter getAudioBarPresenter() {
        return audioBarPresenter;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void Content(Composer composer, int changed) {
        new AudioBarComposables(this, 1).combine(composer, changed);
    }
}
