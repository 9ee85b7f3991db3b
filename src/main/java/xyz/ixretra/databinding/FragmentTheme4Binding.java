/*
 * Wraps an inflated fragment_theme_4 layout in one object whose public final fields hold its
 * required child views, so callers reach them without repeated lookups. Control enters in one of
 * two ways: through inflate, which inflates the layout and hands its root to bind, or directly
 * through bind with a root inflated elsewhere. bind looks up every id in a fixed order and turns
 * the fab_edit_theme child into a nested FabEditThemeBinding. It stops at the first absent id by
 * throwing the exception built in missing. Only when every lookup succeeds does it cast the root
 * to ConstraintLayout and call the constructor, which just stores the references.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;

/** View binding of fragment_theme_4. */
public final class FragmentTheme4Binding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind gets it by casting the view it was given, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A nested binding, not a view: bind finds the fab_edit_theme child and passes it to
     * FabEditThemeBinding.bind, so the children of that part are reached through this object.
     */
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    @NonNull
    public final View home4BackgroundCorresponds;
    @NonNull
    public final View home4BackgroundDate;
    @NonNull
    public final View home4BackgroundTogetherSince;
    /**
     * Typed as ImageView. The generic lookup in bind casts the found view to this type at the
     * assignment, so an id that names an incompatible widget throws ClassCastException there.
     */
    @NonNull
    public final ImageView home4Image;
    @NonNull
    public final View home4ImageBackground;
    @NonNull
    public final TextView togetherSince;
    @NonNull
    public final FloatingActionButton toggleBottomNavBar;
    @NonNull
    public final TextView txtViewDays;
    @NonNull
    public final TextView txtViewHome4Days;
    @NonNull
    public final TextView txtViewHome4Hours;
    @NonNull
    public final TextView txtViewHome4TogetherSinceDate;
    @NonNull
    public final TextView txtViewHome4Years;
    @NonNull
    public final TextView txtViewHours;
    @NonNull
    public final TextView txtViewNames;
    @NonNull
    public final TextView txtViewYears;

    public FragmentTheme4Binding(@NonNull ConstraintLayout rootView, @NonNull FabEditThemeBinding fabEditTheme, @NonNull View home4BackgroundCorresponds, @NonNull View home4BackgroundDate, @NonNull View home4BackgroundTogetherSince, @NonNull ImageView home4Image, @NonNull View home4ImageBackground, @NonNull TextView togetherSince, @NonNull FloatingActionButton toggleBottomNavBar, @NonNull TextView txtViewDays, @NonNull TextView txtViewHome4Days, @NonNull TextView txtViewHome4Hours, @NonNull TextView txtViewHome4TogetherSinceDate, @NonNull TextView txtViewHome4Years, @NonNull TextView txtViewHours, @NonNull TextView txtViewNames, @NonNull TextView txtViewYears) {
        this.rootView = rootView;
        this.fabEditTheme = fabEditTheme;
        this.home4BackgroundCorresponds = home4BackgroundCorresponds;
        this.home4BackgroundDate = home4BackgroundDate;
        this.home4BackgroundTogetherSince = home4BackgroundTogetherSince;
        this.home4Image = home4Image;
        this.home4ImageBackground = home4ImageBackground;
        this.togetherSince = togetherSince;
        this.toggleBottomNavBar = toggleBottomNavBar;
        this.txtViewDays = txtViewDays;
        this.txtViewHome4Days = txtViewHome4Days;
        this.txtViewHome4Hours = txtViewHome4Hours;
        this.txtViewHome4TogetherSinceDate = txtViewHome4TogetherSinceDate;
        this.txtViewHome4Years = txtViewHome4Years;
        this.txtViewHours = txtViewHours;
        this.txtViewNames = txtViewNames;
        this.txtViewYears = txtViewYears;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type
        // without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentTheme4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater take layout parameters
        // from parent but leaves attaching to the step below.
        View root = inflater.inflate(R.layout.fragment_theme_4, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The root is attached before bind runs, so if a required view is absent the root is
        // already in parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme4Binding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
        // has the id. Each null turns into an immediate throw, so the first absent id in this
        // order is the one reported, even if several are absent.
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        // Any exception from the nested bind propagates from here, before the remaining fifteen
        // lookups run.
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        View home4BackgroundCorresponds = ViewBindings.findChildViewById(rootView, R.id.home4_background_corresponds);
        if (home4BackgroundCorresponds == null) throw missing(rootView, R.id.home4_background_corresponds);
        View home4BackgroundDate = ViewBindings.findChildViewById(rootView, R.id.home4_background_date);
        if (home4BackgroundDate == null) throw missing(rootView, R.id.home4_background_date);
        View home4BackgroundTogetherSince = ViewBindings.findChildViewById(rootView, R.id.home4_background_together_since);
        if (home4BackgroundTogetherSince == null) throw missing(rootView, R.id.home4_background_together_since);
        ImageView home4Image = ViewBindings.findChildViewById(rootView, R.id.home4_image);
        if (home4Image == null) throw missing(rootView, R.id.home4_image);
        View home4ImageBackground = ViewBindings.findChildViewById(rootView, R.id.home4_image_background);
        if (home4ImageBackground == null) throw missing(rootView, R.id.home4_image_background);
        TextView togetherSince = ViewBindings.findChildViewById(rootView, R.id.together_since);
        if (togetherSince == null) throw missing(rootView, R.id.together_since);
        FloatingActionButton toggleBottomNavBar = ViewBindings.findChildViewById(rootView, R.id.toggleBottomNavBar);
        if (toggleBottomNavBar == null) throw missing(rootView, R.id.toggleBottomNavBar);
        TextView txtViewDays = ViewBindings.findChildViewById(rootView, R.id.txtViewDays);
        if (txtViewDays == null) throw missing(rootView, R.id.txtViewDays);
        TextView txtViewHome4Days = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4Days);
        if (txtViewHome4Days == null) throw missing(rootView, R.id.txtViewHome4Days);
        TextView txtViewHome4Hours = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4Hours);
        if (txtViewHome4Hours == null) throw missing(rootView, R.id.txtViewHome4Hours);
        TextView txtViewHome4TogetherSinceDate = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4TogetherSinceDate);
        if (txtViewHome4TogetherSinceDate == null) throw missing(rootView, R.id.txtViewHome4TogetherSinceDate);
        TextView txtViewHome4Years = ViewBindings.findChildViewById(rootView, R.id.txtViewHome4Years);
        if (txtViewHome4Years == null) throw missing(rootView, R.id.txtViewHome4Years);
        TextView txtViewHours = ViewBindings.findChildViewById(rootView, R.id.txtViewHours);
        if (txtViewHours == null) throw missing(rootView, R.id.txtViewHours);
        TextView txtViewNames = ViewBindings.findChildViewById(rootView, R.id.txtViewNames);
        if (txtViewNames == null) throw missing(rootView, R.id.txtViewNames);
        TextView txtViewYears = ViewBindings.findChildViewById(rootView, R.id.txtViewYears);
        if (txtViewYears == null) throw missing(rootView, R.id.txtViewYears);
        // All sixteen lookups have succeeded by this point. The cast is the last check and throws
        // ClassCastException if the root is not a ConstraintLayout.
        return new FragmentTheme4Binding((ConstraintLayout) rootView, fabEditTheme, home4BackgroundCorresponds, home4BackgroundDate, home4BackgroundTogetherSince, home4Image, home4ImageBackground, togetherSince, toggleBottomNavBar, txtViewDays, txtViewHome4Days, txtViewHome4Hours, txtViewHome4TogetherSinceDate, txtViewHome4Years, txtViewHours, txtViewNames, txtViewYears);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads as throw missing(...),
     * which lets the compiler see that the null branch ends there. getResourceName puts the full
     * resource name of the id in the message instead of its integer value.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
