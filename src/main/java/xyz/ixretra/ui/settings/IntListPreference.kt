/*
 * Converts between ListPreference's string values and an int in storage, both on write and on
 * read.
 */
package xyz.ixretra.ui.settings

import android.content.Context
import android.util.AttributeSet

import androidx.preference.ListPreference

/** List preference whose string values are stored as ints. */
class IntListPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs) {
    override fun persistString(value: String): Boolean {
        // toInt throws NumberFormatException if an entry value is not a decimal integer.
        return persistInt(value.toInt())
    }

    override fun getPersistedString(defaultReturnValue: String?): String {
        return if (defaultReturnValue != null) {
            getPersistedInt(defaultReturnValue.toInt()).toString()
        } else {
            // With no default, the stored int is read with two different defaults. A stored 3
            // returns 3 both times and yields "3". With nothing stored, the reads give 0 and 1,
            // which differ, so it throws.
            if (getPersistedInt(0) != getPersistedInt(1)) {
                throw IllegalArgumentException("Cannot get an int without a default return value")
            }
            getPersistedInt(0).toString()
        }
    }
}
