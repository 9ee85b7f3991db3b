/*
 * Carries suspended state for d on a TimelineContinuation: t stores the result, sets the sign bit
 * of stateFlags and re-enters d with a null first argument and this object.
 */
package app.cards2;

import app.timeline.TimelineContinuation;

public final class DarkModeContinuation extends C6.c_2 {
    public Object result;
    public int stateFlags;
    public g8.h_2 collector;
    public final TimelineContinuation dataSource;

    public DarkModeContinuation(TimelineContinuation timelineContinuation, A6.d_2 continuation) {
        super(continuation);
        this.dataSource = timelineContinuation;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.dataSource.d(null, this);
    }
}
