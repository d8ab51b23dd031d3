// Shell for kotlinx StateFlowImpl (MutableStateFlow); type only here.
package app.coroutine;

public final class o0_2 {
}
