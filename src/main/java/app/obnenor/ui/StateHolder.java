/*
 * Keeps one A0_2 reference, set in the constructor and never replaced.
 */
package app.obnenor.ui;

import ui.scroll.A0_2;

public final class StateHolder implements J6.q_2 {
    public final A0_2 viewModel;

    public StateHolder(A0_2 viewModel) {
        this.viewModel = viewModel;
    }
}
