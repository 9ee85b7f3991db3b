/*
 * Holds the special days the sheet offers and the id currently picked, both as StateFlows for the
 * UI to observe.
 */
package xyz.ixretra.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import xyz.ixretra.data.db.entity.TimelineEvent

/** The special days to pick from and the one picked so far (-1 for none). */
class SpecialDaySheetViewModel(specialDays: Flow<List<TimelineEvent>>, selectedDayId: Int) : ViewModel() {
    val specialDays: StateFlow<List<TimelineEvent>> =
        specialDays.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val selectedDayId = MutableStateFlow(selectedDayId)

    fun onSpecialDaySelected(id: Int) {
        // Any id is accepted, including -1 to clear the choice.
        selectedDayId.value = id
    }
}
