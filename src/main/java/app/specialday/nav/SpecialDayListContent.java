package app.specialday.nav;

import components.CreateNewItemContent;

import java.util.List;

import lists.ItemContentType;

import timeline.SpecialDaysState;

/**
 * Builds the list body: one row per event, followed by a single "create new" row.
 */
public final class SpecialDayListContent implements J6.k_2 {
    public final SpecialDaysState state;
    public final J6.k_2 onEditClick;
    public final J6.a_2 onCreateClick;
    public final int dayId;

    public SpecialDayListContent(SpecialDaysState state, J6.k_2 onEditClick, J6.a_2 onCreateClick, int dayId) {
        this.state = state;
        this.onEditClick = onEditClick;
        this.onCreateClick = onCreateClick;
        this.dayId = dayId;
    }

    @Override
    public final Object o(Object obj) {
        E.j scope = (E.j) obj;
        K6.k_2.f(scope, "$this$LazyColumn");
        SpecialDaysState state = this.state;
        List events = state.events;
        // The row count and the rows' lookups both use this same events list, so every index is in
        // range.
        scope.f(events.size(), null, new ItemContentType(4, events), new g0.b_2(-1091073711, new SpecialDayItem(events, this.onEditClick, state), true));
        // The fixed key keeps the create row's identity stable as events come and go.
        scope.e("create_new", "create_new", new g0.b_2(-1502717810, new CreateNewItemContent(this.dayId, 1, this.onCreateClick), true));
        return w6.C_2.a;
    }
}
