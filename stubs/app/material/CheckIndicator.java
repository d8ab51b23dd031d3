// Stand-in for compose-material3's ExposedDropdownMenuDefaults under an invented name: render is
// TrailingIcon(expanded, modifier).
package app.material;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


public final class CheckIndicator {
    public static final CheckIndicator INSTANCE = new CheckIndicator();

    public void render(Boolean expanded, Modifier modifier, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, composer, changed, modifier == null ? 2 : 0);
    }
}
