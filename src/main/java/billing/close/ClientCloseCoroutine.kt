package billing.close

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun d_2.executeIfOpen(requestData: b6.e_2): suspend CoroutineScope.() -> Any? = {
    // Requests are only executed while the engine's job is still active
    val lifecycle = (this@executeIfOpen as e_2).a()[Job]
    if (lifecycle?.isActive != true) {
        throw T5.h_2("Client already closed", 1)
    }
    (this@executeIfOpen as W5.b_2).c(requestData)
}
