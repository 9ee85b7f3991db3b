package app.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import xyz.ixretra.data.db.entity.TimelineEvent

/**
 * Loads the timeline event [specialDayId] and puts it into the widget configuration state
 * (16382 = 16383 - 1 replaces only timelineEvent). An id of -1 or an unknown id leaves it null.
 */
class LoadSpecialDayJob(
    private val specialDayId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: WidgetConfigViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (specialDayId == -1) return
        val event = viewModel.configStore.appStore.getTimelineEvent(specialDayId) as TimelineEvent?
        @Suppress("UNCHECKED_CAST")
        val flow = viewModel.stateFlow as MutableStateFlow<WidgetConfigurationState>
        while (true) {
            val current = flow.value
            val updated = WidgetConfigurationState.`copy$default`(current, event, 0, 0, 0, null, null, null, false, 0f, null, null, null, null, null, 16382)
            if (flow.compareAndSet(current, updated)) return
        }
    }
}
