// Stand-in for lifecycle's ViewTreeLifecycleOwner (e get, i set) and ViewTreeViewModelStoreOwner
// (f get, j set), merged under one name.
package androidx.lifecycle;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class T_2 {
    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void i(View view, ComponentActivity owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void j(View view, ComponentActivity owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
