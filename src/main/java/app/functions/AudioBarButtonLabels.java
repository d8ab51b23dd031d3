package app.functions;

/**
 * All six specs are built once, when the class initializes, each from a fixed int, its own
 * AudioBarLabel entry and false. The abstract class is used only through these fields.
 */
public abstract class AudioBarButtonLabels {
    public static final e0.c_2 play;
    public static final e0.c_2 stop;
    public static final e0.c_2 settings;
    public static final e0.c_2 close;
    public static final e0.c_2 on;
    public static final e0.c_2 off;

    static {
        play = new e0.c_2(367267524, AudioBarLabel.PLAY, false);
        stop = new e0.c_2(801360030, AudioBarLabel.STOP, false);
        settings = new e0.c_2(-1307849829, AudioBarLabel.SETTINGS, false);
        close = new e0.c_2(1747030610, AudioBarLabel.CLOSE, false);
        on = new e0.c_2(745974739, AudioBarLabel.ON, false);
        off = new e0.c_2(-255081132, AudioBarLabel.OFF, false);
    }
}
