// Stand-in for compose-runtime's CompositionLocal under the code's name; a Density it holds is read
// as units.Density, the type the code casts it to.
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;

public final class LocalKey {
    public final CompositionLocal<?> local;

    public LocalKey(CompositionLocal<?> local) {
        this.local = local;
    }

    Object consume(Composer composer) {
        Object value = composer.consume(local);
        return value instanceof Density ? new units.Density((Density) value) : value;
    }
}
