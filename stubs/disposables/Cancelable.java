// Stand-in for rx's Disposable (rx is not in the build); cancel is dispose.
package disposables;

public interface Cancelable {
    void cancel();
}
