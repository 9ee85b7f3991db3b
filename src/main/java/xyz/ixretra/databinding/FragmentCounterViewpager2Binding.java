/*
 * Binds the fragment_counter_viewpager_2 layout, a ConstraintLayout root, to seven TextViews: a
 * title plus value and label views for years, months and days. Both inflate overloads inflate the
 * layout detached and pass its root to bind. bind checks each id in turn and builds the binding
 * only when every view is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentCounterViewpager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDaysText;

  @NonNull
  public final TextView textViewMonthsText;

  @NonNull
  public final TextView textViewYearsText;

  @NonNull
  public final TextView txtViewDays;

  @NonNull
  public final TextView txtViewMonths;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtViewYears;

  /**
   * Argument order matches the field and lookup order in bind. All seven views share the TextView
   * type, so swapped arguments would still compile but bind the wrong views.
   */
  private FragmentCounterViewpager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDaysText, @NonNull TextView textViewMonthsText,
      @NonNull TextView textViewYearsText, @NonNull TextView txtViewDays,
      @NonNull TextView txtViewMonths, @NonNull TextView txtViewTitle,
      @NonNull TextView txtViewYears) {
    this.rootView = rootView;
    this.textViewDaysText = textViewDaysText;
    this.textViewMonthsText = textViewMonthsText;
    this.textViewYearsText = textViewYearsText;
    this.txtViewDays = txtViewDays;
    this.txtViewMonths = txtViewMonths;
    this.txtViewTitle = txtViewTitle;
    this.txtViewYears = txtViewYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root instead of parent, which is what
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_counter_viewpager_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterViewpager2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field-name order and stop at the first null. With textViewMonthsText absent,
    // only textViewDaysText has been found, id stays R.id.textViewMonthsText, and control jumps to
    // the exception below.
    missingId: {
      id = R.id.textViewDaysText;
      // Each cast throws ClassCastException if the view carrying that id is not a TextView.
      TextView textViewDaysText = (TextView) rootView.findViewById(id);
      if (textViewDaysText == null) {
        break missingId;
      }

      id = R.id.textViewMonthsText;
      TextView textViewMonthsText = (TextView) rootView.findViewById(id);
      if (textViewMonthsText == null) {
        break missingId;
      }

      id = R.id.textViewYearsText;
      TextView textViewYearsText = (TextView) rootView.findViewById(id);
      if (textViewYearsText == null) {
        break missingId;
      }

      id = R.id.txtViewDays;
      TextView txtViewDays = (TextView) rootView.findViewById(id);
      if (txtViewDays == null) {
        break missingId;
      }

      id = R.id.txtViewMonths;
      TextView txtViewMonths = (TextView) rootView.findViewById(id);
      if (txtViewMonths == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = (TextView) rootView.findViewById(id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewYears;
      TextView txtViewYears = (TextView) rootView.findViewById(id);
      if (txtViewYears == null) {
        break missingId;
      }

      return new FragmentCounterViewpager2Binding((ConstraintLayout) rootView, textViewDaysText,
          textViewMonthsText, textViewYearsText, txtViewDays, txtViewMonths, txtViewTitle,
          txtViewYears);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
