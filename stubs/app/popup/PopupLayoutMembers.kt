// Stands in for compose-ui PopupLayout's members under the names R8 gave them in the app: a0 is the
// private locationOnScreen, I the private composeView (the anchor), j() updateParentBounds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.popup

import android.view.View
import androidx.compose.ui.window.PopupLayout

private fun PopupLayout.field(name: String): Any =
    PopupLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val PopupLayout.a0: IntArray get() = field("locationOnScreen") as IntArray

val PopupLayout.I: View get() = field("composeView") as View

fun PopupLayout.j() = updateParentBounds()
