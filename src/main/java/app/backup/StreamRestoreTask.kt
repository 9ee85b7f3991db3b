package app.backup

import android.app.Activity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import xyz.ixretra.data.db.AppDatabase

/**
 * Restores a backup zip (as BackupExporter builds it: shared_prefs/, images/, app_database) from
 * the stream: the pictures go to files/images, the rest to a staging folder in the cache; then the
 * preferences and the database are restored from the staged files.
 */
class StreamRestoreTask(
    private val context: Activity,
    private val input: FileInputStream,
    private val manager: BackupManager,
    private val database: AppDatabase,
) {
    fun restore() {
        val imagesDir = File(context.filesDir, "images").apply { mkdirs() }
        val stagingDir = File(context.cacheDir, "backup_restore").apply { deleteRecursively(); mkdirs() }
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    // Only the entry's file name is used, so no entry can point outside the folders.
                    val name = File(entry.name).name
                    val target = if (entry.name.startsWith("images/")) File(imagesDir, name) else File(stagingDir, name)
                    FileOutputStream(target).use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        val preferences = File(stagingDir, "shared_prefs_backup.txt")
        val dump = File(stagingDir, "app_database")
        // A file without the database dump is no backup: nothing is restored and the import fails.
        if (!dump.exists()) throw ZipException("no app_database in the file")
        if (preferences.exists()) manager.restorePreferences(preferences, context, imagesDir.path)
        manager.restoreDatabase(database, dump, imagesDir.path)
    }
}
