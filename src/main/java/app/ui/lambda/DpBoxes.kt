package app.ui.lambda

import androidx.compose.ui.unit.Dp

/** Boxed Dp for Java callers, which cannot call Dp's mangled box/unbox methods. */
object DpBoxes {
    @JvmStatic
    fun box(value: Float): Any = Dp(value)

    @JvmStatic
    fun value(dp: Any?): Float = (dp as Dp).value
}
