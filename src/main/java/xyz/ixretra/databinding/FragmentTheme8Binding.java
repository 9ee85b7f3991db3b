/*
 * Binds the views of layout fragment_theme_8 to typed final fields, so callers reach them without
 * repeated lookups. inflate builds the view tree, adds it to a parent only when asked, and then
 * hands the root to bind. bind looks up each child by resource ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that ID. The
 * fab_edit_theme view is not stored as a plain view; it is wrapped in its own FabEditThemeBinding.
 * Every field is final, so a binding refers to the same views for its whole lifetime.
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

/** View binding of fragment_theme_8. */
public final class FragmentTheme8Binding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout only after every child lookup
     * has succeeded, so a root of another type passes all the lookups and then fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FloatingActionButton buttonToggleNavBar;
    /**
     * Built by FabEditThemeBinding.bind from the view found under fab_edit_theme, so the children
     * of that included view are reached through this nested binding.
     */
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    @NonNull
    public final ImageView home5WaveBottom;
    @NonNull
    public final ImageView home5WaveRight;
    @NonNull
    public final ImageView imageViewPerson1;
    @NonNull
    public final ImageView imageViewPerson2;
    @NonNull
    public final TextView textTogether;
    @NonNull
    public final TextView textViewDays;
    @NonNull
    public final TextView textViewDaysText;
    @NonNull
    public final TextView textViewName1;
    @NonNull
    public final TextView textViewName2;
    @NonNull
    public final TextView textViewNextAnniversary;
    @NonNull
    public final TextView txtViewDate;

    public FragmentTheme8Binding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton buttonToggleNavBar, @NonNull FabEditThemeBinding fabEditTheme, @NonNull ImageView home5WaveBottom, @NonNull ImageView home5WaveRight, @NonNull ImageView imageViewPerson1, @NonNull ImageView imageViewPerson2, @NonNull TextView textTogether, @NonNull TextView textViewDays, @NonNull TextView textViewDaysText, @NonNull TextView textViewName1, @NonNull TextView textViewName2, @NonNull TextView textViewNextAnniversary, @NonNull TextView txtViewDate) {
        this.rootView = rootView;
        this.buttonToggleNavBar = buttonToggleNavBar;
        this.fabEditTheme = fabEditTheme;
        this.home5WaveBottom = home5WaveBottom;
        this.home5WaveRight = home5WaveRight;
        this.imageViewPerson1 = imageViewPerson1;
        this.imageViewPerson2 = imageViewPerson2;
        this.textTogether = textTogether;
        this.textViewDays = textViewDays;
        this.textViewDaysText = textViewDaysText;
        this.textViewName1 = textViewName1;
        this.textViewName2 = textViewName2;
        this.textViewNextAnniversary = textViewNextAnniversary;
        this.txtViewDate = txtViewDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTheme8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent produce LayoutParams for the
        // root from its XML attributes, without adding the view yet; the add happens just below,
        // and only on request.
        View root = inflater.inflate(R.layout.fragment_theme_8, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks every required child, so an inflated layout that lacks one throws here
        // rather than returning a partial binding.
        return bind(root);
    }

    @NonNull
    public static FragmentTheme8Binding bind(@NonNull View rootView) {
        // The first missing ID aborts the lookups. For example, if button_toggle_nav_bar is
        // present but fab_edit_theme is not, the exception names fab_edit_theme and none of the
        // later IDs are checked.
        FloatingActionButton buttonToggleNavBar = ViewBindings.findChildViewById(rootView, R.id.button_toggle_nav_bar);
        if (buttonToggleNavBar == null) throw missing(rootView, R.id.button_toggle_nav_bar);
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        // The found view is handed to the nested binding, which becomes the fabEditTheme field.
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        ImageView home5WaveBottom = ViewBindings.findChildViewById(rootView, R.id.home5_wave_bottom);
        if (home5WaveBottom == null) throw missing(rootView, R.id.home5_wave_bottom);
        ImageView home5WaveRight = ViewBindings.findChildViewById(rootView, R.id.home5_wave_right);
        if (home5WaveRight == null) throw missing(rootView, R.id.home5_wave_right);
        ImageView imageViewPerson1 = ViewBindings.findChildViewById(rootView, R.id.image_view_person_1);
        if (imageViewPerson1 == null) throw missing(rootView, R.id.image_view_person_1);
        ImageView imageViewPerson2 = ViewBindings.findChildViewById(rootView, R.id.image_view_person_2);
        if (imageViewPerson2 == null) throw missing(rootView, R.id.image_view_person_2);
        TextView textTogether = ViewBindings.findChildViewById(rootView, R.id.text_together);
        if (textTogether == null) throw missing(rootView, R.id.text_together);
        TextView textViewDays = ViewBindings.findChildViewById(rootView, R.id.text_view_days);
        if (textViewDays == null) throw missing(rootView, R.id.text_view_days);
        TextView textViewDaysText = ViewBindings.findChildViewById(rootView, R.id.text_view_days_text);
        if (textViewDaysText == null) throw missing(rootView, R.id.text_view_days_text);
        TextView textViewName1 = ViewBindings.findChildViewById(rootView, R.id.text_view_name_1);
        if (textViewName1 == null) throw missing(rootView, R.id.text_view_name_1);
        TextView textViewName2 = ViewBindings.findChildViewById(rootView, R.id.text_view_name_2);
        if (textViewName2 == null) throw missing(rootView, R.id.text_view_name_2);
        TextView textViewNextAnniversary = ViewBindings.findChildViewById(rootView, R.id.text_view_next_anniversary);
        if (textViewNextAnniversary == null) throw missing(rootView, R.id.text_view_next_anniversary);
        TextView txtViewDate = ViewBindings.findChildViewById(rootView, R.id.txtViewDate);
        if (txtViewDate == null) throw missing(rootView, R.id.txtViewDate);
        // The root cast comes last, after all thirteen child lookups have succeeded.
        return new FragmentTheme8Binding((ConstraintLayout) rootView, buttonToggleNavBar, fabEditTheme, home5WaveBottom, home5WaveRight, imageViewPerson1, imageViewPerson2, textTogether, textViewDays, textViewDaysText, textViewName1, textViewName2, textViewNextAnniversary, txtViewDate);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missing(...)
     * and Java treats that branch as ending there. The message carries the full package:type/name
     * string from getResourceName, which itself throws Resources.NotFoundException for an ID with
     * no resource.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
