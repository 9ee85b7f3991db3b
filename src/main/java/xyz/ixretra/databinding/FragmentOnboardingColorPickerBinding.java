/*
 * Binds a ConstraintLayout root holding a title, a LinearLayout of colour options and back and
 * finish buttons. The one-argument inflate passes no parent to the three-argument form, which
 * inflates the layout and passes the root to bind. bind looks up the four children in order and
 * either builds the binding or throws a NullPointerException naming the first view it cannot find.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import xyz.ixretra.R;

/**
 * Holds the views of fragment_onboarding_color_picker, the last onboarding step: the row of colour
 * swatches and the back and finish buttons.
 */
public final class FragmentOnboardingColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout colorOptions;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonFinish;

  private FragmentOnboardingColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull LinearLayout colorOptions,
      @NonNull MaterialButton buttonBack,
      @NonNull MaterialButton buttonFinish) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.colorOptions = colorOptions;
    this.buttonBack = buttonBack;
    this.buttonFinish = buttonFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes produce no LayoutParams and nothing is
   * attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentOnboardingColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes inflate return root itself rather
    // than parent, and root is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_onboarding_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingColorPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.color_options;
      LinearLayout colorOptions = ViewBindings.findChildViewById(rootView, id);
      if (colorOptions == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_finish;
      MaterialButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      // Reached only when all four views were found. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentOnboardingColorPickerBinding((ConstraintLayout) rootView, textViewTitle, colorOptions, buttonBack, buttonFinish);
    }
    // Example: if color_options is absent, id was set to R.id.color_options just before the failed
    // check, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
