// Shell for kotlinx ReadonlyStateFlow around a MutableStateFlow.
package i8;

public final class W_2 {
    public final app.coroutine.o0_2 state;

    public W_2(app.coroutine.o0_2 state) {
        this.state = state;
    }
}
