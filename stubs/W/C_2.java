// Shell for compose-runtime's derived State: computed again on each read.
package W;

import kotlin.jvm.functions.Function0;

public final class C_2 {
    public final Function0 calculation;

    public C_2(Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
