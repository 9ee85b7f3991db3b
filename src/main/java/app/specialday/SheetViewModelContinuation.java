/*
 * Holds the suspended state of TimelineEventViewModel.saveEvent: the loaded event, the last result
 * and a state label.
 */
package app.specialday;

import coroutines.Continuation;

import xyz.ixretra.data.db.entity.TimelineEvent;

public final class SheetViewModelContinuation extends Continuation {
    public TimelineEvent event;
    public Object result;
    public final TimelineEventViewModel owner;
    public int state;

    public SheetViewModelContinuation(TimelineEventViewModel timelineEventViewModel, Continuation continuation) {
        super(continuation);
        this.owner = timelineEventViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, so saveEvent continues its suspended
        // run instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveEvent(this);
    }
}
