// Stand-in for Takisoft's colorpicker library (see OnColorSelectedListener.kt): a dialog with the
// palette as a grid of round swatches (the selected one ringed); a tap hands the colour to the
// listener and closes the dialog.
package com.takisoft.colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.GridLayout
import android.widget.ImageView

class ColorPickerDialog(context: Context, private val listener: OnColorSelectedListener?, private val params: Params) :
    AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        val size = (if (params.size == 2) 40 else 64) * context.resources.displayMetrics.density
        val grid = GridLayout(context).apply { columnCount = params.columns.coerceAtLeast(1) }
        val colors = if (params.sortColors) params.colors.sortedBy { c -> FloatArray(3).also { Color.colorToHSV(c, it) }[0] } else params.colors.toList()
        for ((i, color) in colors.withIndex()) {
            grid.addView(ImageView(context).apply {
                setImageDrawable(GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                    if (color == params.selectedColor) setStroke((size / 12).toInt(), Color.DKGRAY)
                })
                contentDescription = params.colorDescriptions?.getOrNull(params.colors.indexOf(color))
                    ?: String.format("#%06X", color and 0xFFFFFF)
                setOnClickListener {
                    listener?.onColorSelected(color)
                    dismiss()
                }
            }, GridLayout.LayoutParams().apply { width = size.toInt(); height = size.toInt(); setMargins(8, 8, 8, 8) })
        }
        setView(grid)
        super.onCreate(savedInstanceState)
    }

    class Params(
        val selectedColor: Int,
        val colors: IntArray,
        val colorDescriptions: Array<CharSequence>?,
        val size: Int,
        val sortColors: Boolean,
        val columns: Int,
    ) {
        class Builder(context: Context) {
            private var selectedColor = 0
            private var colors = IntArray(0)
            private var colorDescriptions: Array<CharSequence>? = null
            private var size = 1
            private var sortColors = false
            private var columns = 4

            fun setSelectedColor(color: Int) = apply { selectedColor = color }
            fun setColors(colors: IntArray) = apply { this.colors = colors }
            fun setColorContentDescriptions(descriptions: Array<CharSequence>?) = apply { colorDescriptions = descriptions }
            fun setSize(size: Int) = apply { this.size = size }
            fun setSortColors(sort: Boolean) = apply { sortColors = sort }
            fun setColumns(columns: Int) = apply { this.columns = columns }
            fun build() = Params(selectedColor, colors, colorDescriptions, size, sortColors, columns)
        }
    }
}
