/*
 * Runs the app's backup export and import under Robolectric against the real app database and
 * USER_PREFS. Each test reads three tables through fixed SELECTs into a snapshot and drives
 * MainActivity's document-picker callbacks directly through MainActivityListener: kind 1 receives
 * the Uri to write the export to, and kind 0 receives an Intent carrying the file to import. The
 * tables are then compared with the snapshot. The first test checks a full round trip, including
 * one attached picture. The second checks that two bad files each fail with a toast, leave the
 * data unchanged and keep the activity open.
 */
package app.backup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.di.ApplicationComponent
import app.di.MainActivityListener
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.ixretra.App
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.AppDatabase

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = app.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)
    /**
     * Uses the database that the app's own component provides, so rows written here are the rows
     * the app exports and replaces.
     */
    private val db get() = ((app.generatedComponent() as ApplicationComponent).databaseProvider.get() as AppDatabase).openHelper.writableDatabase

    /**
     * Snapshot queries. Rows are compared in the order each query returns them, so ids and order
     * count too.
     */
    private val tables = listOf("SELECT id, title, date FROM TimelineEvent", "SELECT title, status FROM BucketListEntity", "SELECT id, specialDayId, customTitle FROM Card")

    @Before
    fun data() {
        // commit writes synchronously, so these values are stored before start() builds the
        // activity.
        prefs.edit().putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben").commit()
        // Baseline row shared by both tests, so the BucketListEntity part of every snapshot is
        // non-empty.
        db.execSQL("INSERT INTO BucketListEntity (title, status, needsDateMigration) VALUES ('Travel abroad together', 1, 0)")
    }

    /**
     * 20 rounds of a 50 ms real sleep and 100 ms of looper time. The sleeps let background threads
     * such as database work finish, and the looper then runs what they posted to the main thread.
     */
    private fun idle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Each row becomes a list of column strings, so whole snapshots compare by value with equals.
     */
    private fun rows(sql: String) = db.query(sql).use { c -> List(c.count) { c.moveToPosition(it); List(c.columnCount) { i -> c.getString(i) } } }

    /**
     * setup() takes the activity through create, start and resume. idle() then lets its start-up
     * work settle.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** What the document picker answers: the picked file (for the import) or the file to write (for the export). */
    private fun picked(file: File): Uri = Uri.fromFile(file).also { shadowOf(app.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() } }

    @Test
    fun anExportedBackupImportedOverOtherDataBringsItBack() {
        // Three known bytes, so the restored copy can be checked byte for byte.
        val picture = File(app.cacheDir, "sea.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        db.execSQL("INSERT INTO TimelineEvent (title, isSpecialDay, date, useCustomTime, specialDayType, showMilestones, showMilestoneDescription, " +
            "showCustomMilestoneText, milestoneText, color, images, needsDateMigration) VALUES ('Trip to the sea', 0, 1589673600000, 0, 0, 0, 0, 0, '{}', 0, ?, 0)",
            arrayOf("[\"${Uri.fromFile(picture)}\"]"))
        db.execSQL("INSERT INTO Card (themeId, specialDayId, showCustomTitle, customTitle, primaryColorType, textColorType, displayOrder, displayFormatIndex) " +
            "VALUES (0, 1, 1, 'Our trip', 'DEFAULT', 'DEFAULT', 0, 0)")
        // Taken before the app runs, so a later match can only mean the seeded rows came back
        // exactly.
        val before = tables.map { rows(it) }
        val main = start()

        // Settings -> Export data: the chosen file gets the preferences, the database and the picture.
        val backup = File(app.cacheDir, "backup.zip")
        // Hands the export callback the file's Uri, as the picker would after "Export data".
        // picked() also registers an output stream for that Uri.
        MainActivityListener(1, main).onActivityResult(picked(backup))
        idle()
        assertEquals(app.getString(R.string.backup_success), ShadowToast.getTextOfLatestToast())
        val entries = ZipFile(backup).use { zip -> zip.entries().toList().map { it.name } }
        // containsAll allows extra entries. Only these three names are required.
        assertTrue(entries.containsAll(listOf("shared_prefs/shared_prefs_backup.json", "shared_prefs/shared_prefs_backup.txt", "app_database")))
        // Exactly one packed image: the event's single picture.
        assertEquals(1, entries.count { it.startsWith("images/IMG_0_0_") })

        // Other data in its place, then Settings -> Import data with the backup.
        prefs.edit().putString("firstName", "Cleo").commit()
        // Replaces all seeded data so that a matching snapshot afterwards can only come from the
        // import.
        listOf("TimelineEvent", "BucketListEntity", "Card").forEach { db.execSQL("DELETE FROM $it") }
        db.execSQL("INSERT INTO BucketListEntity (title, status, needsDateMigration) VALUES ('Learn to dance', 2, 0)")
        // With the source file gone, the bytes checked below can only come from the copy inside
        // the backup.
        picture.delete()
        MainActivityListener(0, main).onActivityResult(Intent().setData(picked(backup)))
        idle()

        assertEquals("Anna", prefs.getString("firstName", null))
        // The rows match including their ids, so restored rows keep their original keys.
        assertEquals(before, tables.map { rows(it) })
        // The images column is a JSON list. single() requires exactly one event holding exactly
        // one URI.
        val restored = Json.decodeFromString<List<String>>(rows("SELECT images FROM TimelineEvent").single().single()).single()
        assertArrayEquals(byteArrayOf(1, 2, 3), File(Uri.parse(restored).path!!).readBytes())
        // The app starts again on the restored data.
        assertTrue(main.isFinishing)
        // The next started activity is MainActivity itself, which shows that the import relaunches
        // the app.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFileThatIsNoBackupOrHoldsARowThatFailsIsRefusedAndNothingIsLost() {
        val before = tables.map { rows(it) }
        val main = start()
        // Named .zip but holding plain text, so it cannot be read as an archive.
        val notes = File(app.cacheDir, "notes.zip").apply { writeText("no backup") }
        MainActivityListener(0, main).onActivityResult(Intent().setData(picked(notes)))
        idle()

        assertEquals(app.getString(R.string.backup_import_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("Anna", prefs.getString("firstName", null))
        assertEquals(before, tables.map { rows(it) })
        // A failed import does not finish the activity, unlike the successful one above.
        assertFalse(main.isFinishing)

        // A backup whose dump holds a row that cannot be inserted: the wiped tables come back and the import fails.
        val broken = File(app.cacheDir, "broken.zip")
        // Holds only the database entry. Its one row names a column that BucketListEntity lacks,
        // so the insert fails.
        ZipOutputStream(broken.outputStream()).use {
            it.putNextEntry(ZipEntry("app_database"))
            it.write("""{"BucketListEntity":[{"title":"Learn to dance","nosuchcolumn":"1"}]}""".toByteArray())
        }
        // Clears the earlier toast, so the check below sees only this import's message.
        ShadowToast.reset()
        MainActivityListener(0, main).onActivityResult(Intent().setData(picked(broken)))
        idle()
        assertEquals(app.getString(R.string.backup_import_failed), ShadowToast.getTextOfLatestToast())
        // Still the snapshot taken before either import ran.
        assertEquals(before, tables.map { rows(it) })
        assertFalse(main.isFinishing)
    }
}
