/*
 * Mutable property reference to DateTimeFormatContext.timeZoneId, where get reads the field and
 * set writes it. The receiver is cast to DateTimeFormatContext and the value to String, so an
 * argument of any other type throws ClassCastException. Class initialization sets DEFAULT_FLAGS to
 * 0.
 */
package app.datetime.format;

import jvminternal.MutablePropertyRef;

public final class TimeZoneIdProperty extends MutablePropertyRef {
    public static final int DEFAULT_FLAGS;

    public TimeZoneIdProperty(Class cls, String str, String str2, int flags) {
        super(cls, str, str2, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((DateTimeFormatContext) obj).timeZoneId;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateTimeFormatContext) obj).timeZoneId = (String) obj2;
    }

    static {
        DEFAULT_FLAGS = 0;
        new TimeZoneIdProperty(DateTimeFormatContext.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", DEFAULT_FLAGS);
    }
}
