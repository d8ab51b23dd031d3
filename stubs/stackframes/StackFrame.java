// Stand-in for kotlin's CoroutineStackFrame.
package stackframes;

public interface StackFrame {
    StackFrame getCallerFrame();
}
