package app.couple.test

import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Preference-change job of ObneNorViewModel (PreferenceChangeListener kind 1): reloads the couple
 * tests for the loaded locale, which republishes both lists (results may have changed).
 */
class PreferenceUpdater(
    @Suppress("UNUSED_PARAMETER") key: String?,
    private val viewModel: ObneNorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCoupleTests(viewModel.locale ?: Locale.getDefault())
    }
}
