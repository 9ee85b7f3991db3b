package app.quiz;

import app.ui.ItemClickAction;

import e2.z_2;

public final class OnNavigate extends ItemClickAction {
    public final z_2 direction;

    public OnNavigate(z_2 direction) {
        this.direction = direction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnNavigate) && K6.k_2.a(this.direction, ((OnNavigate) obj).direction);
    }

    public final int hashCode() {
        // hashCode throws NullPointerException when direction is null, and the constructor does
        // not reject null.
        return this.direction.hashCode();
    }

    public final String toString() {
        return "OnNavigate(direction=" + this.direction + ")";
    }
}
