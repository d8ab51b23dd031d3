// Stand-in for rx CompositeDisposable: b(d) is add(d).
package m7;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public a_2(int unused) {
    }

    public void b(Disposable disposable) {
        disposables.add(disposable);
    }
}
