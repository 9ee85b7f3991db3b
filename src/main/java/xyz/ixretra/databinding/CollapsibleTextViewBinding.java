/*
 * Groups the root ConstraintLayout of collapsible_text_view with its toggle and content TextViews
 * so callers reach them as fields; the public constructor is the only way to build it, so the
 * caller must already hold all three views.
 */
package xyz.ixretra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for collapsible_text_view (a merge layout inflated into CollapsibleTextView): the text
 * and its show-more / show-less button.
 */
public final class CollapsibleTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toggleText;

  @NonNull
  public final TextView contentText;

  public CollapsibleTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toggleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.toggleText = toggleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
