/*
 * Continuation used by BackupManager.importFromIntent. Its fields give that method room to keep
 * values across a suspension, and resuming stores the result and calls importFromIntent again with
 * this object.
 */
package app.backup;

import android.os.ParcelFileDescriptor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import java.io.FileInputStream;

public final class ParcelCopyTask extends ContinuationImpl {
    public final BackupManager delegate;
    public ParcelFileDescriptor descriptor;
    public FileInputStream stream;
    public Function1 scope;
    public int label;
    public Object value;

    public ParcelCopyTask(final BackupManager delegate, final ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // Setting the top bit of label marks this call as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.importFromIntent(null, null, null, null, this);
    }
}
