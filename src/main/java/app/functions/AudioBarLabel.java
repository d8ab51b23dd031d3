/*
 * Turns an audio-bar label into a composable body. An instance's kind indexes the audiobar_specs
 * string array, and invoke reads that array in the current composition and draws the chosen entry
 * through AudioBarContent.text. The label holder classes pass these shared instances on as
 * content.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import audioui.AudioBarContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.jalrodex.quran.warsh.R;

/**
 * The audio bar's labels, the contents of AudioBarButtonLabels, -DialogLabels, -SettingLabels and
 * -StepLabels: each kind draws its entry of audiobar_specs (buttons' and settings rows' labels),
 * in the order of the fields below.
 */
public final class AudioBarLabel implements Function3<Object, Object, Object, Object> {
    /**
     * The kinds run from 0 to 16 as array indices, so the resource must list at least seventeen
     * strings in this order. For example, RANGE reads entry 10 and MORE reads entry 16.
     */
    public static final AudioBarLabel PLAY = new AudioBarLabel(0);
    public static final AudioBarLabel STOP = new AudioBarLabel(1);
    public static final AudioBarLabel SETTINGS = new AudioBarLabel(2);
    public static final AudioBarLabel CLOSE = new AudioBarLabel(3);
    public static final AudioBarLabel ON = new AudioBarLabel(4);
    public static final AudioBarLabel OFF = new AudioBarLabel(5);
    public static final AudioBarLabel DISMISS = new AudioBarLabel(6);
    public static final AudioBarLabel CANCEL = new AudioBarLabel(7);
    public static final AudioBarLabel RETRY = new AudioBarLabel(8);
    public static final AudioBarLabel RECITER = new AudioBarLabel(9);
    public static final AudioBarLabel RANGE = new AudioBarLabel(10);
    public static final AudioBarLabel END_SURAH = new AudioBarLabel(11);
    public static final AudioBarLabel END_AYAH = new AudioBarLabel(12);
    public static final AudioBarLabel VERSE_REPEATS = new AudioBarLabel(13);
    public static final AudioBarLabel RANGE_REPEATS = new AudioBarLabel(14);
    public static final AudioBarLabel LESS = new AudioBarLabel(15);
    public static final AudioBarLabel MORE = new AudioBarLabel(16);

    /**
     * This is the only state. It is fixed at construction, and invoke reads it as the array index.
     */
    public final int kind;

    public AudioBarLabel(int kind) {
        this.kind = kind;
    }

    /**
     * The scope argument and the change flags are ignored; only the composer is used.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The whole array is read on every call, and one entry is picked from it. A kind beyond
        // the array's length throws ArrayIndexOutOfBoundsException.
        AudioBarContent.text(StringResources_androidKt.stringArrayResource(R.array.audiobar_specs, c, 0)[kind], c);
        return Unit.INSTANCE;
    }
}
