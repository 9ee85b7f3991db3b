/*
 * Screen with a date picker and a button: onCreateView inflates the layout and builds the binding
 * once both required views are found. It then tints the button with the saved primary color and
 * attaches a click handler that is given the picker. L clears the binding again.
 */
package xyz.ixretra.ui.start;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import databinding.StartSetDateBinding;

import listeners.ClickHandler;

import prefs.AppPreferences;

import views.ViewLookup;

import xyz.ixretra.R;

public final class StartSetDateFragment extends Fragment {

    public static final int defaultOffset = 0;

    public StartSetDateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container so the root receives its layout params, but not attached
        // to it.
        View root = inflater.inflate(R.layout.fragment_start_set_date, container, false);
        // id follows the lookup in progress so the thrown message names whichever view was
        // missing.
        int id = R.id.btnSetDate;
        AppCompatButton btnSetDate = (AppCompatButton) ViewLookup.findChildViewById(root, R.id.btnSetDate);
        if (btnSetDate != null) {
            id = R.id.datePicker;
            DatePicker datePicker = (DatePicker) ViewLookup.findChildViewById(root, R.id.datePicker);
            if (datePicker != null) {
                binding = new StartSetDateBinding((ConstraintLayout) root,
                        btnSetDate, datePicker, 1);
                final StartSetDateBinding binding = this.binding;
                ((AppCompatButton) binding.button).setBackgroundTintList( ColorStateList.valueOf( AppPreferences.getInstance().getPrimaryColor() ) );

                // The handler gets this fragment and the picker directly, not through the binding.
                btnSetDate.setOnClickListener(new ClickHandler(this, 6, datePicker));

                final StartSetDateBinding binding2 = this.binding;
                ConstraintLayout root2 = binding2.getRoot();
                return root2;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void L() {
        this.V = true;
        // Drops the binding so the view hierarchy is no longer held through this field.
        this.binding = null;
    }
}
