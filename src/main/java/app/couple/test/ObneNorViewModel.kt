/*
 * Holds the couple test catalogue and splits it by whether stored results are complete.
 * loadCoupleTests reads the catalogue, converts it off the main thread, records the locale and
 * publishes. Each SharedPreferences change republishes from the current coupleTests. Both flows
 * map each TestType to its tests, so a type absent from a map has no tests in that group.
 */
package app.couple.test

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import app.couple.ObneNorLoader
import app.di.AppComponents
import app.quiz.ObneNorResult
import app.quiz.TestType
import app.quiz.hasAllUsersResultPositive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import xyz.ixretra.ui.tests.data.ObneNor
import java.util.Locale

class ObneNorViewModel(
    application: Application,
    private val assetReader: ObneNorLoader
) : AndroidViewModel(application) {

    /**
     * Read once at construction; nothing in this class writes it again.
     */
    private val _premium = MutableStateFlow(AppComponents.getComponents().isPremium)
    var locale: Locale? = null

    val premium = _premium.asStateFlow()

    var coupleTests = emptyList<ObneNor>()

    private val _testsWithResultFlow =
        MutableStateFlow<Map<TestType, List<ObneNor>>>(emptyMap())
    val testsWithCoupleResultFlow = _testsWithResultFlow.asStateFlow()

    private val _testsWithoutResultFlow =
        MutableStateFlow<Map<TestType, List<ObneNor>>>(emptyMap())
    val testsWithoutCoupleResultFlow = _testsWithoutResultFlow.asStateFlow()

    /**
     * Kept in a field so that onCleared unregisters the same instance that init registered.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            publishCoupleLists()
        }

    init {
        AppComponents.getComponents().prefs.registerOnSharedPreferenceChangeListener(
            preferenceChangeListener
        )
    }

    suspend fun loadCoupleTests(locale: Locale) {
        val tests = assetReader.loadCoupleTests()
        // A missing catalogue leaves coupleTests and locale unchanged, so the next updateLocale
        // call tries again.
        if (tests == null) {
            Timber.w("No couple tests catalogue")
            return
        }
        @Suppress("UNCHECKED_CAST")
        coupleTests = withContext(Dispatchers.Default, LoadSavedStateAction(tests, null) as suspend CoroutineScope.() -> List<ObneNor>)
        // Set only after the conversion returns, so a load that throws never makes updateLocale
        // skip the next attempt.
        this.locale = locale
        publishCoupleLists()
    }

    override fun onCleared() {
        AppComponents.getComponents().prefs.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener
        )
    }

    private fun publishCoupleLists() {
        val couplesWithResultId =
            AppComponents.getComponents().results.filterIsInstance<ObneNorResult>().filter {
                val test = coupleTests.find { test -> test.id == it.getId() }
                // A result whose id matches no loaded test is checked against zero questions.
                val questionCount = test?.questions?.size ?: 0
                it.hasAllUsersResultPositive(1, questionCount)
                        && it.hasAllUsersResultPositive(2, questionCount)
            }.map { it.getId() }.toSet()
        // Example: for tests A and B of one type where only A's result passes both checks, the
        // with-result map is {type: [A]} and the without-result map is {type: [B]}.
        val (testsWithCoupleResult, testsWithoutCoupleResult) = coupleTests.partition { test ->
            test.id in couplesWithResultId
        }
        _testsWithoutResultFlow.value = testsWithoutCoupleResult.groupBy { it.type }
        _testsWithResultFlow.value = testsWithCoupleResult.groupBy { it.type }
    }
}
