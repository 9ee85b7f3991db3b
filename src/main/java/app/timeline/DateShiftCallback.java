/*
 * Adapts a one-argument callback into a call on a two-argument listener, passing the received
 * timeline id together with a DateShiftType fixed by the option chosen at construction.
 */
package app.timeline;

import app.timeline2.DateShiftType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a timeline id into listener.invoke(id, shift). Option 0 shifts a year before, 1 a year after, 2
 * a day before, and anything else a day after.
 */
public final class DateShiftCallback implements Function1 {
    public final int option;
    public final Function2 listener;

    /**
     * The mode argument is stored as option, and listener is called once per invoke.
     */
    public DateShiftCallback(Function2 listener, int mode) {
        this.option = mode;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p) {
        int option = this.option;
        // p is cast to String before the switch, so a non-String argument throws
        // ClassCastException. A null passes the cast but is stopped by checkNotNullParameter in
        // whichever branch runs, before the listener is reached.
        String timelineId = (String)p;
        switch (option) {
            case 0: {
                Intrinsics.checkNotNullParameter(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.YEAR_BEFORE;
                listener.invoke(timelineId, dateShiftType);
                // Returns Unit to satisfy Function1; whatever the listener returns is discarded.
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.YEAR_AFTER;
                listener.invoke(timelineId, dateShiftType);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.DAY_BEFORE;
                listener.invoke(timelineId, dateShiftType);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.DAY_AFTER;
                listener.invoke(timelineId, dateShiftType);
                return Unit.INSTANCE;
            }
        }
    }
}
