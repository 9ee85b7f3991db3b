/*
 * Wraps the set-names layout: a button, two EditText fields with their two TextView labels, and
 * the ConstraintLayout root. The root is exposed twice, through getRoot and through the public
 * constraintLayout field. bind checks five IDs in order and throws on the first missing one;
 * otherwise it passes the views to the private constructor.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class FragmentSetNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetNames;

  /**
   * Holds the same object as rootView, not a separate child view, so changes made through either
   * reference affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextSecondName;

  @NonNull
  public final TextView txtViewFirstName;

  @NonNull
  public final TextView txtViewSecondName;

  private FragmentSetNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetNames, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextSecondName,
      @NonNull TextView txtViewFirstName, @NonNull TextView txtViewSecondName) {
    this.rootView = rootView;
    this.btnSetNames = btnSetNames;
    this.constraintLayout = constraintLayout;
    this.editTextFirstName = editTextFirstName;
    this.editTextSecondName = editTextSecondName;
    this.txtViewFirstName = txtViewFirstName;
    this.txtViewSecondName = txtViewSecondName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; addView attaches the
    // root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNamesBinding bind(@NonNull View rootView) {
    // Lookups run in the order btnSetNames, editTextFirstName, editTextSecondName,
    // txtViewFirstName, txtViewSecondName. The root cast sits between the first and second, so a
    // root that is not a ConstraintLayout throws ClassCastException only after btnSetNames has
    // been found and before the text fields are checked.
    int id;
    missingId: {
      id = R.id.btnSetNames;
      AppCompatButton btnSetNames = rootView.findViewById(id);
      if (btnSetNames == null) {
        break missingId;
      }

      // The root layout itself is bound as constraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.editTextFirstName;
      EditText editTextFirstName = rootView.findViewById(id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextSecondName;
      EditText editTextSecondName = rootView.findViewById(id);
      if (editTextSecondName == null) {
        break missingId;
      }

      id = R.id.txtViewFirstName;
      TextView txtViewFirstName = rootView.findViewById(id);
      if (txtViewFirstName == null) {
        break missingId;
      }

      id = R.id.txtViewSecondName;
      TextView txtViewSecondName = rootView.findViewById(id);
      if (txtViewSecondName == null) {
        break missingId;
      }

      return new FragmentSetNamesBinding((ConstraintLayout) rootView, btnSetNames, constraintLayout,
          editTextFirstName, editTextSecondName, txtViewFirstName, txtViewSecondName);
    }
    // For example, if only txtViewSecondName is missing, four lookups pass, id holds
    // R.id.txtViewSecondName, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
