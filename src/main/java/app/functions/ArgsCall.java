package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.DownloadRows;

public final class ArgsCall implements R7.f_2 {

    public final int nameRes;

    public final int downloaded;

    public final R7.a_2 action;

    public final Modifier modifier;

    public final int changed;

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but ignored. changed gets its low bit forced on per call,
        // while the stored field stays unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DownloadRows.reciter(this.nameRes, this.downloaded, this.action, this.modifier, composer, updatedChanged);
        return F7.n_2.a;
    }

    public ArgsCall(int nameRes, int downloaded, R7.a_2 action, Modifier modifier, int changed) {
        this.nameRes = nameRes;
        this.downloaded = downloaded;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }
}
