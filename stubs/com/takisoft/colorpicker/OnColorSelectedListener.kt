// Stand-in for Takisoft's colorpicker library (com.takisoft.colorpicker:colorpicker, which no
// registry here serves), only what preferencex-colorpicker's ColorPickerPreference calls.
package com.takisoft.colorpicker

fun interface OnColorSelectedListener {
    fun onColorSelected(color: Int)
}
