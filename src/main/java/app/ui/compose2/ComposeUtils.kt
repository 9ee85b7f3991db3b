package app.ui.compose2

import android.content.BroadcastReceiver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ComposeUtils {
    /**
     * Runs justAction in a coroutine while the receiver's broadcast is kept alive with goAsync();
     * the broadcast is finished when the action ends, also when it throws.
     */
    fun launchAsyncReceiver(
        receiver: BroadcastReceiver,
        context: CoroutineContext = EmptyCoroutineContext,
        justAction: suspend CoroutineScope.() -> Unit,
    ) {
        val pendingResult = receiver.goAsync()
        CoroutineScope(SupervisorJob() + context).launch {
            try {
                justAction()
            } finally {
                pendingResult.finish()
            }
        }
    }
}
