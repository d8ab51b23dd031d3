@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.popup

import androidx.compose.ui.window.PopupLayout
import app.flows.Flows
import app.keys.Keys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class PopupPositionTracker(private val popupLayout: PopupLayout) {
    suspend fun CoroutineScope.track() {
        while (isActive) {
            val context = currentCoroutineContext()
            // an element under this key is not supported here
            if (context[Keys.contextKey] != null) {
                throw ClassCastException()
            }
            // Suspends until the next frame, so the position is checked once per frame until
            // cancelled.
            Flows.clockOf(context).withFrame(FrameAction.INSTANCE)

            // Read before getLocationOnScreen overwrites both entries.
            val oldx = popupLayout.locationOnScreen[0]
            val oldy = popupLayout.locationOnScreen[1]
            popupLayout.composeView.getLocationOnScreen(popupLayout.locationOnScreen)
            // The parent bounds are updated only when either coordinate changed since the last frame.
            if (oldx != popupLayout.locationOnScreen[0] || oldy != popupLayout.locationOnScreen[1]) {
                popupLayout.updateParentBounds()
            }
        }
    }
}
