/*
 * Wraps stored arguments into a two-argument callback. invoke takes its first argument as a Y.p_2,
 * checks that the second is an Integer, and forwards every stored field, that first argument and
 * the value of Y.d_2.V(199729) to U2.a_2.q.
 */
package app.couple.tests;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeHandler implements Function2 {
    public final l0.q_2 source;
    public final l0.q_2 destination;
    public final y0.f_2 state;
    public final long delay;
    public final Function0 callback;
    public final String label;

    public RecomposeHandler(l0.q_2 modifierFrom, l0.q_2 modifierTo, y0.f_2 imageVector, long j, Function0 callback, String str, int i) {
        this.source = modifierFrom;
        this.destination = modifierTo;
        this.state = imageVector;
        this.delay = j;
        this.callback = callback;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2)obj;
        ((Integer)obj2).getClass();
        U2.a_2.q(this.source, this.destination, this.state, this.delay, this.callback, this.label, composer, Y.d_2.V(199729));
        return Unit.INSTANCE;
    }
}
