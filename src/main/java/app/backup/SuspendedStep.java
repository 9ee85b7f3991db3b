/*
 * Continuation used by BackupManager.exportBackup; resuming stores the result and calls
 * exportBackup again with this object.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class SuspendedStep extends ContinuationImpl {
    public final BackupManager delegate;
    public Function1 owner;
    public Comparable key;
    public Object result;
    public int label;
    public Object value;

    public SuspendedStep(final BackupManager delegate, final ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // The top bit of label marks this call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.exportBackup(null, null, null, null, this);
    }
}
