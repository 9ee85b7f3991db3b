package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.cards2.CardSelectionViewModel;
import app.cards2.PagingState;

import bucketlist.BucketListState;
import themebinding.ThemeBinding;

import xyz.ixretra.databinding.FragmentCardsBinding;
import xyz.ixretra.ui.bucket_list.BucketListFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ThemeSelectionFragment;

// Type 1 fans every page event out to a list of callbacks; the other types forward to a single target.
// Type 0 (FragmentStateAdapter's max-lifecycle enforcer, library code R8 merged in) is not part of
// this build: the library's own adapter does that work.
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final int type;
    public final Object target;

    public PageChangeDispatcher(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 1:
                // Adding or removing callbacks during dispatch raises
                // ConcurrentModificationException, which is rethrown as IllegalStateException. The
                // same rule holds in every type 1 branch.
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            // Type 2 ignores scroll-state changes; only scroll and selection events reach the
            // indicator.
            case 2: {
                ((IndicatorView) this.target).getClass();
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
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            case 2:
                ((IndicatorView) this.target).onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            case 4: {
                CardsFragment fragment = (CardsFragment) this.target;
                int selectedCard = ((PagingState) ((StateFlow) fragment.getViewModel().selection).getValue()).selectedCard;
                // A positive offset targets the next page; at zero offset, a position below the
                // selected card targets one page earlier. With selected 3 and position 2: offset
                // 0.4 gives 3, offset 0 gives 1.
                int targetPage = positionOffset > 0.0F ? position + 1 : position < selectedCard ? position - 1 : position;
                FragmentCardsBinding binding = fragment.get_binding();
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter = ((ViewPager2) binding.pager).getAdapter();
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
                    int clamped = RangesKt.coerceIn(targetPage, 0, lastIndex);
                    CardSelectionViewModel viewModel = fragment.getViewModel();
                    MutableStateFlow uiState;
                    Object value;
                    // Each update retries compare-and-set against the latest value, so a
                    // concurrent change to uiState is not overwritten. Target, offset and position
                    // are written in three separate updates.
                    do {
                        uiState = viewModel.mutableSelection;
                    } while (!uiState.compareAndSet(value = uiState.getValue(), PagingState.copy$default((PagingState) value, 0, 0.0F, clamped, 3)));
                    CardSelectionViewModel offsetViewModel = fragment.getViewModel();
                    MutableStateFlow offsetState;
                    Object offsetValue;
                    do {
                        offsetState = offsetViewModel.mutableSelection;
                    } while (!offsetState.compareAndSet(offsetValue = offsetState.getValue(),
                            PagingState.copy$default((PagingState) offsetValue, 0, positionOffset, 0, 5)));
                    CardSelectionViewModel positionViewModel = fragment.getViewModel();
                    MutableStateFlow positionState;
                    Object positionValue;
                    do {
                        positionState = positionViewModel.mutableSelection;
                    } while (!positionState.compareAndSet(positionValue = positionState.getValue(),
                            PagingState.copy$default((PagingState) positionValue, position, 0.0F, 0, 6)));
                }
                return;
            }
            case 5: {
                ThemeBinding binding = ((ThemeSelectionFragment) this.target).binding;
                Intrinsics.checkNotNull(binding);
                ((IndicatorView) binding.indicator).onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 1:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            case 2:
                ((IndicatorView) this.target).onPageSelected(position);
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
                viewModel.preferences.writeInt("selected_card_index", position);
                CardSelectionViewModel current = fragment.getViewModel();
                MutableStateFlow uiState;
                Object value;
                do {
                    uiState = current.mutableSelection;
                } while (!uiState.compareAndSet(value = uiState.getValue(), PagingState.copy$default((PagingState) value, position, 0.0F, 0, 6)));
                return;
            }
            // Covers type 5 and any type not listed above.
            default: {
                ThemeSelectionFragment fragment = (ThemeSelectionFragment) this.target;
                fragment.getViewModel().pageIndex = position;
                fragment.updatePageState(position);
                ThemeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((IndicatorView) binding.indicator).onPageSelected(position);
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
