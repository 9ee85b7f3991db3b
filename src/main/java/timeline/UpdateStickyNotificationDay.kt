package timeline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job SettingsResultListener launches once a new sticky-notification day is stored. */
class UpdateStickyNotificationDay(val viewModel: TimelineViewModel, val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveTimelineEvent(id)
}
