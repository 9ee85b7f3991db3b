/*
 * Collects message ids and launches each toast on scope, so a slow toast doesn't hold up
 * collecting the next message.
 */
package timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun TimelineMessageHandler.showTimelineError(scope: CoroutineScope) {
    messages.collect { messageId ->
        scope.launch { toaster.showToastSuspend(messageId) }
    }
}
