/*
 * Collects flow values for a BaseCardFragment, with kind choosing how each value is read. Kind 0
 * expects a CardWithTimelineEvent and binds and then animates the card. Every other kind expects a
 * number and reports it to the fragment along with the view model's loaded flag, which it then
 * rewrites. emit never suspends and always returns Unit.
 */
package app.cards;

import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;
import xyz.ixretra.data.db.entity.TimelineEvent;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CardEventCollector implements FlowCollector {
    public final int kind;
    public final BaseCardFragment owner;

    public CardEventCollector(BaseCardFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        switch (kind) {
            case 0: {
                CardWithTimelineEvent event = (CardWithTimelineEvent) value;
                // A null event or a null timeline event is dropped silently, so neither bindCard
                // nor animateCardIn runs.
                if (event != null) {
                    TimelineEvent timelineEvent = event.getTimelineEvent();
                    if (timelineEvent != null) {
                        Card card = event.getCard();
                        owner.bindCard(card, timelineEvent);
                        owner.animateCardIn();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 casts the value to Number, so a non-numeric emission
                // throws ClassCastException.
                int position = ((Number) value).intValue();
                BaseCardFragment target = owner;
                // onItemChanged gets the previous loaded value, and the flag is updated
                // only afterwards. It becomes true only for -1, so emitting -1 and then 3 passes
                // true to the call for 3.
                target.onItemChanged(position, target.getCardViewModel().loaded);
                target.getCardViewModel().loaded = position == -1;
                return Unit.INSTANCE;
            }
        }
    }
}
