/*
 * Binds the start layout to final, typed references to its ConstraintLayout root and thirteen
 * child views. Callers inflate through either inflate method, both of which end in bind, or hand
 * an existing root to bind directly. bind checks each id in turn and throws on the first one
 * absent, so a built instance always has every field set.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class FragmentObneNorStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartPerson1;

  @NonNull
  public final AppCompatButton btnStartPerson2;

  @NonNull
  public final AppCompatButton btnUnlockPartnerTest;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtViewPerson1;

  @NonNull
  public final TextView txtViewPerson2;

  @NonNull
  public final View view4;

  /**
   * Although it sits beside the plain View view4, view5 is typed as ConstraintLayout, and bind
   * fetches it with that type, so a different class under this id fails there.
   */
  @NonNull
  public final ConstraintLayout view5;

  /**
   * Private; only bind calls it, and only once every lookup has returned a view.
   */
  private FragmentObneNorStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartPerson1, @NonNull AppCompatButton btnStartPerson2,
      @NonNull AppCompatButton btnUnlockPartnerTest, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView txtViewPerson1,
      @NonNull TextView txtViewPerson2, @NonNull View view4, @NonNull ConstraintLayout view5) {
    this.rootView = rootView;
    this.btnStartPerson1 = btnStartPerson1;
    this.btnStartPerson2 = btnStartPerson2;
    this.btnUnlockPartnerTest = btnUnlockPartnerTest;
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtViewPerson1 = txtViewPerson1;
    this.txtViewPerson2 = txtViewPerson2;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObneNorStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no parent is available to build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObneNorStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, which
    // bind needs. Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_couple_test_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObneNorStartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves the failing id behind
    // for the message. For example, a missing txtViewPerson2 reports that id, and view4 and view5
    // are never searched.
    missingId: {
      id = R.id.btnStartPerson1;
      AppCompatButton btnStartPerson1 = rootView.findViewById(id);
      if (btnStartPerson1 == null) {
        break missingId;
      }

      id = R.id.btnStartPerson2;
      AppCompatButton btnStartPerson2 = rootView.findViewById(id);
      if (btnStartPerson2 == null) {
        break missingId;
      }

      id = R.id.btnUnlockPartnerTest;
      AppCompatButton btnUnlockPartnerTest = rootView.findViewById(id);
      if (btnUnlockPartnerTest == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtViewPerson1;
      TextView txtViewPerson1 = rootView.findViewById(id);
      if (txtViewPerson1 == null) {
        break missingId;
      }

      id = R.id.txtViewPerson2;
      TextView txtViewPerson2 = rootView.findViewById(id);
      if (txtViewPerson2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ConstraintLayout view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all children were found.
      return new FragmentObneNorStartBinding((ConstraintLayout) rootView, btnStartPerson1,
          btnStartPerson2, btnUnlockPartnerTest, constraintLayout2, guideline, imageView, textView,
          textView2, textView3, txtViewPerson1, txtViewPerson2, view4, view5);
    }
    // Converts the failed id to its resource name for the NullPointerException message thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
