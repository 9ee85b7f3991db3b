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

/**
 * Holds the views of fragment_start_set_names: one button, two edit fields and their two labels.
 */
public final class FragmentStartSetNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetNames;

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

  private FragmentStartSetNamesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStartSetNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSetNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root rather than the parent, while
    // parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_set_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartSetNamesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id keeps the last id tried, so the thrown message names the
    // first view not found.
    missingId: {
      id = R.id.btnSetNames;
      AppCompatButton btnSetNames = rootView.findViewById(id);
      if (btnSetNames == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it can never be missing and is the same object
      // getRoot() returns.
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

      // rootView fills both the root and constraintLayout. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentStartSetNamesBinding((ConstraintLayout) rootView, btnSetNames,
          constraintLayout, editTextFirstName, editTextSecondName, txtViewFirstName,
          txtViewSecondName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
