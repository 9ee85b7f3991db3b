package app.specialday

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet

class SpecialDaySaveLambda(private val sheet: AddEditSpecialDaySheet) {

    suspend fun run() {
        val result = sheet.getEditViewModel().saveEvent()

        // The id is sent and the sheet dismissed only if it is added and at least STARTED;
        // otherwise the save still stands. SpecialDaySelectionSheet reads the id from
        // "result_special_day_id".
        if (sheet.isAdded && sheet.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            Bundle().apply {
                putInt("result_special_day_id", result)
            }.let { bundle ->
                sheet.parentFragmentManager.setFragmentResult("add_special_day_request", bundle)
                sheet.dismiss()
            }
        }
    }
}

/** The sheet's save job, as SheetFunction0 launches it in the view lifecycle scope. */
fun specialDaySaveJob(sheet: AddEditSpecialDaySheet): suspend CoroutineScope.() -> Unit = {
    SpecialDaySaveLambda(sheet).run()
}
