/*
 * Unit-tests SpecialDay's JSON form and epoch conversion, and the result contract used to pick a
 * backup for import. @Config swaps in a plain Application, so the app's own start-up code does not
 * run and no database or activity is involved.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cards.query.TimelineEventWriter
import app.couple.AppResultContract
import app.couple.tests2.EditThemeBinding
import app.migrations.Migrations
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDaySerializer
import app.onboarding.model.SpecialDayType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.ixretra.data.db.AppDatabase
import xyz.ixretra.data.db.entity.Card
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.databinding.ActivityStartBinding
import xyz.ixretra.databinding.FragmentOnboardingColorPickerBinding
import xyz.ixretra.databinding.FragmentOnboardingDateSelectionBinding
import xyz.ixretra.databinding.FragmentOnboardingSpecialDayBinding
import xyz.ixretra.databinding.FragmentStartSetNamesBinding

/** The onboarding model pieces that build on their own: SpecialDay, SpecialDayType, the card repository, the backup contract. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingPartsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun specialDayJsonRoundTrip() {
        // Keys are in the order the serializer writes them, because the round trip below compares
        // whole strings.
        val json = """{"day":14,"month":1,"year":2020,"hour":18,"minute":30,"timeZone":"Europe/Berlin","customTime":true}"""
        val day = SpecialDay.parse(json)
        assertEquals(14, day.day)
        assertEquals(1, day.month)
        assertEquals(true, day.customTime)
        // Encoding the parsed value must give back the exact input string, including timeZone and
        // customTime.
        assertEquals(json, Json.Default.encodeToString(SpecialDaySerializer.INSTANCE, day))
        // Only day, month and year are required; the rest default to 0, 0, UTC, false.
        assertEquals(SpecialDay(1, 0, 2000, 0, 0, java.time.ZoneId.of("UTC"), false), SpecialDay.parse("""{"day":1,"month":0,"year":2000}"""))
    }

    @Test
    fun epochMillisAreReadInUtc() {
        // 86,400,000 ms is exactly one day after the epoch. Read in UTC that is 1970-01-02, so day
        // is 2 and month is 0, which shows months are zero-based.
        val day = SpecialDay.fromEpochMillis(86_400_000L, false)
        assertEquals(2, day.day)
        assertEquals(0, day.month)
        assertEquals(1970, day.year)
        // utcMillis turns the parsed day back into the same instant, so the two conversions are
        // inverses at UTC midnight.
        assertEquals(86_400_000L, SpecialDay.utcMillis(day))
    }

    @Test
    fun backupImportContract() {
        // Contract kind 1 opens a document. The 0 passed to createIntent does not appear in any
        // check.
        val contract = AppResultContract(1)
        val intent = contract.createIntent(context, 0)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, intent.action)
        // The zip MIME type restricts the picker to zip documents.
        assertEquals("application/zip", intent.type)
        val data = Intent()
        // On RESULT_OK the same Intent instance is returned unchanged. RESULT_CANCELED gives null.
        assertSame(data, contract.parseResult(Activity.RESULT_OK, data))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, data))
    }

}
