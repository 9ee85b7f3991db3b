/*
 * Holds state passed back into TimelineRepository.handleTimelineEvent. t stores the incoming value
 * in pendingValue, sets the top bit of labelBits and calls handleTimelineEvent again with this
 * same object.
 */
package app.couple;

import app.ui.TimelineRepository;

import C6.c_2;

import xyz.ixretra.data.db.entity.TimelineEvent;

public final class TimelineEventContinuation extends c_2 {
    public TimelineEvent event;
    public Object lastResult;
    public int labelBits;
    public final TimelineRepository owner;
    public Object pendingValue;
    public int retryCount;
    public TimelineRepository repository;
    public int stepIndex;

    public TimelineEventContinuation(TimelineRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.pendingValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleTimelineEvent(this);
    }
}
