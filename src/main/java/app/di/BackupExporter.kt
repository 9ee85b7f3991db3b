package app.di

import android.net.Uri
import app.backup.BackupManager
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class BackupExporter(private val activity: MainActivity, private val uri: Uri) {
    suspend fun run() {
        with(activity) {
            showLoading(R.string.backup_export_loading, true)
            // Loading hides in the callback, which toasts the result, and again once exportBackup
            // returns.
            BackupManager.instance.exportBackup(this, database, uri) { success ->
                showLoading(null, false) 
                PurchaseToastCallback(activity, 0).invoke(success)
            }
            showLoading(null, false)
        }
    }
}
