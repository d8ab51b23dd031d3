package audioui;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.di.QariRegistry;
import app.functions.AudioBarButtonLabels;
import app.functions.AudioBarSettingLabels;
import app.functions.AudioBarStepLabels;
import app.layout.Backgrounds;
import app.layout.Paddings;
import app.material.TextLabel;
import app.model.PageInfo;
import app.state2.Downloading;
import app.state2.Error;
import app.state2.Loading;
import app.state2.Progress;

import audiostate.AudioBarState;

import data.QuranData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import net.jalrodex.quran.warsh.R;

/**
 * The audio bar. Its line holds play or stop, the page and verse the recitation starts from (or,
 * while there is one, the download or loading state), and the settings. Open settings show above
 * the line, a row each, and change the playback settings that play starts the recitation with.
 */
public final class AudioBarContent {
    // The bar's colour, as behind its line, with its texts in white.
    private static final long BAR = ColorKt.Color(0xFF009688L);
    private static final long TEXT_COLOR = ColorKt.Color(0xFFFFFFFFL);

    public static void render(StateFlow model, AudioBarState state, Modifier modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Every flow is read on each composition, so the bar follows each of them.
        Object shown = collect(model, composer);
        boolean rangeEnabled = collect(state.rangeEnabled, composer);
        boolean playing = collect(state.playing, composer);
        boolean settingsShown = collect(state.settingsShown, composer);
        int qari = collect(state.qari, composer);
        int surah = collect(state.surah, composer);
        int ayah = collect(state.ayah, composer);
        int endSurah = collect(state.endSurah, composer);
        int endAyah = collect(state.endAyah, composer);
        int verseRepeat = collect(state.verseRepeat, composer);
        int rangeRepeat = collect(state.rangeRepeat, composer);
        int page = collect(state.page, composer);

        if (settingsShown) {
            composer.startReplaceGroup(1);
            List qaris = new QariRegistry().getQaris();
            String name = context.getString(((PageInfo) qaris.get(qari - 1)).nameRes);
            steps(AudioBarSettingLabels.reciter, name, state.qari, 1, qaris.size(), null, composer);
            row(composer, (scope, c, flags) -> {
                AudioBarSettingLabels.range.invoke(scope, c, 0);
                button(() -> state.rangeEnabled.setValue(!rangeEnabled), rangeEnabled ? AudioBarButtonLabels.on : AudioBarButtonLabels.off, (Composer) c);
                return Unit.INSTANCE;
            }, rowModifier());
            // The end verse stays within its surah, and not before the first verse.
            steps(AudioBarSettingLabels.endSurah, String.valueOf(endSurah), state.endSurah, Math.max(surah, 1), 114,
                    () -> AudioBarState.step(state.endAyah, 0, state.endSurah.getValue() == surah ? ayah : 1, new QuranData().ayahCount(state.endSurah.getValue())), composer);
            steps(AudioBarSettingLabels.endAyah, String.valueOf(endAyah), state.endAyah, endSurah == surah ? ayah : 1, new QuranData().ayahCount(endSurah), null, composer);
            // -1 repeats without end.
            steps(AudioBarSettingLabels.verseRepeats, String.valueOf(verseRepeat), state.verseRepeat, -1, Integer.MAX_VALUE, null, composer);
            steps(AudioBarSettingLabels.rangeRepeats, String.valueOf(rangeRepeat), state.rangeRepeat, -1, Integer.MAX_VALUE, null, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2);
            composer.endReplaceGroup();
        }
        // A page with no verse known to start from is named alone.
        String line = ayah < 1 ? context.getString(R.string.audiobar_page, page) : context.getString(R.string.audiobar_verse, page, surah, ayah);
        if (shown instanceof Loading) {
            line = context.getString(R.string.audiobar_progress, context.getString(((Loading) shown).messageResource), ((Loading) shown).progress);
        } else if (shown instanceof Downloading) {
            line = context.getString(R.string.audiobar_progress, context.getString(((Downloading) shown).messageResource), ((Downloading) shown).progress);
        } else if (shown instanceof Progress) {
            line = context.getString(R.string.audiobar_progress, "", ((Progress) shown).getProgress()).trim();
        } else if (shown instanceof Error) {
            line = context.getString(((Error) shown).messageResource);
        }
        String text = line;
        row(composer, (scope, c, flags) -> {
            if (playing) {
                button(() -> state.stop(context), AudioBarButtonLabels.stop, (Composer) c);
            } else {
                button(() -> state.play(context), AudioBarButtonLabels.play, (Composer) c);
            }
            text(text, (Composer) c);
            button(() -> state.settingsShown.setValue(!settingsShown), settingsShown ? AudioBarButtonLabels.close : AudioBarButtonLabels.settings, (Composer) c);
            return Unit.INSTANCE;
        }, SizeKt.fillMaxWidth(modifier, 1.0f));
    }

    private static <T> T collect(StateFlow<T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
    }

    /** A setting's row: its label, a step down, its value and a step up; then runs after each step. */
    private static void steps(e0.c_2 label, String value, MutableStateFlow<Integer> setting, int first, int last, Runnable then, Composer composer) {
        row(composer, (scope, c, flags) -> {
            label.invoke(scope, c, 0);
            button(() -> step(setting, -1, first, last, then), AudioBarStepLabels.less, (Composer) c);
            text(value, (Composer) c);
            button(() -> step(setting, 1, first, last, then), AudioBarStepLabels.more, (Composer) c);
            return Unit.INSTANCE;
        }, rowModifier());
    }

    private static Modifier rowModifier() {
        // Inset as the bar's line is.
        Modifier padded = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2);
        return Backgrounds.background(padded, BAR, RectangleShapeKt.getRectangleShape());
    }

    private static void step(MutableStateFlow<Integer> setting, int delta, int first, int last, Runnable then) {
        AudioBarState.step(setting, delta, first, last);
        if (then != null) {
            then.run();
        }
    }

    private static void row(Composer composer, Function3<Object, Object, Object, Object> content, Modifier modifier) {
        // Default mask: the horizontal arrangement (2).
        RowKt.Row(modifier, null, Alignment.Companion.getCenterVertically(), (Function3) content, composer, 0, 2);
    }

    private static void button(Runnable onClick, e0.c_2 content, Composer composer) {
        Function0<Unit> click = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        // Default mask: all but onClick and the content (modifier 2 ... interactionSource 256).
        ButtonKt.TextButton(click, null, false, null, null, null, null, null, null, (Function3) content, composer, 0, 510);
    }

    /** Text(value) in the bar's text colour. */
    public static void text(String value, Composer composer) {
        // Default mask: every parameter but the text and its colour.
        TextLabel.render(value, null, TEXT_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
    }
}
