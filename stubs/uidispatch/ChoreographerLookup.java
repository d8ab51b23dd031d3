// Stand-in for compose AndroidUiDispatcher's suspend lambda { Choreographer.getInstance() }; it
// never suspends, so a plain Function2 serves.
package uidispatch;

import android.view.Choreographer;

import kotlin.jvm.functions.Function2;

public final class ChoreographerLookup implements Function2<Object, Object, Object> {
    public ChoreographerLookup(int kind, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Choreographer.getInstance();
    }
}
