package app.ui.support;

import K6.k_2;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import g8.c0_2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.cards2.CardSelectionViewModel;
import app.cards2.PagingState;

import bucketlist.BucketListState;
import cardbinding.CardsBinding;
import indicator.IndicatorSync;
import pager.PageCallback;
import ranges.Bounds;
import recycler.ItemAdapter;
import themebinding.ThemeBinding;

import xyz.ixretra.ui.bucket_list.BucketListFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ThemeSelectionFragment;

// Type 1 fans every page event out to a list of callbacks; the other types forward to a single target.
public final class PageChangeDispatcher extends PageCallback {
    public final int type;
    public final Object target;

    public PageChangeDispatcher(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (this.type) {
            // Page changes refresh the primary fragment without forcing, so an unchanged item id
            // is skipped.
            case 0:
                ((ViewPagerFragmentSync) this.target).updatePrimaryFragment(false);
                return;
            case 1:
                // Adding or removing callbacks during dispatch raises
                // ConcurrentModificationException, which is rethrown as IllegalStateException. The
                // same rule holds in every type 1 branch.
                try {
                    for (PageCallback callback : (ArrayList<PageCallback>) this.target) {
                        callback.onScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            // Type 2 ignores scroll-state changes; only scroll and selection events reach the
            // indicator.
            case 2: {
                ((IndicatorSync) this.target).getClass();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Types 0 and 3 ignore scroll progress.
        switch (this.type) {
            case 1:
                try {
                    for (PageCallback callback : (ArrayList<PageCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            case 2:
                ((IndicatorSync) this.target).onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            case 4: {
                CardsFragment fragment = (CardsFragment) this.target;
                int selectedCard = ((PagingState) ((c0_2) fragment.getViewModel().stateView.source).getValue()).selectedCard;
                // A positive offset targets the next page; at zero offset, a position below the
                // selected card targets one page earlier. With selected 3 and position 2: offset
                // 0.4 gives 3, offset 0 gives 1.
                int targetPage = positionOffset > 0.0F ? position + 1 : position < selectedCard ? position - 1 : position;
                CardsBinding binding = fragment.binding;
                k_2.c(binding);
                ItemAdapter adapter = ((ViewPager2) binding.pager).getAdapter();
                int lastIndex;
                if (adapter != null) {
                    lastIndex = adapter.getItemCount();
                } else {
                    lastIndex = 0;
                }
                // With no adapter or no items, nothing is updated; otherwise the target is clamped
                // to 0 through count - 1, so 1 with 1 item becomes 0.
                if (lastIndex > 0) {
                    lastIndex--;
                    int clamped = Bounds.clamp(targetPage, 0, lastIndex);
                    CardSelectionViewModel viewModel = fragment.getViewModel();
                    c0_2 uiState;
                    Object value;
                    // Each update retries compare-and-set against the latest value, so a
                    // concurrent change to uiState is not overwritten. Target, offset and position
                    // are written in three separate updates.
                    do {
                        uiState = viewModel.uiState;
                    } while (!uiState.i(value = uiState.getValue(), PagingState.copy((PagingState) value, 0, 0.0F, clamped, 3)));
                    CardSelectionViewModel offsetViewModel = fragment.getViewModel();
                    c0_2 offsetState;
                    Object offsetValue;
                    do {
                        offsetState = offsetViewModel.uiState;
                    } while (!offsetState.i(offsetValue = offsetState.getValue(),
                            PagingState.copy((PagingState) offsetValue, 0, positionOffset, 0, 5)));
                    CardSelectionViewModel positionViewModel = fragment.getViewModel();
                    c0_2 positionState;
                    Object positionValue;
                    do {
                        positionState = positionViewModel.uiState;
                    } while (!positionState.i(positionValue = positionState.getValue(),
                            PagingState.copy((PagingState) positionValue, position, 0.0F, 0, 6)));
                }
                return;
            }
            case 5: {
                ThemeBinding binding = ((ThemeSelectionFragment) this.target).binding;
                k_2.c(binding);
                ((IndicatorView) binding.indicator).a(position, positionOffset, positionOffsetPixels);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                ((ViewPagerFragmentSync) this.target).updatePrimaryFragment(false);
                return;
            case 1:
                try {
                    for (PageCallback callback : (ArrayList<PageCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            case 2:
                ((IndicatorSync) this.target).onPageSelected(position);
                return;
            // Type 3 only records the selected page in the state; nothing else is updated.
            case 3:
                ((BucketListState) ((BucketListFragment) this.target).viewModel.getValue()).currentPage = position;
                return;
            case 4: {
                CardsFragment fragment = (CardsFragment) this.target;
                CardSelectionViewModel viewModel = fragment.getViewModel();
                // The selection is kept in the view model, persisted under "selected_card_index",
                // and written into uiState.
                viewModel.selectedIndex = position;
                viewModel.preferences.set("selected_card_index", position);
                CardSelectionViewModel current = fragment.getViewModel();
                c0_2 uiState;
                Object value;
                do {
                    uiState = current.uiState;
                } while (!uiState.i(value = uiState.getValue(), PagingState.copy((PagingState) value, position, 0.0F, 0, 6)));
                return;
            }
            // Covers type 5 and any type not listed above.
            default: {
                ThemeSelectionFragment fragment = (ThemeSelectionFragment) this.target;
                fragment.getViewModel().pageIndex = position;
                fragment.updatePageState(position);
                ThemeBinding binding = fragment.binding;
                k_2.c(binding);
                ((IndicatorView) binding.indicator).c(position);
                return;
            }
        }
    }

    /**
     * Type 1 with an empty callback list; callers add to target before events arrive.
     */
    public PageChangeDispatcher() {
        super();
        this.type = 1;
        this.target = new ArrayList<>(3);
    }
}
