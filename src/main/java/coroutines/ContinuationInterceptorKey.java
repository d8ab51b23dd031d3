/*
 * Singleton key used to look up or remove the interceptor in a context.
 */
package coroutines;

public final class ContinuationInterceptorKey implements Key {
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
