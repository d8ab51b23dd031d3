// Stand-in for compose-ui's CompositionLocals: localDensity is LocalDensity.
package platform;

import androidx.compose.ui.platform.CompositionLocalsKt;

import composition.LocalKey;

public final class CompositionLocals {
    public static final LocalKey localDensity = new LocalKey(CompositionLocalsKt.getLocalDensity());
}
