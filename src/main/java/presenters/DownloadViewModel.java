package presenters;

import app.state2.State;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The audio bar's presenter. uiState is the download or loading state the bar shows (null while
 * there is none); the eleven bar flows are the bar's state, in AudioBarState's order.
 */
public final class DownloadViewModel {
    public final MutableStateFlow<State> uiState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> firstBarFlow = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> secondBarFlow = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> thirdBarFlow = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Boolean> fourthBarFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> fifthBarFlow = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> sixthBarFlow = StateFlowKt.MutableStateFlow(1);
    public final MutableStateFlow<Integer> seventhBarFlow = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> eighthBarFlow = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Boolean> ninthBarFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> tenthBarFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> eleventhBarFlow = StateFlowKt.MutableStateFlow(1);

    /** The reader shows another page: the bar's recitation starts from its first ayah. */
    public void showPage(int page, int surah, int ayah) {
        eleventhBarFlow.setValue(page);
        secondBarFlow.setValue(surah);
        thirdBarFlow.setValue(ayah);
    }
}
