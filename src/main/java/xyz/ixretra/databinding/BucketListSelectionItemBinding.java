/*
 * Looks up the container, icon, title and checkbox of an inflated preset selection row and keeps
 * them with the root FrameLayout. The private constructor leaves bind as the only way in. bind
 * checks the views in that order and throws on the first one it cannot find, so no half-filled
 * binding is returned.
 */
package xyz.ixretra.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

/**
 * Binding for bucket_list_selection_item: one row of the preset selection (icon, title, checkbox) inside the clickable container.
 */
public final class BucketListSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox checkbox;

  private BucketListSelectionItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // getRoot hands back the same view that bind received.
    return rootView;
  }

  @NonNull
  public static BucketListSelectionItemBinding bind(@NonNull View rootView) {
    // One id variable serves every lookup, keeping the failing id at hand for the message.
    int id;
    id = R.id.container;
    FrameLayout container = rootView.findViewById(id);
    if (container == null) {
      // The NullPointerException names the missing view's full resource name, taken from the
      // root's resources.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.icon;
    ImageView icon = rootView.findViewById(id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.checkbox;
    CheckBox checkbox = rootView.findViewById(id);
    if (checkbox == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The root must itself be a FrameLayout, or this cast fails with ClassCastException before any
    // binding exists.
    return new BucketListSelectionItemBinding((FrameLayout) rootView, container, icon, title, checkbox);
  }
}
