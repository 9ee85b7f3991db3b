/*
 * Gives typed access to the single text view grp in layout group_layout_result_text. Both inflate
 * overloads end in bind, and bind can also be called on a tree that was inflated elsewhere. bind
 * looks up grp by id and throws a NullPointerException with its resource name if it is absent. The
 * root must be a LinearLayout, because bind casts it.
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

public final class GroupLayoutResultTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grp;

  private GroupLayoutResultTextBinding(@NonNull LinearLayout rootView, @NonNull TextView grp) {
    this.rootView = rootView;
    this.grp = grp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLayoutResultTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, reaches bind. When
    // attachToParent is true, the root is added by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.group_layout_result_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutResultTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // grp is the only required view, so a break always leaves id set to R.id.grp.
      id = R.id.grp;
      TextView grp = rootView.findViewById(id);
      if (grp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GroupLayoutResultTextBinding((LinearLayout) rootView, grp);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
