/*
 * Immutable snapshot of a pager position, with a selected card, a float transition factor and a
 * target position; copy$default keeps fields chosen by mask bits 1, 2 and 4, and equals and
 * hashCode cover all three fields.
 */
package app.cards2;

public final class PagingState {
    public final int selectedCard;
    public final float transitionFactor;
    public final int targetPosition;

    public PagingState(int selectedCard, float transitionFactor, int targetPosition) {
        this.selectedCard = selectedCard;
        this.transitionFactor = transitionFactor;
        this.targetPosition = targetPosition;
    }

    /**
     * A set mask bit keeps the source field; mask 6 keeps factor and target and takes only
     * selectedCard from the argument.
     */
    public static PagingState copy$default(PagingState pagingState, int selectedCard, float transitionFactor, int targetPosition, int mask) {
        if ((mask & 1) != 0) {
            selectedCard = pagingState.selectedCard;
        }
        if ((mask & 2) != 0) {
            transitionFactor = pagingState.transitionFactor;
        }
        if ((mask & 4) != 0) {
            targetPosition = pagingState.targetPosition;
        }
        pagingState.getClass();
        return new PagingState(selectedCard, transitionFactor, targetPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingState)) {
            return false;
        }
        PagingState pagingState = (PagingState) obj;
        if (this.selectedCard != pagingState.selectedCard) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.transitionFactor, pagingState.transitionFactor) != 0) {
            return false;
        }
        return this.targetPosition == pagingState.targetPosition;
    }

    @Override
    public final int hashCode() {
        // Computes (selectedCard * 31 + Float.hashCode(transitionFactor)) * 31 + targetPosition;
        // for PagingState(2, 0.0f, 1) the float hashes to 0, giving (62 + 0) * 31 + 1 = 1923.
        return this.targetPosition + ((this.selectedCard * 31) + Float.hashCode(this.transitionFactor)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingState(selectedCard=");
        sb.append(this.selectedCard);
        sb.append(", transitionFactor=");
        sb.append(this.transitionFactor);
        sb.append(", targetPosition=");
        sb.append(this.targetPosition);
        sb.append(")");
        return sb.toString();
    }
}
