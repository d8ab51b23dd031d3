// Stand-in for the StateFlow that molecule gives (the audio bar's state) under the code's name: flow
// holds the latest value the presenter composition produced.
package audiomodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AudioBarModel {
    public final MutableStateFlow<Object> flow;

    public AudioBarModel(Object value) {
        flow = StateFlowKt.MutableStateFlow(value);
    }
}
