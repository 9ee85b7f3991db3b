/*
 * Shows how long ago the date stored as milliseconds under "date" in "USER_PREFS" was, as whole
 * years, days and hours in three text views, with getTimeAgo doing the arithmetic for each unit.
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

import xyz.ixretra.R;

public class CounterViewPagerFragment1 extends Fragment {
    View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_counter_viewpager_1, container, false);

        TextView txtViewYears = view.findViewById(R.id.txtViewYears);
        TextView txtViewDays = view.findViewById(R.id.txtViewDays);
        TextView txtViewHours = view.findViewById(R.id.txtViewHours);

        SharedPreferences sharedPreferences = requireContext()
                .getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);

        long dateMillis = sharedPreferences.getLong("date", 0);

        // A stored 0 counts as no date, so only the days view is set, to "0", and the other two
        // keep their layout text.
        if (dateMillis != 0) {
            txtViewYears.setText(getTimeAgo(dateMillis, "years"));
            txtViewDays.setText(getTimeAgo(dateMillis, "days"));
            txtViewHours.setText(getTimeAgo(dateMillis, "hours"));
        } else {
            txtViewDays.setText("0");
        }
        return view;
    }

    /**
     * Returns the whole number of units between time and now, truncated toward zero. A time in the
     * future, or at or below 0, gives null, and an unknown unit gives "0".
     */
    public String getTimeAgo(long time, String timeIn) {
        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        switch (timeIn) {
            case "years":
                // Years are whole days divided by 365, so leap days are ignored: exactly 800 days
                // back gives "2" years, "800" days and 19200 hours.
                return String.valueOf((diff / (24 * 60 * 60 * 1000)) / 365);
            case "days":
                return String.valueOf(diff / (24 * 60 * 60 * 1000));
            case "hours":
                return String.valueOf(diff / (60 * 60 * 1000));
        }
        return "0";
    }
}
