/*
 * Callback that calls CardReorderItem again with the two modifiers, the card, the event and the
 * expanded flag captured at construction, so the same item can be composed again from these stored
 * arguments.
 */
package app.cards;

import app.cards.reorder.CardReorderUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.TimelineEvent;

public final class TimelineEventContent implements Function2 {
    public final Modifier dataState;
    public final Card card;
    public final TimelineEvent event;
    public final boolean expanded;
    public final Modifier onClick;
    public final int flags;

    public TimelineEventContent(Modifier modifier2, Card card, TimelineEvent timelineEvent, boolean expanded, Modifier modifierChain, int flags) {
        this.dataState = modifier2;
        this.card = card;
        this.event = timelineEvent;
        this.expanded = expanded;
        this.onClick = modifierChain;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardReorderUi.CardReorderItem(this.dataState, this.card, this.event, this.expanded, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
