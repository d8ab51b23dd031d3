package app.functions;

/**
 * Built once at class initialization, each spec with its own handler and false.
 */
public abstract class SettingSpecsD {
    public static final e0.c_2 first;
    public static final e0.c_2 second;

    static {
        SettingHandler handlerA = SettingHandler.SPECS_D_FIRST;
        first = new e0.c_2(-2122486578, handlerA, false);
        SettingHandler handlerB = SettingHandler.SPECS_D_SECOND;
        second = new e0.c_2(-1588768941, handlerB, false);
    }
}
