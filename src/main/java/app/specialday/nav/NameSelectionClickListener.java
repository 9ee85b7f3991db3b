/*
 * One listener class serves two buttons of the names settings fragment. Variant 0 asks the
 * fragment to save the names, and any other variant navigates up through the fragment's navigation
 * controller.
 */
package app.specialday.nav;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import xyz.ixretra.ui.settings.SetNamesFragment;

public final class NameSelectionClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs
    public final int variant;
    public final SetNamesFragment fragment;

    public NameSelectionClickListener(SetNamesFragment nameSelectionFragment, int variant) {
        this.variant = variant;
        this.fragment = nameSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.saveNames();
                return;
            default:
                // Every variant other than 0 lands here, so 1 and any unexpected value both go
                // back.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
