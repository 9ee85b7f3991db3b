package app.timeline

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment

/**
 * The details menu's Delete (TimelineEventMenuListener), run in the view's lifecycle scope: the
 * event goes with its reminders and cards (TimelineDeletionViewModel), then the details close.
 */
class ResultWrapper(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val event: TimelineEvent,
    private val fragment: TimelineEventDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.deleteEvent(event)
        fragment.findNavController().navigateUp()
    }
}
