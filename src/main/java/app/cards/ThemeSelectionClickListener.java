/*
 * Click handler for the theme selection screen. Action 0 only navigates back. Any other action
 * either opens the premium screen, or hands the current pager position back as a fragment result
 * and then navigates back. The bundle key selected_theme_index matches the one that
 * AddEditResultListener kind 0 reads.
 */
package app.cards;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.cards2.ThemeViewModel;
import androidx.navigation.fragment.NavHostFragment;
import xyz.ixretra.R;
import xyz.ixretra.ui.cards.ThemeSelectionFragment;

public final class ThemeSelectionClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeSelectionFragment fragment;

    public ThemeSelectionClickListener(ThemeSelectionFragment themeSelectionFragment, int i) {
        this.action = i;
        this.fragment = themeSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThemeSelectionFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            default:
                ThemeViewModel viewModel = fragment.getViewModel();
                ThemeSelectionFragment.Binding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // When isThemeAvailable returns true for the current page, the premium screen
                // opens and no result is sent.
                if (viewModel.isThemeAvailable(((ViewPager2) binding.viewPager).getCurrentItem(), fragment.pageTypes)) {
                    NavHostFragment.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_themeSelectionFragment_to_premiumFragment));
                    return;
                }
                ThemeSelectionFragment.Binding binding2 = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                Integer integer = ((ViewPager2) binding2.viewPager).getCurrentItem();
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("selected_theme_index", integer));
                // The result is set on the parent fragment manager before navigateUp, so it is
                // delivered to the listener registered under theme_selection_result once that
                // screen is active again.
                fragment.getParentFragmentManager().setFragmentResult("theme_selection_result", bundle);
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
        }
    }
}
