// Stand-in for crashlytics' KeysMap.setKey: update(key) tells whether the key changed.
package tasks;

import java.util.Objects;

public final class TaskState {
    private String key;

    public boolean update(String key) {
        boolean changed = !Objects.equals(this.key, key);
        this.key = key;
        return changed;
    }
}
