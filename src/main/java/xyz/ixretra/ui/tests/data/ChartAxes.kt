package xyz.ixretra.ui.tests.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * x and y become the result's axis names; without ChartAxes both are empty lists.
 */
@Serializable
@Parcelize
data class ChartAxes(
    val x: ArrayList<String>,
    val y: ArrayList<String>,
) : Parcelable
