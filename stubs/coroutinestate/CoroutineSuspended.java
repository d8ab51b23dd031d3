// Stand-in for kotlin's CoroutineSingletons, the states of the in-tree SafeContinuation.
package coroutinestate;

public enum CoroutineSuspended {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
