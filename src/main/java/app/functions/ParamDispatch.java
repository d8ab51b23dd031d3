/*
 * Replays one of five composable calls from stored arguments when invoked with a composer. The
 * general constructor takes kind from its caller, and the list constructor fixes kind at 4, which
 * reaches the default branch and SurahRow.surahRow. The untyped subject, function and extra fields
 * are cast back per branch, so a caller of the general constructor must pair each kind with
 * matching argument types: an Error for 0, a Loading for 1, a Content for 2, and a String with a
 * Function0 and a Function3 for 3.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.state2.Content;

import com.google.android.gms.internal.measurement.DownloadScreens;
import com.google.android.gms.internal.measurement.DownloadRows;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Forwards the composer to one of several composable functions, chosen by {@code kind}. */
public final class ParamDispatch implements Function2<Object, Object, Object> {

    public final int kind;

    public final Object subject;

    /**
     * Holds the changed flags for kinds 0 to 3, but the row index for the list constructor, where
     * the flags move to secondNumber instead.
     */
    public final int firstNumber;

    public final Function function;

    public final Object extra;

    /**
     * Holds the defaults mask for kinds 0 to 3 and the changed flags for the list constructor.
     */
    public final int secondNumber;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.secondNumber;
                b5.ErrorMessage.render((app.state2.Error) this.subject, (Function1) this.function, modifier, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.secondNumber;
                DownloadRows.loading((app.state2.Loading) this.subject, (Function1) this.function, modifier, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.secondNumber;
                i6.ContentScreen.content((Content) this.subject, (Function1) this.function, modifier, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            // Here extra is a Function3 content lambda rather than a modifier, and function must
            // be a Function0.
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Function3 content = (Function3) this.extra;
                int defaults = this.secondNumber;
                DownloadScreens.screen((String) this.subject, (Function0) this.function, content, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            // Reads the number fields in swapped roles: secondNumber gives the flags and
            // firstNumber the index, so an index of 3 and changed of 6 call surahRow with index 3
            // and flags built from 7.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1);
                Function1 callback = (Function1) this.function;
                Modifier modifier = (Modifier) this.extra;
                i6.SurahRow.surahRow((ImmutableList) this.subject, this.firstNumber, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the list constructor: both numbers come after extra, then
     * kind.
     */
    public ParamDispatch(Object subject, Function function, Object extra, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.function = function;
        this.extra = extra;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    public ParamDispatch(ImmutableList items, int index, Function1 callback, Modifier modifier, int changed) {
        this.kind = 4;
        this.subject = items;
        this.firstNumber = index;
        this.function = callback;
        this.extra = modifier;
        this.secondNumber = changed;
    }
}
