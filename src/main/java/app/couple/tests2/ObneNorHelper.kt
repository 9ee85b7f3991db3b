/*
 * Uses an integer kind to decide how two untyped fields are read. Kind 7 hands out integer ids for
 * string keys, kind 12 carries an Animation or an Animator, and kind 23 holds parallel int and
 * float arrays. Kind 16 pairs an AppStore with an ObneNorLoader to migrate stored test results.
 * The migration loads the saved results, decodes the test catalogue JSON off the caller's thread,
 * turns partner-knowledge results whose test now has another type into compatibility results,
 * writes the list back to SharedPreferences and clears the migration flag. Each method casts the
 * fields, so it only works on a helper of the matching kind.
 */
package app.couple.tests2

import android.animation.Animator
import android.content.SharedPreferences
import android.view.animation.Animation
import app.couple.ObneNorLoader
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.quiz.CompatibilityObneNorResult
import app.quiz.CoupleTests
import app.quiz.CoupleTestsSerializer
import app.quiz.ObneNorResult
import app.quiz.ObneNorResult2
import app.quiz.TestResultList
import app.quiz.TestResultListSerializer
import app.quiz.TestType
import timber.log.Timber
import xyz.ixretra.ui.tests.data.ObneNor

// Shared implementation whose behaviour is selected by [kind]; [primary] and [secondary] hold its state.
class ObneNorHelper(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) {

    /**
     * Takes secondary before primary and hands them to the main constructor in swapped order. The
     * tag is ignored and only gives this overload its own signature.
     */
    constructor(
        kind: Int,
        secondary: Any?,
        primary: Any?,
        @Suppress("UNUSED_PARAMETER") tag: Boolean,
    ) : this(kind, primary, secondary)

    /**
     * Stores first as primary and serializable as secondary. The extra argument is ignored.
     */
    constructor(
        first: Any?,
        serializable: Serializable?,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
        kind: Int,
    ) : this(kind, first, serializable)

    /**
     * Kind 16 puts the store in primary and the loader in secondary, which is the layout
     * migrateWrongObneNorType casts to.
     */
    constructor(preferencesRepository: AppStore, assetReader: ObneNorLoader) :
        this(16, preferencesRepository, assetReader)

    /**
     * Kind 7 holds a key-to-id map and its counter; every other kind keeps both fields null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            else -> {}
        }
    }

    /**
     * The animation goes in primary and secondary stays null. The Animator overload below does the
     * reverse.
     */
    constructor(animation: Animation) : this(12, animation, null)

    constructor(animator: Animator) : this(12, null, animator)

    /**
     * Copies both lists into arrays sharing one index. The loop throws IndexOutOfBoundsException
     * if offsets has fewer elements than transforms.
     */
    constructor(transforms: ArrayList<Int>, offsets: ArrayList<Float>) : this(23, null, null) {
        val count = transforms.size
        primary = IntArray(count)
        secondary = FloatArray(count)
        for (idx in 0 until count) {
            (primary as IntArray)[idx] = transforms[idx]
            (secondary as FloatArray)[idx] = offsets[idx]
        }
    }

    /**
     * Two values placed at 0 and 1.
     */
    constructor(base: Int, delta: Int) : this(23, null, null) {
        primary = intArrayOf(base, delta)
        secondary = floatArrayOf(0f, 1f)
    }

    /**
     * Three values placed at 0, 0.5 and 1.
     */
    constructor(base: Int, delta: Int, percent: Int) : this(23, null, null) {
        primary = intArrayOf(base, delta, percent)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    /**
     * Works only on kind 7. A hit is read without locking. On a miss the map is locked and checked
     * again, so threads racing on a new key get the same id. Ids count up from 0 in order of first
     * request, so "a", "b", "a" gives 0, 1, 0.
     */
    @Suppress("UNCHECKED_CAST")
    fun idFor(key: String): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        return ids[key] ?: synchronized(ids) {
            ids[key] ?: (secondary as AtomicInteger).getAndIncrement().also { ids.putIfAbsent(key, it) }
        }
    }

    // Rewrites stored partner-knowledge results whose test is of another type and clears the migration flag.
    suspend fun migrateWrongObneNorType() {
        try {
            val repository = primary as AppStore
            val results = repository.loadCoupleTests().coupleTestsResultsList
            val json = (secondary as ObneNorLoader).loadCoupleTests()
            // With no catalogue the list is empty, and the method then returns without clearing
            // the flag.
            val loaded: Any? = if (json == null) {
                Timber.d("No couple tests catalogue")
                emptyList<ObneNor>()
            } else {
                // JSON decoding runs on Dispatchers.Default, not on the caller's dispatcher.
                withContext(Dispatchers.Default) { (Json.decodeFromString(CoupleTestsSerializer.INSTANCE, json) as CoupleTests).tests }
            }
            val tests = loaded as List<*>
            // Leaves the migration flag set, so the migration can run again once a catalogue
            // exists.
            if (tests.isEmpty()) {
                Timber.d("No couple tests to migrate against")
                return
            }
            // With no results there is nothing to rewrite, so the flag is cleared at once.
            if (results.isEmpty()) {
                Timber.d("No couple test results to migrate")
                (repository.first as SharedPreferences).edit()
                    .putBoolean("migrateWrongObneNorType", false)
                    .apply()
                return
            }
            val migrated = migrateResults(results, tests)
            val resultList = TestResultList(migrated)
            val preferences = repository.first as SharedPreferences
            val encoded = Json.encodeToString(TestResultListSerializer.INSTANCE.nullable, resultList)
            preferences.edit().putString("couple_tests_results", encoded).apply()
            // The flag is cleared only after the rewritten results have been queued for saving.
            preferences.edit().putBoolean("migrateWrongObneNorType", false).apply()
        } catch (e: CancellationException) {
            // Rethrows cancellation so it reaches the coroutine and is not logged or treated as a
            // finished migration.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as malformed JSON or a field of the wrong type, is logged
            // and the flag is cleared, so a failing migration does not run again.
            Timber.e(e)
            ((primary as AppStore).first as SharedPreferences).edit().putBoolean(
                "migrateWrongObneNorType",
                false,
            ).apply()
        }
    }

    companion object {
        @JvmStatic
        fun migrateResults(results: List<*>, tests: List<*>): ArrayList<Any?> {
            // Keeps the order and size of the input. An entry that is not an ObneNorResult throws
            // ClassCastException.
            val migrated = ArrayList<Any?>(results.size)
            for (entry in results) {
                var result = entry as ObneNorResult
                if (result is ObneNorResult2) {
                    val knowledge = result
                    // The first test with a matching id is used. A result whose id is not in the
                    // catalogue, or whose test is still PARTNER_KNOWLEDGE, is kept as it was.
                    val test = tests.firstOrNull { (it as ObneNor).id == knowledge.id } as ObneNor?
                    if (test != null) {
                        if (test.type != TestType.PARTNER_KNOWLEDGE) {
                            val questions = test.questions
                            // Fits each user's answers to the question count. With 4 questions,
                            // "ab" and "cd" give "abcd".
                            val answers = fitToLength(questions.size, knowledge.firstUserResult, knowledge.firstUserPartnerResult)
                            val partnerAnswers = fitToLength(
                                questions.size,
                                knowledge.secondUserResult,
                                knowledge.secondUserPartnerResult,
                            )
                            // The new result takes the test's current id and version.
                            result = CompatibilityObneNorResult(test.id, test.version, answers, partnerAnswers)
                        }
                    }
                }
                migrated.add(result)
            }
            return migrated
        }

        // Keeps the answers if they already match the length, else tries them with the suffix, else empties them.
        @JvmStatic
        fun fitToLength(length: Int, answers: String, suffix: String): String {
            var result = answers
            if (result.length != length) {
                // For example, with length 5, answers of 3 characters and a suffix of 2, the two
                // are joined. With a suffix of 3 the result is "". Answers that already
                // have 5 characters are returned unchanged.
                result = if ((result + suffix).length == length) {
                    result + suffix
                } else {
                    ""
                }
            }
            return result
        }
    }
}
