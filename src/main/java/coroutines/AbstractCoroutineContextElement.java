/*
 * A coroutine context element that is also a one-element context. Its key is fixed at
 * construction, and get, plus and minusKey go through shared helpers. fold calls the handler once,
 * with the initial value and this element.
 */
package coroutines;

import app.functions2.PairHandler;

import utils.SharedUtils;

public abstract class AbstractCoroutineContextElement implements Element {
    public final Key key;

    public AbstractCoroutineContextElement(Key key) {
        this.key = key;
    }

    @Override
    public Element get(Key key) {
        return SharedUtils.getElement(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return SharedUtils.plusContext(this, coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return SharedUtils.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, PairHandler pairHandler) {
        return pairHandler.combine(initial, this);
    }
}
