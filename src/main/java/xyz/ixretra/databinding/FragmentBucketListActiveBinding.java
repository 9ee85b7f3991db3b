/*
 * Holds the FrameLayout root of fragment_bucket_list_active together with its empty-state
 * container and RecyclerView. It has only a public constructor and no lookup code, so the caller
 * supplies all three views, and getRoot returns the root it was given.
 */
package xyz.ixretra.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_bucket_list_active: the active goals list and its empty state.
 */
public final class FragmentBucketListActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBucketListActiveBinding(@NonNull FrameLayout root, @NonNull LinearLayout emptyContainer, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
