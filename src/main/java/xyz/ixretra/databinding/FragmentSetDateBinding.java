/*
 * Wraps the set-date layout and exposes its button and DatePicker alongside the ConstraintLayout
 * root. inflate feeds bind, which checks both IDs before the private constructor runs and throws
 * naming the first one missing.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class FragmentSetDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetDate;

  @NonNull
  public final DatePicker datePicker;

  private FragmentSetDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetDate, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnSetDate = btnSetDate;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the binding always wraps the inflated layout root; attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.fragment_set_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDateBinding bind(@NonNull View rootView) {
    // Lookup order is btnSetDate, then datePicker. If both are missing, the error names
    // btnSetDate, because the first break stops further lookups.
    int id;
    missingId: {
      id = R.id.btnSetDate;
      AppCompatButton btnSetDate = rootView.findViewById(id);
      if (btnSetDate == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the button and picker are already
      // known to be non-null here.
      return new FragmentSetDateBinding((ConstraintLayout) rootView, btnSetDate, datePicker);
    }
    // id holds whichever of the two IDs failed, turned into a package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
