/*
 * Reloads the couple test catalogue when the app's current locale differs from the one last
 * loaded, logging and swallowing any failure.
 */
package app.couple.test

import android.app.Application
import android.os.Build
import kotlinx.coroutines.CancellationException
import timber.log.Timber

suspend fun ObneNorViewModel.updateLocale() {
    try {
        val context = getApplication<Application>()
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        // An empty list or a changed locale forces a load.
        if (coupleTests.isNotEmpty() && this.locale == locale) {
            Timber.d("Couple tests already loaded for %s", locale)
            return
        }
        Timber.d("Loading couple tests for %s", locale)
        loadCoupleTests(locale)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
    }
}
