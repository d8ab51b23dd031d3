/*
 * Keeps a popup's parent bounds in step with where its compose view sits on screen, checking once
 * per frame for as long as the coroutine is active. The layout's locationOnScreen array holds the
 * position from the previous frame: each pass reads it, overwrites it with the current position,
 * and compares the two.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.popup

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.window.PopupLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class PopupPositionTracker(private val popupLayout: PopupLayout) {
    suspend fun CoroutineScope.track() {
        while (isActive) {
            val context = currentCoroutineContext()
            // an element under this key is not supported here
            if (context[InfiniteAnimationPolicy] != null) {
                throw ClassCastException()
            }
            // Suspends until the next frame, so the position check runs at most once per frame.
            withFrameNanos(FrameAction.INSTANCE)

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
