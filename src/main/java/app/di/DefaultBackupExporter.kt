/*
 * Exports a backup with a null target uri, showing the export loading text until the callback or
 * the return of exportBackup hides it.
 */
package app.di

import app.backup.BackupManager
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class DefaultBackupExporter(private val activity: MainActivity) {
    suspend fun run() {
        with(activity) {
            showLoading(R.string.backup_export_loading, true)
            BackupManager.instance.exportBackup(this, database, null,
                { success ->
                    showLoading(null, false)
                    PurchaseToastCallback(activity, 1).invoke(success)
                }
            )
            showLoading(null, false)
        }
    }
}
