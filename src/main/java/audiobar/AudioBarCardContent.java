package audiobar;

import insets.CardScope;
import insets.ContentPadding;
import insets.InsetsAccess;
import insets.InsetsHolder;
import insets.InsetsPadding;
import insets.LimitedInsets;
import insets.UnionInsets;

import unit.Unit;

import platform.CompositionLocals;

import audiostate.AudioBarState;

import app.functions2.Producer;
import app.functions2.PairHandler;
import app.functions2.TripleHandler;

import checks.Checks;

import material.BottomSheetState;
import material.SheetPosition;

import sheet.SheetWatchEffect;

import composition.EmptyMarker;
import composition.Flows;
import composition.LocalKey;
import composition.MutableState;
import composition.Markers;
import composition.UiComposer;

import modifiers.ModifierRoot;
import modifiers.UiModifier;

import net.jalrodex.quran.warsh.R;

import graphics.GraphicsDefaults;

import units.Density;

import audioui.AudioBarContent;

import audiomodel.AudioBarModel;

import utils.SharedUtils;

/**
 * Composable body chosen by index. 0 draws the audio bar card; any other value watches a bottom
 * sheet and calls the captured producer.
 */
public final class AudioBarCardContent implements TripleHandler {
    public final int index;
    public final Object data;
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
                CardScope card = (CardScope) receiver;
                UiComposer composer = (UiComposer) composerValue;
                int flags = ((Number) flagsValue).intValue();

                Checks.checkNotNullParameter(card, "$this$Card");
                // flags & 0x11 equal to 16 means bit 0x10 is set and bit 0x01 clear. Only then,
                // and while the composer is skipping, is drawing skipped.
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierRoot source = ModifierRoot.INSTANCE;
                    InsetsHolder first = InsetsAccess.current(composer);
                    InsetsHolder second = InsetsAccess.current(composer);

                    // Takes the primary insets of one holder and the secondary insets of the
                    // other; both are read from the same composer.
                    UnionInsets padding = new UnionInsets(first.primaryInsets, second.secondaryInsets);
                    LimitedInsets shape = new LimitedInsets(padding, 0xf | 0x20);
                    LocalKey densityLocal;
                    UiModifier padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.d(source, new InsetsPadding(shape, (Density) composer.consume(densityLocal = CompositionLocals.localDensity))), 0.0f, 8, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
                    // densityLocal is assigned inside the arguments of the previous statement, and
                    // this read depends on that assignment.
                    Density density = (Density) composer.consume(densityLocal);
                    // The dimension resource is in pixels and is divided by density, e.g. 168 px
                    // at density 3.0 gives a height of 56.
                    UiModifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(padded, SharedUtils.resources(composer).getDimension(R.dimen.audiobar_height) / density.getDensity()), GraphicsDefaults.color(4278228616L), GraphicsDefaults.RECTANGLE);

                    AudioBarState state = (AudioBarState)captured;
                    AudioBarContent.render((AudioBarModel)data, state, background, composer, 0);
                }
                return unit;
            }
            default: {
                ContentPadding it = (ContentPadding) receiver;
                UiComposer composer = (UiComposer) composerValue;
                int flags = ((Number) flagsValue).intValue();

                Checks.checkNotNullParameter(it, "it");
                // Same skip rule as the card branch: bit 0x10 set, bit 0x01 clear, and the
                // composer skipping.
                if ((flags & 0x11) == 16 && composer.isSkipping())
                    composer.skipToGroupEnd();
                else {
                    // The visible flag is created once, starting false, and then reused on every
                    // later composition.
                    composer.startReplaceGroup(-1040812157);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker emptyKey = Markers.EMPTY;
                    if (rememberedValue == emptyKey) {
                        rememberedValue = Flows.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MutableState visible = (MutableState)rememberedValue;
                    composer.end(false);
                    composer.startReplaceGroup(-1040809927);
                    BottomSheetState sheetState = (BottomSheetState)data;
                    boolean changed = composer.changed(sheetState);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The watch effect is rebuilt whenever sheetState changes, so it never holds
                    // an earlier sheet.
                    if (changed || rememberedValue2 == emptyKey) {
                        rememberedValue2 = new SheetWatchEffect(sheetState, visible, null);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    PairHandler effect = (PairHandler) rememberedValue2;
                    composer.end(false);
                    Flows.launchedEffect(effect, composer, unit);
                    // Runs the callback once the flag is set while the sheet is partially expanded.
                    if (((Boolean)visible.getValue()).booleanValue() && ((SheetPosition)sheetState.draggable.positionState.currentValue.getValue()) == SheetPosition.PartiallyExpanded)
                        ((Producer) captured).produce();
                }
            }
        }
        return unit;
    }
}
