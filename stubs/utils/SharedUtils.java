// Stand-in for the default methods of kotlin's CoroutineContext and CoroutineContext.Element,
// for the in-tree coroutines.CoroutineContext; resources is compose-ui's resources() (the
// composition's LocalContext resources).
package utils;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;


import coroutines.ContextFolds;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;

public final class SharedUtils {
    /**
     * Here and in minusElementKey, keys match by reference, while Kotlin's Element compares keys
     * with ==, which calls equals.
     */
    public static Element getElement(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return other == EmptyCoroutineContext.INSTANCE ? context : (CoroutineContext) other.fold(context, new ContextFolds(1));
    }

    public static CoroutineContext minusElementKey(Element element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static Resources resources(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }
}
