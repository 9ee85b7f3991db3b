/*
 * Binds the layout fragment_theme_10 to typed final fields so a screen can reach each of its views
 * without its own lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up every required child by id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. The view under fab_edit_theme is handed
 * to FabEditThemeBinding, so that part is exposed as a nested binding rather than a plain view.
 * Only when all lookups succeed does bind cast the root to ConstraintLayout and call the
 * constructor, which stores each reference unchanged.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;

/** View binding of fragment_theme_10. */
public final class FragmentTheme10Binding implements ViewBinding {
    /**
     * This root field is public, so callers may use it directly besides getRoot; both give the
     * same object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FloatingActionButton buttonToggleNavBar;
    @NonNull
    public final View clickInterceptView;
    /**
     * Holds the FabEditThemeBinding made from the view found under fab_edit_theme, not that view
     * itself.
     */
    @NonNull
    public final FabEditThemeBinding fabEditTheme;
    @NonNull
    public final ImageView imageView2;
    /**
     * The seven LinearLayout fields run from seconds up to years, while the value and label
     * TextView fields further down run from years down to seconds. The constructor and bind follow
     * the same split order.
     */
    @NonNull
    public final LinearLayout linearLayoutSeconds;
    @NonNull
    public final LinearLayout linearLayoutMinutes;
    @NonNull
    public final LinearLayout linearLayoutHours;
    @NonNull
    public final LinearLayout linearLayoutDays;
    @NonNull
    public final LinearLayout linearLayoutWeeks;
    @NonNull
    public final LinearLayout linearLayoutMonths;
    @NonNull
    public final LinearLayout linearLayoutYears;
    @NonNull
    public final TextView specialDayTimeTogether;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewNames;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Each unit has a value field with a Label field beside it, bound from ids that differ only by
     * the _label suffix, for example text_view_years and text_view_years_label.
     */
    @NonNull
    public final TextView textViewYears;
    @NonNull
    public final TextView textViewYearsLabel;
    @NonNull
    public final TextView textViewMonths;
    @NonNull
    public final TextView textViewMonthsLabel;
    @NonNull
    public final TextView textViewWeeks;
    @NonNull
    public final TextView textViewWeeksLabel;
    @NonNull
    public final TextView textViewDays;
    @NonNull
    public final TextView textViewDaysLabel;
    @NonNull
    public final TextView textViewHours;
    @NonNull
    public final TextView textViewHoursLabel;
    @NonNull
    public final TextView textViewMinutes;
    @NonNull
    public final TextView textViewMinutesLabel;
    @NonNull
    public final TextView textViewSeconds;
    @NonNull
    public final TextView textViewSecondsLabel;

    /**
     * The constructor stores its 30 arguments as given, without checks. They are positional and
     * most share the TextView type, so swapping two compiles fine but leaves, for example,
     * textViewDays holding the view meant for textViewDaysLabel.
     */
    public FragmentTheme10Binding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton buttonToggleNavBar, @NonNull View clickInterceptView, @NonNull FabEditThemeBinding fabEditTheme, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayoutSeconds, @NonNull LinearLayout linearLayoutMinutes, @NonNull LinearLayout linearLayoutHours, @NonNull LinearLayout linearLayoutDays, @NonNull LinearLayout linearLayoutWeeks, @NonNull LinearLayout linearLayoutMonths, @NonNull LinearLayout linearLayoutYears, @NonNull TextView specialDayTimeTogether, @NonNull TextView textViewDate, @NonNull TextView textViewNames, @NonNull TextView textViewTitle, @NonNull TextView textViewYears, @NonNull TextView textViewYearsLabel, @NonNull TextView textViewMonths, @NonNull TextView textViewMonthsLabel, @NonNull TextView textViewWeeks, @NonNull TextView textViewWeeksLabel, @NonNull TextView textViewDays, @NonNull TextView textViewDaysLabel, @NonNull TextView textViewHours, @NonNull TextView textViewHoursLabel, @NonNull TextView textViewMinutes, @NonNull TextView textViewMinutesLabel, @NonNull TextView textViewSeconds, @NonNull TextView textViewSecondsLabel) {
        this.rootView = rootView;
        this.buttonToggleNavBar = buttonToggleNavBar;
        this.clickInterceptView = clickInterceptView;
        this.fabEditTheme = fabEditTheme;
        this.imageView2 = imageView2;
        this.linearLayoutSeconds = linearLayoutSeconds;
        this.linearLayoutMinutes = linearLayoutMinutes;
        this.linearLayoutHours = linearLayoutHours;
        this.linearLayoutDays = linearLayoutDays;
        this.linearLayoutWeeks = linearLayoutWeeks;
        this.linearLayoutMonths = linearLayoutMonths;
        this.linearLayoutYears = linearLayoutYears;
        this.specialDayTimeTogether = specialDayTimeTogether;
        this.textViewDate = textViewDate;
        this.textViewNames = textViewNames;
        this.textViewTitle = textViewTitle;
        this.textViewYears = textViewYears;
        this.textViewYearsLabel = textViewYearsLabel;
        this.textViewMonths = textViewMonths;
        this.textViewMonthsLabel = textViewMonthsLabel;
        this.textViewWeeks = textViewWeeks;
        this.textViewWeeksLabel = textViewWeeksLabel;
        this.textViewDays = textViewDays;
        this.textViewDaysLabel = textViewDaysLabel;
        this.textViewHours = textViewHours;
        this.textViewHoursLabel = textViewHoursLabel;
        this.textViewMinutes = textViewMinutes;
        this.textViewMinutesLabel = textViewMinutesLabel;
        this.textViewSeconds = textViewSeconds;
        this.textViewSecondsLabel = textViewSecondsLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received and cast; nothing is looked up again.
        return rootView;
    }

    /**
     * Builds a fresh view tree from fragment_theme_10 on each call and binds it, so a layout
     * lacking any required id makes this method throw as well.
     */
    @NonNull
    public static FragmentTheme10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, even when attaching, so the inflater returns the new
        // root itself rather than the parent. A non-null parent still lends its layout parameters
        // to that root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_theme_10, parent, false);
        // attachToParent true needs a non-null parent: with null, the addView call throws
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so an exception from a missing view leaves the new root
        // already added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding every required id, whether
     * it came from inflate or from elsewhere; it inflates nothing itself.
     */
    @NonNull
    public static FragmentTheme10Binding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's descendants and returns null when
        // none carries the id. The generic result is cast to the declared type at this assignment,
        // so a view of the wrong class fails here with ClassCastException.
        FloatingActionButton buttonToggleNavBar = ViewBindings.findChildViewById(rootView, R.id.button_toggle_nav_bar);
        // Every lookup is followed by its own check, so the first absent id ends bind. If
        // text_view_days were missing, years, months and weeks with their labels would pass, the
        // message would name text_view_days, and no later id would be checked.
        if (buttonToggleNavBar == null) throw missing(rootView, R.id.button_toggle_nav_bar);
        View clickInterceptView = ViewBindings.findChildViewById(rootView, R.id.click_intercept_view);
        if (clickInterceptView == null) throw missing(rootView, R.id.click_intercept_view);
        View fabEditThemeView = ViewBindings.findChildViewById(rootView, R.id.fab_edit_theme);
        if (fabEditThemeView == null) throw missing(rootView, R.id.fab_edit_theme);
        // FabEditThemeBinding.bind receives the view found under fab_edit_theme only after the
        // null check above, and its result becomes the nested field. An exception thrown there
        // leaves this method before imageView2 and every later id are looked up.
        FabEditThemeBinding fabEditTheme = FabEditThemeBinding.bind(fabEditThemeView);
        ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (imageView2 == null) throw missing(rootView, R.id.imageView2);
        LinearLayout linearLayoutSeconds = ViewBindings.findChildViewById(rootView, R.id.linear_layout_seconds);
        if (linearLayoutSeconds == null) throw missing(rootView, R.id.linear_layout_seconds);
        LinearLayout linearLayoutMinutes = ViewBindings.findChildViewById(rootView, R.id.linear_layout_minutes);
        if (linearLayoutMinutes == null) throw missing(rootView, R.id.linear_layout_minutes);
        LinearLayout linearLayoutHours = ViewBindings.findChildViewById(rootView, R.id.linear_layout_hours);
        if (linearLayoutHours == null) throw missing(rootView, R.id.linear_layout_hours);
        LinearLayout linearLayoutDays = ViewBindings.findChildViewById(rootView, R.id.linear_layout_days);
        if (linearLayoutDays == null) throw missing(rootView, R.id.linear_layout_days);
        LinearLayout linearLayoutWeeks = ViewBindings.findChildViewById(rootView, R.id.linear_layout_weeks);
        if (linearLayoutWeeks == null) throw missing(rootView, R.id.linear_layout_weeks);
        LinearLayout linearLayoutMonths = ViewBindings.findChildViewById(rootView, R.id.linear_layout_months);
        if (linearLayoutMonths == null) throw missing(rootView, R.id.linear_layout_months);
        LinearLayout linearLayoutYears = ViewBindings.findChildViewById(rootView, R.id.linear_layout_years);
        if (linearLayoutYears == null) throw missing(rootView, R.id.linear_layout_years);
        TextView specialDayTimeTogether = ViewBindings.findChildViewById(rootView, R.id.special_day_time_together);
        if (specialDayTimeTogether == null) throw missing(rootView, R.id.special_day_time_together);
        TextView textViewDate = ViewBindings.findChildViewById(rootView, R.id.text_view_date);
        if (textViewDate == null) throw missing(rootView, R.id.text_view_date);
        TextView textViewNames = ViewBindings.findChildViewById(rootView, R.id.text_view_names);
        if (textViewNames == null) throw missing(rootView, R.id.text_view_names);
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
        if (textViewTitle == null) throw missing(rootView, R.id.text_view_title);
        TextView textViewYears = ViewBindings.findChildViewById(rootView, R.id.text_view_years);
        if (textViewYears == null) throw missing(rootView, R.id.text_view_years);
        TextView textViewYearsLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_years_label);
        if (textViewYearsLabel == null) throw missing(rootView, R.id.text_view_years_label);
        TextView textViewMonths = ViewBindings.findChildViewById(rootView, R.id.text_view_months);
        if (textViewMonths == null) throw missing(rootView, R.id.text_view_months);
        TextView textViewMonthsLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_months_label);
        if (textViewMonthsLabel == null) throw missing(rootView, R.id.text_view_months_label);
        TextView textViewWeeks = ViewBindings.findChildViewById(rootView, R.id.text_view_weeks);
        if (textViewWeeks == null) throw missing(rootView, R.id.text_view_weeks);
        TextView textViewWeeksLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_weeks_label);
        if (textViewWeeksLabel == null) throw missing(rootView, R.id.text_view_weeks_label);
        TextView textViewDays = ViewBindings.findChildViewById(rootView, R.id.text_view_days);
        if (textViewDays == null) throw missing(rootView, R.id.text_view_days);
        TextView textViewDaysLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_days_label);
        if (textViewDaysLabel == null) throw missing(rootView, R.id.text_view_days_label);
        TextView textViewHours = ViewBindings.findChildViewById(rootView, R.id.text_view_hours);
        if (textViewHours == null) throw missing(rootView, R.id.text_view_hours);
        TextView textViewHoursLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_hours_label);
        if (textViewHoursLabel == null) throw missing(rootView, R.id.text_view_hours_label);
        TextView textViewMinutes = ViewBindings.findChildViewById(rootView, R.id.text_view_minutes);
        if (textViewMinutes == null) throw missing(rootView, R.id.text_view_minutes);
        TextView textViewMinutesLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_minutes_label);
        if (textViewMinutesLabel == null) throw missing(rootView, R.id.text_view_minutes_label);
        TextView textViewSeconds = ViewBindings.findChildViewById(rootView, R.id.text_view_seconds);
        if (textViewSeconds == null) throw missing(rootView, R.id.text_view_seconds);
        TextView textViewSecondsLabel = ViewBindings.findChildViewById(rootView, R.id.text_view_seconds_label);
        if (textViewSecondsLabel == null) throw missing(rootView, R.id.text_view_seconds_label);
        // The root cast runs only after all lookups succeed, so a root that is not a
        // ConstraintLayout passes every check above and then fails here with ClassCastException.
        // Argument order must match the constructor exactly.
        return new FragmentTheme10Binding((ConstraintLayout) rootView, buttonToggleNavBar, clickInterceptView, fabEditTheme, imageView2, linearLayoutSeconds, linearLayoutMinutes, linearLayoutHours, linearLayoutDays, linearLayoutWeeks, linearLayoutMonths, linearLayoutYears, specialDayTimeTogether, textViewDate, textViewNames, textViewTitle, textViewYears, textViewYearsLabel, textViewMonths, textViewMonthsLabel, textViewWeeks, textViewWeeksLabel, textViewDays, textViewDaysLabel, textViewHours, textViewHoursLabel, textViewMinutes, textViewMinutesLabel, textViewSeconds, textViewSecondsLabel);
    }

    /**
     * Builds rather than throws the exception, so each call site can write throw missing(...) and
     * the branch visibly ends there.
     */
    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message ends with something like id/text_view_days. An id these resources do not
        // know makes this call throw Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
