package app.cards;

import app.callbacks.IndexedLambda;
import app.theme.HomeFragment;
import app.theme.ThemeFragment;
import app.theme.HomeThemeFragment;
import app.theme.Home4ThemeFragment;
import app.theme.ThemeFragment2;
import app.theme.ThemeSixFragment;
import app.theme.HomeFragment2;
import app.theme.CoupleThemeFragment;
import app.theme.ThemeSevenFragment;
import app.theme.TogetherTimeFragment;
import app.themedata.ThemeType;
import W1.s_2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.ui.cards.CardsFragment;

/**
 * Themed pager adapter that creates the correct card fragment based on each card's {@code themeId}.
 */
public final class CardPagerAdapter extends B2.g_2 {

    public final CardsFragment cardsFragment;

    public final l2.e_2 differ;

    /**
     * fragment goes to the super constructor. cardsFragment becomes the callback of every card
     * fragment this adapter creates.
     */
    public CardPagerAdapter(@NonNull CardsFragment fragment, CardsFragment cardsFragment) {
        super(fragment);
        this.cardsFragment = cardsFragment;
        Object mainThreadExecutor = l2.e_2.h;
        EmptyContent diffCallback = new EmptyContent();
        IndexedLambda updateCallback = new IndexedLambda(20, this);
        // Shared background executor for diffing, created once.
        synchronized (l2.b_2.a) {
            if (l2.b_2.b == null) {
                l2.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = l2.b_2.b;
        O2.e_2 config = new O2.e_2(19, executor, diffCallback);
        differ = new l2.e_2(updateCallback, config);
    }

    @Override
    public final int a() {
        // Size, ids and lookups all read the same differ.f list, so they stay consistent with one
        // another.
        return differ.f.size();
    }

    @Override
    public final long b(int position) {
        // Item ids are card ids, so p below matches by card id.
        return ((Card) differ.f.get(position)).cardId;
    }

    @Override
    public final boolean p(long itemId) {
        // Linear scan that returns true when any current card has this id. An empty list gives
        // false.
        List items = differ.f;
        boolean anyMatch = false;
        if (!items.isEmpty()) {
            for (Object item : items) {
                if (((Card) item).cardId == itemId) {
                    anyMatch = true;
                    break;
                }
            }
        }
        return anyMatch;
    }

    @NonNull
    @Override
    public final s_2 q(int position) {
        Card card = (Card) differ.f.get(position);

        // Picks the viewer fragment from the card's own theme.
        int themeId = card.themeId;
        // An unknown themeId, or a layoutType with no case below, falls back to HomeFragment, the
        // same as layout 0.
        int layoutType = 0;
        F1.e0_2 iterator = new F1.e0_2(8, ThemeType.entries);
        ThemeType themeType = null;
        while (iterator.hasNext()) {
            ThemeType candidate = (ThemeType) iterator.next();
            if (candidate.id == themeId) {
                themeType = candidate;
                break;
            }
        }
        if (themeType != null) {
            layoutType = themeType.layoutType;
        }

        BaseCardFragment fragment;
        switch (layoutType) {
            case 0: fragment = new HomeFragment(card.cardId, 5); break;
            case 1: fragment = new CoupleThemeFragment(card.cardId, 5); break;
            case 2: fragment = new ThemeFragment(card.cardId, 5); break;
            case 3: fragment = new HomeThemeFragment(card.cardId, 5); break;
            case 4: fragment = new Home4ThemeFragment(card.cardId, 5); break;
            case 5: fragment = new ThemeFragment2(card.cardId, 5); break;
            case 6: fragment = new ThemeSixFragment(card.cardId, 5); break;
            case 7: fragment = new HomeFragment2(card.cardId, 5); break;
            case 8: fragment = new ThemeSevenFragment(card.cardId, 5); break;
            case 9: fragment = new TogetherTimeFragment(card.cardId, 5); break;
            default: fragment = new HomeFragment(card.cardId, 5); break;
        }
        // Menu actions of the card are handled by the hosting CardsFragment.
        CardsFragment callback = this.cardsFragment;
        fragment.callback = callback;
        return fragment;
    }
}
