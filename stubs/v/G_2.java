// Stand-in for androidx.collection's MutableScatterMap: j = remove, l = set.
package v;

import java.util.HashMap;

public final class G_2 extends HashMap {
    public Object j(Object key) {
        return remove(key);
    }

    public void l(Object key, Object value) {
        put(key, value);
    }
}
