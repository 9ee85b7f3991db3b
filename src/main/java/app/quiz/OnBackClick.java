/*
 * Represents a back click through the single INSTANCE. equals accepts any OnBackClick, and
 * hashCode returns a fixed constant.
 */
package app.quiz;

import app.ui.ItemClickAction;

public final class OnBackClick extends ItemClickAction {
    public static final OnBackClick INSTANCE = new OnBackClick();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnBackClick);
    }

    public final int hashCode() {
        return -485901234;
    }

    public final String toString() {
        return "OnBackClick";
    }
}
