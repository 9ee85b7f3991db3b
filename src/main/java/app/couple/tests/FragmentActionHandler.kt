package app.couple.tests

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import bucketlist.ActiveBucketListFragment
import bucketlist.ActiveBucketListItem
import bucketlistdata.BucketListStatus
import cards.AddEditCardsDirections
import cards.ReorderCardsJob
import java.util.Calendar
import java.util.TimeZone
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import specialdays.SpecialDayDirections
import xyz.ixretra.MainActivity
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment
import xyz.ixretra.ui.bucket_list.BucketListFragment
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.cards.AddEditCardsFragment
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet
import xyz.ixretra.ui.onboarding.data.SpecialDay
import xyz.ixretra.ui.settings.ManageSpecialDaysFragment
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet
import xyz.ixretra.ui.tests.ObneNorDetailsFragment
import xyz.ixretra.ui.tests.CoupleTestsOverviewFragment
import xyz.ixretra.ui.tests.data.ObneNor

/**
 * One function object whose behaviour is chosen by switchId. Each branch casts arg and target to
 * the types it expects, so a mismatched pair throws ClassCastException rather than being ignored.
 */
class FragmentActionHandler(val switchId: Int, val target: Any) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (switchId) {
        0 -> {
            val position = arg as Int; val fragment = target as ObneNorDetailsFragment
            // Ordinal 1 selects the alternate directions; every other ordinal uses the standard
            // ones.
            val directions = when (fragment.args.test.type.ordinal) {
                0 -> StandardTestDirections(position, fragment.args.test)
                1 -> AlternateTestDirections(position, fragment.args.test)
                else -> StandardTestDirections(position, fragment.args.test)
            }
            android.support.v4.media.session.a_2.P(fragment, directions); Unit
        }
        1 -> {
            val test = arg as ObneNor; android.support.v4.media.session.a_2.P(target as CoupleTestsOverviewFragment, ObneNorDetailsDirections(test)); Unit
        }
        2 -> {
            val params = arg as I0.M_2; val sheet = target as I0.N_2
            // yTrans is always the negation of xTrans, so the two offsets passed on are opposite.
            val xTrans = (sheet.m / 2) - (sheet.n / 2); val yTrans = (sheet.n / 2) - (sheet.m / 2)
            I0.M_2.d(params, sheet, -xTrans, -yTrans); Unit
        }
        3 -> {
            val event = arg as TimelineEvent?; val fragment = target as TimelineEventDetailsFragment
            if (event != null) {
                fragment.viewModel.event = event
                fragment.viewModel.validLabels.clear()
                // Cleared first so labels from a previously shown event don't remain.
                fragment.viewModel.validLabels.addAll(event.images.filter { label -> com.bumptech.glide.c_2.k(fragment.V(), label) })
                // Uses event.image only when it is among event.images. Otherwise it takes the
                // first valid label, or null when none passed the check.
                val imageResourceName = if (event.image in event.images) event.image else fragment.viewModel.validLabels.firstOrNull()
                fragment.viewModel.currentLabel.value = imageResourceName
                fragment.binding!!.eventNameEditText.text = event.title; fragment.binding!!.specialDayEditText.text = SpecialDay.Companion.of(event.date).label; fragment.binding!!.descriptionTextView.text = event.description ?: ""
                val backgroundImageResource = imageResourceName
                com.bumptech.glide.b_2.b(fragment.n()).c(fragment).l(Drawable::class.java).F(backgroundImageResource)
                    .g(R.drawable.timeline_placeholder_image).b().G(i3.b_2.b()).D(fragment.binding!!.timelineEventBackgroundImage)
            }; Unit
        }
        // No-op branch.
        4 -> Unit
        // A null variance means a star projection, printed as "*"; in and out are written as
        // prefixes.
        5 -> { val challenge = arg as KTypeProjection; val variance = challenge.variance
            if (variance == null) "*" else { val repetitionValue = challenge.type.toString()
                when (variance) { KVariance.INVARIANT -> repetitionValue; KVariance.IN -> "in $repetitionValue"; KVariance.OUT -> "out $repetitionValue" } } }
        6 -> {
            val success = arg as Boolean; val activity = target as OnboardingActivity
            // Clearing the task keeps Back from returning to onboarding after a successful import.
            if (success) { val intent = Intent(activity, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
                activity.startActivity(intent); activity.finish() }
            else { Toast.makeText(activity, activity.getString(R.string.backup_import_failed), Toast.LENGTH_SHORT).show() }; Unit
        }
        // Calls target with no arguments; arg is not used.
        7 -> (target as () -> Any?)()
        8 -> { val position = arg as Int; (target as a8.j).i(position) }
        9 -> {
            val items = arg as List<BucketListEntity>?; val fragment = target as ActiveBucketListFragment
            // Only ACTIVE items are shown. A null list leaves the view model as it is, but the
            // empty-state view below is still refreshed.
            items?.let { itemList -> val mapped = itemList.filter { item -> item.status == BucketListStatus.ACTIVE }.mapNotNull { item -> ActiveBucketListItem(fragment.V(), item, fragment) }; fragment.viewModel.o(mapped) }
            // The empty-state layout is visible exactly when the count is zero.
            if (m5.a_2.i(fragment.viewModel.d) != 0) fragment.binding!!.emptyTodayLinearlayout.visibility = View.GONE
            else fragment.binding!!.emptyTodayLinearlayout.visibility = View.VISIBLE; Unit
        }
        10 -> {
            val result = arg as Int; val fragment = target as BucketListAddEditItemFragment
            fragment.viewModel.itemForm.update(result); fragment.refreshViews(); Unit
        }
        11 -> { val entities = arg as List<BucketListEntity>; val fragment = target as BucketListFragment
            // With 5 entries of which 2 are FINISHED, the bar and label read 2 of 5. An empty list
            // gives 0 of 0.
            fragment.binding!!.todayProgressbar.max = entities.size
            fragment.binding!!.todayProgressbar.progress = entities.count { it.status == BucketListStatus.FINISHED }
            fragment.binding!!.todayProgressLabel.text = fragment.s(R.string.bucket_list_fragment_progress,
                entities.count { it.status == BucketListStatus.FINISHED }, entities.size); Unit
        }
        12 -> { val item = arg as BucketListEntity?; val fragment = target as BucketListItemDetailsFragment
            if (item != null) {
                // debug logging of the shown item
                item.toString(); N3.e_2.x()
                val dateAddedMillis = item.dateAdded; val dateFinishedMillis = item.dateFinished
                if (item.needsDateFix) {
                    // Without a finished date the item is saved unchanged.
                    if (dateFinishedMillis == null) { item.copy().let { fragment.viewModel.updateItem(it) } }
                    else {
                        // keep the local time of day but store it in UTC
                        val newDateAdded = dateAddedMillis?.let { millis -> Calendar.getInstance().apply { timeInMillis = millis }.let { addedCal -> Calendar.getInstance().apply { timeInMillis = millis; timeZone = TimeZone.getTimeZone("UTC"); set(Calendar.HOUR_OF_DAY, addedCal.get(Calendar.HOUR_OF_DAY)); set(Calendar.MINUTE, addedCal.get(Calendar.MINUTE)); set(Calendar.SECOND, addedCal.get(Calendar.SECOND)); set(Calendar.MILLISECOND, addedCal.get(Calendar.MILLISECOND)) }.timeInMillis } }
                        // Keeps the wall-clock time from the default zone but sets it on a UTC
                        // calendar of the same instant. At UTC+2, 10:00 local (08:00 UTC) becomes
                        // 10:00 UTC, so the stored instant moves forward two hours.
                        val newDateFinished = Calendar.getInstance().apply { timeInMillis = dateFinishedMillis }.let { finishedCal -> Calendar.getInstance().apply { timeInMillis = dateFinishedMillis; timeZone = TimeZone.getTimeZone("UTC"); set(Calendar.HOUR_OF_DAY, finishedCal.get(Calendar.HOUR_OF_DAY)); set(Calendar.MINUTE, finishedCal.get(Calendar.MINUTE)); set(Calendar.SECOND, finishedCal.get(Calendar.SECOND)); set(Calendar.MILLISECOND, finishedCal.get(Calendar.MILLISECOND)) }.timeInMillis }
                        // A null dateAdded stays null.
                        item.copy(dateAdded = newDateAdded, dateFinished = newDateFinished).also { updatedItem -> updatedItem.toString(); N3.e_2.x(); fragment.viewModel.updateItem(updatedItem) }
                    }
                }
                // The currentItem and date labels below use the values read before any date fix,
                // not the rewritten ones.
                fragment.currentItem = item; fragment.binding!!.bucketListItemDetailsNamePlaceholder.text = item.title
                val marginParams = fragment.binding!!.bucketListItemDetailsDateText.layoutParams as ViewGroup.MarginLayoutParams
                // Finished items get side margins of 58; all others get zero. Top and bottom
                // margins are kept.
                if (item.status == BucketListStatus.FINISHED) marginParams.setMargins(com.bumptech.glide.c_2.E(58), marginParams.topMargin, com.bumptech.glide.c_2.E(58), marginParams.bottomMargin)
                else marginParams.setMargins(0, marginParams.topMargin, 0, marginParams.bottomMargin)
                fragment.binding!!.bucketListItemDetailsDateText.layoutParams = marginParams
                fragment.binding!!.bucketListItemDetailsDateAdded.text = BucketListItemDetailsFragment.formatDate(dateAddedMillis) ?: fragment.r(R.string.bucket_list_item_details_fragment_date_added_missing)
                fragment.binding!!.bucketListItemDetailsDateText.text = BucketListItemDetailsFragment.formatDate(dateFinishedMillis) ?: fragment.r(R.string.bucket_list_item_details_fragment_date_finished_not_finished)
                val requestManager = com.bumptech.glide.b_2.b(fragment.n()).c(fragment)
                // Falls back from customImage to drawable bl_item_N, where N is imageIndex+1, then
                // listIndex+1, then 2. For example, imageIndex 0 gives bl_item_1 and imageIndex 9
                // gives bl_item_10. An unknown name resolves to 0.
                val backgroundImageResource = item.customImage ?: run { val imageNumber = item.imageIndex?.plus(1) ?: (item.listIndex?.plus(1) ?: 2)
                        fragment.V().resources.getIdentifier(String.format("bl_item_%1d", imageNumber), "drawable", fragment.V().packageName) }
                requestManager.l(Drawable::class.java).F(backgroundImageResource).G(i3.b_2.b()).b().D(fragment.binding!!.bucketListItemDetailsImage)
                // Finished items show the not-done button and a "mark as active" label; all others
                // hide it.
                when (item.status) {
                    BucketListStatus.FINISHED -> { fragment.binding!!.bucketListItemDetailsMarkDoneFab.backgroundTintList = l5.v_2.g(fragment.V(), R.color.bucket_list_item_done)
                        fragment.binding!!.bucketListItemDetailsMarkNotDoneFab.visibility = View.VISIBLE
                        fragment.binding!!.bucketListItemDetailsMarkDoneFabIcon.setImageResource(R.drawable.ic_checked)
                        fragment.binding!!.bucketListItemDetailsMarkDoneFab.text = fragment.r(R.string.bucket_list_item_details_fragment_mark_as_active) }
                    else -> { fragment.binding!!.bucketListItemDetailsMarkDoneFab.backgroundTintList = l5.v_2.g(fragment.V(), R.color.bucket_list_item_active)
                        fragment.binding!!.bucketListItemDetailsMarkNotDoneFab.visibility = View.GONE
                        fragment.binding!!.bucketListItemDetailsMarkDoneFabIcon.setImageResource(R.drawable.ic_unchecked)
                        fragment.binding!!.bucketListItemDetailsMarkDoneFab.text = fragment.r(R.string.bucket_list_item_details_fragment_mark_as_done) }
                }
            }; Unit
        }
        13 -> { val cardId = arg as Int; val fragment = target as AddEditCardsFragment
            val viewModel = fragment.viewModel
            val state = viewModel.uiState.value
            // Navigates only in edit mode; add mode does nothing here. A missing timeline event is
            // replaced by a placeholder with id -1 and the current time.
            val newCard = if (state.isEditMode) {
                val existingEvent = viewModel.couple.timeline.value.firstOrNull { it.id == state.timelineEventId }
                CardWithTimelineEvent(state.toCard(true),
                    existingEvent ?: TimelineEvent(id = -1, title = "", description = "", date = System.currentTimeMillis()))
            } else null
            if (newCard != null) android.support.v4.media.session.a_2.P(fragment, AddEditCardsDirections(cardId, newCard)); Unit
        }
        14 -> { val orderedCards = arg as List<CardWithTimelineEvent>; val sheet = target as ReorderCardsBottomSheet
            val viewModel = sheet.viewModel
            // Ignored while isSaving is true, so a second reorder job isn't launched on top of one
            // already running.
            if (!viewModel.isSaving.value) { d8.A_2.v(androidx.lifecycle.f0_2.l(viewModel), null, null, ReorderCardsJob(viewModel, orderedCards, null), 3) }; Unit
        }
        15 -> { val desc = arg as v8.a_2; desc.a("type", x8.q0_2.b)
            // The serial name wraps the base class name, and "value" has no elements of its own.
            desc.a("value", m2.t_2.e("kotlinx.serialization.Polymorphic<" + (target as t8.d_2).a.r() + ">", v8.i_2.b, arrayOf<v8.g_2>()))
            desc.b = emptyList(); Unit }
        16 -> { val elementIndex = arg as Int; val descriptor = target as v8.h_2
                "${descriptor.f[elementIndex]}: ${descriptor.g[elementIndex].b()}" }
        17 -> { val id = arg as Int; val fragment = target as ManageSpecialDaysFragment
            // The id reaches the destination only through the "id" argument key.
            val city = SpecialDayDirections(); city.arguments["id"] = id; android.support.v4.media.session.a_2.P(fragment, city); Unit }
        18 -> { val id = arg as Int; (target as SpecialDaySelectionSheet).viewModel.select(id); Unit }
        // A collection that contains itself is printed by name instead of recursing forever in
        // toString.
        19 -> { if (arg === target) "(this Collection)" else arg.toString() }
        20 -> { val entry = arg as Map.Entry<*,*>; val sb = StringBuilder()
            // The self-reference check applies to the key and the value separately.
            val key = entry.key; if (key === target) sb.append("(this Map)") else sb.append(key)
            sb.append('='); val value = entry.value; if (value === target) sb.append("(this Map)") else sb.append(value)
            sb.toString() }
        21 -> { val desc = arg as v8.a_2; desc.b = emptyList(); Unit }
        22 -> { val elementIndex = arg as Int; val descriptor = target as x8.e0_2
            "${descriptor.e[elementIndex]}: ${descriptor.k(elementIndex).b()}" }
        23 -> { val desc = arg as v8.a_2; val tripleDesc = target as x8.r0_2
            // Element names and order follow the three components of a triple.
            desc.a("first", tripleDesc.a.a()); desc.a("second", tripleDesc.b.a()); desc.a("third", tripleDesc.c_3.a()); Unit }
        24 -> { val node = arg as y8.l_2; val db = target as z8.t_2
                db.L(x6.n_2.d0(db.a) as String, node); Unit }
        else -> { val node = arg as y8.l_2; (target as K6.x_2<Any?>).m = node; Unit }
    }
}
