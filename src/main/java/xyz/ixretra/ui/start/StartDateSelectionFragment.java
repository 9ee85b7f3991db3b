/*
 * Shows a start-date screen: K inflates a layout holding a set-date button and a DatePicker, keeps
 * them in a DateBinding, tints the button with the accent color from AppSettings and hands the
 * picker to the button's click listener. M clears the binding, so the binding field is non-null
 * only between K and M.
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
import androidx.fragment.app.b_2;

import databinding.DateBinding;

import listeners.ViewClickListener;

import settings.AppSettings;

import util.StdLib;

import views.ReaderTextUtils;

public final class StartDateSelectionFragment extends b_2 {
    public static final int DEFAULT_VALUE = 0;

    public DateBinding binding;

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        StdLib.checkParameter("inflater", layoutInflater);
        View view = layoutInflater.inflate(xyz.ixretra.R.layout.fragment_start_set_date, viewGroup, false);
        // missingId tracks the view to report: it starts at the button and moves to the picker
        // once the button is found, so the error names the first absent view.
        int missingId = xyz.ixretra.R.id.btnSetDate;
        AppCompatButton appCompatButton = (AppCompatButton) ReaderTextUtils.findChildViewById(view, xyz.ixretra.R.id.btnSetDate);
        if (appCompatButton != null) {
            missingId = xyz.ixretra.R.id.datePicker;
            DatePicker datePicker = (DatePicker) ReaderTextUtils.findChildViewById(view, xyz.ixretra.R.id.datePicker);
            if (datePicker != null) {
                binding = new DateBinding((ConstraintLayout) view, appCompatButton, datePicker, 1);
                DateBinding currentBinding = binding;
                StdLib.checkNotNull(currentBinding);
                View setDateButton = currentBinding.button;
                StdLib.checkExpression("btnSetDate", setDateButton);
                DateBinding tintBinding = binding;
                StdLib.checkNotNull(tintBinding);
                tintBinding.button.setBackgroundTintList(ColorStateList.valueOf(AppSettings.getInstance().getAccentColor()));
                // The listener gets this fragment and the picker itself rather than the binding,
                // so it holds the picker directly even after M nulls the binding.
                setDateButton.setOnClickListener(new ViewClickListener(this, 6, datePicker));
                DateBinding rootBinding = binding;
                StdLib.checkNotNull(rootBinding);
                ConstraintLayout root = rootBinding.getRoot();
                StdLib.checkExpression("getRoot(...)", root);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void M() {
        this.T = true;
        // Drops the binding and the views it holds; a new one exists only after K runs again.
        binding = null;
    }
}
