/*
 * Finds the four child views of an inflated bucket list row by id and keeps them, with the row's
 * root FrameLayout, in one immutable object. Callers get it only through bind, because the
 * constructor is private. bind checks each lookup in a fixed order and stops at the first view
 * that is absent.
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
 * Binding for bucket_list_item: one bucket-list row (image, title, done checkbox) inside the clickable container.
 */
public final class BucketListItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox checkbox;

  private BucketListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView image, @NonNull TextView title, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.title = title;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BucketListItemBinding bind(@NonNull View rootView) {
    // id is reused for each lookup so that the error message can name whichever id failed.
    int id;
    id = R.id.container;
    FrameLayout container = rootView.findViewById(id);
    if (container == null) {
      // getResourceName gives the full package:id/name form of the missing id.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image == null) {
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
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new BucketListItemBinding((FrameLayout) rootView, container, image, title, checkbox);
  }
}
