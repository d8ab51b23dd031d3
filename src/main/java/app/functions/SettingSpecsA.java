package app.functions;

/**
 * All six specs are built once, when the class initializes, each from a fixed int, its own
 * SettingHandler entry and false. The abstract class is used only through these fields.
 */
public abstract class SettingSpecsA {
    public static final e0.c_2 first;
    public static final e0.c_2 second;
    public static final e0.c_2 third;
    public static final e0.c_2 fourth;
    public static final e0.c_2 fifth;
    public static final e0.c_2 sixth;

    static {
        SettingHandler handlerA = SettingHandler.SPECS_A_FIRST;
        first = new e0.c_2(367267524, handlerA, false);
        SettingHandler handlerB = SettingHandler.SPECS_A_SECOND;
        second = new e0.c_2(801360030, handlerB, false);
        SettingHandler handlerC = SettingHandler.SPECS_A_THIRD;
        third = new e0.c_2(-1307849829, handlerC, false);
        SettingHandler handlerD = SettingHandler.SPECS_A_FOURTH;
        fourth = new e0.c_2(1747030610, handlerD, false);
        SettingHandler handlerE = SettingHandler.SPECS_A_FIFTH;
        fifth = new e0.c_2(745974739, handlerE, false);
        SettingHandler handlerF = SettingHandler.SPECS_A_SIXTH;
        sixth = new e0.c_2(-255081132, handlerF, false);
    }
}
