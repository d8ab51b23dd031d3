package net.jalrodex.mobile.feature.audiobar;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import audiobar.AudioBarComposables;

import presenters.DownloadViewModel;

import scopes.ContextScope;

/** The view that shows the audio bar: its content is AudioBarComposables' bar over its presenter. */
public final class AudioBarWrapper extends AbstractComposeView {
    // The presenter's own composition runs on the main thread, paced by its frame clock.
    public final ContextScope scope = new ContextScope(AndroidUiDispatcher.Companion.getMain());
    private final DownloadViewModel audioBarPresenter;

    public AudioBarWrapper(Context context, DownloadViewModel audioBarPresenter) {
        super(context, null, 0);
        this.audioBarPresenter = audioBarPresenter;
    }

    public DownloadViewModel getAudioBarPresenter() {
        return audioBarPresenter;
    }

    @Override
    public void Content(Composer composer, int changed) {
        new AudioBarComposables(this, 1).combine(W.o_2.in(composer), changed);
    }
}
