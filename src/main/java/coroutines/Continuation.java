/*
 * Receives a suspended computation's result and supplies its context.
 */
package coroutines;

public interface Continuation<T> {
	CoroutineContext getContext();

	void resumeWith(Object result);
}
