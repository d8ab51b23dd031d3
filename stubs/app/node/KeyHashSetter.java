// Stand-in for compose-ui's SetCompositeKeyHash setter type (kotlin Function2).
package app.node;

import kotlin.jvm.functions.Function2;

public interface KeyHashSetter extends Function2<Object, Object, Object> {
}
