/*
 * Binds fragment_bucket_list_add_edit, either by inflating it or by taking an existing root, then
 * finds seven child views by id and stores them in typed fields. bind collects the views into an
 * array in the order of its id list. The private constructor reads that array by position and
 * casts each entry, so the two orders are tied together. Any absent id stops the loop with a
 * NullPointerException that names it.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

/**
 * Binding for fragment_bucket_list_add_edit: the create/edit goal screen (toolbar, preview picture and title, picture pager, title field, add button).
 */
public final class FragmentBucketListAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar createBlItemToolbar;

  @NonNull
  public final ImageView createBlItemImageView;

  @NonNull
  public final TextView createBlItemPreviewTitle;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextInputLayout createBlItemEditTextBox;

  @NonNull
  public final TextInputEditText createBlItemEditText;

  @NonNull
  public final MaterialButton createBlItemAddButton;

  /**
   * views must hold seven entries in the same order as the ids array in bind. An entry of the
   * wrong type fails here with ClassCastException, and a shorter array fails with
   * ArrayIndexOutOfBoundsException.
   */
  private FragmentBucketListAddEditBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.createBlItemToolbar = (MaterialToolbar) views[0];
    this.createBlItemImageView = (ImageView) views[1];
    this.createBlItemPreviewTitle = (TextView) views[2];
    this.composeView = (ComposeView) views[3];
    this.createBlItemEditTextBox = (TextInputLayout) views[4];
    this.createBlItemEditText = (TextInputEditText) views[5];
    this.createBlItemAddButton = (MaterialButton) views[6];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBucketListAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding root twice; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bucket_list_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBucketListAddEditBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.create_bl_item_toolbar, R.id.create_bl_item_image_view, R.id.create_bl_item_preview_title, R.id.compose_view,
        R.id.create_bl_item_edit_text_box, R.id.create_bl_item_edit_text, R.id.create_bl_item_add_button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // View.findViewById also matches rootView itself, so a root that carries one of these ids
      // would be returned for that slot.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentBucketListAddEditBinding((LinearLayout) rootView, views);
  }
}
