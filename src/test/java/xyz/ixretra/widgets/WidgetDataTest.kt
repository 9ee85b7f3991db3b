package xyz.ixretra.widgets

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.premium.PremiumStatus
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import premium.PremiumPlan
import premium.PremiumViewModel
import xyz.ixretra.ui.settings.contact_form.ContactFormRequest
import xyz.ixretra.widgets.data.BackgroundType
import xyz.ixretra.widgets.data.WidgetGradient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetDataTest {

    @Test
    fun backgroundTypesKeepTheirStoredOrdinalsAndKeys() {
        assertEquals(listOf("COLOR", "DEFAULT", "GRADIENT", "IMAGE"), BackgroundType.entries.map { it.name })
        assertEquals("gradient_appwidget_7", BackgroundType.key(7, BackgroundType.GRADIENT))
    }

    @Test
    fun gradientRoundTripsAsJson() {
        val json = Json.encodeToString(WidgetGradient.serializer(), WidgetGradient(-639390, -48318))
        assertEquals("{\"startColor\":-639390,\"endColor\":-48318}", json)
        assertEquals(WidgetGradient(-639390, -48318), Json.decodeFromString(WidgetGradient.serializer(), json))
    }

    @Test
    fun contactRequestSerializesAllFields() {
        val request = ContactFormRequest("a@b.c", "Feedback", "Hi", "android", 452, "5.2.2", "Pixel", "15")
        val json = Json.encodeToString(ContactFormRequest.serializer(), request)
        assertTrue(json.contains("\"versionCode\":452"))
        assertEquals(request, Json.decodeFromString(ContactFormRequest.serializer(), json))
    }

    @Test
    fun premiumViewModelFollowsThePreferences() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("USER_PREFS", 0)
        val viewModel = PremiumViewModel(prefs)
        assertEquals(PremiumStatus(false, false, false), viewModel.purchaseState.value)
        prefs.edit().putBoolean("premium_lifetime", true).commit()
        assertTrue(viewModel.purchaseState.value.isPremium)
        viewModel.onLifetimePremiumSelected()
        assertEquals(PremiumPlan.LIFETIME_ACCESS, viewModel.selectedOption.value)
    }
}
