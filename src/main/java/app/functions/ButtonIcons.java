/*
 * Holds five icon contents as static fields, each built by icon() from a fixed key and a filled
 * Material icon. ValueStepper uses down and up as its buttons' contents, and ValuePicker uses
 * close.
 */
package app.functions;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.material.IconView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icons of the paired buttons: close, then down and up, then back and forward. */
public abstract class ButtonIcons {
    /**
     * These are built during class initialization in declaration order, so every field is ready
     * before any caller reads it.
     */
    public static final e0.c_2 close = icon(1087236211, CloseKt.getClose(Icons.Filled.INSTANCE));
    public static final e0.c_2 down = icon(-1263290340, KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE));
    public static final e0.c_2 up = icon(-1569524293, KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE));
    public static final e0.c_2 back = icon(395103738, KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE));
    public static final e0.c_2 forward = icon(-1872935623, KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE));

    /**
     * The lambda captures image, so each field draws only its own vector. It draws on the composer
     * that the calling composition hands it and ignores the change flags.
     */
    private static e0.c_2 icon(int key, ImageVector image) {
        return new e0.c_2(key, (Function2) (composer, changed) -> {
            IconView.render(image, null, null, 0L, (Composer) composer, 0, 12);
            return Unit.INSTANCE;
        }, false);
    }
}
