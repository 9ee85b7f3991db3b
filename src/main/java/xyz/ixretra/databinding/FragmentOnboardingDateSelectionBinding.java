/*
 * Binds a ConstraintLayout root holding a title, a DatePicker, a time TextView, buttons to add and
 * remove a time, and back and save buttons. Both inflate overloads end in bind; the one-argument
 * form passes no parent and does not attach. bind fetches the seven children in a fixed order
 * inside a labeled block. It returns a binding only when every one is present, and otherwise
 * throws naming the first id it could not find. The constructor is private, so only these
 * factories create instances.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import xyz.ixretra.R;

/**
 * Holds the views of fragment_onboarding_date_selection: the date picker, the time row and the
 * back and save buttons.
 */
public final class FragmentOnboardingDateSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final MaterialButton buttonAddTime;

  @NonNull
  public final MaterialButton buttonRemoveTime;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonSave;

  private FragmentOnboardingDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull DatePicker datePicker,
      @NonNull TextView textViewTime,
      @NonNull MaterialButton buttonAddTime,
      @NonNull MaterialButton buttonRemoveTime,
      @NonNull MaterialButton buttonBack,
      @NonNull MaterialButton buttonSave) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.datePicker = datePicker;
    this.textViewTime = textViewTime;
    this.buttonAddTime = buttonAddTime;
    this.buttonRemoveTime = buttonRemoveTime;
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form for callers without a container: the root gets no parent layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentOnboardingDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout attributes become LayoutParams. Attaching through
    // inflate would make it return parent instead of the root that bind must search.
    View root = inflater.inflate(R.layout.fragment_onboarding_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDateSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup and is unchanged by the break. For example, if button_add_time
    // is absent, the title, date picker and time view were already found, and the message names
    // R.id.button_add_time.
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.button_add_time;
      MaterialButton buttonAddTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTime == null) {
        break missingId;
      }

      id = R.id.button_remove_time;
      MaterialButton buttonRemoveTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveTime == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // All seven views are non-null here. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentOnboardingDateSelectionBinding((ConstraintLayout) rootView, textViewTitle, datePicker, textViewTime, buttonAddTime, buttonRemoveTime, buttonBack, buttonSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
