package app.di

import T8.H

// MainActivity's view model (T8.H) jobs; the bodies are the coroutine classes of this package.
suspend fun H.prefetchData() = DataPrefetcher(this).run()

suspend fun H.showNotifications() = NotificationCleaner(this, true).run()

fun H.deleteNotifications() = notificationScheduler.cancelStickyNotification()

// Hands a legacy partner name ("lovecodeP1"/"lovecodeP2") over to partner index 0 or 1, the
// names the app reads as firstName / secondName.
fun migrateLegacyLovecode(name: String, partner: Int) =
    AppComponents.getComponents().prefs.edit().putString(if (partner == 0) "firstName" else "secondName", name).apply()
