/*
 * Holds the four views of layout fragment_timeline behind a private constructor, so instances come
 * only from inflate or bind. bind walks the IDs inside a labelled block and records the current ID
 * before each lookup. Any miss breaks out to code that turns the recorded ID into a resource name
 * for the NullPointerException message.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import xyz.ixretra.R;

/**
 * Binding for fragment_timeline: toolbar with the filter action, the list, the add button and the
 * premium badge.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final FloatingActionButton timelineFab;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final MaterialToolbar timelineToolbar;

  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView premiumIcon,
      @NonNull FloatingActionButton timelineFab, @NonNull RecyclerView timelineRecyclerView,
      @NonNull MaterialToolbar timelineToolbar) {
    this.rootView = rootView;
    this.premiumIcon = premiumIcon;
    this.timelineFab = timelineFab;
    this.timelineRecyclerView = timelineRecyclerView;
    this.timelineToolbar = timelineToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's LayoutParams still apply; the add below is
    // optional.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found: a
    // layout without timeline_fab, for example, leaves id at R.id.timeline_fab.
    int id;
    missingId: {
      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }
      id = R.id.timeline_fab;
      FloatingActionButton timelineFab = ViewBindings.findChildViewById(rootView, id);
      if (timelineFab == null) {
        break missingId;
      }
      id = R.id.timeline_recycler_view;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }
      id = R.id.timeline_toolbar;
      MaterialToolbar timelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timelineToolbar == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the root cast follows them.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, premiumIcon, timelineFab, timelineRecyclerView, timelineToolbar);
    }
    // This line runs only after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
