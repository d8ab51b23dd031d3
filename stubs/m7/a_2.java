// Stand-in for rx CompositeDisposable (rxjava is not in the build): b(d) is add(d).
package m7;

import java.util.ArrayList;

import tasks.Cancelable;

public final class a_2 {
    public final ArrayList<Cancelable> disposables = new ArrayList<>();

    public a_2(int unused) {
    }

    public synchronized void b(Cancelable disposable) {
        disposables.add(disposable);
    }
}
