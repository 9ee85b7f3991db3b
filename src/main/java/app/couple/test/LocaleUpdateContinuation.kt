package app.couple.test

import android.app.Application
import android.os.Build
import com.google.android.material.datepicker.firstLocale
import logging.Logger

suspend fun CoupleTestsCollector.updateLocale() {
    try {
        val context = getApplication<Application>()
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            firstLocale(context.resources.configuration.locales)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        // Reload is skipped only when tests are already loaded for this same locale; an empty list
        // always forces a load.
        if (coupleTests.isNotEmpty() && this.locale == locale) {
            Logger.debug()
            return
        }
        Logger.debug()
        loadCoupleTests(locale)
    } catch (e: Exception) {
        Logger.error()
    }
}
