// Stand-in for rx's ObjectHelper (argument checks of the operators).
package checks;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class Validation {
    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
