// Stand-in for SimpleDialogFragments' date dialog (see SimpleDialog.kt): a DatePicker whose
// chosen day, at midnight local time, comes back as the extra "SimpleDateDialog.DATE".
package eltos.simpledialogfragment

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import java.util.Calendar

class SimpleDateDialog : SimpleDialog<SimpleDateDialog>() {
    private var picker: DatePicker? = null

    fun date(millis: Long) = also { args.putLong(DATE, millis) }

    fun maxDate(millis: Long) = also { args.putLong("SimpleDateDialog.MAX_DATE", millis) }

    override fun createContent(): View {
        val calendar = Calendar.getInstance().apply { timeInMillis = args.getLong(DATE, System.currentTimeMillis()) }
        return DatePicker(requireContext()).apply {
            init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
            if (args.containsKey("SimpleDateDialog.MAX_DATE")) maxDate = args.getLong("SimpleDateDialog.MAX_DATE")
            picker = this
        }
    }

    override fun resultExtras(): Bundle {
        val day = picker!!
        val calendar = Calendar.getInstance().apply {
            clear()
            set(day.year, day.month, day.dayOfMonth)
        }
        return Bundle().apply { putLong(DATE, calendar.timeInMillis) }
    }

    companion object {
        const val DATE = "SimpleDateDialog.DATE"

        @JvmStatic
        fun build() = SimpleDateDialog()
    }
}
