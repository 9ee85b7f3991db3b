package app.cards;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.cards2.ThemeViewModel;
import app.ui.FragmentBinding;
import xyz.ixretra.R;
import xyz.ixretra.ui.cards.ThemeSelectionFragment;

/**
 * One listener class serves two buttons. Action 0 only navigates back; any other value confirms
 * the theme shown in the pager.
 */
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
                F2.G_2.v(fragment).n();
                return;
            default:
                ThemeViewModel viewModel = fragment.getViewModel();
                FragmentBinding binding = fragment.binding;
                K6.Intrinsics.c(binding);
                // When isThemeAvailable returns true, the user is sent to the premium screen and
                // no result is posted.
                if (viewModel.isThemeAvailable(((ViewPager2) binding.viewPager).getCurrentItem(), fragment.pageTypes)) {
                    android.support.v4.media.session.a_2.P(fragment, new e2.a_2(R.id.action_themeSelectionFragment_to_premiumFragment));
                    return;
                }
                FragmentBinding binding2 = fragment.binding;
                K6.Intrinsics.c(binding2);
                // The current pager index goes back under selected_theme_index on
                // theme_selection_result, which AddEditResultListener kind 0 reads. The screen is
                // then popped.
                Integer integer = ((ViewPager2) binding2.viewPager).getCurrentItem();
                Bundle bundle = V3.a_2.k(new w6.l_2("selected_theme_index", integer));
                fragment.p().Y("theme_selection_result", bundle);
                F2.G_2.v(fragment).n();
                return;
        }
    }
}
