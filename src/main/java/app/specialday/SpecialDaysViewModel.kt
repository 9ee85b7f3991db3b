package app.specialday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.couple.UIColor
import app.couple.tests2.AppStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import xyz.ixretra.data.db.entity.TimelineEvent

/** The special days shown by the manage-special-days screen. */
data class SpecialDaysState(@JvmField val events: List<TimelineEvent> = emptyList())

/**
 * View model of the manage-special-days screen (ManageSpecialDaysFragment): the list of special
 * days, the screen colours and the premium check of the "add" action.
 */
class SpecialDaysViewModel(
    private val repository: AppStore,
    preferencesRepository: AppStore,
) : ViewModel() {
    @JvmField
    val premiumManager: AppStore = preferencesRepository

    @JvmField
    val uiColor: UIColor = UIColor(preferencesRepository.readInt("primary_color", -639390), preferencesRepository.isDarkMode())

    @JvmField
    val stateFlow: StateFlow<SpecialDaysState> = repository.getSpecialDays()
        .map { SpecialDaysState(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SpecialDaysState())
}
