/*
 * Imports a backup from a picked intent into the activity's database under a loading indicator;
 * its callback refreshes view model state and purchases.
 */
package app.di

import android.content.Intent
import app.backup.BackupManager
import xyz.ixretra.MainActivity

class BackupImporter(private val activity: MainActivity, private val data: Intent) {
    suspend fun run() {
        with(activity) {
            showLoading(null, true)
            BackupManager.instance.importFromIntent(data, this, database,
            { success ->
                showLoading(null, false)
                // trySend never suspends inside the callback; a refused send is dropped.
                viewModel.refreshSignal.trySend(Unit)
                viewModel.statsRepository.queryPurchases("subs")
                viewModel.statsRepository.queryPurchases("inapp")
                PurchaseToastCallback(activity, 2).invoke(success)
            })
            showLoading(null, false)
        }
    }
}
