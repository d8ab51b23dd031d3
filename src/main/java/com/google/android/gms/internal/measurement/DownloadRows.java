// The app's own composables under a merged host's name: a loading state and a reciter's row.
package com.google.android.gms.internal.measurement;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.functions.ArgsCall;
import app.functions.ParamDispatch;
import app.layout.Paddings;
import app.material.TextLabel;
import app.runtime.Mangled;
import app.state2.Loading;

import java.lang.reflect.Method;
import net.jalrodex.quran.warsh.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DownloadRows {
    /**
     * Looked up once when the class loads, then called reflectively in reciter to build the click
     * modifier from the given modifier and onClick.
     */
    private static final Method CLICKABLE = Mangled.find(ClickableKt.class, "clickable-XHw0xAI$default", null);

    /** A loading state: its message and how far it got. */
    public static void loading(Loading loading, Function1 onEvent, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1906212542);
        // The message text is resolved inside this restart group, so it is read again whenever the
        // group recomposes.
        String message = StringResources_androidKt.stringResource(loading.messageResource, c, 0);
        // The label joins the message, a space, the progress value and a percent sign: a message
        // "Downloading" with progress 42 shows "Downloading 42%".
        TextLabel.render(message + " " + loading.progress + "%", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // Kind 1 sends the restart lambda back to this loading composable, where ErrorMessage
            // uses kind 0 with the same three state arguments.
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(loading, onEvent, modifier, changed, defaults, 1));
        }
    }

    /** A reciter's row: its name and how many surahs are on disk; a tap runs onClick. */
    public static void reciter(int nameRes, int downloaded, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1390427862);
        // The click modifier is built from the caller's modifier first and the padding is then
        // applied to that result, so the row keeps the caller's modifier along with the tap
        // handling.
        Modifier row = Paddings.padding((Modifier) Mangled.call(CLICKABLE, modifier, false, null, null, onClick, 7, null), 16, 12, 16, 12, 0);
        // The column stacks the reciter's name above the downloaded count, both aligned to the
        // start edge.
        ColumnKt.Column(row, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, k, ch) -> {
            Composer column = (Composer) k;
            TextLabel.render(Ea.d_2.v(nameRes, column), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131070);
            // downloaded is boxed as the only format argument, so a value of 5 is inserted into
            // the audio_manager_surahs_downloaded string where it expects a number.
            String count = StringResources_androidKt.stringResource(R.string.audio_manager_surahs_downloaded, new Object[] {downloaded}, column, 0);
            TextLabel.render(count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131070);
            return Unit.INSTANCE;
        }, c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps all five inputs, so a recomposition rebuilds the row with
            // the same name, count and click action.
            scope.updateScope((kotlin.jvm.functions.Function2) new ArgsCall(nameRes, downloaded, onClick, modifier, changed));
        }
    }
}
