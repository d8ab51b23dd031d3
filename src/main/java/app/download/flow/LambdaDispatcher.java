package app.download.flow;

import app.coroutine.h;
import app.translation.LoadSettingsContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import settings.QuranSettings;

/** The settings flow's body: emits when the translation list cache was last saved. */
public final class LambdaDispatcher implements Function2 {
    public final QuranSettings settings;

    public LambdaDispatcher(QuranSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        LoadSettingsContinuation state;
        if (completion instanceof LoadSettingsContinuation
                && (((LoadSettingsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (LoadSettingsContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadSettingsContinuation(this, L7.c_2.of((Continuation) completion));
        }
        if (state.label == 0) {
            state.settings = new h((FlowCollector) collector);
            state.label = 1;
            Object result = state.settings.emit(settings.preferences.getLong("lastTranslationsUpdate", 0), state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(state.result);
        }
        return Unit.INSTANCE;
    }
}
