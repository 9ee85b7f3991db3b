/*
 * Builds the couple test list for the overview screen. loadTests reads and decodes the bundled
 * JSON, splits the tests by the user's saved question filter and publishes the result to
 * testsLiveData. prefListener keeps two filter flags in step with the settings; it is registered
 * at construction and removed in onCleared.
 */
package xyz.ixretra.ui.tests

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.d_2
import java.io.IOException
import kotlinx.serialization.json.Json
import mf.ObneNorList
import mf.PairQuestionItem
import mf.SingleQuestionItem
import ue.AppSettings
import xyz.ixretra.App
import xyz.ixretra.R
import xyz.ixretra.ui.tests.data.ObneNor

class CoupleTestsOverviewViewModel(
    application: Application
) : AndroidViewModel(application) {

    val testsLiveData = MutableLiveData<List<ObneNor>>()
    val modeLiveData = MutableLiveData(0)

    val canFilterLiveData = MutableLiveData(
        AppSettings.getInstance().isFilterUnlocked() ||
            AppSettings.getInstance().isFilterPurchased() ||
            AppSettings.getInstance().isFilterGranted()
    )
    val hasFilterLiveData = MutableLiveData(
        AppSettings.getInstance().hasQuestionFilter() || AppSettings.getInstance().hasTestFilter()
    )

    /**
     * Ignores which key changed and recomputes both flags from AppSettings on every preference
     * change.
     */
    val prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        canFilterLiveData.value = AppSettings.getInstance().isFilterUnlocked() ||
            AppSettings.getInstance().isFilterPurchased() ||
            AppSettings.getInstance().isFilterGranted()
        hasFilterLiveData.value =
            AppSettings.getInstance().hasQuestionFilter() || AppSettings.getInstance().hasTestFilter()
    }

    init {
        // The listener is registered here and must be unregistered in onCleared, or the
        // preferences keep a reference to this view model.
        AppSettings.getInstance().prefs.registerOnSharedPreferenceChangeListener(prefListener)
        loadTests(modeLiveData.value ?: 0)
    }

    override fun onCleared() {
        AppSettings.getInstance().prefs.unregisterOnSharedPreferenceChangeListener(prefListener)
    }

    fun loadTests(mode: Int) {
        val json = try {
            getApplication<App>().resources
                .openRawResource(R.raw.couple_tests)
                .bufferedReader()
                .use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val tests = Json.decodeFromString(ObneNorList.serializer(), json ?: "").tests

        val userFilterIds = AppSettings.getInstance().getCleanedUpFilterQuestions().items
            .filter {
                // it.id is used as a position in tests, not matched against test.id, so each
                // filter id must be a valid index. An item is kept only when both d_2.p0 checks
                // pass against that test's question count.
                val size = tests[it.id].questions.size
                when (it) {
                    is PairQuestionItem -> d_2.p0(it, 1, size) && d_2.p0(it, 2, size)
                    is SingleQuestionItem -> d_2.p0(it, 1, size) && d_2.p0(it, 2, size)
                }
            }
            .map { it.id }

        val tests1 = mutableListOf<ObneNor>()
        // Mode 1 keeps only filtered tests, and every other mode keeps the rest. For example,
        // filter ids [2, 5] give tests 2 and 5 in mode 1 and all others in mode 0.
        for (test in tests) {
            if (mode == 1) {
                if (userFilterIds.any { it == test.id }) {
                    tests1 += test
                }
            } else {
                if (test.id !in userFilterIds) {
                    tests1 += test
                }
            }
        }
        // This assigns value directly, so loadTests must run on the main thread.
        testsLiveData.value = tests1
    }
}
