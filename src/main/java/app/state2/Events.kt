package app.state2

// The fixed actions the Compose screens send through ActionCallback (kind n sends the nth).
object FirstAction
object SecondAction
object ThirdAction
object FourthAction
object FifthAction
object SixthAction
object SeventhAction
object EighthAction
object NinthAction
object TenthAction
object EleventhAction
object TwelfthAction
object CloseAction
object DownAction
object UpAction
object BackAction
object ForwardAction
object EighteenthAction
object NineteenthAction
object TwentiethAction

/** A whole-number setting changed (ClickCallback kind 0). */
data class IntValueChanged(val value: Int)

/** A fractional setting changed (ClickCallback kind 1). */
data class FloatValueChanged(val value: Float)

/** A state shown as its message, with nothing in progress. */
data class Content(@JvmField val messageResource: Int) : State()

/** Progress of the main task, in percent, with its message. */
data class PrimaryProgress(@JvmField val percent: Int, @JvmField val messageResource: Int) : Progress() {
    override fun getFraction() = percent / 100f
    override fun getProgress() = percent
}

/** Progress of a task that runs beside the main one, in percent, with its message. */
data class SecondaryProgress(@JvmField val percent: Int, @JvmField val messageResource: Int) : Progress() {
    override fun getFraction() = percent / 100f
    override fun getProgress() = percent
}
