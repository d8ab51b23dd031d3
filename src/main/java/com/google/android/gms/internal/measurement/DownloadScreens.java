// The app's own functions under a merged host's name: downloadIntent builds the download service's
// start intent, screen is the download screens' frame (composable).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.functions.ParamDispatch;
import app.material.IconView;
import app.material.TextLabel;
import app.runtime.Mangled;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.jalrodex.quran.service.QuranDownloadService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadScreens {
    /**
     * Looked up once when the class loads, then called reflectively inside screen to draw the top
     * bar.
     */
    private static final Method TOP_APP_BAR = Mangled.find(AppBarKt.class, "TopAppBar-GHTll3U", null);

    /**
     * Each argument goes into an extra named like its parameter, and the action marks the intent
     * as a download request; the intent is only built here, and starting the service is up to the
     * caller.
     */
    public static Intent downloadIntent(Context context, String url, String destination, String notificationTitle, String downloadKey, int downloadType) {
        return new Intent(context, QuranDownloadService.class).setAction(QuranDownloadService.ACTION_DOWNLOAD)
                .putExtra("url", url)
                .putExtra("destination", destination)
                .putExtra("notificationTitle", notificationTitle)
                .putExtra("downloadKey", downloadKey)
                .putExtra("downloadType", downloadType);
    }

    /** A screen: a top bar with the title and a back button that runs onBack, then content below. */
    public static void screen(String title, Function0 onBack, Function3 content, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(1318236090);
        // The code's blocks read the colour scheme through T.X_2.a.
        Function2 frame = (f, fc) -> {
          // The column puts the top bar first and content after it, so the bar always sits above
          // the screen's body.
          ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, k, ch) -> {
            // The title is wrapped as a composable slot because the top bar takes its title as
            // content rather than a string.
            Function2 titleText = (t, tc) -> {
                TextLabel.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) t, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            Function2 backIcon = (i, ic) -> {
                IconView.render(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, (Composer) i, 0, 12);
                return Unit.INSTANCE;
            };
            Function2 backButton = (b, bc) -> {
                // onBack runs when the button is tapped, and the button draws the auto-mirrored
                // back arrow from backIcon.
                IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onBack, null, false, null, null, (Function2) backIcon, (Composer) b, 0, 30);
                return Unit.INSTANCE;
            };
            // The bar gets titleText and backButton as its slots and the column's composer, so it
            // is drawn as the column's first child.
            Mangled.call(TOP_APP_BAR, titleText, null, backButton, null, 0f, null, null, null, (Composer) k, 0, 250);
            // content gets the column's scope and composer, so whatever it emits is placed under
            // the bar in the same column.
            content.invoke(scope, k, 0);
            return Unit.INSTANCE;
          }, (Composer) f, 0, 0);
          return Unit.INSTANCE;
        };
        // The current MaterialTheme colour scheme is wrapped and provided for the whole frame, so
        // every block inside it sees that scheme.
        CompositionLocalKt.CompositionLocalProvider(T.X_2.a.provides(new T.V_2(MaterialTheme.INSTANCE.getColorScheme(c, 6))), (Function2) frame, c, 8);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // Kind 3 sends the restart lambda back to screen with the same title, back action and
            // content.
            scope.updateScope((kotlin.jvm.functions.Function2) new ParamDispatch(title, onBack, content, changed, defaults, 3));
        }
    }
}
