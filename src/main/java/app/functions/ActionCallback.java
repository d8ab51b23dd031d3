package app.functions;

import app.state2.EighteenthAction;
import app.state2.EighthAction;
import app.state2.EleventhAction;
import app.state2.FifteenthAction;
import app.state2.FifthAction;
import app.state2.FirstAction;
import app.state2.FourteenthAction;
import app.state2.FourthAction;
import app.state2.NineteenthAction;
import app.state2.NinthAction;
import app.state2.SecondAction;
import app.state2.SeventeenthAction;
import app.state2.SeventhAction;
import app.state2.SixteenthAction;
import app.state2.SixthAction;
import app.state2.TenthAction;
import app.state2.ThirdAction;
import app.state2.ThirteenthAction;
import app.state2.TwelfthAction;
import app.state2.TwentiethAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends one fixed action, chosen by {@code kind}, to the callback. */
public final class ActionCallback implements app.functions2.Producer {

    /**
     * Fixed at construction. Values 0 and 1 both send FirstAction, and anything outside 0..19,
     * negatives included, sends TwentiethAction.
     */
    public final int kind;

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

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            // Kinds 0 and 1 send the same action, so either index gives the same effect.
            case 0:
                FirstAction first = FirstAction.INSTANCE;
                callback.invoke(first);
                return Unit.INSTANCE;
            case 1:
                FirstAction firstAgain = FirstAction.INSTANCE;
                callback.invoke(firstAgain);
                return Unit.INSTANCE;
            // From 2 to 19, kind n sends the nth action, e.g. 7 sends SeventhAction; kind 1 is the
            // only exception to this numbering.
            case 2:
                SecondAction second = SecondAction.INSTANCE;
                callback.invoke(second);
                return Unit.INSTANCE;
            case 3:
                ThirdAction third = ThirdAction.INSTANCE;
                callback.invoke(third);
                return Unit.INSTANCE;
            case 4:
                FourthAction fourth = FourthAction.INSTANCE;
                callback.invoke(fourth);
                return Unit.INSTANCE;
            case 5:
                FifthAction fifth = FifthAction.INSTANCE;
                callback.invoke(fifth);
                return Unit.INSTANCE;
            case 6:
                SixthAction sixth = SixthAction.INSTANCE;
                callback.invoke(sixth);
                return Unit.INSTANCE;
            case 7:
                SeventhAction seventh = SeventhAction.INSTANCE;
                callback.invoke(seventh);
                return Unit.INSTANCE;
            case 8:
                EighthAction eighth = EighthAction.INSTANCE;
                callback.invoke(eighth);
                return Unit.INSTANCE;
            case 9:
                NinthAction ninth = NinthAction.INSTANCE;
                callback.invoke(ninth);
                return Unit.INSTANCE;
            case 10:
                TenthAction tenth = TenthAction.INSTANCE;
                callback.invoke(tenth);
                return Unit.INSTANCE;
            case 11:
                EleventhAction eleventh = EleventhAction.INSTANCE;
                callback.invoke(eleventh);
                return Unit.INSTANCE;
            case 12:
                TwelfthAction twelfth = TwelfthAction.INSTANCE;
                callback.invoke(twelfth);
                return Unit.INSTANCE;
            case 13:
                ThirteenthAction thirteenth = ThirteenthAction.INSTANCE;
                callback.invoke(thirteenth);
                return Unit.INSTANCE;
            case 14:
                FourteenthAction fourteenth = FourteenthAction.INSTANCE;
                callback.invoke(fourteenth);
                return Unit.INSTANCE;
            case 15:
                FifteenthAction fifteenth = FifteenthAction.INSTANCE;
                callback.invoke(fifteenth);
                return Unit.INSTANCE;
            case 16:
                SixteenthAction sixteenth = SixteenthAction.INSTANCE;
                callback.invoke(sixteenth);
                return Unit.INSTANCE;
            case 17:
                SeventeenthAction seventeenth = SeventeenthAction.INSTANCE;
                callback.invoke(seventeenth);
                return Unit.INSTANCE;
            case 18:
                EighteenthAction eighteenth = EighteenthAction.INSTANCE;
                callback.invoke(eighteenth);
                return Unit.INSTANCE;
            case 19:
                NineteenthAction nineteenth = NineteenthAction.INSTANCE;
                callback.invoke(nineteenth);
                return Unit.INSTANCE;
            // Covers 20 and every out-of-range kind, so a mistyped kind still sends
            // TwentiethAction instead of throwing.
            default:
                TwentiethAction twentieth = TwentiethAction.INSTANCE;
                callback.invoke(twentieth);
                return Unit.INSTANCE;
        }
    }
}
