package app.functions;

/**
 * All six specs are built once, when the class initializes, each from a fixed int, its own
 * AudioBarLabel entry and false. The abstract class is used only through these fields.
 */
public abstract class AudioBarSettingLabels {
    public static final e0.c_2 reciter;
    public static final e0.c_2 range;
    public static final e0.c_2 endSurah;
    public static final e0.c_2 endAyah;
    public static final e0.c_2 verseRepeats;
    public static final e0.c_2 rangeRepeats;

    static {
        reciter = new e0.c_2(744720642, AudioBarLabel.RECITER, false);
        range = new e0.c_2(-1449519755, AudioBarLabel.RANGE, false);
        endSurah = new e0.c_2(1302261484, AudioBarLabel.END_SURAH, false);
        endAyah = new e0.c_2(-377944812, AudioBarLabel.END_AYAH, false);
        verseRepeats = new e0.c_2(-1921130869, AudioBarLabel.VERSE_REPEATS, false);
        rangeRepeats = new e0.c_2(-1828326782, AudioBarLabel.RANGE_REPEATS, false);
    }
}
