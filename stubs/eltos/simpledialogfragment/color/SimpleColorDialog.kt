// Stand-in for SimpleDialogFragments' colour palette dialog (see SimpleDialog.kt): a row of colour
// swatches (each described by its hex code, #RRGGBB); the picked colour comes back as the extra "SimpleColorDialog.color".
package eltos.simpledialogfragment.color

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import eltos.simpledialogfragment.SimpleDialog

class SimpleColorDialog : SimpleDialog<SimpleColorDialog>() {
    private var picked = 0

    fun colors(colors: IntArray) = also { args.putIntArray("SimpleColorDialog.colors", colors) }

    fun colorPreset(color: Int) = also { args.putInt(COLOR, color) }

    fun allowCustom(allow: Boolean) = also { args.putBoolean("SimpleColorDialog.custom", allow) }

    override fun createContent(): View {
        picked = args.getInt(COLOR, Color.RED)
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
        val swatches = mutableListOf<View>()
        for (color in args.getIntArray("SimpleColorDialog.colors") ?: intArrayOf(picked)) {
            val swatch = View(requireContext()).apply {
                setBackgroundColor(color)
                contentDescription = String.format("#%06X", color and 0xFFFFFF)
                alpha = if (color == picked) 1f else 0.5f
                setOnClickListener {
                    picked = color
                    swatches.forEach { it.alpha = 0.5f }
                    alpha = 1f
                }
            }
            swatches.add(swatch)
            layout.addView(swatch, LinearLayout.LayoutParams(0, 120, 1f))
        }
        return layout
    }

    override fun resultExtras() = Bundle().apply { putInt(COLOR, picked) }

    companion object {
        const val COLOR = "SimpleColorDialog.color"

        @JvmStatic
        fun build() = SimpleColorDialog()
    }
}
