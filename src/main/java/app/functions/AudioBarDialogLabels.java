/*
 * Holds dismiss and cancel specs, each built once at class initialization from a fixed int, its
 * own AudioBarLabel entry and false.
 */
package app.functions;

public abstract class AudioBarDialogLabels {
    public static final e0.c_2 dismiss;
    public static final e0.c_2 cancel;

    static {
        dismiss = new e0.c_2(-1236544383, AudioBarLabel.DISMISS, false);
        cancel = new e0.c_2(-1565921864, AudioBarLabel.CANCEL, false);
        new e0.c_2(-829398611, AudioBarLabel.RETRY, false);
    }
}
