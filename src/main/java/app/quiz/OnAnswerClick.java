/*
 * Carries the index of a tapped answer as an ItemClickAction. Two instances are equal when their
 * indices match, and the index itself is the hash code.
 */
package app.quiz;

import app.ui.ItemClickAction;

public final class OnAnswerClick extends ItemClickAction {
    public final int index;

    public OnAnswerClick(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnAnswerClick)) {
            return false;
        }
        return this.index == ((OnAnswerClick) obj).index;
    }

    public final int hashCode() {
        return this.index;
    }

    public final String toString() {
        return "OnAnswerClick(index=" + this.index + ")";
    }
}
