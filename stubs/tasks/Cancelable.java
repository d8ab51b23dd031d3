// Stand-in for rx Disposable (rxjava is not in the build): cancel() is dispose().
package tasks;

public interface Cancelable {
    void cancel();
}
