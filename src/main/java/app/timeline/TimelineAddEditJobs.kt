package app.timeline

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment

/**
 * Save button of the add/edit screen: stores the event, tells the timeline list
 * ("add_timeline_event_key", which scrolls it to the top) and leaves the screen.
 */
fun saveTimelineEventJob(fragment: TimelineAddEditItemFragment): suspend CoroutineScope.() -> Unit = {
    val id = fragment.addEditViewModel.persistEvent()
    fragment.parentFragmentManager.setFragmentResult("add_timeline_event_key", bundleOf("id" to id))
    fragment.findNavController().navigateUp()
}

/** Turning "special day" off for an event that was saved as a special day. */
fun clearSpecialDayJob(fragment: TimelineAddEditItemFragment): suspend CoroutineScope.() -> Unit = {
    fragment.addEditViewModel.setSpecialDay(false)
}
