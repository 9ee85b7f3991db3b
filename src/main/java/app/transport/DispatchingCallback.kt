package app.transport

import F1.I0_2
import F1.Y_2
import W1.N_2
import W1.T
import actions.DialogButtonListener
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.f0_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import listeners.FragmentClickListener
import navigation.EditBucketListItemDirections
import onboarding.ProcessIntentJob
import p.f1_2
import screens.TopInsetFragment
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment
import xyz.ixretra.ui.cards.ThemeSelectionFragment
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment

/**
 * Callback shared by several components; [kind] selects the behaviour where
 * one callback method serves more than one of them.
 */
class DispatchingCallback(
    val kind: Int,
    val target: Any,
) : q2.a_2, J3.b_2, N_2, f.a_2, B1.c_2, A4.k_2, f1_2, F1.s_2 {

    /**
     * kind is fixed at 11, and a slot that is not a K6.m_2 fails the cast with ClassCastException.
     */
    constructor(slot: J6.n_2) : this(11, slot as K6.m_2)

    override fun a(requestKey: String, bundle: Bundle) {
        when (kind) {
            5 -> {
                // Results from any other picker identifier are ignored, and a missing or empty URI
                // list leaves the state unchanged.
                if (bundle.getString("PICK_IMAGE_RESULT_BUNDLE_KEY_IDENTIFIER") == "card_image_picker") {
                    val uriStrings = bundle.getStringArrayList("PICK_IMAGE_RESULT_BUNDLE_KEY_URIS")
                    if (!uriStrings.isNullOrEmpty()) {
                        val selectedImageUris = uriStrings.map { Uri.parse(it) }
                        val f = target as TimelineAddEditItemFragment
                        val stateFlow = f.viewModel.uiState
                        // Retry until compareAndSet wins, so images added by another writer
                        // between the read and the write are kept rather than overwritten. Only
                        // URIs not already in selectedImages are appended, in picked order.
                        while (true) {
                            val currentState = stateFlow.value
                            if (stateFlow.compareAndSet(
                                    currentState,
                                    currentState.copy(
                                        selectedImages = currentState.selectedImages +
                                                selectedImageUris.map { it.toString() }
                                                    .filter { it !in currentState.selectedImages },
                                    ),
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
            }

            else -> {
                // Bundle.getInt yields 0 when "new_day_key" is absent, so a result without the key
                // selects day 0.
                val newDay = bundle.getInt("new_day_key")
                val f = target as SpecialDaySelectionSheet
                f.viewModel.selectDay(newDay)
            }
        }
    }

    override fun b(result: Any?) {
        // A null Intent, such as from a result with no data, takes the else branch and launches no
        // job.
        val data = result as Intent?
        if (data != null) {
            val activity = target as OnboardingActivity
            d8.A_2.v(f0_2.j(activity), null, null, ProcessIntentJob(activity, data, null), 3)
        } else {
            N3.e_2.B(arrayOf<Any>())
        }
    }

    override fun c(): Any? {
        when (kind) {
            1 -> {
                val store = target as I3.h_2
                val builder = O2.i_2(2, false)
                builder.n = null
                builder.o = ArrayList<Any?>()
                builder.p = null
                builder.q = ""
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                // endTransaction in finally rolls everything back when the query or mapping throws
                // before setTransactionSuccessful.
                val metrics = try {
                    val loaded = I3.h_2.m(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        F2.o_2(store, map, builder, 4),
                    ) as E3.a_2
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            2 -> {
                val store = target as I3.h_2
                // Worked example: if store.n.l() returns 10000 and store.p.d is 3000, the cutoff
                // is 7000 and rows with timestamp_ms below 7000 are counted, then deleted.
                val cutoff = store.n.l() - store.p.d
                val database = store.a()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    )
                    // Dropped counts are recorded per transport before the delete, with the same
                    // args and transaction, so the counted rows are exactly the deleted ones.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.e(count, E3.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // delete returns the number of removed rows, which becomes this branch's
                    // result.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            3 -> {
                val store = (target as H3.k_2).i as I3.h_2
                val database = store.a()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event rows and stamping last_metrics_upload_ms share
                    // one transaction, so both apply or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.n.l())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val uploader = target as H3.m_2
                val database = (uploader.b as I3.h_2).a()
                database.beginTransaction()
                val transportContexts = try {
                    // Only contexts with at least one row in events are returned, and distinct
                    // collapses the join to one row per context.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>(),
                    )
                    val list = try {
                        val contexts = ArrayList<B3.j>()
                        while (cursor.moveToNext()) {
                            val builder = B3.j.a()
                            xyz.ixretra.R(cursor.getString(1))
                            builder.c = L3.a_2.b(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // The extras column holds Base64 text with flag 0 (Base64.DEFAULT). A
                            // null column leaves extras null instead of decoding.
                            builder.b = if (extras == null) null else Base64.decode(extras, 0)
                            contexts.add(builder.g())
                        }
                        contexts
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    list
                } finally {
                    database.endTransaction()
                }
                // Contexts are handed on only after endTransaction, so the database transaction is
                // not held during these calls.
                for (transportContext in transportContexts) {
                    uploader.c.a(transportContext, 1, false)
                }
                return null
            }
        }
    }

    @Throws(IOException::class)
    fun sendRequest(request: u3.b_2): z3.b_2 {
        val c = this.target as z3.c_2
        val requestTag = O2.f_2.t("CctTransportBackend")
        val url = request.a as URL
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(c.g)
        connection.setDoOutput(true)
        // Redirects are not followed here. 301, 302 and 307 are returned with their Location so
        // the caller decides whether to retry.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // This header must match the body, which is gzip-compressed below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = request.c as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    val encoder = c.a
                    val payload = request.b as A3.i_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipStream))
                    val config = encoder.n as V4.d_2
                    val jsonWriter = V4.e_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.e(payload)
                    jsonWriter.g()
                    // The buffered writer is flushed before the gzip stream closes. Closing then
                    // writes the gzip trailer, and without the flush the tail of the JSON would be
                    // lost.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            O2.f_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return z3.b_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            O2.f_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return z3.b_2(500, null, 0L)
        } catch (e: T4.b_2) {
            O2.f_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return z3.b_2(400, null, 0L)
        } catch (e: IOException) {
            O2.f_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return z3.b_2(400, null, 0L)
        }

        // Reading the status can still throw IOException, which propagates as declared by @Throws.
        val status = connection.getResponseCode()
        val statusTag = O2.f_2.t("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", status))
        }
        O2.f_2.n("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        O2.f_2.n("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (status != 302 && status != 301 && status != 307) {
            if (status == 200) {
                // The body is decompressed only when the response says gzip. Otherwise it is read
                // as is.
                connection.getInputStream().use { inputStream ->
                    val responseStream: InputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                    responseStream.use { stream ->
                        val nextRequestMillis = A3.m_2.a(BufferedReader(InputStreamReader(stream))).a
                        return z3.b_2(status, null, nextRequestMillis)
                    }
                }
            }

            // Any other status, success or error, returns with 0 and no redirect URL.
            return z3.b_2(status, null, 0L)
        }

        // Redirect: hand back the new location
        val location = connection.getHeaderField("Location")
        // A missing Location header makes URL(null) throw MalformedURLException, an IOException.
        return z3.b_2(status, URL(location), 0L)
    }

    fun appendToSharedList() {
        val listener = this.target as K6.m_2
        // Reading g and assigning the new list happen under the same lock, so concurrent appends
        // cannot overwrite each other.
        synchronized(j0.m_2.b) {
            j0.m_2.g = x6.n_2.h0(j0.m_2.g as List<*>, listener)
        }
    }

    override fun f(configuration: p7.o_2): q2.b_2 {
        val context = this.target as Context
        val callback = configuration.e as F.w_2
        val name = configuration.d as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return r2.g_2(context, name, callback, true, true)
    }

    fun onCommitContent(inputConnection: O2.l_2, i: Int, bundle: Bundle?): Boolean {
        var extras = bundle
        // On API 25 and above, when bit 0 of i is set, permission is requested first. A failure
        // returns false and nothing is committed.
        if (Build.VERSION.SDK_INT >= 25 && (i and 1) != 0) {
            try {
                (inputConnection.n as K1.g_2).c()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            val inputContentInfo = (inputConnection.n as K1.g_2).a() as Parcelable
            // The incoming bundle is copied, so the caller's bundle is not modified.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }

        val contentInfo = inputConnection.n as K1.g_2
        val clip = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.b()))

        val builder: F1.d_2 = if (Build.VERSION.SDK_INT >= 31) {
            O2.l_2(clip, 2)
        } else {
            val compatBuilder = F1.e_2()
            compatBuilder.n = clip
            compatBuilder.o = 2
            compatBuilder
        }

        builder.g(contentInfo.d())
        builder.b(extras)
        // True only when Y_2.n returns null.
        return Y_2.n(this.target as p.s_2, builder.a()) == null
    }

    override fun k0(view: View, inset: I0_2): I0_2 {
        // 7 = status bars, navigation bars and caption bar
        val insets = inset.a.f(7)
        when (kind) {
            14 -> {
                val f = target as ThemeSelectionFragment
                f.binding!!.toolbar.setPadding(
                    f.binding!!.toolbar.paddingLeft,
                    insets.b,
                    f.binding!!.toolbar.paddingRight,
                    f.binding!!.toolbar.paddingBottom,
                )
                val params = f.binding!!.button.layoutParams as ViewGroup.MarginLayoutParams
                // Worked example: if E(12) yields 36 and the bottom inset is 48, the margin
                // becomes 84. Assigning rather than adding keeps repeated inset passes from
                // stacking.
                params.bottomMargin = com.bumptech.glide.c_2.E(12) + insets.d
                f.binding!!.button.layoutParams = params
                // The insets are returned unconsumed, so child views still receive them.
                return inset
            }

            else -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is recomputed from the dimension each time, so repeated inset
                // dispatches do not accumulate.
                params.topMargin =
                    (target as TopInsetFragment).q().getDimensionPixelSize(R.dimen._32sdp) + insets.b
                view.setLayoutParams(params)
                return inset
            }
        }
    }

    override fun onCancel() {
        val owner = target as T
        owner.a()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as BucketListItemDetailsFragment
        return when (item.itemId) {
            R.id.edit -> {
                // Users without premium are sent to the premium screen instead of the editor. Both
                // paths report the click as handled.
                if (!fragment.viewModel.premiumRepository.isPremium()) {
                    android.support.v4.media.session.a_2.P(
                        fragment,
                        e2.a_2(
                            R.id.action_navigation_bucket_list_item_details_to_premiumFragment,
                        ),
                    )
                    true
                } else {
                    android.support.v4.media.session.a_2.P(
                        fragment,
                        EditBucketListItemDirections(fragment.bucketListItem),
                    )
                    true
                }
            }

            R.id.delete -> {
                val builder = r4.b_2(fragment.V(), 0)
                val title = fragment.r(R.string.bucket_list_item_details_fragment_delete_dialog_title)
                val params = builder.o as i.f_2
                params.d = title
                params.f = fragment.r(R.string.bucket_list_item_details_fragment_delete_dialog_message)
                builder.q(
                    fragment.r(R.string.bucket_list_item_details_fragment_delete_dialog_positive),
                    FragmentClickListener(2, fragment),
                )
                builder.o(
                    fragment.r(R.string.bucket_list_item_details_fragment_delete_dialog_negative),
                    DialogButtonListener(3),
                )
                // Showing the dialog deletes nothing. Any action on confirm belongs to the
                // positive-button listener.
                builder.k()
                true
            }

            else -> false
        }
    }
}
