/*
 * Runs a one-time migration guarded by the "dateToTimelineEventMigration" preference. A stored
 * legacy date becomes a special-day timeline event written through Room, followed by a card bound
 * to the new event id and a notification reschedule. The flag is set at the end whether or not a
 * date was found, so later starts return at once.
 */
package app.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.cards.query.ComponentHost
import app.cards.query.TimelineEventWriter
import app.couple.StringResolver
import app.couple.tests2.AppStore
import app.couple.tests2.EditThemeBinding
import app.onboarding.model.SpecialDayType
import app.reminder.NotificationScheduler
import app.resources.ResourceHelper
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.TimelineEvent

/**
 * MainActivity's start-up data job (MainViewModel.prefetchData): once, moves the legacy "date" preference of
 * older versions into a "together since" special day with its card, as onboarding saves one.
 * MainActivity marks fresh installs as done ("dateToTimelineEventMigration" = true).
 */
class BillingRepository(
    val preferencesRepository: AppStore,
    val resourceProvider: StringResolver,
    val timelineDao: ComponentHost,
    val cardRepository: EditThemeBinding,
    val notificationScheduler: NotificationScheduler,
    val resourceHelper: ResourceHelper,
) {
    suspend fun prefetch() {
        val prefs = preferencesRepository.sharedPreferences
        // Already migrated, or marked done on a fresh install, so nothing is written or
        // rescheduled.
        if (prefs.getBoolean("dateToTimelineEventMigration", false)) return
        val date = prefs.getLong("date", 0L)
        // 0 is getLong's default here, so a missing date skips the event, card and notifications
        // but still reaches the flag below.
        if (date != 0L) {
            val event = TimelineEvent(
                title = resourceProvider.context.getString(R.string.day_we_got_together),
                description = "",
                isSpecialDay = true,
                date = date,
                specialDayType = SpecialDayType.TOGETHER_SINCE,
                showMilestones = true,
                showMilestoneDescription = true,
            )
            // The insert runs through CoroutinesRoom.execute on the dao's database with
            // inTransaction true. The result is the new row id, read as a Number and narrowed to
            // Int.
            val id = (CoroutinesRoom.execute(timelineDao.source as RoomDatabase, true, TimelineEventWriter(timelineDao, event, 0)) as Number).toInt()
            // The card points at the id returned above, so it must be inserted after the event.
            cardRepository.insertCard(Card(themeId = 0, specialDayId = id))
            notificationScheduler.scheduleNotifications(null)
        }
        // If any step above throws, this line is not reached and the migration runs again on the
        // next start.
        prefs.edit().putBoolean("dateToTimelineEventMigration", true).apply()
    }
}
