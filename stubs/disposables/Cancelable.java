// Stand-in for rx Disposable: cancel() is dispose().
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Cancelable extends Disposable {
    default void cancel() {
        dispose();
    }
}
