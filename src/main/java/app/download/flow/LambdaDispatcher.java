/*
 * One class serving both as a suspend Function2 body and as a FlowCollector, switching on kind.
 * emit takes a DownloadStateCollector frame for kind 1 or a RecitersCollector frame otherwise,
 * then either forwards the value to the target collector or asks the manager to process the
 * reciter's status. invoke runs either the kind 3 status emission followed by a reset, or the
 * settings read. Each path returns COROUTINE_SUSPENDED when its inner call suspends and finishes
 * on resumption.
 */
package app.download.flow;

import app.coroutine.DownloadStatusContinuation;
import app.download.AudioDownloadManager;
import app.download.DownloadStateCollector;
import app.download.RecitersCollector;
import app.pagestate.PageStateEmpty;
import app.translation.LoadSettingsContinuation;
import coroutines.ContinuationBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import settings.QuranSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The settings flow's body: emits when the translation list cache was last saved. As a collector,
 * kind 1 follows a reciter's download state and lets the queue go on once a download is over
 * (AudioDownloadManager.processStatus); kind 2 hands the reciters on to target. As a flow's body,
 * kind 3 gives the download's status once (target is the AudioDownloadManager).
 */
public final class LambdaDispatcher implements Function2, FlowCollector<Object> {
    public final QuranSettings settings;
    public final int kind;
    public final Object target;
    public final int number;

    /**
     * This constructor fixes kind 0, so invoke takes the settings path; target stays null and
     * number 0.
     */
    public LambdaDispatcher(QuranSettings settings) {
        this.settings = settings;
        this.kind = 0;
        this.target = null;
        this.number = 0;
    }

    /** Kinds 1, 3: target is the AudioDownloadManager (1: number is the reciter); kind 2: target a FlowCollector. */
    public LambdaDispatcher(int kind, Object target, int number) {
        this.settings = null;
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        ContinuationImpl frame;
        Object result;
        int label;
        if (kind == 1) {
            DownloadStateCollector state = completion instanceof DownloadStateCollector ? (DownloadStateCollector) completion : null;
            // The resumed flag marks a frame coming back from a suspension; clearing it leaves
            // label 1, which sends the code below to the throwOnFailure branch.
            if (state != null && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new DownloadStateCollector(this, completion);
            }
            frame = state;
            result = state.result;
            label = state.label;
            // Set before the inner call so a suspension resumes into the finishing branch, while
            // the local label keeps the value read first.
            state.label = 1;
        } else {
            RecitersCollector state = completion instanceof RecitersCollector ? (RecitersCollector) completion : null;
            if (state != null && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new RecitersCollector(this, completion);
            }
            frame = state;
            result = state.result;
            label = state.label;
            state.label = 1;
        }
        // Only label 0 does work; a resumed frame only rethrows a failure and completes.
        if (label == 0) {
            Object step = Unit.INSTANCE;
            if (kind == 2) {
                step = ((FlowCollector) target).emit(value, frame);
            } else if (value == PageStateEmpty.INSTANCE) {
                step = ((AudioDownloadManager) target).processStatus(number, frame);
            }
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        if (kind == 3) {
            // Kind 3 (a flow's body): the download's status once, which then goes back to Idle.
            DownloadStatusContinuation frame;
            if (completion instanceof DownloadStatusContinuation && (((DownloadStatusContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                frame = (DownloadStatusContinuation) completion;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new DownloadStatusContinuation(this, ContinuationBase.of((Continuation) completion));
            }
            if (frame.label == 0) {
                frame.flow = this;
                frame.label = 1;
                // Emits the current value of getProgressState once; the body ends after this
                // single emission.
                Object result = ((FlowCollector) collector).emit(((AudioDownloadManager) target).getProgressState().getValue(), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                ResultKt.throwOnFailure(frame.result);
            }
            ((AudioDownloadManager) frame.flow.target).resetStatus();
            return Unit.INSTANCE;
        }
        LoadSettingsContinuation state;
        if (completion instanceof LoadSettingsContinuation
                && (((LoadSettingsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (LoadSettingsContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadSettingsContinuation(this, (Continuation) completion);
        }
        if (state.label == 0) {
            state.collector = (FlowCollector) collector;
            state.label = 1;
            // A missing lastTranslationsUpdate key is emitted as 0.
            Object result = state.collector.emit(settings.preferences.getLong("lastTranslationsUpdate", 0), state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(state.result);
        }
        return Unit.INSTANCE;
    }
}
