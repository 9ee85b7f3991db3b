package app.couple.tests

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.layout.Placeable
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import bucketlist.ActiveBucketListFragment
import bucketlist.ActiveBucketListItem
import xyz.ixretra.ui.bucket_list.data.BucketListStatus
import cards.AddEditCardsDirections
import cards.ReorderCardsJob
import java.util.Calendar
import java.util.TimeZone
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.specialday.nav.ManageSpecialDaysToAddEditAction
import xyz.ixretra.MainActivity
import xyz.ixretra.OnboardingActivity
import xyz.ixretra.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import app.couple.ViewUtils
import timber.log.Timber
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.BucketListAddEditItemFragment
import xyz.ixretra.ui.bucket_list.BucketListFragment
import xyz.ixretra.ui.bucket_list.BucketListItemDetailsFragment
import xyz.ixretra.ui.bucket_list.data.BucketListEntity
import xyz.ixretra.ui.cards.AddEditCardsFragment
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet
import app.onboarding.model.SpecialDay
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment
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
    // Kinds 15, 16 and 21-24 were kotlinx-serialization descriptor builders merged in by R8; the
    // library builds its descriptors itself.

    override fun invoke(arg: Any?): Any? = when (switchId) {
        0 -> {
            val position = arg as Int; val fragment = target as ObneNorDetailsFragment
            // Ordinal 1 selects the alternate directions; every other ordinal uses the standard
            // ones.
            val directions = when (fragment.args.value.obneNor.type.ordinal) {
                0 -> ActionToCompatibilityTest(position, fragment.args.value.obneNor)
                1 -> ObneNorDetailsToPartnerKnowledgeTestAction(position, fragment.args.value.obneNor)
                else -> ActionToCompatibilityTest(position, fragment.args.value.obneNor)
            }
            NavHostFragment.findNavController(fragment).navigate(directions); Unit
        }
        1 -> {
            val test = arg as ObneNor; NavHostFragment.findNavController(target as CoupleTestsOverviewFragment).navigate(ObneNorDetailsActionArgs(test)); Unit
        }
        2 -> {
            val params = arg as Placeable.PlacementScope; val sheet = target as Placeable
            // yTrans is always the negation of xTrans, so the two offsets passed on are opposite.
            val xTrans = (sheet.width / 2) - (sheet.height / 2); val yTrans = (sheet.height / 2) - (sheet.width / 2)
            with(params) { sheet.place(-xTrans, -yTrans) }; Unit
        }
        3 -> {
            val event = arg as TimelineEvent?; val fragment = target as TimelineEventDetailsFragment
            if (event != null) {
                fragment.viewModel.event = event
                fragment.viewModel.validLabels.clear()
                // Cleared first so labels from a previously shown event don't remain.
                fragment.viewModel.validLabels.addAll(event.images.filter { label -> ViewUtils.isUriReadable(fragment.requireContext(), label) })
                // Uses event.image only when it is among event.images. Otherwise it takes the
                // first valid label, or null when none passed the check.
                val imageResourceName = if (event.image in event.images) event.image else fragment.viewModel.validLabels.firstOrNull()
                fragment.viewModel.currentLabel.value = imageResourceName
                fragment.binding!!.eventNameEditText.text = event.title; fragment.binding!!.specialDayEditText.text = SpecialDay.Companion.of(event.date).label; fragment.binding!!.descriptionTextView.text = event.description ?: ""
                val backgroundImageResource = imageResourceName
                Glide.with(fragment).`as`(Drawable::class.java).load(backgroundImageResource)
                    .placeholder(R.drawable.timeline_placeholder_image).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(fragment.binding!!.timelineEventBackgroundImage)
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
        9 -> {
            val items = arg as List<BucketListEntity>?; val fragment = target as ActiveBucketListFragment
            // Only ACTIVE items are shown. A null list leaves the view model as it is, but the
            // empty-state view below is still refreshed.
            items?.let { itemList -> val mapped = itemList.filter { item -> item.status == BucketListStatus.ACTIVE }.mapNotNull { item -> ActiveBucketListItem(fragment.requireContext(), item, fragment) }; fragment.viewModel.o(mapped) }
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
            fragment.binding!!.todayProgressLabel.text = fragment.getString(R.string.bucket_list_fragment_progress,
                entities.count { it.status == BucketListStatus.FINISHED }, entities.size); Unit
        }
        12 -> { val item = arg as BucketListEntity?; val fragment = target as BucketListItemDetailsFragment
            if (item != null) {
                // debug logging of the shown item
                Timber.d(item.toString())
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
                        item.copy(dateAdded = newDateAdded, dateFinished = newDateFinished).also { updatedItem -> Timber.d(updatedItem.toString()); fragment.viewModel.updateItem(updatedItem) }
                    }
                }
                // The currentItem and date labels below use the values read before any date fix,
                // not the rewritten ones.
                fragment.currentItem = item; fragment.binding!!.bucketListItemDetailsNamePlaceholder.text = item.title
                val marginParams = fragment.binding!!.bucketListItemDetailsDateText.layoutParams as ViewGroup.MarginLayoutParams
                // Finished items get side margins of 58; all others get zero. Top and bottom
                // margins are kept.
                if (item.status == BucketListStatus.FINISHED) marginParams.setMargins((58 * fragment.resources.displayMetrics.density).toInt(), marginParams.topMargin, (58 * fragment.resources.displayMetrics.density).toInt(), marginParams.bottomMargin)
                else marginParams.setMargins(0, marginParams.topMargin, 0, marginParams.bottomMargin)
                fragment.binding!!.bucketListItemDetailsDateText.layoutParams = marginParams
                fragment.binding!!.bucketListItemDetailsDateAdded.text = BucketListItemDetailsFragment.formatDate(dateAddedMillis) ?: fragment.getString(R.string.bucket_list_item_details_fragment_date_added_missing)
                fragment.binding!!.bucketListItemDetailsDateText.text = BucketListItemDetailsFragment.formatDate(dateFinishedMillis) ?: fragment.getString(R.string.bucket_list_item_details_fragment_date_finished_not_finished)
                val requestManager = Glide.with(fragment)
                // Falls back from customImage to drawable bl_item_N, where N is imageIndex+1, then
                // listIndex+1, then 2. For example, imageIndex 0 gives bl_item_1 and imageIndex 9
                // gives bl_item_10. An unknown name resolves to 0.
                val backgroundImageResource = item.customImage ?: run { val imageNumber = item.imageIndex?.plus(1) ?: (item.listIndex?.plus(1) ?: 2)
                        fragment.requireContext().resources.getIdentifier(String.format("bl_item_%1d", imageNumber), "drawable", fragment.requireContext().packageName) }
                requestManager.`as`(Drawable::class.java).load(backgroundImageResource).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(fragment.binding!!.bucketListItemDetailsImage)
                // Finished items show the not-done button and a "mark as active" label; all others
                // hide it.
                when (item.status) {
                    BucketListStatus.FINISHED -> { fragment.binding!!.bucketListItemDetailsMarkDoneFab.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.bucket_list_item_done)
                        fragment.binding!!.bucketListItemDetailsMarkNotDoneFab.visibility = View.VISIBLE
                        fragment.binding!!.bucketListItemDetailsMarkDoneFabIcon.setImageResource(R.drawable.ic_checked)
                        fragment.binding!!.bucketListItemDetailsMarkDoneFab.text = fragment.getString(R.string.bucket_list_item_details_fragment_mark_as_active) }
                    else -> { fragment.binding!!.bucketListItemDetailsMarkDoneFab.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.bucket_list_item_active)
                        fragment.binding!!.bucketListItemDetailsMarkNotDoneFab.visibility = View.GONE
                        fragment.binding!!.bucketListItemDetailsMarkDoneFabIcon.setImageResource(R.drawable.ic_unchecked)
                        fragment.binding!!.bucketListItemDetailsMarkDoneFab.text = fragment.getString(R.string.bucket_list_item_details_fragment_mark_as_done) }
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
            if (newCard != null) NavHostFragment.findNavController(fragment).navigate(AddEditCardsDirections(cardId, newCard)); Unit
        }
        14 -> { val orderedCards = arg as List<CardWithTimelineEvent>; val sheet = target as ReorderCardsBottomSheet
            val viewModel = sheet.viewModel
            // Ignored while isSaving is true, so a second reorder job isn't launched on top of one
            // already running.
            if (!viewModel.isSaving.value) { viewModel.viewModelScope.launch(block = ReorderCardsJob(viewModel, orderedCards, null)) }; Unit
        }
        17 -> { val id = arg as Int; val fragment = target as ManageSpecialDaysFragment
            // The id reaches the destination only through the "id" argument key.
            val city = ManageSpecialDaysToAddEditAction(); city.arguments["id"] = id; NavHostFragment.findNavController(fragment).navigate(city); Unit }
        18 -> { val id = arg as Int; (target as SpecialDaySelectionSheet).viewModel.select(id); Unit }
        // A collection that contains itself is printed by name instead of recursing forever in
        // toString.
        19 -> { if (arg === target) "(this Collection)" else arg.toString() }
        20 -> { val entry = arg as Map.Entry<*,*>; val sb = StringBuilder()
            // The self-reference check applies to the key and the value separately.
            val key = entry.key; if (key === target) sb.append("(this Map)") else sb.append(key)
            sb.append('='); val value = entry.value; if (value === target) sb.append("(this Map)") else sb.append(value)
            sb.toString() }
        else -> { val node = arg as JsonElement; (target as Ref.ObjectRef<Any?>).element = node; Unit }
    }
}
