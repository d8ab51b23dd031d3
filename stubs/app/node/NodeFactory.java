// Stand-in for the node constructor (kotlin Function0) of compose-ui's ComposeUiNode.
package app.node;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
