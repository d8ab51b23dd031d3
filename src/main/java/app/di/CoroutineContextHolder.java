package app.di;

/** Shell: provides a coroutine context (not in this build). */
public interface CoroutineContextHolder {
    Object get();
}
