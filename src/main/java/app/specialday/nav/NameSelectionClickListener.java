package app.specialday.nav;

import F2.G_2;

import android.view.View;

import xyz.ixretra.ui.settings.NameSelectionFragment;

public final class NameSelectionClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs
    public final int variant;
    public final NameSelectionFragment fragment;

    public NameSelectionClickListener(NameSelectionFragment nameSelectionFragment, int variant) {
        this.variant = variant;
        this.fragment = nameSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 saves the names. Every other value takes the default branch.
        switch (this.variant) {
            case 0:
                this.fragment.saveNames();
                return;
            default:
                G_2.v(this.fragment).n();
                return;
        }
    }
}
