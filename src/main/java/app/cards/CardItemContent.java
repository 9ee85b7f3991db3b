/*
 * Builds the content for one item of a reorderable lazy list of cards. Given an item index, it
 * reads the CardWithTimelineEvent at that index from the shared MutableState list. It then wraps
 * that item's body in NumberUtils.reorderableItem, keyed by the card's cardId and tied to the
 * shared ReorderState. Compose change flags let it skip the work when neither the scope nor the
 * index changed.
 */
package app.cards;

import app.couple.tests2.NumberUtils;

import java.util.List;

import cardcontent.CardItemBody;
import composelambdas.ComposableLambdaFactory;
import composeruntime.Composer;
import composeruntime.MutableState;
import functions.ReferenceAction;
import jvminternal.Intrinsics;
import langcore.Unit;
import lazylayout.LazyItemScope;
import reorder.ReorderState;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;

public final class CardItemContent implements ReferenceAction {
    public final ReorderState source;
    public final MutableState eventsState;

    public CardItemContent(ReorderState reorderState, MutableState mutableState) {
        this.source = reorderState;
        this.eventsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // changed() is consulted only when the caller left the scope's change bits unset, with 4
        // marking the scope as changed and 2 as unchanged. The index gets the same treatment with
        // 32 and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // The index must lie within the current list size, or get throws.
            CardWithTimelineEvent cardWithTimelineEvent = (CardWithTimelineEvent) ((List) this.eventsState.getValue()).get(intValue);
            NumberUtils.reorderableItem(itemScope, this.source, cardWithTimelineEvent.card.cardId, null, false, null, ComposableLambdaFactory.rememberLambda(1892378674, new CardItemBody(cardWithTimelineEvent), composer), composer, (intValue2 & 14) | 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
