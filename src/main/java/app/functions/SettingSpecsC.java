package app.functions;

/**
 * All six specs are built once, when the class initializes, each from a fixed int, its own
 * SettingHandler entry and false. The abstract class is used only through these fields.
 */
public abstract class SettingSpecsC {
    public static final e0.c_2 first;
    public static final e0.c_2 second;
    public static final e0.c_2 third;
    public static final e0.c_2 fourth;
    public static final e0.c_2 fifth;
    public static final e0.c_2 sixth;

    static {
        SettingHandler handlerA = SettingHandler.SPECS_C_FIRST;
        first = new e0.c_2(744720642, handlerA, false);
        SettingHandler handlerB = SettingHandler.SPECS_C_SECOND;
        second = new e0.c_2(-1449519755, handlerB, false);
        SettingHandler handlerC = SettingHandler.SPECS_C_THIRD;
        third = new e0.c_2(1302261484, handlerC, false);
        SettingHandler handlerD = SettingHandler.SPECS_C_FOURTH;
        fourth = new e0.c_2(-377944812, handlerD, false);
        SettingHandler handlerE = SettingHandler.SPECS_C_FIFTH;
        fifth = new e0.c_2(-1921130869, handlerE, false);
        SettingHandler handlerF = SettingHandler.SPECS_C_SIXTH;
        sixth = new e0.c_2(-1828326782, handlerF, false);
    }
}
