package app.di

import android.content.Intent
import app.backup.BackupManager
import xyz.ixretra.MainActivity

class BackupImporter(private val activity: MainActivity, private val intent: Intent) {
    suspend fun run() {
        with(activity) {
            showLoading(null, true)
            // After any import, restored purchases are checked by the view model and the billing
            // manager.
            BackupManager.instance.importFromIntent(intent, this, database,
            { success ->
                showLoading(null, false)
                viewModel.refreshSignal.trySend(Unit)
                // The billing check's result is discarded.
                viewModel.statsRepository.queryPurchases("subs")
                viewModel.statsRepository.queryPurchases("inapp")
            })
            showLoading(null, false)
        }
    }
}
