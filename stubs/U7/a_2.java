// Stand-in for an R8-merged static host: I(unit) is rx Completable.timer(delay, unit); w and D are
// androidx.savedstate's ViewTreeSavedStateRegistryOwner get and set.
package U7;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.concurrent.TimeUnit;

import s7.c_2;

public final class a_2 {
    // The outlined call carries its own delay, which the code does not show (?).
    public static c_2 I(TimeUnit unit) {
        return new c_2(500, unit);
    }

    public static SavedStateRegistryOwner w(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void D(View view, ComponentActivity owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
