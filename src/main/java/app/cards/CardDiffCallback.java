package app.cards;

import recycler.ItemDiffCallback;
import xyz.ixretra.data.db.entity.Card;

public final class CardDiffCallback extends ItemDiffCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((Card) obj).equals((Card) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity is cardId alone, so an edited card stays the same item. The edit shows up
        // through areContentsTheSame.
        return ((Card) obj).cardId == ((Card) obj2).cardId;
    }
}
