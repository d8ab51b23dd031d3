package bookmark;

import java.util.ArrayList;

import disposables.Cancelable;

// Holds a deletion back for 4000 ms so that it can still be undone.
public final class BookmarkPresenter {
    public final Store pendingStore = new Store();
    public ArrayList rows = new ArrayList();
    public Cancelable pendingDeletion;
    public ArrayList pendingRows;

    // The rows as they will be once the given rows are deleted.
    public Object buildDeletion(ArrayList removed) {
        ArrayList remaining = new ArrayList(rows);
        remaining.removeAll(removed);
        return remaining;
    }

    public void commitDeletion() {
        if (pendingRows != null) {
            rows.removeAll(pendingRows);
        }
        pendingRows = null;
        pendingDeletion = null;
    }

    // Latest rows the list shows.
    public static final class Store {
        public Object value;

        public void emit(Object value) {
            this.value = value;
        }
    }
}
