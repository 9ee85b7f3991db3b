/*
 * Starts collecting viewModel.uiState.m with a kind 0 TimelineContinuation that feeds each list to
 * the adapter, storing label 1 before passing itself as the continuation. m always returns the
 * suspension marker, whatever t returns. A resume at label 1 throws P0.f_2(0) instead of
 * returning. Each run needs a fresh instance from a.
 */
package app.timeline

import g8.c0_2
import xyz.ixretra.ui.timeline.TimelineFragment

// Suspend block that collects the view model's items into the adapter.
class TimelineEventsCollector(
    val fragment: TimelineFragment,
    val adapter: TimelineAdapter,
    completion: A6.d_2<Any?>?,
) : C6.j(2, completion), J6.n_2<Any?, Any?, Any?> {

    var label = 0

    override fun a(completion: A6.d_2<Any?>, value: Any?): A6.d_2<Any?> {
        return TimelineEventsCollector(fragment, adapter, completion)
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        val scope = p1 as d8.y_2
        (a(p2 as A6.d_2<Any?>, scope) as TimelineEventsCollector).t(w6.C_2.a)
        return B6.a_2.COROUTINE_SUSPENDED
    }

    override fun t(result: Any?): Any? {
        val suspended = B6.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            x6.E_2.p(result)
            // Collecting a state flow never completes normally.
            throw P0.f_2(0)
        }
        x6.E_2.p(result)
        val fragment = this.fragment
        val viewModel = fragment.viewModel
        val collector = TimelineContinuation(0, this.adapter, fragment)
        this.label = 1
        (viewModel.uiState.m as c0_2).b(collector, this)
        return suspended
    }
}
