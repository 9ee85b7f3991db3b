/*
 * Gives typed access to the views of layout fragment_start_set_names: a scroll view, two
 * text-input boxes with their edit fields, and two buttons. Both inflate overloads end in bind,
 * and bind can also be called on a tree that was inflated elsewhere. bind resolves the seven views
 * in a fixed order and stops at the first one it cannot find, reporting that view's resource name
 * in a NullPointerException. Once built, the instance holds only these references plus the root.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import xyz.ixretra.R;

/**
 * Holds the views of fragment_start_set_names, the onboarding names step: both name fields in their
 * boxes, the next button and the import-backup button.
 */
public final class FragmentStartSetNamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout txtViewFirstNameBox;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputLayout txtViewSecondNameBox;

  @NonNull
  public final TextInputEditText editTextSecondName;

  @NonNull
  public final MaterialButton btnSetNames;

  @NonNull
  public final MaterialButton buttonImportBackup;

  private FragmentStartSetNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView,
      @NonNull TextInputLayout txtViewFirstNameBox,
      @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputLayout txtViewSecondNameBox,
      @NonNull TextInputEditText editTextSecondName,
      @NonNull MaterialButton btnSetNames,
      @NonNull MaterialButton buttonImportBackup) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.txtViewFirstNameBox = txtViewFirstNameBox;
    this.editTextFirstName = editTextFirstName;
    this.txtViewSecondNameBox = txtViewSecondNameBox;
    this.editTextSecondName = editTextSecondName;
    this.btnSetNames = btnSetNames;
    this.buttonImportBackup = buttonImportBackup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the view that bind was given, so callers that display the layout should use
    // this value.
    return rootView;
  }

  @NonNull
  public static FragmentStartSetNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSetNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root and not the parent. When
    // attachToParent is true, the root is then added by hand. In that case the parent must not be
    // null, or addView throws a NullPointerException.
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
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. Each id is stored before its lookup so that a break leaves id naming the missing
      // view.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_view_first_name_box;
      // Each box and each edit field is looked up from the root on its own. bind does not check
      // that an edit field actually sits inside its matching box.
      TextInputLayout txtViewFirstNameBox = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFirstNameBox == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.txt_view_second_name_box;
      TextInputLayout txtViewSecondNameBox = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSecondNameBox == null) {
        break missingId;
      }

      id = R.id.edit_text_second_name;
      TextInputEditText editTextSecondName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecondName == null) {
        break missingId;
      }

      id = R.id.btn_set_names;
      MaterialButton btnSetNames = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNames == null) {
        break missingId;
      }

      // This is the last check. If only button_import_backup is missing, the exception names that
      // id. If several views are missing, only the earliest one in this order is reported.
      id = R.id.button_import_backup;
      MaterialButton buttonImportBackup = ViewBindings.findChildViewById(rootView, id);
      if (buttonImportBackup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is any other
      // type.
      return new FragmentStartSetNamesBinding((ConstraintLayout) rootView, scrollView, txtViewFirstNameBox, editTextFirstName, txtViewSecondNameBox, editTextSecondName, btnSetNames, buttonImportBackup);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
