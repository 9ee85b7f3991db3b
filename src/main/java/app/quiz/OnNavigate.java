/*
 * Wraps navigation directions as an ItemClickAction and compares and hashes by the wrapped
 * NavDirections object.
 */
package app.quiz;

import app.ui.ItemClickAction;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class OnNavigate extends ItemClickAction {
    public final NavDirections direction;

    public OnNavigate(NavDirections direction) {
        this.direction = direction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual defers to direction.equals, so equality depends on how the concrete
        // NavDirections class defines it.
        return (obj instanceof OnNavigate) && Intrinsics.areEqual(this.direction, ((OnNavigate) obj).direction);
    }

    public final int hashCode() {
        return this.direction.hashCode();
    }

    public final String toString() {
        return "OnNavigate(direction=" + this.direction + ")";
    }
}
