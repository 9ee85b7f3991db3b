/*
 * Copies the bytes of source into destination as a coroutine body that finishes in one
 * invokeSuspend call and yields the byte count as a Long. Both streams are closed through
 * closeFinally on every path, the source stream first, and any failure is rethrown unchanged.
 */
package app.backup;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.ResultKt;

import kotlin.io.ByteStreamsKt;

/**
 * create gives each run its own instance with the same two files, and invoke starts it with Unit.
 */
public final class FileCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File destination;
    public final File source;

    public FileCopyTask(final File destination, final File source, final Continuation completion) {
        super(2, completion);
        this.destination = destination;
        this.source = source;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new FileCopyTask(this.destination, this.source, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((FileCopyTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // The destination is opened first, so it is created or truncated even if the source
            // then fails to open.
            final FileOutputStream fileOutputStream = new FileOutputStream(this.destination);
            final Long copied;
            try {
                final FileInputStream fileInputStream = new FileInputStream(this.source);
                final long count;
                try {
                    // copyTo returns the number of bytes copied, using an 8192-byte buffer.
                    count = ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(fileInputStream, t);
                    throw t;
                }
                CloseableKt.closeFinally(fileInputStream, null);
                // The count is boxed as the Object result; an empty source gives 0.
                copied = new Long(count);
            } catch (Throwable t) {
                CloseableKt.closeFinally(fileOutputStream, t);
                throw t;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return copied;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the original checked exception is
        // thrown as is without being declared.
        throw (T) thrown;
    }
}
