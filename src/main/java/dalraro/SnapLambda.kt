/*
 * Runs one of three single-argument actions chosen by kind, reading the six captured fields as
 * different types per kind. Kind 0 calls D.q_2.b once per element of the captured array, paired
 * with the matching entry of second. Kind 1 passes g of the first float state the sum of a delta
 * and both states' f readings, then gives the function stored in fifth a value computed from the
 * result. Every other kind picks the entry of second whose c_2.I value is nearest the first
 * state's reading and calls d8.A_2.v unless it already equals it.
 */
package dalraro

import Q.A1
import Q.F1_2
import Q.U1_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import java.io.Serializable

// Single-argument lambdas merged into one class and selected by kind.
class SnapLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Serializable?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val receiver = arg as I0.M_2
            val placeables = this.first as Array<*>
            val count = placeables.size
            var index = 0
            var offsetFromStart = 0
            // index and offsetFromStart advance together, so element i of first pairs with entry i
            // of second, and second needs at least as many entries as first or the list access
            // throws.
            while (index < count) {
                val datum = placeables[index] as I0.N_2
                D.q_2.b(
                    receiver,
                    datum,
                    (this.second as List<*>)[offsetFromStart] as I0.E_2,
                    (this.third as I0.H_2).layoutDirection,
                    (this.fourth as K6.v_2).m,
                    (this.fifth as K6.v_2).m,
                    (this.sixth as D.t_2).a,
                )
                index += 1
                offsetFromStart += 1
            }
            Unit
        }
        1 -> {
            val delta = (arg as Number).toFloat()
            val dragValue = this.first as ParcelableSnapshotMutableFloatState
            val newPx = dragValue.f() + delta
            val pressOffset = this.second as ParcelableSnapshotMutableFloatState
            // With a delta of 3, a first reading of 10 and a second reading of 2, newPx is 13 and
            // g receives 15.
            dragValue.g(pressOffset.f() + newPx)
            // The second state's reading has already been added in, so it is reset here.
            pressOffset.g(0.0f)
            val s = G2.x_2.s(
                dragValue.f(),
                (this.third as K6.u_2).m,
                (this.fourth as K6.u_2).m,
            )
            ((this.fifth as Y.V_2).value as (Float) -> Unit).invoke(
                com.bumptech.glide.c_2.I(
                    (this.sixth as P6.d_2).a,
                    (this.sixth as P6.d_2).b,
                    U1_2.f((this.third as K6.u_2).m, (this.fourth as K6.u_2).m, s),
                ),
            )
            Unit
        }
        else -> {
            val f = (arg as Number).toFloat()
            val x = (this.first as ParcelableSnapshotMutableFloatState).f()
            val e2 = (this.third as K6.u_2).m
            val s2 = (this.fourth as K6.u_2).m
            val f2 = this.second as List<*>
            // Entry of the list whose mapped position lies closest to the current offset
            val best: Float? = if (f2.isEmpty()) {
                // With an empty list there is no candidate, and target falls back to x.
                null
            } else {
                var closest: Any? = f2[0]
                var lastIdx = f2.lastIndex
                // With a single entry the loop is skipped and that entry is chosen.
                if (1 <= lastIdx) {
                    var i = 1
                    var bestVal: Any? = closest
                    var bestDist = kotlin.math.abs(
                        com.bumptech.glide.c_2.I(e2, s2, (closest as Number).toFloat()) - x,
                    )
                    while (i != lastIdx + 1) {
                        val candidate = f2[i]
                        val c = candidate
                        val dist = kotlin.math.abs(
                            com.bumptech.glide.c_2.I(e2, s2, (candidate as Number).toFloat()) - x,
                        )
                        // The strict comparison keeps the earlier entry on ties; distances 4, 2, 2
                        // select index 1.
                        if (bestDist.compareTo(dist) > 0) {
                            bestDist = dist
                            bestVal = c
                        }
                        if (i == lastIdx) break
                        i++
                    }
                    closest = bestVal
                }
                (closest as Number).toFloat()
            }
            // target is c_2.I of the chosen entry, the same quantity the loop compared against x.
            val target = if (best != null) {
                com.bumptech.glide.c_2.I(e2, s2, best)
            } else {
                x
            }
            // When x already equals target, no call is made and the boolean read from sixth's n is
            // discarded.
            if (x == target) {
                (sixth as A1).n.value as Boolean
            } else {
                d8.A_2.v(
                    fifth as i8.e_2,
                    null,
                    null,
                    F1_2(sixth as A1, x, target, f, null),
                    3,
                )
            }
            // Every kind returns Unit, so callers get no value back.
            Unit
        }
    }
}
