/*
 * Forwards each O8.a_2 call to a target that resolveDelegate picks at call time, so calls made
 * before any delegate exists still go somewhere. A non-null delegate always wins. Otherwise a
 * disabled logger answers with the shared NopLogger, and an enabled one with a single P8.a_2 built
 * from this logger, its name and its queue. Equality and hashing use the name alone.
 * isLogMethodAvailable checks the delegate's class for a public log method taking P8.b_2 and
 * caches the answer.
 */
package app.logging;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class DeferredLogger implements O8.a_2 {
    public final boolean disabled;
    public P8.a_2 fallbackLogger;
    public final String name;
    public final LinkedBlockingQueue queue;
    /**
     * resolveDelegate reads this into a local once, so a single call sees one consistent value
     * even if another thread sets the field meanwhile.
     */
    public volatile O8.a_2 delegate;
    public Method logMethod;
    public Boolean logMethodAvailable;

    public DeferredLogger(String str, LinkedBlockingQueue linkedBlockingQueue, boolean z) {
        this.name = str;
        this.queue = linkedBlockingQueue;
        this.disabled = z;
    }

    /**
     * Returns the delegate once set; until then a no-op logger when disabled,
     * otherwise a lazily created logger that records into the queue.
     */
    public final O8.a_2 resolveDelegate() {
        O8.a_2 aVar = this.delegate;
        if (aVar != null) {
            return aVar;
        }
        if (this.disabled) {
            return NopLogger.INSTANCE;
        }
        // Created by the first call that finds no delegate and then kept, so later such calls
        // reach the same instance and the same queue.
        if (this.fallbackLogger == null) {
            P8.a_2 recordingLogger = new P8.a_2();
            recordingLogger.n = this;
            recordingLogger.m = this.name;
            recordingLogger.o = this.queue;
            this.fallbackLogger = recordingLogger;
        }
        return this.fallbackLogger;
    }

    @Override
    public final void a() {
        resolveDelegate().a();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeferredLogger.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((DeferredLogger) obj).name);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final boolean isLogMethodAvailable() {
        Boolean bool = this.logMethodAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            Class<?> cls = this.delegate.getClass();
            Class<?>[] clsArr = new Class[1];
            clsArr[0] = P8.b_2.class;
            this.logMethod = cls.getMethod("log", clsArr);
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable.booleanValue();
    }

    @Override
    public final void b(String str) {
        resolveDelegate().b(str);
    }
}
