package app.onboarding.model

import xyz.ixretra.R

/**
 * The kind of a special day. Room stores it as its ordinal (TimelineEvent.specialDayType) and
 * the onboarding picker shows the entries in this order, so new constants go to the end.
 * labelRes reads "Together since" (followed by a date); titleRes reads "Together for" (followed
 * by a count); formatResId is the sticky notification's sentence with %1$s for the period.
 */
enum class SpecialDayType(val labelRes: Int, val titleRes: Int, val formatResId: Int) {
    TOGETHER_SINCE(R.string.together_since, R.string.together_for, R.string.sticky_notification_description_together),
    WEDDING(R.string.married_since, R.string.married_for, R.string.sticky_notification_description_wedding),
    ENGAGEMENT(R.string.engaged_since, R.string.engaged_for, R.string.sticky_notification_description_engagement),
    FIRST_DATE(R.string.first_date, R.string.since_first_date, R.string.sticky_notification_description_first_date),
    FIRST_MET(R.string.first_met, R.string.since_first_met, R.string.sticky_notification_description_first_met),
    FRIENDSHIP(R.string.friends_since, R.string.friends_for, R.string.sticky_notification_description_friendship),
    CUSTOM_DAY(R.string.custom_day, R.string.custom_day_title, R.string.sticky_notification_description_other)
}
