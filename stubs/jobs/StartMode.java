// Stand-in for kotlinx.coroutines.CoroutineStart; CoroutineLaunchKt maps it by name.
package jobs;

public enum StartMode {
    UNDISPATCHED
}
