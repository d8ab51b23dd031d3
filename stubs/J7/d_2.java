// Stand-in for kotlin.coroutines.Continuation (kotlin-stdlib).
package J7;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
