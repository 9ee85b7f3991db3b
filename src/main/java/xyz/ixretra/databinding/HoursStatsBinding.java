/*
 * Binds three text views, found under txtViewDays, txtViewHours and txtViewYears, to the fields
 * days, hours and years of a ConstraintLayout section. bind wraps a view that already exists, and
 * the first of the three IDs that is absent raises a NullPointerException naming it.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import xyz.ixretra.R;

/** View binding of a section of a card theme layout. */
public final class HoursStatsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView days;
    @NonNull
    public final TextView hours;
    @NonNull
    public final TextView years;

    public HoursStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView days, @NonNull TextView hours, @NonNull TextView years) {
        this.rootView = rootView;
        this.days = days;
        this.hours = hours;
        this.years = years;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoursStatsBinding bind(@NonNull View rootView) {
        // The field names drop the txtView prefix of their IDs; for example, the field hours is
        // looked up under txtViewHours.
        TextView days = ViewBindings.findChildViewById(rootView, R.id.txtViewDays);
        if (days == null) throw missing(rootView, R.id.txtViewDays);
        TextView hours = ViewBindings.findChildViewById(rootView, R.id.txtViewHours);
        if (hours == null) throw missing(rootView, R.id.txtViewHours);
        TextView years = ViewBindings.findChildViewById(rootView, R.id.txtViewYears);
        if (years == null) throw missing(rootView, R.id.txtViewYears);
        // The passed view itself is cast to ConstraintLayout, so it must be the section's root and
        // of that type.
        return new HoursStatsBinding((ConstraintLayout) rootView, days, hours, years);
    }

    /**
     * Builds the exception for bind to throw, with the full resource name of the missing ID.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
