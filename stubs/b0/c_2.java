// Stand-in for kotlinx-collections-immutable's PersistentHashMap under the name the code uses,
// handing on to a real persistent map; an ordered set keeps each element's next one in it.
package b0;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;

public final class c_2 {
    public static final c_2 z = new c_2(ExtensionsKt.persistentHashMapOf());

    public final PersistentMap map;
    public final int y;

    public c_2(PersistentMap map) {
        this.map = map;
        this.y = map.size();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
