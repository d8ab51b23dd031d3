// Stand-in for the handle Snapshot.registerGlobalWriteObserver gives: dispose takes the observer off
// the global write observers.
package snapshots;

import java.util.ArrayList;
import java.util.List;

import molecules.WriteObserver;

public final class ObserverHandle implements androidx.compose.runtime.snapshots.ObserverHandle {
    public final WriteObserver observer;

    public ObserverHandle(WriteObserver observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        synchronized (Snapshots.lock) {
            List observers = new ArrayList(Snapshots.getGlobalWriteObservers());
            observers.remove(observer);
            Snapshots.setGlobalWriteObservers(observers);
        }
    }
}
