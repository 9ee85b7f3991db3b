package app.quiz;

import e2.z_2;

import K6.k_2;

/**
 * UI action carrying a z_2 direction; equals and hashCode use only direction.
 */
public final class NavigateAction extends TestScreenUiAction {

    public final z_2 direction;

    public NavigateAction(z_2 direction) {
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
        return k_2.a(this.direction, ((NavigateAction) other).direction);
    }

    @Override
    public final int hashCode() {
        // direction must be non-null here, since hashCode is called on it directly.
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        return "Navigate(direction=" + this.direction + ")";
    }
}
