// Stand-in for kotlin.coroutines.CoroutineContext (kotlin-stdlib).
package J7;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
