// Stand-in for compose-runtime's CompositionLocalMap under an invented name: the real map.
package app.runtime;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalsMap {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }
}
