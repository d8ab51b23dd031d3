/*
 * Marks a context element as a continuation interceptor, adding no members.
 */
package coroutines;

public interface ContinuationInterceptor extends Element {
}
