/*
 * Runs the start screen of the two-person test. It reads from the "USER_PREFS" preferences whether
 * the test is unlocked, each person's progress and their names. When the test is locked, only an
 * unlock button is shown, labelled with a stored price, and it calls purchase on MainActivity.
 * When the test is unlocked, each person gets a button that opens the test with a "person"
 * argument of 1 or 2. A progress index of 25 marks that person as finished. Once both are finished
 * and the test is unlocked, onStart moves on to the result screen.
 */
package xyz.ixretra.ui.test;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import java.util.Objects;

import xyz.ixretra.MainActivity;
import xyz.ixretra.R;

public class ObneNorStartFragment extends Fragment {

    View view;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    int questionIndexP1, questionIndexP2;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a listener
     * held nowhere else could be collected and stop being called.
     */
    SharedPreferences.OnSharedPreferenceChangeListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_couple_test_start, container, false);

        Button personOneButton = view.findViewById(R.id.btnStartPerson1);
        Button personTwoButton = view.findViewById(R.id.btnStartPerson2);
        Button btnUnlockPartnerTest = view.findViewById(R.id.btnUnlockPartnerTest);
        TextView txtViewPerson1 = view.findViewById(R.id.txtViewPerson1);
        TextView txtViewPerson2 = view.findViewById(R.id.txtViewPerson2);

        sharedPreferences = requireContext().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Runs on a change to any key, not just the price, and rebuilds the button label
                // from the current "partner_test_price" value.
                btnUnlockPartnerTest.setText(getString(R.string.couple_test_start_unlock_button) + " " + sharedPreferences.getString("partner_test_price", ""));
            }
        };
        // The listener is registered here and again in onResume, and removed in onDestroyView when
        // the view that holds the button goes away.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);

        // The unlock flag decides which controls are visible. INVISIBLE keeps the hidden views'
        // space in the layout, unlike GONE.
        if (!sharedPreferences.getBoolean("unlock_partner_test", false)) {
            personOneButton.setVisibility(View.INVISIBLE);
            personTwoButton.setVisibility(View.INVISIBLE);
            txtViewPerson1.setVisibility(View.INVISIBLE);
            txtViewPerson2.setVisibility(View.INVISIBLE);

            btnUnlockPartnerTest.setVisibility(View.VISIBLE);
            // An empty or missing price means no price is known yet, so the fallback text is shown
            // until the listener later rewrites the label.
            if (!Objects.equals(sharedPreferences.getString("partner_test_price", ""), "")) {
                btnUnlockPartnerTest.setText(getString(R.string.couple_test_start_unlock_button) + " " + sharedPreferences.getString("partner_test_price", ""));
            } else {
                btnUnlockPartnerTest.setText(getString(R.string.couple_test_start_price_unavailable));
            }
        } else {
            personOneButton.setVisibility(View.VISIBLE);
            personTwoButton.setVisibility(View.VISIBLE);
            txtViewPerson1.setVisibility(View.VISIBLE);
            txtViewPerson2.setVisibility(View.VISIBLE);

            btnUnlockPartnerTest.setVisibility(View.INVISIBLE);
        }

        txtViewPerson1.setText(sharedPreferences.getString("firstName", "Person1"));
        txtViewPerson2.setText(sharedPreferences.getString("secondName", "Person2"));

        questionIndexP1 = sharedPreferences.getInt("questionIndexP1", 0);
        questionIndexP2 = sharedPreferences.getInt("questionIndexP2", 0);

        if (getActivity() != null) {
            ((MainActivity) getActivity()).showBottomNavigation();
        }

        // A progress index of 25 means all 25 questions are answered, so that person's button
        // shows the completed text and is disabled.
        if (questionIndexP1 == 25) {
            personOneButton.setText(getString(R.string.couple_test_start_button_completed));
            personOneButton.setEnabled(false);
        }

        if (questionIndexP2 == 25) {
            personTwoButton.setText(getString(R.string.couple_test_start_button_completed));
            personTwoButton.setEnabled(false);
        }

        personOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The destination reads this "person" argument to know which person is taking the
                // test.
                bundle.putInt("person", 1);
                Navigation.findNavController(v).navigate(R.id.action_navigation_couple_test_start_to_navigation_couple_test, bundle);
            }
        });

        personTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("person", 2);
                Navigation.findNavController(v).navigate(R.id.action_navigation_couple_test_start_to_navigation_couple_test, bundle);
            }
        });

        btnUnlockPartnerTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).purchase();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the progress values read in onCreateView, which has already run for this view by
        // the time onStart is called. The result screen opens only when both people have finished
        // and the test is unlocked.
        if (questionIndexP1 == 25 && questionIndexP2 == 25 && sharedPreferences.getBoolean("unlock_partner_test", false)) {
            Navigation.findNavController(view).navigate(R.id.action_navigation_couple_test_start_to_navigation_couple_test_result);
        }
    }
}
