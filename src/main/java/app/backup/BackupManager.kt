/*
 * Restores and exports the app's backups: a JSON dump is written row by row back into AppDatabase,
 * a serialized map is written back into the USER_PREFS SharedPreferences, and a zip built by
 * BackupExporter is copied to a chosen URI or to Downloads. restoreDatabase reads the whole file,
 * wipes three tables and rebuilds each row as a literal SQL insert inside one transaction,
 * pointing image paths into the given image folder. importFromIntent opens a picked document and
 * hands its stream to restoreFromStream, which runs StreamRestoreTask off the main thread. The
 * backup_failed preference is set before an import starts and cleared only after the stream
 * restore returns, so it stays set when the import throws. Callers learn the outcome through
 * callback lambdas or, for the database restore, through reportResult, which only logs.
 */
package app.backup

import timber.log.Timber
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.di.AppComponents
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import de.datlag.mimemagic.MimeData
import app.backup.DatabaseRestorer
import androidx.core.content.edit
import xyz.ixretra.data.db.AppDatabase

class BackupManager {

    // ── Database restore ──────────────────────────────────────────────────────

    fun restoreDatabase(
        db: AppDatabase?,
        backupFile: File,
        imageBackupFolder: String
    ) {
        val restorer = DatabaseRestorer()
        restorer.database = db
        val backupPath: String? = backupFile.path
        restorer.backupPath = backupPath
        restorer.imageFolder = imageBackupFolder
        // Results go to a separate BackupManager instance, whose reportResult only writes to the
        // log.
        val listener = BackupManager()
        restorer.listener = listener
        try {
            // Both checks return before a transaction is opened, so the finally block has no
            // transaction to end.
            if (restorer.database == null) { listener.reportResult("Database not specified", success = false); return }
            if (backupPath == null) { listener.reportResult("Backup file path not specified", success = false); return }

            // Read & parse JSON backup
            val json = FileInputStream(File(restorer.backupPath!!)).use { fis ->
                BufferedReader(InputStreamReader(fis, Charsets.UTF_8), 8192).readText()
            }
            // The top-level keys are table names and each value is an array of row objects.
            val rawData = Json.decodeFromString(JsonObject.serializer(), json)

            // Volledig wissen
            // The wipe and the rows are one transaction: a row that fails rolls it all back.
            restorer.database!!.beginTransaction()
            // Only these three tables are emptied; any other table named in the backup keeps its
            // current rows and gets the backup rows inserted next to them.
            for (table in listOf("Card", "TimelineEvent", "BucketListEntity")) {
                restorer.database!!.query("delete from $table", null).use { it.count }
                Timber.d("cleared %s", table)
            }

            // SpecialDay IDs opvulen
            val specialDayIds = mutableSetOf<String>()
            // Collects every TimelineEvent id from the backup so cards can be checked against it;
            // a row without an id adds nothing.
            rawData["TimelineEvent"]?.jsonArray?.forEach { r ->
                r.jsonObject["id"]?.jsonPrimitive?.content
                    ?.also { specialDayIds.add(it); Timber.d("special day %s", it) }
            }

            // Herstel elke rij
            for (table in rawData.keys) {
                val rows = rawData[table]?.jsonArray ?: continue
                for (i in rows.indices) {
                    // Every value is kept as its primitive string content, so numbers become text
                    // and a JSON null becomes the text null; a nested object or array makes
                    // jsonPrimitive throw, which ends the restore.
                    val dataItem = rows[i].jsonObject.jsonObject.toMap()
                        .mapValues { (_, element) -> element.jsonPrimitive.content }.toMutableMap()

                    // speciaalDayId check voor Card
                    if (table == "Card" && dataItem.containsKey("specialDayId")) {
                        val specialDayId = dataItem["specialDayId"]
                        // A card pointing at an id not in the collected set is pointed at 0
                        // instead; with ids {3, 7}, a specialDayId of 9 becomes 0 while 7 is kept.
                        if (specialDayId != null && specialDayId !in specialDayIds) {
                            Timber.d("card of missing special day %s", specialDayId); dataItem["specialDayId"] = "0"
                        } else { Timber.d("card of special day %s", specialDayId) }
                    }

                    // Defaults voor TimelineEvent
                    if (table == "TimelineEvent") {
                        // Only absent keys get these defaults, so values from newer backups are
                        // kept and every column is named in the insert.
                        if (!dataItem.containsKey("isSpecialDay")) dataItem["isSpecialDay"] = "0"
                        if (!dataItem.containsKey("specialDayType")) dataItem["specialDayType"] = "0"
                        if (!dataItem.containsKey("showMilestones")) dataItem["showMilestones"] = "0"
                        if (!dataItem.containsKey("showMilestoneDescription")) dataItem["showMilestoneDescription"] = "0"
                        if (!dataItem.containsKey("showCustomMilestoneText")) dataItem["showCustomMilestoneText"] = "0"
                        if (!dataItem.containsKey("milestoneText")) dataItem["milestoneText"] = "{}"
                        if (!dataItem.containsKey("color") || dataItem["color"] == null) {
                            dataItem["color"] = "-167578"
                        }
                        // A row without needsDateMigration is treated as needing it; with the key
                        // present, only the string 1 triggers it.
                        val needsMigration = if (dataItem.containsKey("needsDateMigration"))
                            dataItem["needsDateMigration"] == "1" else true

                        if (needsMigration) {
                            val oldTimestamp = dataItem["date"]?.toLongOrNull()
                            // A missing or non-numeric date leaves the row unchanged, including
                            // its needsDateMigration value.
                            if (oldTimestamp != null) {
                                val localCal = Calendar.getInstance().apply { timeInMillis = oldTimestamp }
                                // The calendar date comes from the instant read in UTC and the
                                // time of day from the device zone. In a zone two hours ahead of
                                // UTC, 10:00 UTC shows 12:00 locally and becomes 12:00 UTC, adding
                                // 7,200,000 ms; 23:00 UTC shows 01:00 locally and becomes 01:00
                                // UTC of the same UTC day, 22 hours earlier.
                                val utcCal = Calendar.getInstance().apply {
                                    timeInMillis = oldTimestamp
                                    timeZone = TimeZone.getTimeZone("UTC")
                                    set(Calendar.HOUR_OF_DAY, localCal.get(Calendar.HOUR_OF_DAY))
                                    set(Calendar.MINUTE, localCal.get(Calendar.MINUTE))
                                    set(Calendar.SECOND, localCal.get(Calendar.SECOND))
                                    set(Calendar.MILLISECOND, localCal.get(Calendar.MILLISECOND))
                                }
                                val newTimestamp = utcCal.timeInMillis
                                Timber.d("date %d -> %d", oldTimestamp, newTimestamp)
                                dataItem["date"] = newTimestamp.toString()
                                dataItem["needsDateMigration"] = "0"
                            }
                        } else {
                            // Rows that need no migration keep their date and get the flag written
                            // as 0 explicitly.
                            dataItem["needsDateMigration"] = "0"
                        }
                    }

                    // Bouw INSERT query
                    var query = "insert into $table ("
                    // Both loops walk the same keys in the same order, so columns and values line
                    // up. Example: {id=5, name=O'Neil} in Card gives insert into Card (id,name)
                    // values('5','O''Neil').
                    for (col in dataItem.keys) query += "$col,"
                    query = query.substring(0, query.lastIndexOf(",")) + ") "
                    query += "values("
                    for (col in dataItem.keys) {
                        var value = dataItem[col]
                        value = if (col == "images") restorer.mapImagePaths(value)
                        else if (col == "imageUri") {
                            // Zorg dat imageUri weer een geldige file:// URI in de afbeeldingenmap wordt
                            if (value == "!!!string_for_null_value!!!" || value == null) {
                                "!!!string_for_null_value!!!"
                            } else {
                                val fileName = File(value).name
                                Uri.fromFile(File(restorer.imageFolder, fileName)).toString()
                            }
                        } else value
                        // The sentinel string becomes SQL NULL; every other value is wrapped in
                        // single quotes with inner quotes doubled, so the column's type affinity
                        // decides how it is stored.
                        query += if (value == "!!!string_for_null_value!!!") "NULL,"
                        else "'${value?.replace("'", "''")}',"
                    }
                    query = query.substring(0, query.lastIndexOf(","))
                    query += ")"

                    restorer.database!!.query(query, null).use { it.count }
                    Timber.d("restored a row of %s", table)
                }
            }
            restorer.database!!.setTransactionSuccessful()
            restorer.listener?.reportResult("success", success = true)
        } catch (e: Exception) {
            // The failure is logged through reportResult and then rethrown, so the caller still
            // receives the exception.
            restorer.listener?.reportResult(e.toString(), success = false)
            throw e
        } finally {
            // Runs on success and failure alike; without the success mark the transaction is
            // rolled back here.
            if (restorer.database?.inTransaction() == true) restorer.database!!.endTransaction()
        }
    }

    // ── SharedPreferences restore ─────────────────────────────────────────────

    fun restorePreferences(backupFile: File, context: Context, imageBackupFolder: String) {
        Timber.d("restoring preferences from %s", backupFile)
        var ois: ObjectInputStream? = null
        try {
            ois = openPreferencesStream(backupFile)
            // clear and the puts take effect only when commit runs at the end, so a caught
            // exception before that leaves the stored preferences as they were.
            val editor = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            editor.clear()

            // The stream must hold one map; each entry is written with the editor method matching
            // its runtime type, and a value of any other type, such as a set or null, is dropped.
            val entries = ois.readObject() as Map<String, *>
            for ((key, rawValue) in entries) {
                var value = rawValue
                // These three keys hold file names relative to the backup folder and are turned
                // into file URIs inside it.
                if ((key == "imagePath" || key == "imageFirstPerson" || key == "imageSecondPerson") && value is String) {
                    value = toFileUri(value, imageBackupFolder)
                }
                // The backup's premium value is never written, and because clear wipes the old
                // store on commit, the key is absent after a successful restore.
                if (key == "premium") continue
                when (value) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Float   -> editor.putFloat(key, value)
                    is Int     -> editor.putInt(key, value)
                    is Long    -> editor.putLong(key, value)
                    is String  -> editor.putString(key, value)
                }
            }
            editor.commit()
        } catch (e: FileNotFoundException) { e.printStackTrace()
        } catch (e: IOException) { e.printStackTrace()
        } catch (e: ClassNotFoundException) { e.printStackTrace()
        } finally {
            try {
                // Closing happens on every path; a failure while closing is only printed.
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun openPreferencesStream(file: File): ObjectInputStream {
        val allowed = setOf(
            "java.util.HashMap", "java.util.LinkedHashMap", "java.util.HashSet", "java.util.LinkedHashSet",
            "java.lang.Boolean", "java.lang.Float", "java.lang.Integer", "java.lang.Long",
            "java.lang.Number", "java.lang.String"
        )
        // Each class named in the stream is checked before loading; any name outside the set
        // raises InvalidClassException, an IOException, so restorePreferences stops in its catch
        // without committing.
        return object : ObjectInputStream(FileInputStream(file)) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                if (desc.name !in allowed) throw InvalidClassException(desc.name, "Unexpected class in preferences backup")
                return super.resolveClass(desc)
            }
        }
    }

    fun toFileUri(filePath: String, imageBackupFolder: String): String {
        return Uri.fromFile(File(imageBackupFolder, filePath)).toString()
    }

    fun copyUriToFile(inputUri: String, context: Context, imageBackupFolder: String, prefix: String): String? {
        val uri = Uri.parse(inputUri)
        return try {
            val mimeType = MimeData.fromUri(context, uri)
            val inputStream = context.contentResolver.openInputStream(uri)
            // The new name is prefix, an underscore, the current time in milliseconds and the
            // suffix MimeData reports, such as avatar_ then the milliseconds then .png; only this
            // name is returned, not the full path, and any exception is logged and yields null.
            val fileName = "${prefix}_${System.currentTimeMillis()}.${mimeType.suffix}"
            val outputFile = File("$imageBackupFolder/$fileName")
            inputStream.use {
                FileOutputStream(outputFile).use { outputStream ->
                    inputStream?.copyTo(outputStream)
                }
            }
            inputStream?.close()
            outputFile.name
        } catch (ex: Exception) {
            Timber.e(ex); null
        }
    }

    // ── Backup exporteren ─────────────────────────────────────────────────────

    suspend fun exportBackup(
        context: Context,
        db: AppDatabase,
        targetUri: Uri?,
        callback: (Boolean) -> Unit
    ) {
        // The zip is built on the IO dispatcher before the try, so a failure here reaches the
        // caller directly and neither the callback nor the cleanup runs.
        val zipFile = withContext(Dispatchers.IO) { BackupExporter(context, db, null).invoke(this, null) as File }
        try {
            // With a target URI the zip bytes are copied straight into the stream the resolver
            // opens for it.
            if (targetUri != null) {
                // Schrijf naar de opgegeven locatie
                context.contentResolver.openOutputStream(targetUri)?.use { out ->
                    FileInputStream(zipFile).use { it.copyTo(out) }
                }
                callback(true)
            } else {
                // Geen doel-URI: schrijf naar de Downloads-map
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val filename = "luvy_backup_$timestamp.zip"

                // Below Android 10 the file is written into the public Downloads directory; from
                // 10 on, a MediaStore entry with a relative Downloads path is created and written
                // through the resolver.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val dest = File(downloadsFolder, filename)
                    withContext(Dispatchers.IO) {
                        FileCopyTask(dest, zipFile, null).invoke(this, null)
                    }
                    callback(true)
                } else {
                    val values = ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, filename)
                        put(MediaStore.Downloads.MIME_TYPE, "application/zip")
                        put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }
                    val resolver = context.contentResolver
                    val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                    // A null insert result is reported as false and nothing is written.
                    if (uri != null) {
                        resolver.openOutputStream(uri)?.use { out -> FileInputStream(zipFile).use { it.copyTo(out) } }
                        callback(true)
                    } else { callback(false) }
                }
            }
        } catch (e: CancellationException) { throw e
        } catch (e: Exception) { callback(false)
        } finally { if (zipFile.exists()) zipFile.deleteRecursively() }
    }

    // ── Backup importeren ──────────────────────────────────────────────────────

    suspend fun importFromIntent(
        data: Intent,
        context: Activity,
        db: AppDatabase,
        callback: (Boolean) -> Unit
    ) {
        // Raised before anything is read and cleared only by restoreFromStream after a full
        // restore, so any exception or early return below leaves it true.
        AppComponents.getComponents().prefs.edit { putBoolean("backup_failed", true) }
        try {
            // A missing data URI throws here and the generic catch reports false.
            val uri = data.data!!
            // Requests persistable read and write access to the picked document.
            context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            if (fileDescriptor == null) {
                callback(false); return
            }
            fileDescriptor.use { fd ->
                FileInputStream(fd.fileDescriptor).use { fis ->
                    BackupManager().restoreFromStream(context, fis, db)
                    Timber.d("backup imported")
                    callback(true)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of being reported as a failed import.
            throw e
        } catch (e: Exception) {
            Timber.e(e); callback(false)
        }
    }

    suspend fun restoreFromStream(
        context: Activity,
        fis: FileInputStream,
        db: AppDatabase
    ) {
        // StreamRestoreTask runs on the IO dispatcher; the flag is reset only when it returns
        // without throwing.
        withContext(Dispatchers.IO) { StreamRestoreTask(context, fis, this@BackupManager, db).restore() }
        AppComponents.getComponents().prefs.edit { putBoolean("backup_failed", false) }
    }

    // ── Resultaat ──────────────────────────────────────────────────────────────

    fun reportResult(message: String, success: Boolean) {
        // Only logs the outcome; it changes no state and returns nothing.
        Timber.d("restore %s: %s", if (success) "done" else "failed", message)
    }

    companion object {
        @JvmField
        val instance = BackupManager()
    }
}
