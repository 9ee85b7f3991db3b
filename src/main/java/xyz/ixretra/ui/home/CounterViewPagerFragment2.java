/*
 * Shows the calendar difference between the stored "date" in "USER_PREFS" and today as years,
 * months and days, each with a unit label in singular or plural form. onCreateView binds the text
 * views into fields before calling millisToYearMonthDayHrMinSec, because that method writes to
 * those fields. Without a stored date the three counts show "-".
 */
package xyz.ixretra.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import xyz.ixretra.R;

public class CounterViewPagerFragment2 extends Fragment {
    View view;
    TextView txtViewTitle, txtViewYears, txtViewMonths, txtViewDays,
            txtViewYearsText, txtViewMonthsText, txtViewDaysText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_counter_viewpager_2, container, false);


        SharedPreferences sharedPreferences = requireContext()
                .getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        // A missing date reads as 0, the epoch instant, so the counter is only filled when one is stored.
        long dateMillis = sharedPreferences.getLong("date", 0);

        txtViewTitle = view.findViewById(R.id.txtViewTitle);
        txtViewYears = view.findViewById(R.id.txtViewYears);
        txtViewMonths = view.findViewById(R.id.txtViewMonths);
        txtViewDays = view.findViewById(R.id.txtViewDays);

        txtViewYearsText = view.findViewById(R.id.textViewYearsText);
        txtViewMonthsText = view.findViewById(R.id.textViewMonthsText);
        txtViewDaysText = view.findViewById(R.id.textViewDaysText);

        // The branch depends on whether the key is present, not on dateMillis, so any stored
        // value, including 0, is converted.
        if (sharedPreferences.contains("date")) {
            millisToYearMonthDayHrMinSec(dateMillis, requireContext());
        } else {
            txtViewYears.setText("-");
            txtViewMonths.setText("-");
            txtViewDays.setText("-");
        }
        return view;
    }

    /**
     * Turns the instant into a local date in the device's default time zone and takes
     * Period.between that date and today. Hours are dropped, and the result counts whole years,
     * then leftover months, then leftover days: a date 1 year, 2 months and 3 days before today
     * shows 1, 2 and 3.
     */
    public void millisToYearMonthDayHrMinSec(long timestamp, Context context) {
        Instant instant = Instant.ofEpochMilli(timestamp);
        LocalDate startDate = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate endDate = LocalDate.now();

        Period period = Period.between(startDate, endDate);

        int years = period.getYears();
        int months = period.getMonths();
        int days = period.getDays();

        txtViewYears.setText(String.valueOf(years));
        txtViewMonths.setText(String.valueOf(months));
        txtViewDays.setText(String.valueOf(days));

        // The singular label is chosen when the count is at most 1 but not 0, so 1 reads singular
        // while 0 and 2 read plural.
        txtViewYearsText.setText((years <= 1 && years != 0) ? context.getString(R.string.home_year) : context.getString(R.string.home_years));
        txtViewMonthsText.setText((months <= 1 && months != 0) ? context.getString(R.string.home_month) : context.getString(R.string.home_months));
        txtViewDaysText.setText((days <= 1 && days != 0) ? context.getString(R.string.home_day) : context.getString(R.string.home_days));
    }
}
