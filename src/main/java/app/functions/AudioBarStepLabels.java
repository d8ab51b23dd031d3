/*
 * Holds less and more specs, each built once at class initialization from a fixed int, its
 * AudioBarLabel entry and false.
 */
package app.functions;

public abstract class AudioBarStepLabels {
    public static final e0.c_2 less;
    public static final e0.c_2 more;

    static {
        less = new e0.c_2(-2122486578, AudioBarLabel.LESS, false);
        more = new e0.c_2(-1588768941, AudioBarLabel.MORE, false);
    }
}
