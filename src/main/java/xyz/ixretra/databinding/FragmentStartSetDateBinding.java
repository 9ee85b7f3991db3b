/*
 * Gives typed access to the button and the date picker in layout fragment_start_set_date. Both
 * inflate overloads end in bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind looks up each view once by id, and afterwards the instance only hands out those
 * references. The root given to bind must be a ConstraintLayout, because bind casts it.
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

public final class FragmentStartSetDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetDate;

  @NonNull
  public final DatePicker datePicker;

  private FragmentStartSetDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetDate, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnSetDate = btnSetDate;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that bind received, not a copy or a re-inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentStartSetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. Inflating with attach true
    // returns the parent instead of the layout root, and bind needs the root, so the view is
    // attached by hand afterwards. A null parent with attachToParent true fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_start_set_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartSetDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found. If btnSetDate is present and datePicker is absent, id holds R.id.datePicker
      // when the block is left.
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

      // This line is reached only when both lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentStartSetDateBinding((ConstraintLayout) rootView, btnSetDate, datePicker);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
