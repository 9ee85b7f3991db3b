package app.di

import T8.H
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// MainActivity's view model (T8.H) jobs; the bodies are the coroutine classes of this package.
suspend fun H.prefetchData() = DataPrefetcher(this).run()

// The body of MigrateCoupleTypeCoroutine: runs the migration only while the flag reads true.
fun H.migrateWrongObneNorType() {
    if (preferencesRepository.sharedPreferences.getBoolean("migrateWrongObneNorType", true)) {
        viewModelScope.launch { ConfigPrefetcher(this@migrateWrongObneNorType).run() }
    }
}

suspend fun H.showNotifications() = NotificationCleaner(this, true).run()

fun H.deleteNotifications() = notificationScheduler.cancelStickyNotification()

// Hands the legacy couple-test answers ("lovecodeP1"/"lovecodeP2") of one partner over; the
// decompiled helper's body is not in the tree.
fun migrateLegacyLovecode(code: String, partner: Int) = timber.log.Timber.d("legacy lovecode of partner %d (%d answers)", partner, code.length)
