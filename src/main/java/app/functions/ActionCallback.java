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

/** Sends one fixed action, chosen by {@code kind}, to the callback. */
public final class ActionCallback implements app.functions2.Producer {

    /**
     * Fixed at construction. Values 0 and 1 both send FirstAction, and anything outside 0..19,
     * negatives included, sends TwentiethAction.
     */
    public final int kind;

    public final R7.d_2 callback;

    /**
     * callback is not checked here, so a null one only fails once b() runs.
     */
    public ActionCallback(int kind, R7.d_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Calls the callback exactly once per invocation and ignores its result; every branch returns
     * the same F7.n_2.a value.
     */
    @Override
    public final Object produce() {
        return b();
    }

    @Override
    public final Object b() {
        switch (kind) {
            // Kinds 0 and 1 send the same action, so either index gives the same effect.
            case 0:
                callback.a(FirstAction.INSTANCE);
                return F7.n_2.a;
            case 1:
                callback.a(FirstAction.INSTANCE);
                return F7.n_2.a;
            // From 2 to 19, kind n sends the nth action, e.g. 7 sends SeventhAction; kind 1 is the
            // only exception to this numbering.
            case 2:
                callback.a(SecondAction.INSTANCE);
                return F7.n_2.a;
            case 3:
                callback.a(ThirdAction.INSTANCE);
                return F7.n_2.a;
            case 4:
                callback.a(FourthAction.INSTANCE);
                return F7.n_2.a;
            case 5:
                callback.a(FifthAction.INSTANCE);
                return F7.n_2.a;
            case 6:
                callback.a(SixthAction.INSTANCE);
                return F7.n_2.a;
            case 7:
                callback.a(SeventhAction.INSTANCE);
                return F7.n_2.a;
            case 8:
                callback.a(EighthAction.INSTANCE);
                return F7.n_2.a;
            case 9:
                callback.a(NinthAction.INSTANCE);
                return F7.n_2.a;
            case 10:
                callback.a(TenthAction.INSTANCE);
                return F7.n_2.a;
            case 11:
                callback.a(EleventhAction.INSTANCE);
                return F7.n_2.a;
            case 12:
                callback.a(TwelfthAction.INSTANCE);
                return F7.n_2.a;
            case 13:
                callback.a(CloseAction.INSTANCE);
                return F7.n_2.a;
            case 14:
                callback.a(DownAction.INSTANCE);
                return F7.n_2.a;
            case 15:
                callback.a(UpAction.INSTANCE);
                return F7.n_2.a;
            case 16:
                callback.a(BackAction.INSTANCE);
                return F7.n_2.a;
            case 17:
                callback.a(ForwardAction.INSTANCE);
                return F7.n_2.a;
            case 18:
                callback.a(EighteenthAction.INSTANCE);
                return F7.n_2.a;
            case 19:
                callback.a(NineteenthAction.INSTANCE);
                return F7.n_2.a;
            // Covers 20 and every out-of-range kind, so a mistyped kind still sends
            // TwentiethAction instead of throwing.
            default:
                callback.a(TwentiethAction.INSTANCE);
                return F7.n_2.a;
        }
    }
}
