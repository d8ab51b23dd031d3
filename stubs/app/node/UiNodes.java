// Stand-in for compose-ui's ComposeUiNode.Companion under an invented name.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodes {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
