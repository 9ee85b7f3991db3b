package xyz.ixretra.ui.settings.contact_form

import androidx.lifecycle.ViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/** Keeps the HTTP client the contact form sends with for as long as the screen lives. */
class ContactViewModel : ViewModel() {
    val httpClient = HttpClient(OkHttp)

    override fun onCleared() {
        httpClient.close()
    }
}
