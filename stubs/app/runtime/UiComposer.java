// Stand-in for compose-runtime's Composer under an invented name: W.o_2, the wrapper of the real
// Composer that Compose hands in, is one. Its fields are read when it is made (inserting again at
// startNode).
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.node.NodeFactory;

public abstract class UiComposer {
    private final Composer composer;
    public final int compoundKeyHash;
    public final Object applier;
    public boolean inserting;

    protected UiComposer(Composer composer) {
        this.composer = composer;
        compoundKeyHash = composer.getCompoundKeyHash();
        applier = new NodeApplier(composer.getApplier());
        inserting = composer.getInserting();
    }

    public boolean canSkip() {
        return composer.getSkipping();
    }

    public void skipGroup() {
        composer.skipToGroupEnd();
    }

    public void startGroup(int key) {
        composer.startReplaceGroup(key);
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    /** rememberedValue, with Compose's empty marker given as {@link Slots#EMPTY}. */
    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? Slots.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public Object consume(Object local) {
        return composer.consume((CompositionLocal) local);
    }

    public LocalsMap localMap() {
        return new LocalsMap(composer.getCurrentCompositionLocalMap());
    }

    public void startNode() {
        composer.startReusableNode();
        inserting = composer.getInserting();
    }

    public void createNode(NodeFactory factory) {
        composer.createNode(factory);
    }

    public void useNode() {
        composer.useNode();
    }
}
