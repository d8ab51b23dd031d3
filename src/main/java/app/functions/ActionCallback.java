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
        int kind = this.kind;
        R7.d_2 callback = this.callback;
        switch (kind) {
            // Kinds 0 and 1 send the same action, so either index gives the same effect.
            case 0:
                FirstAction first = FirstAction.INSTANCE;
                callback.a(first);
                return F7.n_2.a;
            case 1:
                FirstAction firstAgain = FirstAction.INSTANCE;
                callback.a(firstAgain);
                return F7.n_2.a;
            // From 2 to 19, kind n sends the nth action, e.g. 7 sends SeventhAction; kind 1 is the
            // only exception to this numbering.
            case 2:
                SecondAction second = SecondAction.INSTANCE;
                callback.a(second);
                return F7.n_2.a;
            case 3:
                ThirdAction third = ThirdAction.INSTANCE;
                callback.a(third);
                return F7.n_2.a;
            case 4:
                FourthAction fourth = FourthAction.INSTANCE;
                callback.a(fourth);
                return F7.n_2.a;
            case 5:
                FifthAction fifth = FifthAction.INSTANCE;
                callback.a(fifth);
                return F7.n_2.a;
            case 6:
                SixthAction sixth = SixthAction.INSTANCE;
                callback.a(sixth);
                return F7.n_2.a;
            case 7:
                SeventhAction seventh = SeventhAction.INSTANCE;
                callback.a(seventh);
                return F7.n_2.a;
            case 8:
                EighthAction eighth = EighthAction.INSTANCE;
                callback.a(eighth);
                return F7.n_2.a;
            case 9:
                NinthAction ninth = NinthAction.INSTANCE;
                callback.a(ninth);
                return F7.n_2.a;
            case 10:
                TenthAction tenth = TenthAction.INSTANCE;
                callback.a(tenth);
                return F7.n_2.a;
            case 11:
                EleventhAction eleventh = EleventhAction.INSTANCE;
                callback.a(eleventh);
                return F7.n_2.a;
            case 12:
                TwelfthAction twelfth = TwelfthAction.INSTANCE;
                callback.a(twelfth);
                return F7.n_2.a;
            case 13:
                CloseAction thirteenth = CloseAction.INSTANCE;
                callback.a(thirteenth);
                return F7.n_2.a;
            case 14:
                DownAction fourteenth = DownAction.INSTANCE;
                callback.a(fourteenth);
                return F7.n_2.a;
            case 15:
                UpAction fifteenth = UpAction.INSTANCE;
                callback.a(fifteenth);
                return F7.n_2.a;
            case 16:
                BackAction sixteenth = BackAction.INSTANCE;
                callback.a(sixteenth);
                return F7.n_2.a;
            case 17:
                ForwardAction seventeenth = ForwardAction.INSTANCE;
                callback.a(seventeenth);
                return F7.n_2.a;
            case 18:
                EighteenthAction eighteenth = EighteenthAction.INSTANCE;
                callback.a(eighteenth);
                return F7.n_2.a;
            case 19:
                NineteenthAction nineteenth = NineteenthAction.INSTANCE;
                callback.a(nineteenth);
                return F7.n_2.a;
            // Covers 20 and every out-of-range kind, so a mistyped kind still sends
            // TwentiethAction instead of throwing.
            default:
                TwentiethAction twentieth = TwentiethAction.INSTANCE;
                callback.a(twentieth);
                return F7.n_2.a;
        }
    }
}
