package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.state2.Content;

import com.google.android.gms.internal.measurement.DownloadScreens;
import com.google.android.gms.internal.measurement.DownloadRows;

/** Forwards the composer to one of several composable functions, chosen by {@code kind}. */
public final class ParamDispatch implements R7.f_2 {

    /**
     * Kinds 0 to 3 cast subject to Error, Loading, Content and String. Every other kind takes the
     * default branch set up by the five-argument constructor.
     */
    public final int kind;

    public final Object subject;

    public final int firstNumber;

    public final F7.c_2 function;

    public final Object extra;

    public final int secondNumber;

    @Override
    public final Object g(Object obj, Object obj2) {
        // The second argument is only unboxed, never used; a non-Number or null there throws.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit of the stored number is forced on for each call; the field itself
                // stays unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.secondNumber;
                b5.ErrorMessage.render((app.state2.Error) this.subject, (R7.d_2) this.function, modifier, composer, changed, defaults);
                return F7.n_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.secondNumber;
                DownloadRows.loading((app.state2.Loading) this.subject, (R7.d_2) this.function, modifier, composer, changed, defaults);
                return F7.n_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                Modifier modifier = (Modifier) this.extra;
                int defaults = this.secondNumber;
                i6.ContentScreen.content((Content) this.subject, (R7.d_2) this.function, modifier, composer, changed, defaults);
                return F7.n_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1);
                R7.g_2 content = (R7.g_2) this.extra;
                int defaults = this.secondNumber;
                DownloadScreens.screen((String) this.subject, (R7.a_2) this.function, content, composer, changed, defaults);
                return F7.n_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Roles swap here: secondNumber carries the changed flags and firstNumber the
                // index, matching the five-argument constructor.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1);
                R7.d_2 callback = (R7.d_2) this.function;
                Modifier modifier = (Modifier) this.extra;
                i6.SurahRow.surahRow((c8.b_2) this.subject, this.firstNumber, callback, modifier, composer, changed);
                return F7.n_2.a;
            }
        }
    }

    /**
     * subject, function and extra must have the types the chosen kind casts to, or g throws
     * ClassCastException.
     */
    public ParamDispatch(Object subject, F7.c_2 function, Object extra, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.function = function;
        this.extra = extra;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    public ParamDispatch(c8.b_2 items, int index, R7.d_2 callback, Modifier modifier, int changed) {
        this.kind = 4;
        this.subject = items;
        this.firstNumber = index;
        this.function = callback;
        this.extra = modifier;
        this.secondNumber = changed;
    }
}
