package app.onboarding

import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType

/**
 * What the onboarding steps have collected so far; OnboardingViewModel.saveOnboarding stores it.
 * customTitle is read only for SpecialDayType.CUSTOM_DAY.
 */
data class OnboardingState(
    val firstName: String,
    val secondName: String,
    val type: SpecialDayType,
    val customTitle: String?,
    val specialDay: SpecialDay,
)
