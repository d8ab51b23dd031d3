// Stand-in for an R8-merged static host: I(unit) is rx Completable.timer(delay, unit).
package U7;

import java.util.concurrent.TimeUnit;

import s7.c_2;

public final class a_2 {
    // The outlined call carries its own delay, which the code does not show (?).
    public static c_2 I(TimeUnit unit) {
        return new c_2(500, unit);
    }
}
