// Stand-in for the default methods of kotlin's CoroutineContext and CoroutineContext.Element,
// for the in-tree coroutines.CoroutineContext.
package utils;

import coroutines.ContextFolds;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;

public final class SharedUtils {
    public static Element getElement(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return other == EmptyCoroutineContext.INSTANCE ? context : (CoroutineContext) other.fold(context, new ContextFolds(1));
    }

    public static CoroutineContext minusElementKey(Element element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }
}
