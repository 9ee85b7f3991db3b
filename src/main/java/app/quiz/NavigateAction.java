/*
 * Wraps a navigation target as a screen action, so two actions with equal NavDirections count as
 * the same action and give the same hash. toString prints the direction inside a Navigate(...)
 * label.
 */
package app.quiz;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI action carrying a NavDirections direction; equals and hashCode use only direction.
 */
public final class NavigateAction extends TestScreenUiAction {

    public final NavDirections direction;

    public NavigateAction(NavDirections direction) {
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateAction)) {
            return false;
        }
        // Intrinsics.areEqual counts two null directions as equal and otherwise calls
        // NavDirections.equals.
        return Intrinsics.areEqual(this.direction, ((NavigateAction) other).direction);
    }

    @Override
    public final int hashCode() {
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        return "Navigate(direction=" + this.direction + ")";
    }
}
