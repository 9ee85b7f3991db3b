package app.specialday

import android.os.Bundle
import androidx.lifecycle.t_2
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet

class SpecialDaySaveLambda(private val sheet: AddEditSpecialDaySheet) {

    suspend fun run() {
        val result = sheet.getEditViewModel().saveEvent()

        // The id is sent and c0() called only if x() holds and b0.d is at least STARTED; otherwise
        // the save still stands.
        if (sheet.x() && sheet.b0.d.compareTo(t_2.STARTED) >= 0) {
            Bundle().apply {
                putInt("new_day_key", result)
            }.let { bundle ->
                sheet.p().Y("add_special_day_request", bundle)
                sheet.c0()
            }
        }
    }
}
