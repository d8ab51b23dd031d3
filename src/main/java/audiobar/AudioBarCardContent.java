/*
 * Supplies two composable bodies behind one three-argument handler, chosen by index. Index 0 runs
 * inside a Card's column scope and turns navigation-bar and display-cutout insets into padding. It
 * then adds fixed padding, sets a height from a dimension resource and a solid background, and
 * hands the flow in data and the AudioBarState in captured to AudioBarContent.render. Any other
 * index receives scaffold PaddingValues, keeps a remembered boolean flag and launches a
 * SheetWatchEffect on the SheetState held in data. It calls the Producer in captured when the flag
 * is set and the sheet is partially expanded. Both paths return Unit.
 */
package audiobar;

import insets.LimitedInsets;

import kotlin.Unit;

import audiostate.AudioBarState;

import app.functions2.Producer;
import app.functions2.PairHandler;
import app.functions2.TripleHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import sheet.SheetWatchEffect;

import net.jalrodex.quran.warsh.R;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.layout.Backgrounds;
import app.layout.Paddings;
import app.layout.Sizes;

import audioui.AudioBarContent;

import utils.SharedUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class AudioBarCardContent implements TripleHandler {
    /**
     * Picks the branch in combine3: 0 for the card body, any other value for the sheet watcher.
     */
    public final int index;
    /**
     * A StateFlow for branch 0 and a SheetState otherwise; it is cast without checks, so a
     * mismatched value throws ClassCastException.
     */
    public final Object data;
    /**
     * An AudioBarState for branch 0 and a Producer otherwise; it is cast the same way as data.
     */
    public final Object captured;

    public AudioBarCardContent(int index, Object data, Object captured) {
        this.index = index;
        this.data = data;
        this.captured = captured;
    }

    @Override
    public final Object combine3(Object receiver, Object composerValue, Object flagsValue) {
        Unit unit = Unit.INSTANCE;
        switch(index) {
            case 0: {
                ColumnScope card = (ColumnScope) receiver;
                Composer composer = (Composer) composerValue;
                int flags = ((Number) flagsValue).intValue();

                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // When the 0x11 bits of the flags equal 16 and the composer reports skipping, the
                // whole group is skipped and the previous output stays in place.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier source = Modifier.Companion;
                    WindowInsetsHolder first = WindowInsetsHolder.Companion.current(composer, 0);
                    WindowInsetsHolder second = WindowInsetsHolder.Companion.current(composer, 0);

                    // Takes the navigation bars of one holder and the display cutout of the
                    // other; both are read from the same composer.
                    WindowInsets padding = WindowInsetsKt.union(first.getNavigationBars(), second.getDisplayCutout());
                    // Keeps only the sides selected by the bit mask before the insets are turned
                    // into padding.
                    WindowInsets shape = LimitedInsets.only(padding, 0xf | 0x20);
                    CompositionLocal densityLocal;
                    // densityLocal is assigned inside this call, so reading the same local in the
                    // next statement is valid; this first read converts the insets into padding
                    // values.
                    Modifier padded = Paddings.padding(Paddings.padding(PaddingKt.padding(source, WindowInsetsKt.asPaddingValues(shape, (Density) composer.consume(densityLocal = CompositionLocalsKt.getLocalDensity()))), 0.0f, 8, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
                    Density density = (Density) composer.consume(densityLocal);
                    // The dimension is divided by the density factor to get the height, e.g. 168
                    // at a factor of 3.0 gives 56; the color is a fixed packed value and the shape
                    // is a plain rectangle.
                    Modifier background = Backgrounds.background(Sizes.height(padded, SharedUtils.resources(composer).getDimension(R.dimen.audiobar_height) / density.getDensity()), ColorKt.Color(4278228616L), RectangleShapeKt.getRectangleShape());

                    AudioBarState state = (AudioBarState)captured;
                    // The modifier built above is passed on instead of the bare Modifier, so the
                    // padding, height and background apply to the rendered content.
                    AudioBarContent.render((StateFlow)data, state, background, composer, 0);
                }
                return unit;
            }
            default: {
                PaddingValues it = (PaddingValues) receiver;
                Composer composer = (Composer) composerValue;
                int flags = ((Number) flagsValue).intValue();

                Intrinsics.checkNotNullParameter(it, "it");
                if ((flags & 0x11) == 16 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    // The flag lives in its own replace group. On first composition the slot holds
                    // the Empty sentinel, so a false state is created and stored; later passes get
                    // the same MutableState back.
                    composer.startReplaceGroup(-1040812157);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyKey = Composer.Companion.getEmpty();
                    if (rememberedValue == emptyKey) {
                        rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState visible = (MutableState)rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1040809927);
                    SheetState sheetState = (SheetState)data;
                    // changed is true when a different SheetState instance arrives, so the effect
                    // object is rebuilt for it; otherwise the stored one is reused.
                    boolean changed = composer.changed(sheetState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == emptyKey) {
                        rememberedValue2 = new SheetWatchEffect(sheetState, visible, null);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    PairHandler effect = (PairHandler) rememberedValue2;
                    composer.endReplaceGroup();
                    // The effect is keyed on Unit, which never changes, so it starts once when
                    // this group enters composition and is not restarted when a rebuilt effect
                    // object is passed later.
                    EffectsKt.LaunchedEffect(unit, effect, composer, 0);
                    // Runs the callback once the flag is set while the sheet is partially expanded.
                    if (((Boolean)visible.getValue()).booleanValue() && sheetState.getCurrentValue() == SheetValue.PartiallyExpanded)
                        ((Producer) captured).produce();
                }
            }
        }
        // Reached by the default branch; branch 0 returns earlier with the same Unit.
        return unit;
    }
}
