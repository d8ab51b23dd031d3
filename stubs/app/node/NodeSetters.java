// Stand-in for compose-ui's ComposeUiNode.Companion members: the node constructor and the setters
// of its measure policy, composition locals, key hash and modifier.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final KeyHashSetter SET_KEY_HASH = (node, hash) -> ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(node, hash);
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
