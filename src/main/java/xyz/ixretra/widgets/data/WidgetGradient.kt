/*
 * Holds a widget's gradient start and end colors as packed color ints.
 */
package xyz.ixretra.widgets.data

import kotlinx.serialization.Serializable

@Serializable
data class WidgetGradient(@JvmField val startColor: Int, @JvmField val endColor: Int)
