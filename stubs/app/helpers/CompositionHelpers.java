// Stand-in for compose-ui's outlined key-hash step: remembers the hash and sets it on the node.
package app.helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CompositionHelpers {
    public static void applyKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
