/*
 * Binds child_layout_last_green, whose LinearLayout root holds one TextView cd. It works exactly
 * like the other child layout bindings: inflate produces a hierarchy and bind validates it. bind
 * checks only cd, so a layout that keeps that ID and a LinearLayout root binds here whatever else
 * it contains.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class ChildLayoutLastGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cd;

  private ChildLayoutLastGreenBinding(@NonNull LinearLayout rootView, @NonNull TextView cd) {
    this.rootView = rootView;
    this.cd = cd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLayoutLastGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLayoutLastGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params. The view joins parent through
    // addView, and only when attachToParent is true; a null parent with true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_layout_last_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLayoutLastGreenBinding bind(@NonNull View rootView) {
    int id = R.id.cd;
    TextView cd = (TextView) rootView.findViewById(id);
    // A missing cd is reported by its resource name, not its integer value, so the message stays
    // readable across builds.
    if (cd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChildLayoutLastGreenBinding((LinearLayout) rootView, cd);
  }
}
