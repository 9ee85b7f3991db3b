package app.timeline;

import app.timeline2.DateShiftType;

/**
 * Turns a timeline id into listener.m(id, shift). Option 0 shifts a year before, 1 a year after, 2
 * a day before, and anything else a day after.
 */
public final class DateShiftCallback implements J6.k_2 {
    public final int option;
    public final J6.n_2 listener;

    public DateShiftCallback(J6.n_2 listener, int mode) {
        this.option = mode;
        this.listener = listener;
    }

    @Override
    public final Object o(Object p) {
        int option = this.option;
        String timelineId = (String)p;
        switch (option) {
            case 0: {
                K6.k_2.f(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.YEAR_BEFORE;
                listener.m(timelineId, dateShiftType);
                return w6.C_2.a;
            }
            case 1: {
                K6.k_2.f(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.YEAR_AFTER;
                listener.m(timelineId, dateShiftType);
                return w6.C_2.a;
            }
            case 2: {
                K6.k_2.f(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.DAY_BEFORE;
                listener.m(timelineId, dateShiftType);
                return w6.C_2.a;
            }
            default: {
                K6.k_2.f(timelineId, "it");
                DateShiftType dateShiftType = DateShiftType.DAY_AFTER;
                listener.m(timelineId, dateShiftType);
                return w6.C_2.a;
            }
        }
    }
}
