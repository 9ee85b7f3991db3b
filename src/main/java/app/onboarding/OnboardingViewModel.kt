/*
 * Collects onboarding choices in a state flow. On save, it writes the trimmed names and a cleared
 * first-start flag to SharedPreferences, then stores the chosen special day as a timeline event
 * plus a default card linked to it. The setters replace the state through copy, and saveOnboarding
 * reads a single snapshot of it, so updates made during the save do not change what gets written.
 * The card insert needs the id returned by the event insert, so the two database writes must stay
 * in that order.
 */
package app.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.couple.StringResolver
import app.couple.tests2.AppStore
import app.couple.tests2.EditThemeBinding
import androidx.room.CoroutinesRoom
import app.cards.query.ComponentHost
import app.cards.query.TimelineEventWriter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.TimelineEvent
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType

class OnboardingViewModel(
    val cardDao: EditThemeBinding,
    val timelineRepository: AppStore,
    val sharedPreferences: SharedPreferences,
    val resourceProvider: StringResolver
) : ViewModel() {
    /**
     * Starts with empty names, TOGETHER_SINCE as the type, no custom title and a special day taken
     * from SpecialDay.now(false).
     */
    val _state = MutableStateFlow(
        OnboardingState(
            firstName = "",
            secondName = "",
            type = SpecialDayType.TOGETHER_SINCE,
            customTitle = null,
            specialDay = SpecialDay.now(false)
        )
    )
    val state = _state.asStateFlow()

    fun setOnboardingSpecialDayType(type: SpecialDayType) {
        // update retries its copy until it wins, so concurrent setters do not overwrite each
        // other's fields.
        _state.update { it.copy(type = type) }
    }

    fun setOnboardingCustomDayText(text: String) {
        _state.update { it.copy(customTitle = text) }
    }

    suspend fun saveOnboarding() {
        val currentState = state.value

        // Save names to SharedPreferences
        sharedPreferences.edit()
            .putString("firstName", currentState.firstName.trim { it <= ' ' })
            .putString("secondName", currentState.secondName.trim { it <= ' ' })
            // MainActivity opens onboarding while "firstStart" is true; onboarding is done now.
            .putBoolean("firstStart", false)
            .apply()

        // Create and save Special Day
        val title = if (currentState.type == SpecialDayType.CUSTOM_DAY) {
            currentState.customTitle.orEmpty()
        } else {
            resourceProvider.context.getString(
                when (currentState.type) {
                    SpecialDayType.TOGETHER_SINCE -> R.string.day_we_got_together
                    SpecialDayType.FIRST_MET -> R.string.day_we_first_met
                    SpecialDayType.FRIENDSHIP -> R.string.day_we_became_friends
                    SpecialDayType.ENGAGEMENT -> R.string.day_we_got_engaged
                    SpecialDayType.WEDDING -> R.string.day_we_got_married
                    SpecialDayType.FIRST_DATE -> R.string.our_first_date
                    // This branch cannot be reached because CUSTOM_DAY is handled above, but the
                    // when must still cover every enum value.
                    SpecialDayType.CUSTOM_DAY -> R.string.custom_day
                }
            )
        }

        val newEvent = TimelineEvent(
            title = title,
            description = "",
            isSpecialDay = true,
            date = SpecialDay.utcMillis(currentState.specialDay),
            useCustomTime = currentState.specialDay.customTime,
            specialDayType = currentState.type,
            showMilestones = currentState.type != SpecialDayType.CUSTOM_DAY,
            showMilestoneDescription = currentState.type != SpecialDayType.CUSTOM_DAY
        )

        // Insert the event through the timeline DAO and read back its generated id
        val timelineDao = timelineRepository.first as ComponentHost
        // The true argument asks Room to run the writer inside a transaction; the writer's result
        // is then read as a number and widened to Long.
        val specialDayId = (CoroutinesRoom.execute(
            timelineDao.source as AppDatabase_Impl, true,
            TimelineEventWriter(timelineDao, newEvent, 0)
        ) as Number).toLong()

        // Create Default Card
        val defaultCard = Card(
            themeId = 0,
            specialDayId = specialDayId.toInt()
        )
        cardDao.insert(defaultCard)
    }
}
