package app.di

import android.net.Uri
import app.backup.BackupManager
import xyz.ixretra.MainActivity
import xyz.ixretra.R

class BackupExporter(private val activity: MainActivity, private val uri: Uri) {
    suspend fun run() {
        with(activity) {
            showLoading(R.string.backup_export_loading, true)
            // success is ignored; loading hides in the callback and again once exportBackup
            // returns.
            BackupManager.instance.exportBackup(this, database, uri) { success ->
                showLoading(null, false) 
            }
            showLoading(null, false)
        }
    }
}
