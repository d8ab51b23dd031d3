package presenters;

import app.state2.State;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The audio bar's presenter. uiState is the download or loading state the bar shows (null while
 * there is none); the eleven flows after it are the bar's state, in AudioBarState's order.
 */
public final class AudioBarPresenter {
    public final MutableStateFlow<State> uiState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> qari = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> surah = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> ayah = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Boolean> rangeEnabled = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> endSurah = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> endAyah = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> verseRepeat = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> rangeRepeat = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Boolean> playing = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> settingsShown = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> page = StateFlowKt.MutableStateFlow(1);

    /** The reader shows another page: the bar's recitation starts from its first ayah. */
    public void showPage(int page, int surah, int ayah) {
        this.page.setValue(page);
        this.surah.setValue(surah);
        this.ayah.setValue(ayah);
    }
}
