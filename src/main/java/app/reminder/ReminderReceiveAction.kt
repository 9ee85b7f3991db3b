/*
 * Lets ReminderBroadcast run either reminder kind by passing its repository to
 * rescheduleNotifications or refreshNotifications.
 */
package app.reminder

import app.notifications.refreshNotifications
import app.notifications.rescheduleNotifications
import xyz.ixretra.notifications.ReminderBroadcast

suspend fun ReminderBroadcast.runReminderKindZero() {
    rescheduleNotifications(repository)
}

suspend fun ReminderBroadcast.runReminderKindOne() {
    refreshNotifications(repository)
}
