/*
 * Fills a LazyColumn with the special days list. There is one row per event in the state, each
 * rendered by SpecialDayItem from the same list and the edit callback. After the rows comes a
 * single "create_new" item whose content is built from the day id and the create callback.
 */
package app.specialday.nav;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.specialday.SpecialDaysState;

import components.CreateNewItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialDayListContent implements Function1 {
    public final SpecialDaysState state;
    public final Function1 onEditClick;
    public final Function0 onCreateClick;
    public final int dayId;

    public SpecialDayListContent(SpecialDaysState state, Function1 onEditClick, Function0 onCreateClick, int dayId) {
        this.state = state;
        this.onEditClick = onEditClick;
        this.onCreateClick = onCreateClick;
        this.dayId = dayId;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // The lazy list scope is the lambda's receiver and must not be null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        SpecialDaysState state = this.state;
        List events = state.events;
        // The row count and the rows' lookups both use this same events list, so every index is in
        // range. The rows have no content type (SpecialDayKit.NO_CONTENT_TYPE, as items(list) gives).
        scope.items(events.size(), null, SpecialDayKit.NO_CONTENT_TYPE, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new SpecialDayItem(events, this.onEditClick, state)));
        // The fixed key keeps the create item's identity stable as events are added or removed.
        // Its own content type keeps it apart from the event rows, and it always comes after them.
        scope.item("create_new", "create_new", (Function3) ComposableLambdaKt.composableLambdaInstance(-1502717810, true, new CreateNewItemContent(this.dayId, 1, this.onCreateClick)));
        return Unit.INSTANCE;
    }
}
