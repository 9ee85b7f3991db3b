package app.couple.tests2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.cards.query.BindingHost
import app.cards.query.ComponentHost
import app.cards.query.QueryCallable
import app.cards.query.TimelineEventQuery
import app.cards.query.TimelineEventWriter
import app.onboarding.model.SpecialDay
import app.quiz.TestResultList
import app.quiz.TestResultListSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import timber.log.Timber
import xyz.ixretra.data.db.entity.TimelineEvent

/**
 * One class serving several roles chosen by `kind`: 13 = TimelineEvent repository (first = the DAO,
 * second = the special-day flow), 14 = preferences repository (first = the SharedPreferences,
 * second = the Context), 18 = bucket list repository (first = the DAO, second = the item flow).
 * What `first` and `second` hold depends on the constructor, and each method casts them, so calling
 * a method meant for another kind throws ClassCastException.
 */
class AppStore {
    // Selects which role this instance plays; each constructor sets it.
    val kind: Int

    /**
     * Holds the DAO for kinds 13 and 18 and the SharedPreferences for kind 14; the methods cast it
     * to the type they expect.
     */
    var first: Any? = null
    /**
     * Holds the Room flow for kinds 13 and 18 and the Context for kind 14; only isDarkMode and
     * getSpecialDays read it.
     */
    var second: Any? = null

    companion object {
        /**
         * Returns the zero-based row that holds the item at index row when numColumns items fill
         * each row; for example, row 5 with 2 columns fills rows 0 and 1, then index 5 falls in
         * row 2.
         */
        @JvmStatic
        fun countRows(row: Int, numColumns: Int): Int {
            var currentRow = 0
            var itemsInCurrentRow = 0

            for (i in 0 until row) {
                // Counts the items placed so far; each time the count reaches numColumns it is
                // reset and the row count goes up.
                itemsInCurrentRow++
                if (itemsInCurrentRow == numColumns) {
                    itemsInCurrentRow = 0
                    currentRow++
                } else if (itemsInCurrentRow > numColumns) {
                    itemsInCurrentRow = 1
                    currentRow++
                }
            }

            if (itemsInCurrentRow + 1 > numColumns) {
                currentRow++
            }

            return currentRow
        }
    }

    constructor(dao: ComponentHost) {
        kind = 13
        first = dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TimelineEvent WHERE isSpecialDay = 1", 0)
        val tables = arrayOf("TimelineEvent")
        // The flow is built with tables set to TimelineEvent, so Room runs the query again
        // whenever that table changes.
        val callable = TimelineEventQuery(dao, query, 3)
        second = CoroutinesRoom.createFlow(dao.source as RoomDatabase, false, tables, callable)
    }

    constructor(bucketListDao: BindingHost, preferences: SharedPreferences) {
        kind = 18
        first = bucketListDao
        // A missing key falls back to an empty string, and a stored null becomes an empty string
        // on the next line; the parsed result is not kept.
        val string = preferences.getString("specialDay", "")
        val specialDayValue = string ?: ""
        SpecialDay.parse(specialDayValue)
        val query = RoomSQLiteQuery.acquire("SELECT * FROM bucketlistentity", 0)
        val tables = arrayOf("bucketlistentity")
        val callable = QueryCallable(bucketListDao, query, 2)
        // Here second is a flow that emits again whenever bucketlistentity changes.
        second = CoroutinesRoom.createFlow(bucketListDao.source, false, tables, callable)
    }

    constructor(context: Context, prefs: SharedPreferences) {
        kind = 14
        first = prefs
        second = context
    }

    fun loadCoupleTests(): TestResultList {
        // If the key is missing or holds null, an empty results list in JSON is decoded instead.
        val jsonString = (first as SharedPreferences).getString("couple_tests_results", """{"coupleTestsResultsList":[]}""") ?: ("""{"coupleTestsResultsList":[]}""")
        return try {
            Json.decodeFromString(TestResultListSerializer.INSTANCE, jsonString)
        } catch (e: Exception) {
            e.toString()
            // Any decoding failure is logged and yields an empty TestResultList rather than an
            // exception.
            Timber.e(e)
            TestResultList(emptyList<Any>())
        }
    }

    suspend fun getTimelineEvent(id: Int): Any? {
        val dao = first as ComponentHost
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TimelineEvent WHERE id=?", 1)
        // Binds the id to the single placeholder; the query was acquired with exactly one
        // argument.
        query.bindLong(1, id.toLong())
        val signal = CancellationSignal()
        val callable = TimelineEventQuery(dao, query, 6)
        // Runs as a suspending read outside a transaction; the signal lets Room cancel the query
        // if the coroutine is cancelled.
        return CoroutinesRoom.execute(dao.source as RoomDatabase, false, signal, callable)
    }

    fun readInt(key: String, defaultValue: Int): Int {
        return (first as SharedPreferences).getInt(key, defaultValue)
    }

    suspend fun getSpecialDay(): Any? {
        val dao = first as ComponentHost
        // Orders by date and takes one row, so the result is the earliest special day, or none if
        // no event is flagged.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TimelineEvent WHERE isSpecialDay = 1 ORDER BY date ASC LIMIT 1", 0)
        val signal = CancellationSignal()
        val callable = TimelineEventQuery(dao, query, 0)
        return CoroutinesRoom.execute(dao.source as RoomDatabase, false, signal, callable)
    }

    fun isPremium(): Boolean {
        val prefs = first as SharedPreferences
        // Any one of the three flags set to true is enough to count as premium.
        return prefs.getBoolean("premium_lifetime", false) ||
            prefs.getBoolean("premium_subscription", false) ||
            prefs.getBoolean("premium_for_free", false)
    }

    fun isDarkMode(): Boolean {
        val darkModeSharedPreferenceValue = readInt("darkmode", 0)
        val currentNightMode: Int =
            (second as Context).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // A stored 2 forces dark mode and 0 follows the system night mode; any other value means
        // light. For example, 0 with UI_MODE_NIGHT_YES gives true, and 1 gives false.
        return darkModeSharedPreferenceValue == 2 ||
            darkModeSharedPreferenceValue == 0 && currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    val sharedPreferences: SharedPreferences
        get() = first as SharedPreferences

    fun writeInt(key: String, value: Int) {
        (first as SharedPreferences).edit().putInt(key, value).apply()
    }

    suspend fun insertEvent(event: TimelineEvent): Int {
        val dao = first as ComponentHost
        val writer = TimelineEventWriter(dao, event, 0)
        // Runs the write inside a transaction; the numeric result is narrowed through Long to Int,
        // so values beyond the Int range wrap.
        val result = CoroutinesRoom.execute(dao.source as RoomDatabase, true, writer)
        return (result as Number).toLong().toInt()
    }

    /**
     * Returns the flow that the constructor stored; the cast is unchecked, so the element types
     * are only checked when they are used.
     */
    fun getSpecialDays(): Flow<List<TimelineEvent>> = second as Flow<List<TimelineEvent>>
}
