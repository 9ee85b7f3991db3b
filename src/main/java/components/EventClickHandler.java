package components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Click on a special-day row (SpecialDayItem, kind 1): hands the row's event id to the list's
 * edit callback.
 */
public final class EventClickHandler implements Function0 {
    public final Function1 onClick;
    public final TimelineEvent event;
    public final int kind;

    public EventClickHandler(Function1 onClick, TimelineEvent event, int kind) {
        this.onClick = onClick;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(Integer.valueOf(this.event.id));
        return Unit.INSTANCE;
    }
}
