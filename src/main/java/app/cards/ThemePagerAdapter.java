/*
 * ViewPager2 adapter for the theme selection screen that shows one page per theme. Each page is a
 * theme fragment built with id -1, the same card, and true. The page count comes from the
 * selection fragment's pageTypes list, while createFragment maps each position to a fixed fragment
 * class.
 */
package app.cards;

import app.theme.HomeFragment;
import app.theme.HomeFragment2;
import app.theme.Home4ThemeFragment;
import app.theme.HomeThemeFragment;
import app.theme.CoupleThemeFragment;
import app.theme.TogetherTimeFragment;
import app.theme.ThemeFragment;
import app.theme.ThemeFragment2;
import app.theme.ThemeSixFragment;
import app.theme.EmbeddedThemeFragment;
import themes.CardTheme;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;
import xyz.ixretra.ui.cards.ThemeSelectionFragment;

public final class ThemePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ThemeSelectionFragment fragment;
    public final CardWithTimelineEvent card;

    /**
     * The first fragment supplies pageTypes; the second is the FragmentStateAdapter host that owns
     * the page fragments' lifecycle.
     */
    public ThemePagerAdapter(ThemeSelectionFragment themeSelectionFragment, ThemeSelectionFragment themeSelectionFragment2, CardWithTimelineEvent cardWithTimelineEvent) {
        super(themeSelectionFragment2);
        this.fragment = themeSelectionFragment;
        this.card = cardWithTimelineEvent;
    }

    @Override
    public final int getItemCount() {
        return this.fragment.pageTypes.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        CardTheme[] themeTypes = CardTheme.values();
        CardWithTimelineEvent cardWithTimelineEvent = this.card;
        // Positions 0 to 9 each map to one fragment class, tested in the order 0, 2, 3, 4, 5, 6,
        // 7, 1, 8, 9; any other position falls back to HomeFragment, so position 12 shows the same
        // class as position 0.
        if (i == 0) {
            return new HomeFragment(-1, cardWithTimelineEvent, true);
        }
        if (i == 2) {
            return new ThemeFragment(-1, cardWithTimelineEvent, true);
        }
        if (i == 3) {
            return new HomeThemeFragment(-1, cardWithTimelineEvent, true);
        }
        if (i == 4) {
            return new Home4ThemeFragment(-1, cardWithTimelineEvent, true);
        }
        if (i == 5) {
            return new ThemeFragment2(-1, cardWithTimelineEvent, true);
        }
        if (i == 6) {
            return new ThemeSixFragment(-1, cardWithTimelineEvent, true);
        }
        if (i == 7) {
            return new HomeFragment2(-1, cardWithTimelineEvent, true);
        }
        if (i == 1) {
            return new CoupleThemeFragment(-1, cardWithTimelineEvent, true);
        }
        return i == 8 ? new EmbeddedThemeFragment(-1, cardWithTimelineEvent, true) : i == 9 ? new TogetherTimeFragment(-1, cardWithTimelineEvent, true) : new HomeFragment(-1, cardWithTimelineEvent, true);
    }
}
