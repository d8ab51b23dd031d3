// The app's own composable of one surah's row.
package i6;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.functions.ParamDispatch;
import app.layout.Paddings;
import app.material.TextLabel;
import app.pagestate.PageRow;
import app.runtime.Mangled;

import java.lang.reflect.Method;

import net.jalrodex.quran.warsh.R;
import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SurahRow {
    /**
     * Looks up the clickable modifier function by its JVM name once, when the class loads;
     * Mangled.call invokes it through reflection in each surahRow.
     */
    private static final Method CLICKABLE = Mangled.find(ClickableKt.class, "clickable-XHw0xAI$default", null);

    /** The surah at index of items: its number and name, and whether it is on disk; a tap hands it to onClick. */
    public static void surahRow(ImmutableList items, int index, Function1 onClick, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-622150206);
        // items must hold a PageRow at index, or the cast throws ClassCastException.
        PageRow row = (PageRow) items.get(index);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // getSurah is 1-based, so surah 2 reads sura_names[1] and shows "2. " followed by that
        // name.
        String name = row.getSurah() + ". " + context.getResources().getStringArray(R.array.sura_names)[row.getSurah() - 1];
        // The lambda captures the row of this call, so a tap always hands onClick the row that is
        // drawn.
        Function0 tap = () -> onClick.invoke(row);
        // clickable is applied before the padding, so the padded area around the two lines
        // responds to taps as well.
        Modifier padded = Paddings.padding((Modifier) Mangled.call(CLICKABLE, modifier, false, null, null, tap, 7, null), 16, 8, 16, 8, 0);
        ColumnKt.Column(padded, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, k, ch) -> {
            Composer column = (Composer) k;
            TextLabel.render(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131070);
            // The second line shows the downloaded string when getDownloaded is true, and the
            // download string otherwise.
            TextLabel.render(Ea.d_2.v(row.getDownloaded() ? R.string.downloaded : R.string.download, column), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131070);
            return Unit.INSTANCE;
        }, c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The registered ParamDispatch holds every argument, so a recomposition of this scope
            // draws the same row again.
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(items, index, onClick, modifier, changed));
        }
    }
}
