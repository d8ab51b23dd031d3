package app.functions;

/**
 * Built once at class initialization; each spec pairs a fixed int with its own handler.
 */
public abstract class SettingSpecsB {
    public static final e0.c_2 first;
    public static final e0.c_2 second;

    static {
        SettingHandler handlerA = SettingHandler.SPECS_B_FIRST;
        first = new e0.c_2(-1236544383, handlerA, false);
        SettingHandler handlerB = SettingHandler.SPECS_B_SECOND;
        second = new e0.c_2(-1565921864, handlerB, false);
        SettingHandler handlerC = SettingHandler.SPECS_B_THIRD;
        new e0.c_2(-829398611, handlerC, false);
    }
}
