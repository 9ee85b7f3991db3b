/*
 * Binds fragment_theme_1 to typed fields: inflate creates the view tree, and bind collects the
 * required views by id before calling the constructor. Three ids lead to nested bindings instead
 * of plain views: fab_edit_theme through FabEditThemeBinding, stats1 through HoursStatsBinding and
 * stats2 through DaysStatsBinding. Any id that is not found stops bind with a NullPointerException
 * naming it. The root must also be a ConstraintLayout for the final cast to succeed.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;

/** View binding of fragment_theme_1. */
public final class FragmentTheme1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The field is named fabEdit but is bound from the id fab_edit_theme, the same id the other
     * theme bindings look up for their nested FabEditThemeBinding.
     */
    @NonNull
    public final FabEditThemeBinding fabEdit;
    @NonNull
    public final ImageView homeBackgroundCircle;
    /**
     * imgBackgroundRight is kept as a plain View, while imgViewLeft and imgViewRight are
     * AppCompatImageView, so only those two take image setters without a cast.
     */
    @NonNull
    public final View imgBackgroundRight;
    @NonNull
    public final AppCompatImageView imgViewLeft;
    @NonNull
    public final AppCompatImageView imgViewRight;
    /**
     * stats1 is a HoursStatsBinding and stats2 a DaysStatsBinding, so the two nested parts are not
     * interchangeable.
     */
    @NonNull
    public final HoursStatsBinding stats1;
    @NonNull
    public final DaysStatsBinding stats2;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final FloatingActionButton toggleBottomNavBar;
    @NonNull
    public final TextView txtViewDate;
    @NonNull
    public final TextView txtViewNames;
    @NonNull
    public final View view;

    /**
     * Stores all 13 arguments as given. Several neighbours share a type, such as txtViewDate and
     * txtViewNames, so a swapped pair compiles but binds the wrong views.
     */
    public FragmentTheme1Binding(@NonNull ConstraintLayout rootView, @NonNull FabEditThemeBinding fabEdit, @NonNull ImageView homeBackgroundCircle, @NonNull View imgBackgroundRight, @NonNull AppCompatImageView imgViewLeft, @NonNull AppCompatImageView imgViewRight, @NonNull HoursStatsBinding stats1, @NonNull DaysStatsBinding stats2, @NonNull TextView textTogether, @NonNull FloatingActionButton toggleBottomNavBar, @NonNull TextView txtViewDate, @NonNull TextView txtViewNames, @NonNull View view) {
        this.rootView = rootView;
        this.fabEdit = fabEdit;
        this.homeBackgroundCircle = homeBackgroundCircle;
        this.imgBackgroundRight = imgBackgroundRight;
        this.imgViewLeft = imgViewLeft;
        this.imgViewRight = imgViewRight;
        this.stats1 = stats1;
        this.stats2 = stats2;
        this.textTogether = textTogether;
        this.toggleBottomNavBar = toggleBottomNavBar;
        this.txtViewDate = txtViewDate;
        this.txtViewNames = txtViewNames;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the new root, not the parent, comes back. The parent only
        // lends layout parameters, and the manual addView below does the attaching, which throws
        // NullPointerException when the parent is null.
        View root = inflater.inflate(R.layout.fragment_theme_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme1Binding bind(@NonNull View rootView) {
        View fabEditView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditView == null) throw missing(rootView, R.id.fab_edit_theme);
        FabEditThemeBinding fabEdit = FabEditThemeBinding.bind(fabEditView);
        ImageView homeBackgroundCircle = ViewBindings.findChildViewById(rootView, R.id.home_background_circle);
        if (homeBackgroundCircle == null) throw missing(rootView, R.id.home_background_circle);
        View imgBackgroundRight = ViewBindings.findChildViewById(rootView, R.id.imgBackgroundRight);
        if (imgBackgroundRight == null) throw missing(rootView, R.id.imgBackgroundRight);
        AppCompatImageView imgViewLeft = ViewBindings.findChildViewById(rootView, R.id.imgViewLeft);
        if (imgViewLeft == null) throw missing(rootView, R.id.imgViewLeft);
        AppCompatImageView imgViewRight = ViewBindings.findChildViewById(rootView, R.id.imgViewRight);
        if (imgViewRight == null) throw missing(rootView, R.id.imgViewRight);
        View stats1View = ViewBindings.findChildViewById(rootView, R.id.stats1);
        if (stats1View == null) throw missing(rootView, R.id.stats1);
        // The view under stats1 is checked for null before HoursStatsBinding.bind gets it;
        // whatever that call throws passes straight out of this method.
        HoursStatsBinding stats1 = HoursStatsBinding.bind(stats1View);
        View stats2View = ViewBindings.findChildViewById(rootView, R.id.stats2);
        if (stats2View == null) throw missing(rootView, R.id.stats2);
        DaysStatsBinding stats2 = DaysStatsBinding.bind(stats2View);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        FloatingActionButton toggleBottomNavBar = ViewBindings.findChildViewById(rootView, R.id.toggleBottomNavBar);
        if (toggleBottomNavBar == null) throw missing(rootView, R.id.toggleBottomNavBar);
        TextView txtViewDate = ViewBindings.findChildViewById(rootView, R.id.txtViewDate);
        if (txtViewDate == null) throw missing(rootView, R.id.txtViewDate);
        TextView txtViewNames = ViewBindings.findChildViewById(rootView, R.id.txtViewNames);
        if (txtViewNames == null) throw missing(rootView, R.id.txtViewNames);
        View view = ViewBindings.findChildViewById(rootView, R.id.view);
        if (view == null) throw missing(rootView, R.id.view);
        // The ConstraintLayout cast comes after every lookup, so a root of another class passes
        // the checks and fails only here with ClassCastException.
        return new FragmentTheme1Binding((ConstraintLayout) rootView, fabEdit, homeBackgroundCircle, imgBackgroundRight, imgViewLeft, imgViewRight, stats1, stats2, textTogether, toggleBottomNavBar, txtViewDate, txtViewNames, view);
    }

    /**
     * Returns the exception for the caller to throw. The message carries the full resource name
     * from getResourceName, which itself throws Resources.NotFoundException for an id these
     * resources do not know.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
