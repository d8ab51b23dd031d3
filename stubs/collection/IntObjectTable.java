// Stand-in for androidx.collection's MutableIntObjectMap (collection 1.4, not in the build): a SparseArray.
package collection;

import android.util.SparseArray;

public final class IntObjectTable extends SparseArray<Object> {
}
