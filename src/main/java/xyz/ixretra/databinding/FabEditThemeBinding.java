/*
 * Binds fab_edit_theme, a FrameLayout root holding one FloatingActionButton. inflate builds the
 * view tree and hands it to bind, which finds the button and wraps both; bind can also be used
 * alone on a root inflated elsewhere.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;

/** View binding of fab_edit_theme. */
public final class FabEditThemeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FloatingActionButton fab;

    public FabEditThemeBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabEditThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its LayoutParams are generated for root. Attaching happens
        // separately below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fab_edit_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabEditThemeBinding bind(@NonNull View rootView) {
        // Throws through missing when the button is absent, before the FrameLayout cast is
        // attempted.
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
        if (fab == null) throw missing(rootView, R.id.fab);
        return new FabEditThemeBinding((FrameLayout) rootView, fab);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
