package app.di

import android.content.Intent
import app.backup.BackupManager
import app.couple.tests.FragmentActionHandler
import xyz.ixretra.OnboardingActivity

class OnboardingImporter(private val activity: OnboardingActivity, private val data: Intent) {
    suspend fun run() {
        with(activity) {
            updateLoadingState(true)
            BackupManager.instance.importFromIntent(
                data,
                this,
                database,
                { success ->
                    updateLoadingState(false) 
                    FragmentActionHandler(6, activity).invoke(success)
                }
            )
            // The loading state is cleared here and in the callback, which goes on to the main
            // screen or shows the failure, so it ends either way.
            updateLoadingState(false)
        }
    }
}
