/*
 * Continuation object for TimelineDeletionViewModel.deleteEvent. Its fields give that call a place
 * to keep a viewmodel, an event, the resumed result and a label, and invokeSuspend re-enters
 * deleteEvent with this object.
 */
package app.timeline2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xyz.ixretra.data.db.entity.TimelineEvent;

public final class EventStateContinuation extends ContinuationImpl {
    public TimelineDeletionViewModel state;
    public TimelineEvent event;
    public Object result;
    public int label;
    public final TimelineDeletionViewModel owner;

    public EventStateContinuation(TimelineDeletionViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Sets only the sign bit of label, leaving its lower bits as they were, before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteEvent(null, this);
    }
}
