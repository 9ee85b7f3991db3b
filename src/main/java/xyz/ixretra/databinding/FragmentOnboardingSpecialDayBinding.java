/*
 * Binds a ConstraintLayout root holding a title, a NumberPicker, a TextInputLayout, and back and
 * next buttons. The one-argument inflate forwards with no parent and no attach; the three-argument
 * one inflates the layout and hands the root to bind. bind checks the five children in order
 * inside a labeled block and throws a NullPointerException naming the first one it cannot find. A
 * binding is therefore created only when all five exist.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import xyz.ixretra.R;

/**
 * Holds the views of fragment_onboarding_special_day: the type picker, the custom title field and
 * the back and next buttons.
 */
public final class FragmentOnboardingSpecialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextInputLayout customDayTextField;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonNext;

  private FragmentOnboardingSpecialDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull NumberPicker picker,
      @NonNull TextInputLayout customDayTextField,
      @NonNull MaterialButton buttonBack,
      @NonNull MaterialButton buttonNext) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.picker = picker;
    this.customDayTextField = customDayTextField;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller is responsible for
   * adding getRoot to a container.
   */
  @NonNull
  public static FragmentOnboardingSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps inflate's return value as the inflated
    // root, which bind needs instead of parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSpecialDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if custom_day_text_field is absent, the title and picker were already found, id
    // holds R.id.custom_day_text_field when the break runs, and the throw after the block names
    // it.
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.custom_day_text_field;
      TextInputLayout customDayTextField = ViewBindings.findChildViewById(rootView, id);
      if (customDayTextField == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FragmentOnboardingSpecialDayBinding((ConstraintLayout) rootView, textViewTitle, picker, customDayTextField, buttonBack, buttonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
