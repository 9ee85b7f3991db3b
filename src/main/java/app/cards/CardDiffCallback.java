package app.cards;

import androidx.recyclerview.widget.DiffUtil;
import xyz.ixretra.data.db.entity.Card;

public final class CardDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((Card) obj).equals((Card) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity is the card id alone, so an edited card stays the same item. The edit shows up
        // through areContentsTheSame.
        return ((Card) obj).id == ((Card) obj2).id;
    }
}
