/*
 * Runs a TimelineEventsCollector, created without a completion, through f0_2.m together with
 * fragment.u(), passing itself as the continuation. Label 0 is the first run and returns the
 * marker if f0_2.m suspends. Label 1 is the resume after that and returns w6.C_2.a; any other
 * label throws.
 */
package app.timeline

import androidx.lifecycle.f0_2
import xyz.ixretra.ui.timeline.TimelineFragment

// Suspend block that starts the item collection tied to the fragment's view lifecycle.
class TimelineFlowLauncher(
    val fragment: TimelineFragment,
    val adapter: TimelineAdapter,
    completion: A6.d_2<Any?>?,
) : C6.j(2, completion), J6.n_2<Any?, Any?, Any?> {

    var label = 0

    override fun a(completion: A6.d_2<Any?>, value: Any?): A6.d_2<Any?> {
        return TimelineFlowLauncher(fragment, adapter, completion)
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        val scope = p1 as d8.y_2
        return (a(p2 as A6.d_2<Any?>, scope) as TimelineFlowLauncher).t(w6.C_2.a)
    }

    override fun t(result: Any?): Any? {
        val suspended = B6.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            x6.E_2.p(result)
        } else {
            x6.E_2.p(result)
            val fragment = this.fragment
            val owner = fragment.u()
            // The collector receives this launcher's adapter, so collected lists reach the same
            // TimelineAdapter.
            val block = TimelineEventsCollector(fragment, adapter, null)
            this.label = 1
            if (f0_2.m(owner, block, this) === suspended) {
                return suspended
            }
        }
        return w6.C_2.a
    }
}
