// Stand-in for compose-material3's Icon(ImageVector, contentDescription, modifier, tint), whose JVM
// name (Icon-ww6aTOc) Java cannot call.
package app.material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class IconView {
    private static final Method ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class);

    public static void render(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        Mangled.call(ICON, image, description, modifier, tint, composer, changed, mask);
    }
}
