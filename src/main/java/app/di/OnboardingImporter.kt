package app.di

import android.content.Intent
import app.backup.BackupManager
import xyz.ixretra.OnboardingActivity

class OnboardingImporter(private val activity: OnboardingActivity, private val intent: Intent) {
    suspend fun run() {
        with(activity) {
            updateLoadingState(true)
            BackupManager.instance.importFromIntent(
                intent,
                this,
                database,
                { success ->
                    updateLoadingState(false) 
                }
            )
            // The loading state is cleared here and in the callback, which ignores success, so it
            // ends either way.
            updateLoadingState(false)
        }
    }
}
