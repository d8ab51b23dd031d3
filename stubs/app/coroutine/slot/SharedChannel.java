// Stand-in for the slot type of kotlinx's shared flows (AbstractSharedFlowSlot, internal), as a
// collecting frame keeps the slot it holds.
package app.coroutine.slot;

public interface SharedChannel {
}
