// Stand-in for kotlinx.coroutines.CoroutineStart (kotlinx-coroutines-core); f8.x_2.x maps it by name.
package f8;

public enum w_2 {
    DEFAULT,
    UNDISPATCHED
}
