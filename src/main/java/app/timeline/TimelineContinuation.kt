/*
 * Implements one collector class whose d method switches on kind across eleven branches, casting
 * receiver and payload to what each branch needs. Kind 0 hands each list to a TimelineAdapter's
 * differ. Kinds 2, 4, 5 and 6 react to C.j events. Kinds 7, 8 and 9 are resumable steps that keep
 * their progress in a continuation object and then forward a value to a downstream collector. Any
 * other kind selects the earliest TimelineEvent on a TimelineNotifier. The casts are unchecked, so
 * a kind paired with the wrong receiver or payload types throws ClassCastException.
 */
package app.timeline

import L.b0_2
import V.u0_2
import app.cards2.CardIndexViewModel
import cards.CardLookupContinuation
import dao.CardDaoCallable
import dao.CardDaoImpl
import timeline.TimelineNotifier
import xyz.ixretra.data.db.AppDatabase_Impl
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.timeline.TimelineFragment

// Flow collector whose behaviour is chosen by [kind]; receiver and payload carry the captured values.
class TimelineContinuation(val kind: Int, val receiver: Any?, val payload: Any?) : g8.h_2<Any?> {

    /**
     * Builds a kind 8 collector: downstream becomes receiver and action becomes payload. The
     * action must also be a C6.j for the cast to succeed.
     */
    constructor(downstream: g8.h_2<Any?>, action: J6.n_2<Any?, Any?, Any?>) : this(8, downstream, action as C6.j)

    override fun d(value: Any?, continuation: A6.d_2<Any?>): Any? {
        when (kind) {
            0 -> {
                val list = value as List<Any?>
                val adapter = receiver as TimelineAdapter
                // The list goes to differ.b together with a G2.e_2 built from the fragment and the
                // same adapter.
                adapter.differ.b(list, G2.e_2(4, payload as TimelineFragment, adapter))
                return w6.C_2.a
            }
            1 -> {
                val item = value as K2.c_2
                (receiver as K2.i_2).d(payload as O2.n_2, item)
                return w6.C_2.a
            }
            2 -> {
                val interaction = value as C.j
                // h_2, d_2 and m_2 values are passed whole to interactions.a. For i_2, e_2, n_2
                // and l_2, the value in their field a goes to interactions.c instead. Any other
                // C.j leaves the list as it is but still recomputes the flags.
                val isStart = interaction is C.h_2 || interaction is C.d_2 || interaction is C.m_2
                val interactions = receiver as u.w_2<Any?>
                if (isStart) {
                    interactions.a(interaction)
                } else if (interaction is C.i_2) {
                    interactions.c(interaction.a)
                } else if (interaction is C.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is C.n_2) {
                    interactions.c(interaction.a)
                } else if (interaction is C.l_2) {
                    interactions.c(interaction.a)
                }
                val content = interactions.a
                val size = interactions.b
                var flags = 0
                val owner = payload as b0_2
                // Flags are rebuilt from zero over the first b entries of interactions.a: h_2 sets
                // 2, d_2 sets 1 and m_2 sets 4. For example, [h_2, m_2, h_2] gives 2 or 4 = 6,
                // which is passed to owner.a.g.
                for (i in 0 until size) {
                    val current = content[i] as C.j
                    if (current is C.h_2) {
                        flags = flags or 2
                    } else if (current is C.d_2) {
                        flags = flags or 1
                    } else if (current is C.m_2) {
                        flags = flags or 4
                    }
                }
                owner.a.g(flags)
                return w6.C_2.a
            }
            3 -> {
                val offset = (value as r0.c_2).a
                val state = receiver as x.d_2
                val specified = l7.a_2.V((state.e() as r0.c_2).a)
                var outcome: Any? = w6.C_2.a
                // Takes the d8.A_2.v path with a P.B_2 block only when the stored value and the
                // new offset both pass l7.a_2.V and r0.c_2.e differs between them. Otherwise
                // state.f runs inline, and a suspension marker it returns is passed back so the
                // caller suspends.
                if (specified && l7.a_2.V(offset) && r0.c_2.e((state.e() as r0.c_2).a) != r0.c_2.e(offset)) {
                    d8.A_2.v(payload as d8.y_2, null, null, P.B_2(state, offset, null), 3)
                } else {
                    val result = state.f(continuation, r0.c_2(offset))
                    if (result === B6.a_2.COROUTINE_SUSPENDED) {
                        outcome = result
                    }
                }
                return outcome
            }
            4 -> {
                val ev = value as C.j
                val b = receiver as U.a_2
                if (ev is C.m_2) {
                    // vm is built from b.s on the first m_2 event only and cached in b.t for later
                    // ones.
                    var vm = b.t
                    if (vm == null) {
                        vm = U.A_2.a(b.s)
                        b.t = vm
                    }
                    val qr = vm.a(b)
                    // The object from vm.a(b) receives the event plus current values read from b.q
                    // and b.r. It is kept in b.u so that a later n_2 or l_2 event can call d on
                    // it; when b.u is empty, those events do nothing.
                    qr.b(ev, b.o, b.w, b.x,
                        (b.q.value as s0.t_2).a,
                        (b.r.value as U.h_2).d,
                        b.y)
                    b.u.value = qr
                } else if (ev is C.n_2 || ev is C.l_2) {
                    (b.u.value as U.t_2?)?.d()
                } else {
                    b.n.e(ev, payload as d8.y_2)
                }
                return w6.C_2.a
            }
            5 -> {
                val ev = value as C.j
                val b = receiver as U.w_2
                if (ev is C.o_2) {
                    // o_2 events never touch b.E; the flag b.H chooses between b.y0 and b.I.a.
                    if (b.H) b.y0(ev) else b.I.a(ev)
                } else {
                    var b2 = b.E
                    if (b2 == null) {
                        // b.E is created on the first event that is not o_2, and K0.f_2.m(b) runs
                        // only at that moment.
                        b2 = E0.w_2(b.D as J6.a_2<Any?>, b.A)
                        K0.f_2.m(b)
                        b.E = b2
                    }
                    b2.e(ev, payload as d8.y_2)
                }
                return w6.C_2.a
            }
            6 -> {
                val ev = value as C.j
                val v = receiver as K6.v_2
                // v.m counts m_2 events minus n_2 and l_2 events. For example, m_2, m_2, n_2
                // leaves 1, so wantActive is true; a following l_2 drops the count to 0 and
                // wantActive to false.
                if (ev is C.m_2) v.m++
                else if (ev is C.n_2) v.m--
                else if (ev is C.l_2) v.m--
                val wantActive = v.m > 0
                val dialog = payload as u0_2
                // dialog.B is written and K0.f_2.n is called only when the computed state changes.
                if (dialog.B != wantActive) {
                    dialog.B = wantActive
                    K0.f_2.n(dialog)
                }
                return w6.C_2.a
            }
            7 -> {
                val cont: g8.p_2
                // A g8.p_2 with the sign bit set in s is being resumed, so it is reused after the
                // bit is cleared. For s = Int.MIN_VALUE + 1, that leaves s = 1 and the resume
                // branch. Any other continuation gets a fresh g8.p_2 at step 0.
                if (continuation is g8.p_2 && (continuation.s and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.s -= Int.MIN_VALUE
                } else {
                    cont = g8.p_2(this, continuation)
                }
                val result = cont.q
                val suspended = B6.a_2.COROUTINE_SUSPENDED
                // Step 0 forwards the value to the downstream receiver and returns the marker if
                // that call suspends; step 1 is the resume after it. In both steps, a downstream
                // failure is stored in the payload's m before being rethrown.
                when (cont.s) {
                    0 -> {
                        x6.E_2.p(result)
                        val emitted = try {
                            val c = receiver as g8.h_2<Any?>
                            cont.p = this
                            cont.s = 1
                            c.d(value, cont)
                        } catch (e: Throwable) {
                            // Remember the downstream failure before rethrowing it.
                            (payload as K6.x_2<Any?>).m = e
                            throw e
                        }
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        val self = cont.p
                        try {
                            x6.E_2.p(result)
                        } catch (e: Throwable) {
                            (self.payload as K6.x_2<Any?>).m = e
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return w6.C_2.a
            }
            8 -> {
                val cont: g8.H_2
                // Same resume test as kind 7, applied to g8.H_2 and its q field.
                if (continuation is g8.H_2 && (continuation.q and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.q -= Int.MIN_VALUE
                } else {
                    cont = g8.H_2(this, continuation)
                }
                val result = cont.p
                val suspended = B6.a_2.COROUTINE_SUSPENDED
                val c: g8.h_2<Any?>
                val emitted: Any?
                when (cont.q) {
                    0 -> {
                        x6.E_2.p(result)
                        cont.s = value
                        c = receiver as g8.h_2<Any?>
                        cont.t = c
                        cont.q = 1
                        // Run the action before passing the value downstream.
                        if ((payload as J6.n_2<Any?, Any?, Any?>).m(value, cont) === suspended) {
                            return suspended
                        }
                        emitted = value
                    }
                    1 -> {
                        c = cont.t as g8.h_2<Any?>
                        emitted = cont.s
                        x6.E_2.p(result)
                    }
                    2 -> {
                        x6.E_2.p(result)
                        return w6.C_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // s and t are cleared before the downstream call. Step 2 is the resume after that
                // call and only returns.
                cont.s = null
                cont.t = null
                cont.q = 2
                if (c.d(emitted, cont) === suspended) {
                    return suspended
                }
                return w6.C_2.a
            }
            9 -> {
                val cont: CardLookupContinuation
                // Same resume test, applied to CardLookupContinuation and its label.
                if (continuation is CardLookupContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label -= Int.MIN_VALUE
                } else {
                    cont = CardLookupContinuation(this, continuation)
                }
                var result = cont.result
                val suspended = B6.a_2.COROUTINE_SUSPENDED
                val c: g8.h_2<Any?>
                when (cont.label) {
                    0 -> {
                        x6.E_2.p(result)
                        val card = value as CardWithTimelineEvent?
                        result = card
                        // A non-null card with its timelineEvent set is sent downstream unchanged.
                        // A null card, or one without an event, triggers the query below, and the
                        // value g8.S.i yields from that flow is sent instead.
                        val te = if (card != null) card.timelineEvent else null
                        c = receiver as g8.h_2<Any?>
                        if (te == null) {
                            // Without an event, fall back to the card of the earliest special day.
                            val dao = (payload as CardIndexViewModel).repository.cardDao as CardDaoImpl
                            // Picks the single card linked to the timeline event with the smallest
                            // date; the tables array names the two tables the query reads.
                            val sql = "\n    SELECT c.* FROM Card c\n    INNER JOIN TimelineEvent t ON c.specialDayId = t.id\n    WHERE c.specialDayId IS NOT NULL\n    ORDER BY t.date ASC\n    LIMIT 1\n    "
                            val query = m2.y_2.a(sql, 0)
                            val tables = arrayOf("TimelineEvent", "Card")
                            val callable = CardDaoCallable(dao, query, 5)
                            val flow = m2.g_2.g(dao.database as AppDatabase_Impl, true, tables, callable)
                            cont.downstream = c
                            cont.label = 1
                            result = g8.S.i(flow, cont)
                            if (result === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        c = cont.downstream as g8.h_2<Any?>
                        x6.E_2.p(result)
                    }
                    2 -> {
                        x6.E_2.p(result)
                        return w6.C_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                cont.downstream = null
                cont.label = 2
                if (c.d(result, cont) === suspended) {
                    return suspended
                }
                return w6.C_2.a
            }
            else -> {
                // An empty list does nothing. Otherwise the event with the smallest date is
                // selected, the first one on a tie: dates [30, 10, 10] select the event at index
                // 1. Then d8.A_2.f is called on the payload scope.
                val events = value as List<*>
                if (events.isNotEmpty()) {
                    val n = receiver as TimelineNotifier
                    val first = events.asSequence().minByOrNull { (it as TimelineEvent).date }
                        ?: x6.n_2.V(events)
                    n.selectEvent((first as TimelineEvent).id)
                    d8.A_2.f(payload as d8.y_2, null)
                }
                return w6.C_2.a
            }
        }
    }
}
