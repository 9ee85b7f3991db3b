package timeline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job SettingsResultListener launches once a new reminder day is stored. */
class UpdateNotificationDay(val viewModel: TimelineViewModel, val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTimelineState(id)
}
