/*
 * Continuation object for TimelineViewModel.persistEvent. It keeps an event, the resumed result
 * and a label, and invokeSuspend re-enters persistEvent with itself as the only argument.
 */
package app.timeline2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xyz.ixretra.data.db.entity.TimelineEvent;

public final class TimelineEventContinuation extends ContinuationImpl {
    public TimelineEvent event;
    public Object result;
    public int label;
    public final TimelineViewModel owner;

    public TimelineEventContinuation(TimelineViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Sets the sign bit of label and keeps the other bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.persistEvent(this);
    }
}
