/*
 * Binds the fragment_counter_viewpager_1 layout, a ConstraintLayout root, to six TextViews: value
 * and title pairs for days, hours and years. Both inflate overloads inflate the layout detached
 * and pass its root to bind. bind looks the six views up one by one and constructs the binding
 * only when all are present. The first absent id stops the search and is reported by name in a
 * NullPointerException.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class FragmentCounterViewpager1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtViewDays;

  @NonNull
  public final TextView txtViewDaysTitle;

  @NonNull
  public final TextView txtViewHours;

  @NonNull
  public final TextView txtViewHoursTitle;

  @NonNull
  public final TextView txtViewYears;

  @NonNull
  public final TextView txtViewYearsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCounterViewpager1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtViewDays, @NonNull TextView txtViewDaysTitle,
      @NonNull TextView txtViewHours, @NonNull TextView txtViewHoursTitle,
      @NonNull TextView txtViewYears, @NonNull TextView txtViewYearsTitle) {
    this.rootView = rootView;
    this.txtViewDays = txtViewDays;
    this.txtViewDaysTitle = txtViewDaysTitle;
    this.txtViewHours = txtViewHours;
    this.txtViewHoursTitle = txtViewHoursTitle;
    this.txtViewYears = txtViewYears;
    this.txtViewYearsTitle = txtViewYearsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_counter_viewpager_1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterViewpager1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the view that was
    // missing. For example, if txtViewHours is absent, txtViewDays and txtViewDaysTitle have been
    // found, id equals R.id.txtViewHours, and the message names that resource.
    missingId: {
      id = R.id.txtViewDays;
      TextView txtViewDays = (TextView) rootView.findViewById(id);
      if (txtViewDays == null) {
        break missingId;
      }

      id = R.id.txtViewDaysTitle;
      TextView txtViewDaysTitle = (TextView) rootView.findViewById(id);
      if (txtViewDaysTitle == null) {
        break missingId;
      }

      id = R.id.txtViewHours;
      TextView txtViewHours = (TextView) rootView.findViewById(id);
      if (txtViewHours == null) {
        break missingId;
      }

      id = R.id.txtViewHoursTitle;
      TextView txtViewHoursTitle = (TextView) rootView.findViewById(id);
      if (txtViewHoursTitle == null) {
        break missingId;
      }

      id = R.id.txtViewYears;
      TextView txtViewYears = (TextView) rootView.findViewById(id);
      if (txtViewYears == null) {
        break missingId;
      }

      id = R.id.txtViewYearsTitle;
      TextView txtViewYearsTitle = (TextView) rootView.findViewById(id);
      if (txtViewYearsTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCounterViewpager1Binding((ConstraintLayout) rootView, txtViewDays,
          txtViewDaysTitle, txtViewHours, txtViewHoursTitle, txtViewYears, txtViewYearsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
