/*
 * Gathers the required child views of fragment_theme_7 into one object of public final fields.
 * inflate inflates the layout without attaching it, attaches it by hand when asked, and passes the
 * root to bind. bind looks up twenty-one ids in the alphabetical order of its field names and
 * throws on the first that is absent. It also turns the fab_edit_theme child into a nested
 * FabEditThemeBinding. After all lookups it casts the root to ConstraintLayout and hands every
 * reference to the constructor, which only stores them.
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
import xyz.ixretra.custom_views.ShapeImageView;

/** View binding of fragment_theme_7. */
public final class FragmentTheme7Binding implements ViewBinding {
    /**
     * The root given to bind. The cast there requires it to be a ConstraintLayout, or
     * ClassCastException is thrown after all the lookups.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Read from id button_toggle_nav_bar and typed FloatingActionButton, so the view with that id
     * must be one for the cast in bind to succeed.
     */
    @NonNull
    public final FloatingActionButton buttonToggleNavBar;
    @NonNull
    public final ImageView circleBottom;
    @NonNull
    public final ImageView circleMiddle;
    @NonNull
    public final ImageView circleMiddleOutline;
    @NonNull
    public final ImageView circleTop;
    @NonNull
    public final ImageView circleTopOutline;
    @NonNull
    public final TextView customTitleText;
    /**
     * Kept as a plain View, so any widget with id day_border satisfies the lookup.
     */
    @NonNull
    public final View dayBorder;
    /**
     * Nested binding made by FabEditThemeBinding.bind from the fab_edit_theme child, not a view
     * itself.
     */
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    /**
     * Typed as the app's ShapeImageView. bind casts the image_view child to it, so a view of
     * another type there throws ClassCastException.
     */
    @NonNull
    public final ShapeImageView imageView;
    /**
     * textViewDay and textViewDays are separate fields read from text_view_day and text_view_days.
     * Their names differ by one letter, so check the id when editing either one.
     */
    @NonNull
    public final TextView textViewDay;
    @NonNull
    public final TextView textViewDays;
    @NonNull
    public final TextView textViewDaysLabel;
    @NonNull
    public final TextView textViewHours;
    @NonNull
    public final TextView textViewHoursLabel;
    @NonNull
    public final TextView textViewMonth;
    @NonNull
    public final TextView textViewNames;
    @NonNull
    public final TextView textViewWeekday;
    @NonNull
    public final TextView textViewYears;
    @NonNull
    public final TextView textViewYearsLabel;
    @NonNull
    public final ImageView waveBottom;

    /**
     * Takes the root plus twenty-one references in field order and only assigns them. A hand-built
     * call must keep that order, since many parameters share the TextView type and a swap would
     * still compile.
     */
    public FragmentTheme7Binding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton buttonToggleNavBar, @NonNull ImageView circleBottom, @NonNull ImageView circleMiddle, @NonNull ImageView circleMiddleOutline, @NonNull ImageView circleTop, @NonNull ImageView circleTopOutline, @NonNull TextView customTitleText, @NonNull View dayBorder, @NonNull FabEditThemeBinding fabEditTheme, @NonNull ShapeImageView imageView, @NonNull TextView textViewDay, @NonNull TextView textViewDays, @NonNull TextView textViewDaysLabel, @NonNull TextView textViewHours, @NonNull TextView textViewHoursLabel, @NonNull TextView textViewMonth, @NonNull TextView textViewNames, @NonNull TextView textViewWeekday, @NonNull TextView textViewYears, @NonNull TextView textViewYearsLabel, @NonNull ImageView waveBottom) {
        this.rootView = rootView;
        this.buttonToggleNavBar = buttonToggleNavBar;
        this.circleBottom = circleBottom;
        this.circleMiddle = circleMiddle;
        this.circleMiddleOutline = circleMiddleOutline;
        this.circleTop = circleTop;
        this.circleTopOutline = circleTopOutline;
        this.customTitleText = customTitleText;
        this.dayBorder = dayBorder;
        this.fabEditTheme = fabEditTheme;
        this.imageView = imageView;
        this.textViewDay = textViewDay;
        this.textViewDays = textViewDays;
        this.textViewDaysLabel = textViewDaysLabel;
        this.textViewHours = textViewHours;
        this.textViewHoursLabel = textViewHoursLabel;
        this.textViewMonth = textViewMonth;
        this.textViewNames = textViewNames;
        this.textViewWeekday = textViewWeekday;
        this.textViewYears = textViewYears;
        this.textViewYearsLabel = textViewYearsLabel;
        this.waveBottom = waveBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, typed as ConstraintLayout through a covariant override of
        // ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static FragmentTheme7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that parent only supplies layout parameters. The
        // attachToParent flag is applied by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_theme_7, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTheme7Binding bind(@NonNull View rootView) {
        // Each lookup returns null when no view below rootView has the id, and the paired line
        // throws at once. Only the first absent id in this order is reported.
        FloatingActionButton buttonToggleNavBar = ViewBindings.findChildViewById(rootView, R.id.button_toggle_nav_bar);
        if (buttonToggleNavBar == null) throw missing(rootView, R.id.button_toggle_nav_bar);
        ImageView circleBottom = ViewBindings.findChildViewById(rootView, R.id.circle_bottom);
        if (circleBottom == null) throw missing(rootView, R.id.circle_bottom);
        ImageView circleMiddle = ViewBindings.findChildViewById(rootView, R.id.circle_middle);
        if (circleMiddle == null) throw missing(rootView, R.id.circle_middle);
        ImageView circleMiddleOutline = ViewBindings.findChildViewById(rootView, R.id.circle_middle_outline);
        if (circleMiddleOutline == null) throw missing(rootView, R.id.circle_middle_outline);
        ImageView circleTop = ViewBindings.findChildViewById(rootView, R.id.circle_top);
        if (circleTop == null) throw missing(rootView, R.id.circle_top);
        ImageView circleTopOutline = ViewBindings.findChildViewById(rootView, R.id.circle_top_outline);
        if (circleTopOutline == null) throw missing(rootView, R.id.circle_top_outline);
        TextView customTitleText = ViewBindings.findChildViewById(rootView, R.id.custom_title_text);
        if (customTitleText == null) throw missing(rootView, R.id.custom_title_text);
        View dayBorder = ViewBindings.findChildViewById(rootView, R.id.day_border);
        if (dayBorder == null) throw missing(rootView, R.id.day_border);
        // The fab_edit_theme part is resolved ninth, after dayBorder. Its nested bind runs before
        // the remaining twelve lookups, so an exception from it is raised ahead of any later
        // missing view.
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        ShapeImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
        if (imageView == null) throw missing(rootView, R.id.image_view);
        TextView textViewDay = ViewBindings.findChildViewById(rootView, R.id.text_view_day);
        if (textViewDay == null) throw missing(rootView, R.id.text_view_day);
        TextView textViewDays = ViewBindings.findChildViewById(rootView, R.id.text_view_days);
        if (textViewDays == null) throw missing(rootView, R.id.text_view_days);
        TextView textViewDaysLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_days_label);
        if (textViewDaysLabel == null) throw missing(rootView, R.id.text_view_days_label);
        TextView textViewHours = ViewBindings.findChildViewById(rootView, R.id.text_view_hours);
        if (textViewHours == null) throw missing(rootView, R.id.text_view_hours);
        TextView textViewHoursLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_hours_label);
        if (textViewHoursLabel == null) throw missing(rootView, R.id.text_view_hours_label);
        TextView textViewMonth = ViewBindings.findChildViewById(rootView, R.id.text_view_month);
        if (textViewMonth == null) throw missing(rootView, R.id.text_view_month);
        TextView textViewNames = ViewBindings.findChildViewById(rootView, R.id.text_view_names);
        if (textViewNames == null) throw missing(rootView, R.id.text_view_names);
        TextView textViewWeekday = ViewBindings.findChildViewById(rootView, R.id.text_view_weekday);
        if (textViewWeekday == null) throw missing(rootView, R.id.text_view_weekday);
        TextView textViewYears = ViewBindings.findChildViewById(rootView, R.id.text_view_years);
        if (textViewYears == null) throw missing(rootView, R.id.text_view_years);
        TextView textViewYearsLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_years_label);
        if (textViewYearsLabel == null) throw missing(rootView, R.id.text_view_years_label);
        ImageView waveBottom = ViewBindings.findChildViewById(rootView, R.id.wave_bottom);
        if (waveBottom == null) throw missing(rootView, R.id.wave_bottom);
        // Reached only after all twenty-one lookups succeed. The ConstraintLayout cast is the last
        // check before the constructor runs.
        return new FragmentTheme7Binding((ConstraintLayout) rootView, buttonToggleNavBar, circleBottom, circleMiddle, circleMiddleOutline, circleTop, circleTopOutline, customTitleText, dayBorder, fabEditTheme, imageView, textViewDay, textViewDays, textViewDaysLabel, textViewHours, textViewHoursLabel, textViewMonth, textViewNames, textViewWeekday, textViewYears, textViewYearsLabel, waveBottom);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName puts the id's full resource
     * name in the message in place of its integer value.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
