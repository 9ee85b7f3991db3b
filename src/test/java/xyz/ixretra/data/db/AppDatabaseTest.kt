/*
 * Exercises AppDatabase through Room on a file named app_database, built each time with the same
 * five migrations. Each test gets a fresh database from open, and close deletes the file, so no
 * rows carry over between tests. Reads and inserts go through query and writer classes run on a
 * worker thread via io, while DAO suspend calls run under runBlocking. Most tests write a row,
 * read it back by id and compare it with the entity copied with that id. The last test writes a
 * version-1 schema by hand and checks that the migrations carry its row forward.
 */
package xyz.ixretra.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.cards.query.CardQueryCallable
import app.cards.query.InsertAdapter
import app.cards.query.QueryCallable
import app.cards.query.TimelineEventQuery
import app.cards.query.TimelineEventWriter
import app.migrations.Migrations
import app.onboarding.model.SpecialDayType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.data.db.entity.ColorType
import xyz.ixretra.data.db.entity.MilestoneText
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.bucket_list.data.BucketListStatus
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = build()
    }

    // As app/di/SingletonProvider builds it.
    private fun build(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .addMigrations(Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4, Migrations.migration5)
            .build()

    @After
    fun close() {
        db.close()
        // Deleting the file after closing makes the next test's build create the schema from
        // scratch instead of reopening this test's data.
        context.deleteDatabase("app_database")
    }

    /** Room refuses queries on the main thread, which is the test thread here. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * Acquires a query with one argument slot and binds the id to index 1, since SQLite
     * placeholders count from 1.
     */
    private fun query(sql: String, id: Long) = RoomSQLiteQuery.acquire(sql, 1).apply { bindLong(1, id) }

    /**
     * The writer's result is cast to Long as the new row's id, which callers use both to read the
     * row back and to fill the id of the expected entity.
     */
    private fun insertEvent(event: TimelineEvent): Long = io { TimelineEventWriter(db.timelineDao(), event, 0).call() as Long }

    @Test
    fun opensAndCreatesItsTables() {
        val tables = io {
            db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
                buildList { while (c.moveToNext()) add(c.getString(0)) }
            }
        }
        // Other tables may exist beside these four; the full list is printed as the failure
        // message.
        assertTrue(tables.toString(), tables.containsAll(listOf("BucketListEntity", "TimelineEvent", "Card", "room_master_table")))
    }

    @Test
    fun timelineEventReadsBack() {
        val event = TimelineEvent(
            title = "First date", description = null, isSpecialDay = true, date = 1_700_000_000_000L,
            specialDayType = SpecialDayType.FIRST_DATE, milestoneText = MilestoneText(textDayBefore = "soon"), images = listOf("a.jpg"),
        )
        val id = insertEvent(event)
        val read = io { TimelineEventQuery(db.timelineDao(), query("SELECT * FROM TimelineEvent WHERE id = ?", id), 0).call() }
        // Comparing data-class copies checks that every field round-trips, including the enum, the
        // nested milestone text and the image list, which cannot be stored in SQLite columns as
        // they are.
        assertEquals(event.copy(id = id.toInt()), read)
    }

    @Test
    fun cardReadsBackWithItsEvent() {
        val event = TimelineEvent(title = "Together", description = "since", date = 1_600_000_000_000L)
        val eventId = insertEvent(event)
        // specialDayId takes the inserted event's id, so the card read back carries that event
        // with it.
        val card = Card(themeId = 3, specialDayId = eventId.toInt(), primaryColorType = ColorType.SOLID, primaryColor = 0xFF112233.toInt())
        val cardId = runBlocking { db.cardDao().insert(card) }
        val read = io { CardQueryCallable(db.cardDao(), query("SELECT * FROM Card WHERE id = ?", cardId), 3).call() }
        // The expected value pairs the stored card with the very event inserted above, each with
        // its new id.
        assertEquals(CardWithTimelineEvent(card.copy(id = cardId.toInt()), event.copy(id = eventId.toInt())), read)
    }

    @Test
    fun cardUpdatesAndDeletes() {
        val dao = db.cardDao()
        val id = runBlocking { dao.insert(Card(themeId = 1, specialDayId = 1)) }.toInt()
        // A lambda, so the same lookup can be repeated after the update and after the delete; the
        // cast lets it yield null once no row matches.
        val read = { io { CardQueryCallable(dao, query("SELECT * FROM Card WHERE id = ?", id.toLong()), 2).call() as Card? } }
        runBlocking { dao.update(Card(id = id, themeId = 2, specialDayId = 1, customTitle = "Us")) }
        runBlocking { dao.updateDisplayFormatIndex(id, 3) }
        // The expected card holds both changes: update replaced the whole row, then
        // updateDisplayFormatIndex changed one column of it.
        assertEquals(Card(id = id, themeId = 2, specialDayId = 1, customTitle = "Us", displayFormatIndex = 3), read())
        runBlocking { dao.deleteById(id) }
        assertEquals(null, read())
    }

    @Test
    fun bucketListEntityReadsBack() {
        val entity = BucketListEntity(title = "See the sea", status = BucketListStatus.FINISHED, dateAdded = 5L, dateFinished = 9L)
        val dao = db.bucketListDao()
        // The insert adapter runs inside runInTransaction on the worker thread and returns the new
        // row's key.
        val id = io { db.runInTransaction(Callable { (dao.insertAdapter as InsertAdapter).insertAndReturnId(entity) }) }
        // SQLite table names are case-insensitive, so bucketlistentity finds the BucketListEntity
        // table.
        val read = io { QueryCallable(dao, query("SELECT * FROM bucketlistentity WHERE id = ?", id), 3).call() }
        assertEquals(entity.copy(id = id.toInt()), read)
    }

    @Test
    fun migratesAVersion1Database() {
        // The database that open built is closed and its file removed, so the file can be
        // recreated with the old schema.
        db.close()
        context.deleteDatabase("app_database")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database").apply { parentFile?.mkdirs() }, null).use { old ->
            old.execSQL("CREATE TABLE `BucketListEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resId` INTEGER, `imageUri` TEXT, `title` TEXT, `imageId` INTEGER, `status` INTEGER NOT NULL, `dateAdded` INTEGER, `dateFinished` INTEGER, `needsDateMigration` INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE `TimelineEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `date` INTEGER NOT NULL, `color` INTEGER NOT NULL, `images` TEXT NOT NULL, `coverImage` TEXT, `needsDateMigration` INTEGER NOT NULL)")
            old.execSQL("INSERT INTO TimelineEvent VALUES (1, 'Old', NULL, 42, 7, '[]', NULL, 0)")
            // Setting the user version to 1 makes Room run the migrations from version 1 when
            // build opens this file.
            old.version = 1
        }
        db = build()
        val read = io { TimelineEventQuery(db.timelineDao(), query("SELECT * FROM TimelineEvent WHERE id = ?", 1), 0).call() }
        // Columns missing from the old table end up with the values the entity's defaults give, so
        // only id, title, description, date and color are passed.
        assertEquals(TimelineEvent(id = 1, title = "Old", description = null, date = 42, color = 7), read)
    }
}
