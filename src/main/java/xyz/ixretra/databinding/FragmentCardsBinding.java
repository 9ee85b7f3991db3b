/*
 * Binds fragment_cards, a FrameLayout root holding a ViewPager2, an empty-state LinearLayout and a
 * ComposeView overlay. inflate creates the tree, using parent for layout params, and then binds
 * it. bind nests its lookups so that the binding is built only when all three views are found.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import xyz.ixretra.R;

/** View binding of fragment_cards (the home cards pager). */
public final class FragmentCardsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final ComposeView pagerOverlay;

    /**
     * Private, so instances come only from bind or inflate.
     */
    private FragmentCardsBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager,
            @NonNull LinearLayout emptyState, @NonNull ComposeView pagerOverlay) {
        this.rootView = rootView;
        this.pager = pager;
        this.emptyState = emptyState;
        this.pagerOverlay = pagerOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardsBinding bind(@NonNull View rootView) {
        // id always holds the last id tried. For example, if pager is found but emptyState is
        // absent, the second check fails with id set to R.id.emptyState, and control falls past
        // the nested ifs to the throw, which names that id.
        int id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
            id = R.id.emptyState;
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState != null) {
                id = R.id.pagerOverlay;
                ComposeView pagerOverlay = ViewBindings.findChildViewById(rootView, id);
                if (pagerOverlay != null) {
                    return new FragmentCardsBinding((FrameLayout) rootView, pager, emptyState, pagerOverlay);
                }
            }
        }
        // Runs only when some lookup returned null, because a full match returns from inside the
        // innermost if.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
