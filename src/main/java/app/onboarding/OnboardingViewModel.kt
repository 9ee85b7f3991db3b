package app.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.couple.StringResolver
import app.couple.tests2.AppStore
import app.couple.tests2.EditThemeBinding
import dao.TimelineEventDaoCall
import dao.TimelineEventDaoImpl
import dbcall.DatabaseCalls
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.onboarding.data.SpecialDay
import app.onboarding.model.SpecialDayType

class OnboardingViewModel(
    val cardDao: EditThemeBinding,
    val timelineRepository: AppStore,
    val sharedPreferences: SharedPreferences,
    val resourceProvider: StringResolver
) : ViewModel() {
    val _state = MutableStateFlow(
        ItemClickAction(
            firstName = "",
            secondName = "",
            type = SpecialDayType.TOGETHER_SINCE,
            customTitle = null,
            specialDay = SpecialDay.now(allDay = false)
        )
    )
    val state = _state.asStateFlow()

    suspend fun saveOnboarding() {
        // Read the state once so every saved field comes from the same snapshot, even if the state
        // changes while this function is suspended.
        val currentState = state.value

        // Save names to SharedPreferences
        sharedPreferences.edit()
            .putString("firstName", currentState.firstName.trim { it <= ' ' })
            .putString("secondName", currentState.secondName.trim { it <= ' ' })
            .apply()

        // Create and save Special Day
        val title = if (currentState.type == SpecialDayType.CUSTOM_DAY) {
            // A custom day with a null title is saved with an empty title.
            currentState.customTitle.orEmpty()
        } else {
            resourceProvider.context.getString(
                when (currentState.type) {
                    SpecialDayType.TOGETHER_SINCE -> R.string.day_we_got_together
                    SpecialDayType.DATE_WE_MET -> R.string.day_we_first_met
                    SpecialDayType.SOCIAL_TIES_SINCE -> R.string.day_we_became_friends
                    SpecialDayType.ENGAGED_SINCE -> R.string.day_we_got_engaged
                    SpecialDayType.MARRIED_SINCE -> R.string.day_we_got_married
                    SpecialDayType.FIRST_DATE -> R.string.our_first_date
                    SpecialDayType.CUSTOM_DAY -> R.string.custom_day
                }
            )
        }

        // Milestones and their descriptions are turned on for every type except a custom day.
        val newEvent = TimelineEvent(
            title = title,
            description = "",
            isSpecialDay = true,
            date = currentState.specialDay.toUtcMillis(),
            useCustomTime = currentState.specialDay.hasCustomTime,
            specialDayType = currentState.type,
            showMilestones = currentState.type != SpecialDayType.CUSTOM_DAY,
            showMilestoneDescription = currentState.type != SpecialDayType.CUSTOM_DAY
        )

        // Insert the event through the timeline DAO and read back its generated id
        val timelineDao = timelineRepository.dao as TimelineEventDaoImpl
        // The event is inserted first because the card needs its generated id. The result comes
        // back untyped and is read as a Number.
        val specialDayId = (DatabaseCalls.execute(
            timelineDao.database as AppDatabase_Impl,
            TimelineEventDaoCall(timelineDao, newEvent, 0)
        ) as Number).toLong()

        // Create Default Card
        val defaultCard = Card(
            themeId = 0,
            specialDayId = specialDayId.toInt()
        )
        // Card holds the id as an Int, so toInt keeps only the low 32 bits of the Long id.
        cardDao.insert(defaultCard)
    }
}
