/*
 * Gives typed access to the start screen's loading overlay. inflate builds the layout and passes
 * the root to bind, which looks up the indicator and the overlay by ID and wraps them with the
 * root. bind is the only validating step: it throws a NullPointerException naming the first ID it
 * fails to find. That way a removed or renamed view fails at inflation instead of at first use.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import xyz.ixretra.R;

/**
 * Typed access to activity_start (the onboarding host): the loading overlay over the onboarding
 * nav host. The root must be a ConstraintLayout.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ConstraintLayout loadingView;

  public ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives root layout params suited to that parent,
    // while the attach happens by hand afterwards. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so any break reaches the throw with the
    // right name. For example, if loading_indicator is found but loading_view is not, the message
    // names loading_view.
    missingId: {
      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout, even though both child views were found.
      return new ActivityStartBinding((ConstraintLayout) rootView, loadingIndicator, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
