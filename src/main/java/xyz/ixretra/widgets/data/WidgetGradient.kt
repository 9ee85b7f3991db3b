package xyz.ixretra.widgets.data

import appearance.WidgetGradientSerializer
import kotlinx.serialization.KSerializer

data class WidgetGradient(val color1: Int, val color2: Int) {
    companion object {
        /**
         * Returns a hand-written serializer object instead of a generated one.
         */
        fun serializer(): KSerializer<WidgetGradient> = WidgetGradientSerializer
    }
}
