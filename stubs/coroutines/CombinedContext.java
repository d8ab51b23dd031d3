// Stand-in for kotlin's CombinedContext, for the in-tree coroutines.CoroutineContext: an element
// in front of the rest of a context (kotlin's order is (left, element)).
package coroutines;

import app.functions2.PairHandler;

import utils.SharedUtils;

public final class CombinedContext implements CoroutineContext {
    public final Element element;
    public final CoroutineContext rest;

    public CombinedContext(Element element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : rest.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return SharedUtils.plusContext(this, coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.minusKey(key);
        if (newRest == rest) {
            return this;
        }
        return newRest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newRest);
    }

    // The rest folds first, so elements come in the order they were added, the element last.
    @Override
    public Object fold(Object obj, PairHandler pairHandler) {
        return pairHandler.combine(rest.fold(obj, pairHandler), element);
    }

    @Override
    public String toString() {
        return "[" + fold("", new ContextFolds(0)) + "]";
    }
}
