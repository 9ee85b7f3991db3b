/*
 * Gives typed access to the text view grp and the image view imgView in layout
 * group_layout_expanded_green. Both inflate overloads end in bind, and bind can also wrap a tree
 * that was inflated elsewhere. bind looks up the two views by id and fails with a
 * NullPointerException that names the first one it cannot find. The root must be a LinearLayout,
 * because bind casts it.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

public final class GroupLayoutExpandedGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grp;

  @NonNull
  public final ImageView imgView;

  private GroupLayoutExpandedGreenBinding(@NonNull LinearLayout rootView, @NonNull TextView grp,
      @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.grp = grp;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLayoutExpandedGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutExpandedGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind expects. Attaching
    // is done by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.group_layout_expanded_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutExpandedGreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // If grp is absent, imgView is never looked up.
      id = R.id.grp;
      TextView grp = rootView.findViewById(id);
      if (grp == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // This is reached only when both views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new GroupLayoutExpandedGreenBinding((LinearLayout) rootView, grp, imgView);
    }
    // The numeric id of the missing view becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
