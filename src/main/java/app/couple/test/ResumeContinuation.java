package app.couple.test;

import java.util.Locale;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of ObneNorViewModel.loadCoupleTests across suspension points.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public ObneNorViewModel repository;
    public Locale locale;
    public final ObneNorViewModel owner;
    public int state;

    public ResumeContinuation(ObneNorViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state so the suspend function resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this continuation, which then reads result and state
        // to carry on.
        return ObneNorViewModel.loadCoupleTests(this.owner, null, this);
    }
}
