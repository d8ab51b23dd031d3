// Reads compose-ui PopupLayout's private locationOnScreen and composeView (the anchor), which the
// tracker follows.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.popup

import android.view.View
import androidx.compose.ui.window.PopupLayout

private fun PopupLayout.field(name: String): Any =
    PopupLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val PopupLayout.locationOnScreen: IntArray get() = field("locationOnScreen") as IntArray

val PopupLayout.composeView: View get() = field("composeView") as View
