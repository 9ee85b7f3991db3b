/*
 * Looks up six TextViews under a root view that has already been inflated, and holds them together
 * with that root. bind is the only factory. It fetches each id in a fixed order and stops at the
 * first one it cannot find, throwing through missing, so it never returns a partly filled object.
 * Callers obtain the root themselves and pass it in, and getRoot hands back the same
 * ConstraintLayout.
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
public final class DaysStatsBinding implements ViewBinding {
    /**
     * This field is public and is also returned by getRoot; both give the view that bind received.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewDaysText;
    @NonNull
    public final TextView textViewMonthsText;
    @NonNull
    public final TextView textViewYearsText;
    @NonNull
    public final TextView txtViewDays;
    @NonNull
    public final TextView txtViewMonths;
    @NonNull
    public final TextView txtViewYears;

    public DaysStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewDaysText, @NonNull TextView textViewMonthsText, @NonNull TextView textViewYearsText, @NonNull TextView txtViewDays, @NonNull TextView txtViewMonths, @NonNull TextView txtViewYears) {
        this.rootView = rootView;
        this.textViewDaysText = textViewDaysText;
        this.textViewMonthsText = textViewMonthsText;
        this.textViewYearsText = textViewYearsText;
        this.txtViewDays = txtViewDays;
        this.txtViewMonths = txtViewMonths;
        this.txtViewYears = txtViewYears;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Example: if txtViewMonths is absent, the first four lookups succeed, the fifth returns null,
     * and the message names R.id.txtViewMonths. The cast of rootView to ConstraintLayout happens
     * only after all six are found, and it throws ClassCastException for any other root type.
     */
    @NonNull
    public static DaysStatsBinding bind(@NonNull View rootView) {
        TextView textViewDaysText = ViewBindings.findChildViewById(rootView, R.id.textViewDaysText);
        if (textViewDaysText == null) throw missing(rootView, R.id.textViewDaysText);
        TextView textViewMonthsText = ViewBindings.findChildViewById(rootView, R.id.textViewMonthsText);
        if (textViewMonthsText == null) throw missing(rootView, R.id.textViewMonthsText);
        TextView textViewYearsText = ViewBindings.findChildViewById(rootView, R.id.textViewYearsText);
        if (textViewYearsText == null) throw missing(rootView, R.id.textViewYearsText);
        TextView txtViewDays = ViewBindings.findChildViewById(rootView, R.id.txtViewDays);
        if (txtViewDays == null) throw missing(rootView, R.id.txtViewDays);
        TextView txtViewMonths = ViewBindings.findChildViewById(rootView, R.id.txtViewMonths);
        if (txtViewMonths == null) throw missing(rootView, R.id.txtViewMonths);
        TextView txtViewYears = ViewBindings.findChildViewById(rootView, R.id.txtViewYears);
        if (txtViewYears == null) throw missing(rootView, R.id.txtViewYears);
        return new DaysStatsBinding((ConstraintLayout) rootView, textViewDaysText, textViewMonthsText, textViewYearsText, txtViewDays, txtViewMonths, txtViewYears);
    }

    /**
     * Returns the exception instead of throwing it, so bind can write throw missing(...) and the
     * compiler sees each branch end. getResourceName turns the numeric id into its
     * package:type/name form for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
