// Stand-in for compose-material3's LinearProgressIndicator(progress: () -> Float, ...) under an
// invented name (JVM name LinearProgressIndicator-GJbTh5U).
package app.material;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.functions2.Producer;
import app.runtime.Mangled;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ProgressLine {
    private static final Method BAR = Mangled.find(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", Function0.class);

    public static void render(Producer progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed, int mask) {
        Mangled.call(BAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, mask);
    }
}
