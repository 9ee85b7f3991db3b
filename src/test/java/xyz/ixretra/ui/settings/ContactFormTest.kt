/*
 * Checks that the contact form in settings is sent to a local `ContactFormServer`, which writes
 * the request it receives into a temporary file. The `contact_url` preference points the app at
 * that server's port before the activity starts. `send()` fills in the form, taps send and waits
 * until the loader is hidden. In the success test, the server is stopped afterwards and the file
 * is read. The failure test stops the server first and expects, in order: an error toast, a second
 * and different toast, a button that switches to email, and a chooser around an email intent, with
 * nothing written to the file.
 */
package xyz.ixretra.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.navigation.findNavController
import contactform.ContactFormServer
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.ixretra.BuildConfig
import xyz.ixretra.MainActivity
import xyz.ixretra.R

@RunWith(RobolectricTestRunner::class)
class ContactFormTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own file and its
     * own server.
     */
    private val file = Files.createTempFile("contact", ".txt")
    private val server = ContactFormServer(0, file)

    @Before
    fun settings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).edit()
            .putBoolean("firstStart", false).putString("firstName", "Anna").putString("secondName", "Ben")
            .putString("contact_url", "http://127.0.0.1:${server.server.address.port}/").commit()
    }

    private fun idle() = repeat(20) {
        // The real sleep gives background threads and the local server wall-clock time. `idleFor`
        // only advances the main looper's simulated clock.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Idles until the send has ended (the loader hidden again). */
    private fun sent(main: MainActivity) {
        // Each `idle()` sleeps 20 × 50 ms, so this waits up to about 100 s of real time. It
        // returns early as soon as the loader is not visible. If the loader is still visible after
        // all rounds, it returns anyway and the assertions that follow fail.
        repeat(100) { if (main.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE) return; idle() }
    }

    private fun send(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findNavController(R.id.nav_host_fragment_main).navigate(R.id.contactFragment)
        idle()
        main.findViewById<EditText>(R.id.edit_text_contact_email).setText("anna@mail.example")
        main.findViewById<EditText>(R.id.contact_description_edit_text).setText("Hello there")
        main.findViewById<Button>(R.id.contact_send_button).performClick()
        sent(main)
        return main
    }

    @Test
    fun sendsTheFormAndShowsTheAutoReply() {
        val main = send()
        // The server is stopped before the file is read.
        server.server.stop(0)
        val kept = Files.readString(file)
        assertTrue(kept, kept.contains("email=anna@mail.example") && kept.contains("message=Hello there"))
        // The expected version line is built from `BuildConfig`, so it follows the build's own
        // version values.
        assertTrue(kept, kept.contains("platform=Android versionCode=${BuildConfig.VERSION_CODE} versionName=${BuildConfig.VERSION_NAME}"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.contact_submitted_text).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.contact_form).visibility)
    }

    @Test
    fun failedSendsToastThenOfferEmail() {
        // With the server stopped before sending, the request has no listener to reach.
        server.server.stop(0)
        val main = send()
        assertEquals(main.getString(R.string.contact_error_sending), ShadowToast.getTextOfLatestToast())
        // A second tap on the same button after the first failure is expected to give a different
        // toast.
        main.findViewById<Button>(R.id.contact_send_button).performClick()
        sent(main)
        assertEquals(main.getString(R.string.contact_error_sending_again), ShadowToast.getTextOfLatestToast())
        assertEquals(main.getString(R.string.contact_send_email), main.findViewById<Button>(R.id.contact_send_button).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.contact_form).visibility)
        // After two failures, the same button is expected to open a chooser instead of sending
        // again.
        main.findViewById<Button>(R.id.contact_send_button).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        // The chooser carries the actual intent in `EXTRA_INTENT`; the `!!` fails the test if it
        // is missing.
        assertEquals(Intent.ACTION_SENDTO, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        // Zero bytes shows that neither failed send reached the file.
        assertEquals(0, Files.size(file))
    }
}
