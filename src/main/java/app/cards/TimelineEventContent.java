package app.cards;

import app.cards.reorder.CardReorderUi;
import composeruntime.Composer;
import composeruntime.ComposerHelpers;
import functions.ContentSlot;
import langcore.Unit;
import modifiers.Modifier2;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.TimelineEvent;

public final class TimelineEventContent implements ContentSlot {
    public final Modifier2 dataState;
    public final Card card;
    public final TimelineEvent event;
    public final boolean expanded;
    public final Modifier2 onClick;
    public final int flags;

    public TimelineEventContent(Modifier2 modifier2, Card card, TimelineEvent timelineEvent, boolean expanded, Modifier2 modifierChain, int flags) {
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
        // Re-invokes CardReorderItem with the captured arguments. The lowest bit of the captured
        // flags is set before they go through updateChangedFlags.
        CardReorderUi.CardReorderItem(this.dataState, this.card, this.event, this.expanded, this.onClick, composer, ComposerHelpers.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
