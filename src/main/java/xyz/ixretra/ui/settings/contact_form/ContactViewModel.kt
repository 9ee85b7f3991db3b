package xyz.ixretra.ui.settings.contact_form

import androidx.lifecycle.ViewModel
import app.couple.tests.CompatibilityLambda
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * Keeps the HTTP client the contact form sends with for as long as the screen lives: JSON bodies,
 * and an error status throws (CompatibilityLambda kind 20).
 */
class ContactViewModel : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val httpClient = HttpClient(OkHttp, CompatibilityLambda(20) as HttpClientConfig<OkHttpConfig>.() -> Unit)

    override fun onCleared() {
        httpClient.close()
    }
}
