/*
 * Pairs the FrameLayout root of fragment_bucket_list_finished with its RecyclerView. The public
 * constructor is the only way to build it, so the caller supplies both views, and getRoot returns
 * the root it was given.
 */
package xyz.ixretra.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_bucket_list_finished: the list of finished goals.
 */
public final class FragmentBucketListFinishedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBucketListFinishedBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
