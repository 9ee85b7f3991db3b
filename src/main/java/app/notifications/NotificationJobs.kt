package app.notifications

import app.reminder.NotificationScheduler

/** The scheduler's jobs with no event given: they work on the special days chosen in the settings. */
suspend fun rescheduleNotifications(scheduler: NotificationScheduler) = scheduler.scheduleNotifications(null)

suspend fun refreshNotifications(scheduler: NotificationScheduler) = scheduler.showStickyNotification(null)
