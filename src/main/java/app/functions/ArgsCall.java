/*
 * Holds the arguments of a DownloadRows.reciter call and replays that call when invoked with a
 * composer, passing the name resource, downloaded value, action and modifier unchanged.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.DownloadRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsCall implements Function2<Object, Object, Object> {

    public final int nameRes;

    public final int downloaded;

    public final Function0 action;

    public final Modifier modifier;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number but its value is dropped; only the stored changed
        // flags, with bit 0 set before updateChangedFlags, reach the callee, so a stored 4 goes in
        // as 5.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DownloadRows.reciter(this.nameRes, this.downloaded, this.action, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public ArgsCall(int nameRes, int downloaded, Function0 action, Modifier modifier, int changed) {
        this.nameRes = nameRes;
        this.downloaded = downloaded;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }
}
