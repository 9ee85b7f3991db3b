/*
 * Two-page ViewPager2 adapter that creates a new active-items fragment for page 0 and a new
 * finished-items fragment for page 1.
 */
package app.bucketlist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class BucketListPagerAdapter extends FragmentStateAdapter {
    public BucketListPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; a larger count would fill the extra pages with
        // active-list fragments through the fallback.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch(position) {
            case 0: {
                return new BucketListActiveFragment();
            }
            case 1: {
                return new BucketListFinishedFragment();
            }
        }

        // Any other position also gets an active-list fragment instead of null.
        return new BucketListActiveFragment();
    }
}
