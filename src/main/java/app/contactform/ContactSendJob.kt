package app.contactform

import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import xyz.ixretra.R
import xyz.ixretra.ui.settings.contact_form.ContactFragment
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Coroutine that takes care of sending a contact form to the server.
 */
class ContactSendJob(
    private val fragment: ContactFragment,
    private val email: String,
    private val subject: String,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form of the constructor the launching code calls (the continuation is unused).
     */
    constructor(fragment: ContactFragment, email: String, subject: String, message: String, continuation: Continuation<*>?) :
        this(fragment, email, subject, message)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Send the feedback form to the server.
     */
    suspend fun run() {
        try {
            // Device lookup and the POST run on IO; the view updates below run back on the
            // caller's context.
            withContext(Dispatchers.IO) {
                // Device information
                var deviceName = Build.MODEL;
                var manufacturer = android.os.Build.MANUFACTURER
                // A model that already starts with the manufacturer name, ignoring case, is kept
                // as is; otherwise the manufacturer is prefixed, so "acme" with "X1" gives "Acme
                // X1".
                if (deviceName.regionMatches(0, manufacturer, 0, manufacturer.length, ignoreCase = true)) {
                    deviceName = capitalize(deviceName);
                } else {
                    deviceName =  capitalize(manufacturer) + " " + deviceName;
                }
                var osVersion = "Android ${android.os.Build.VERSION.RELEASE} (API ${android.os.Build.VERSION.SDK_INT})";
                var requestBody = ContactFormRequest(email, subject, message, deviceName, osVersion);

                // Post the form as JSON, to the "contact_url" setting where one is set.
                val endpoint = fragment.requireContext().getSharedPreferences("USER_PREFS", 0).getString("contact_url", "https://contact-form.example/")!!
                val client = fragment.viewModel.httpClient as HttpClient
                client.post(endpoint) {
                    contentType(ContentType.Application.Json)
                    setBody(requestBody)
                }
            }

            // Hide the form and show the auto reply.
            if (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
                fragment.binding!!.contactForm.visibility = View.GONE;
                fragment.binding!!.autoReply.visibility = View.VISIBLE;
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any exception from building or posting the request ends up here.
            Timber.e(e.message)
            if (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
                // Tell the user something went wrong.
                val contactError = if (fragment.topicIndex >= 1) {
                    R.string.contact_error_sending_again
                } else {
                    R.string.contact_error_sending
                }
                Toast.makeText(
                    fragment.requireContext(), fragment.getString(contactError), Toast.LENGTH_SHORT
                ).show()
                fragment.topicIndex++;
                // Update the button text if needed
                if (fragment.topicIndex >= 2) {
                    fragment.binding!!.sendButton.text = fragment.getString(R.string.contact_send_email)
                }
            }
        } finally {
            // Make sure the loader is hidden
            if (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) fragment.binding!!.loader.visibility = View.GONE
        }
    }

    // Upper-cases the first character using the default locale.
    private fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
