/*
 * Maps an integer kind to one of twenty singleton action objects and hands that object to a stored
 * one-argument callback. The instance is built once with its kind and callback, and each later
 * call to produce() or invoke() runs the same dispatch, so the same callback receives the same
 * action every time. Nothing is cached or changed between calls; the only state is the two final
 * fields.
 */
package app.functions;

import app.state2.EighteenthAction;
import app.state2.EighthAction;
import app.state2.EleventhAction;
import app.state2.UpAction;
import app.state2.FifthAction;
import app.state2.FirstAction;
import app.state2.DownAction;
import app.state2.FourthAction;
import app.state2.NineteenthAction;
import app.state2.NinthAction;
import app.state2.SecondAction;
import app.state2.ForwardAction;
import app.state2.SeventhAction;
import app.state2.BackAction;
import app.state2.SixthAction;
import app.state2.TenthAction;
import app.state2.ThirdAction;
import app.state2.CloseAction;
import app.state2.TwelfthAction;
import app.state2.TwentiethAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends one fixed action, chosen by {@code kind}, to the callback. */
public final class ActionCallback implements app.functions2.Producer {

    /**
     * Selects the action: values 0 to 12 send the ordinal actions, 13 CloseAction, 14 DownAction,
     * 15 UpAction, 16 BackAction, 17 ForwardAction, 18 and 19 the eighteenth and nineteenth, and
     * any value not matched, including negatives and anything above 19, falls to TwentiethAction.
     */
    public final int kind;

    /**
     * Receives the chosen action object; its return value is ignored, and any exception it throws
     * propagates out of invoke().
     */
    public final Function1 callback;

    /**
     * callback is not checked here, so a null one only fails once invoke() runs.
     */
    public ActionCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Calls the callback exactly once per invocation and ignores its result; every branch returns
     * the same Unit.INSTANCE value.
     */
    @Override
    public final Object produce() {
        return invoke();
    }

    /**
     * Dispatches on kind through a switch; for example kind 15 sends UpAction.INSTANCE, and kind
     * 25 falls to the default branch and sends TwentiethAction.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // kind is final, so the branch taken is fixed for the life of this object.
        switch (kind) {
            case 0:
                callback.invoke(FirstAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(FirstAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(SecondAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(ThirdAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(FourthAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(FifthAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(SixthAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(SeventhAction.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(EighthAction.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(NinthAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(TenthAction.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(EleventhAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(TwelfthAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(DownAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(UpAction.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(BackAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(ForwardAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(EighteenthAction.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(NineteenthAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default branch also catches every out-of-range kind, so no kind value leaves
                // the callback uncalled.
                callback.invoke(TwentiethAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
