package app.backup

import android.net.Uri
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import xyz.ixretra.data.db.AppDatabase

/**
 * What BackupManager.restoreDatabase works with: the database, the JSON dump, the folder holding
 * the restored images and the listener told the result.
 */
class DatabaseRestorer {
    var database: AppDatabase? = null
    var backupPath: String? = null
    var imageFolder: String? = null
    var listener: BackupManager? = null

    /**
     * An "images" column holds a JSON list of the file names the export gave the pictures; each
     * becomes a file:// URI in the image folder again. The null marker stays as it is.
     */
    fun mapImagePaths(value: String?): String? {
        if (value == null || value == "!!!string_for_null_value!!!") return value
        val names = Json.decodeFromString(ListSerializer(String.serializer()), value)
        return Json.encodeToString(ListSerializer(String.serializer()), names.map { Uri.fromFile(File(imageFolder, it)).toString() })
    }
}
