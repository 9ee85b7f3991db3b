/*
 * Keeps the lifecycles of ViewPager2 page fragments in step with the visible page.
 * updatePrimaryFragment caps every added fragment except the current page's at STARTED, raises the
 * current one to RESUMED and marks only that one menu-visible. It reads the pager from viewPager,
 * which must be assigned before any call. AdapterChangeDispatcher type 0 calls it with force after
 * data changes.
 */
package app.ui.support;

import B2.g_2;

import android.view.ViewParent;

import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import fragments.FragmentOps;
import fragments.PageFragment;

import pageobservers.DataSetWatcher;

import sparse.LongMap;

public final class ViewPagerFragmentSync {
    public AdapterChangeDispatcher adapterObserver;
    public final g_2 adapter;
    public DataSetWatcher dataObserver;
    public PageChangeDispatcher pageCallback;
    public ViewPager2 viewPager;
    /**
     * Item id of the fragment last made primary, starting at -1; a repeat call for the same id is
     * skipped unless forced.
     */
    public long lastPrimaryItemId;

    public ViewPagerFragmentSync(g_2 fragmentStateAdapter) {
        this.adapter = fragmentStateAdapter;
        this.lastPrimaryItemId = -1L;
    }

    /**
     * The recycler must be the direct child of a ViewPager2; any other parent, null included,
     * throws IllegalStateException.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent viewParent = recyclerView.getParent();
        if (!(viewParent instanceof ViewPager2)) {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + viewParent);
        }
        return (ViewPager2) viewParent;
    }

    // Resumes the fragment of the current page and caps all other added fragments at STARTED.
    public final void updatePrimaryFragment(boolean force) {
        g_2 adapter = this.adapter;
        if (adapter.e.M()) {
            return;
        }
        // Changes wait until the pager is idle (scroll state 0), so lifecycles are not switched
        // mid-swipe.
        if (this.viewPager.getScrollState() != 0) {
            return;
        }
        LongMap fragments = adapter.f;
        if (!fragments.isEmpty() && adapter.a() != 0) {
            int currentItem = this.viewPager.getCurrentItem();
            // A current item at or beyond the count from a() is ignored.
            if (currentItem >= adapter.a()) {
                return;
            }
            long itemId = adapter.b(currentItem);
            if (itemId == this.lastPrimaryItemId && !force) {
                return;
            }
            PageFragment currentFragment = (PageFragment) fragments.get(itemId);
            // Nothing changes until the current page's fragment exists and is added, and
            // lastPrimaryItemId is updated only in that case.
            if (currentFragment != null && currentFragment.isAdded()) {
                this.lastPrimaryItemId = itemId;
                androidx.fragment.app.d_2 fragmentManager = adapter.e;
                fragmentManager.getClass();
                FragmentOps transaction = new FragmentOps(fragmentManager);
                PageFragment primary = null;
                for (int index = 0; index < fragments.size(); index++) {
                    long key = fragments.keyAt(index);
                    PageFragment fragment = (PageFragment) fragments.valueAt(index);
                    if (fragment.isAdded()) {
                        if (key != this.lastPrimaryItemId) {
                            transaction.setMaxState(fragment, t_2.STARTED);
                        } else {
                            primary = fragment;
                        }
                        boolean isPrimary;
                        if (key == this.lastPrimaryItemId) {
                            isPrimary = true;
                        } else {
                            isPrimary = false;
                        }
                        if (fragment.menuVisible != isPrimary) {
                            fragment.menuVisible = isPrimary;
                        }
                    }
                }
                // The primary's RESUMED cap is queued after the other fragments' STARTED caps, and
                // the transaction is committed only if some op was recorded.
                if (primary != null) {
                    transaction.setMaxState(primary, t_2.RESUMED);
                }
                if (!transaction.ops.isEmpty()) {
                    transaction.commitNow();
                }
            }
        }
    }
}
