// Stand-in for compose-ui's outlined key-hash step: remembers the hash and sets it on the node.
package app.helpers;

import androidx.compose.runtime.Composer;

import app.node.KeyHashSetter;
import app.runtime.UiComposer;

public final class CompositionHelpers {
    public static void applyKeyHash(int remembered, UiComposer composer, int hash, KeyHashSetter setter) {
        Composer c = W.o_2.out(composer);
        c.updateRememberedValue(remembered);
        c.apply(hash, (kotlin.jvm.functions.Function2) setter);
    }
}
