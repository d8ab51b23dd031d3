package app.compose;

import W.S_2;
import W.z_2;

/**
 * Shared default value built from {@link NullFunction}.
 */
public abstract class ComposeDefaults {

    /**
     * Built once when the class loads, from the shared NullFunction and S_2.C.
     */
    public static final z_2 defaultLocals =
            new z_2(
                    NullFunction.INSTANCE,
                    S_2.C
            );
}
