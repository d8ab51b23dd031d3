// Stand-in for compose-material3's IconKt: b is Icon(ImageVector, contentDescription, modifier,
// tint) (JVM name Icon-ww6aTOc).
package T;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.runtime.Mangled;

import java.lang.reflect.Method;

public final class A0_2 {
    private static final Method ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", ImageVector.class);

    public static void b(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        Mangled.call(ICON, image, description, modifier, tint, composer, changed, mask);
    }
}
