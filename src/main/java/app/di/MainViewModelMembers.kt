package app.di

import xyz.ixretra.MainViewModel

// MainActivity's view model (MainViewModel) jobs; the bodies are the coroutine classes of this package.
suspend fun MainViewModel.prefetchData() = DataPrefetcher(this).run()

suspend fun MainViewModel.showNotifications() = NotificationCleaner(this, true).run()

fun MainViewModel.deleteNotifications() = notificationScheduler.cancelStickyNotification()

// Hands a legacy partner name ("lovecodeP1"/"lovecodeP2") over to partner index 0 or 1, the
// names the app reads as firstName / secondName.
fun migrateLegacyLovecode(name: String, partner: Int) =
    AppComponents.getComponents().prefs.edit().putString(if (partner == 0) "firstName" else "secondName", name).apply()
