/*
 * Backs a ViewPager2 with the current card list. CardDiffCallback diffs new lists in the
 * background through AsyncListDiffer, and AdapterListUpdateCallback dispatches the changes to this
 * adapter. Item ids are card ids, which lets FragmentStateAdapter keep a page's fragment when its
 * card moves and drop fragments whose ids containsItem no longer finds. createFragment maps the
 * card's themeId to a CardTheme layout type, maps that to a BaseCardFragment subclass, and hands
 * the new page the CardsFragment for menu actions.
 */
package app.cards;

import app.theme.HomeFragment;
import app.theme.ThemeFragment;
import app.theme.HomeThemeFragment;
import app.theme.Home4ThemeFragment;
import app.theme.ThemeFragment2;
import app.theme.ThemeSixFragment;
import app.theme.HomeFragment2;
import app.theme.CoupleThemeFragment;
import app.theme.EmbeddedThemeFragment;
import app.theme.TogetherTimeFragment;
import themes.CardTheme;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Iterator;
import java.util.List;

import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.ui.cards.CardsFragment;

/**
 * Themed pager adapter that creates the correct card fragment based on each card's {@code themeId}.
 */
public final class CardPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept apart from the fragment passed to super, which FragmentStateAdapter uses for its child
     * fragment manager and lifecycle.
     */
    public final CardsFragment cardsFragment;

    /**
     * Holds the current list. Each read below goes through getCurrentList, so size, ids and
     * lookups see the same snapshot.
     */
    public final AsyncListDiffer differ;

    public CardPagerAdapter(@NonNull CardsFragment fragment, CardsFragment cardsFragment) {
        super(fragment);
        this.cardsFragment = cardsFragment;
        CardDiffCallback diffCallback = new CardDiffCallback();
        // Diff results are dispatched as notify calls on this adapter.
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // The builder diffs on the shared background executor (two threads, created once).
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(diffCallback).build();
        differ = new AsyncListDiffer(updateCallback, config);
    }

    @Override
    public final int getItemCount() {
        // Size, ids and lookups all read the same current list, so they stay consistent with one
        // another.
        return differ.getCurrentList().size();
    }

    @Override
    public final long getItemId(int position) {
        // Returns the card id as the item id, so it must agree with containsItem for
        // FragmentStateAdapter to restore and remove pages correctly.
        return ((Card) differ.getCurrentList().get(position)).id;
    }

    @Override
    public final boolean containsItem(long itemId) {
        List items = differ.getCurrentList();
        // Linear scan that stops at the first match. An empty list returns false.
        boolean anyMatch = false;
        if (!items.isEmpty()) {
            for (Object item : items) {
                if (((Card) item).id == itemId) {
                    anyMatch = true;
                    break;
                }
            }
        }
        return anyMatch;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        Card card = (Card) differ.getCurrentList().get(position);

        // Picks the viewer fragment from the card's own theme.
        int themeId = card.themeId;
        // Layout type 0 is the default. For example, a themeId that matches no CardTheme entry
        // leaves layoutType at 0 and yields a HomeFragment.
        int layoutType = 0;
        Iterator iterator = CardTheme.getEntries().iterator();
        CardTheme themeType = null;
        while (iterator.hasNext()) {
            CardTheme candidate = (CardTheme) iterator.next();
            if (candidate.getId() == themeId) {
                themeType = candidate;
                break;
            }
        }
        if (themeType != null) {
            layoutType = themeType.getLayoutType();
        }

        // Layout types follow the theme numbers (fragment_theme_1..10), as in ThemePagerAdapter.
        BaseCardFragment fragment;
        // Layout types outside 0 to 9 also fall back to HomeFragment.
        switch (layoutType) {
            // Each page gets a null snapshot and timeline mode off, so it binds through its own
            // coroutine job instead of a passed event.
            case 0: fragment = new HomeFragment(card.id, null, false); break;
            case 1: fragment = new ThemeFragment(card.id, null, false); break;
            case 2: fragment = new HomeThemeFragment(card.id, null, false); break;
            case 3: fragment = new Home4ThemeFragment(card.id, null, false); break;
            case 4: fragment = new ThemeFragment2(card.id, null, false); break;
            case 5: fragment = new ThemeSixFragment(card.id, null, false); break;
            case 6: fragment = new HomeFragment2(card.id, null, false); break;
            case 7: fragment = new CoupleThemeFragment(card.id, null, false); break;
            case 8: fragment = new EmbeddedThemeFragment(card.id, null, false); break;
            case 9: fragment = new TogetherTimeFragment(card.id, null, false); break;
            default: fragment = new HomeFragment(card.id, null, false); break;
        }
        // Menu actions of the card are handled by the hosting CardsFragment.
        CardsFragment callback = this.cardsFragment;
        // Assigned right after construction, before the pager attaches the fragment, so menu
        // handlers see the host.
        fragment.callback = callback;
        return fragment;
    }
}
