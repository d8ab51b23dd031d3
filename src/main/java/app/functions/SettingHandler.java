package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import audioui.AudioBarContent;

import kotlin.Unit;

import net.jalrodex.quran.warsh.R;

/**
 * The audio bar's labels, the contents of SettingSpecsA–D: each kind draws its entry of
 * audiobar_specs (buttons' and settings rows' labels), in the order of the fields below.
 */
public final class SettingHandler implements R7.g_2 {
    public static final SettingHandler SPECS_A_FIRST = new SettingHandler(0);
    public static final SettingHandler SPECS_A_SECOND = new SettingHandler(1);
    public static final SettingHandler SPECS_A_THIRD = new SettingHandler(2);
    public static final SettingHandler SPECS_A_FOURTH = new SettingHandler(3);
    public static final SettingHandler SPECS_A_FIFTH = new SettingHandler(4);
    public static final SettingHandler SPECS_A_SIXTH = new SettingHandler(5);
    public static final SettingHandler SPECS_B_FIRST = new SettingHandler(6);
    public static final SettingHandler SPECS_B_SECOND = new SettingHandler(7);
    public static final SettingHandler SPECS_B_THIRD = new SettingHandler(8);
    public static final SettingHandler SPECS_C_FIRST = new SettingHandler(9);
    public static final SettingHandler SPECS_C_SECOND = new SettingHandler(10);
    public static final SettingHandler SPECS_C_THIRD = new SettingHandler(11);
    public static final SettingHandler SPECS_C_FOURTH = new SettingHandler(12);
    public static final SettingHandler SPECS_C_FIFTH = new SettingHandler(13);
    public static final SettingHandler SPECS_C_SIXTH = new SettingHandler(14);
    public static final SettingHandler SPECS_D_FIRST = new SettingHandler(15);
    public static final SettingHandler SPECS_D_SECOND = new SettingHandler(16);

    public final int kind;

    public SettingHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        AudioBarContent.text(StringResources_androidKt.stringArrayResource(R.array.audiobar_specs, c, 0)[kind], c);
        return Unit.INSTANCE;
    }
}
