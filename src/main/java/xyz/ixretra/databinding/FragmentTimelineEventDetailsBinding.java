/*
 * Binds the eleven child views of layout fragment_timeline_event_details, from the photos line and
 * image down to the title and date, to typed final fields behind a private constructor. inflate
 * creates the tree and passes it to bind. bind checks each ID in turn inside a labelled block and
 * returns a new binding only when all of them are found. On the first miss, the ID recorded just
 * before that lookup becomes the resource name in the NullPointerException message. Each found
 * view is assigned to its declared type, so a view of an unrelated class at one of these IDs fails
 * with ClassCastException rather than the missing-view exception.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import xyz.ixretra.R;
import xyz.ixretra.ui.shared.CollapsibleTextView;

/**
 * Binding for fragment_timeline_event_details: event details with photos, back / menu buttons and the edit button.
 */
public final class FragmentTimelineEventDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so a view of any class at timeline_event_details_photos_line satisfies
   * the lookup.
   */
  @NonNull
  public final View timelineEventDetailsPhotosLine;

  @NonNull
  public final FloatingActionButton timelineEventDetailsFab;

  /**
   * A custom view class from xyz.ixretra.ui.shared. The found view is assigned to this type, so a
   * plain TextView at this ID throws ClassCastException, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CollapsibleTextView timelineEventDetailsDescription;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView timelineEventDetailsImage;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton navigationBackButton;

  /**
   * A host for Compose content inside this view-based layout; bind only locates it and sets no
   * content.
   */
  @NonNull
  public final ComposeView imagesComposeView;

  @NonNull
  public final TextView timelineEventDetailsTitle;

  @NonNull
  public final TextView timelineEventDetailsDate;

  /**
   * Private, so the only way to get a binding is through bind, which has already confirmed that
   * every argument is non-null.
   */
  private FragmentTimelineEventDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull View timelineEventDetailsPhotosLine, @NonNull FloatingActionButton timelineEventDetailsFab, @NonNull CollapsibleTextView timelineEventDetailsDescription, @NonNull LinearLayout toolbarContainer, @NonNull NestedScrollView scrollView, @NonNull ImageView timelineEventDetailsImage, @NonNull ImageButton menuButton, @NonNull ImageButton navigationBackButton, @NonNull ComposeView imagesComposeView, @NonNull TextView timelineEventDetailsTitle, @NonNull TextView timelineEventDetailsDate) {
    this.rootView = rootView;
    this.timelineEventDetailsPhotosLine = timelineEventDetailsPhotosLine;
    this.timelineEventDetailsFab = timelineEventDetailsFab;
    this.timelineEventDetailsDescription = timelineEventDetailsDescription;
    this.toolbarContainer = toolbarContainer;
    this.scrollView = scrollView;
    this.timelineEventDetailsImage = timelineEventDetailsImage;
    this.menuButton = menuButton;
    this.navigationBackButton = navigationBackButton;
    this.imagesComposeView = imagesComposeView;
    this.timelineEventDetailsTitle = timelineEventDetailsTitle;
    this.timelineEventDetailsDate = timelineEventDetailsDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still produces the root's LayoutParams; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timeline_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineEventDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. If menu_button is absent, id is left at
    // R.id.menu_button and the exception names it, even though the six views before it were found.
    int id;
    missingId: {
      id = R.id.timeline_event_details_photos_line;
      // findChildViewById is generic, so the declared type of the local decides what the found
      // view is cast to.
      View timelineEventDetailsPhotosLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventDetailsPhotosLine == null) {
        break missingId;
      }
      id = R.id.timeline_event_details_fab;
      FloatingActionButton timelineEventDetailsFab = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventDetailsFab == null) {
        break missingId;
      }
      id = R.id.timeline_event_details_description;
      CollapsibleTextView timelineEventDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventDetailsDescription == null) {
        break missingId;
      }
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.timeline_event_details_image;
      ImageView timelineEventDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventDetailsImage == null) {
        break missingId;
      }
      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      id = R.id.navigation_back_button;
      ImageButton navigationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackButton == null) {
        break missingId;
      }
      id = R.id.images_compose_view;
      ComposeView imagesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (imagesComposeView == null) {
        break missingId;
      }
      id = R.id.timeline_event_details_title;
      TextView timelineEventDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventDetailsTitle == null) {
        break missingId;
      }
      id = R.id.timeline_event_details_date;
      TextView timelineEventDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventDetailsDate == null) {
        break missingId;
      }
      // Reached only after all eleven lookups pass; the root is cast to CoordinatorLayout only at
      // this point.
      return new FragmentTimelineEventDetailsBinding((CoordinatorLayout) rootView, timelineEventDetailsPhotosLine, timelineEventDetailsFab, timelineEventDetailsDescription, toolbarContainer, scrollView, timelineEventDetailsImage, menuButton, navigationBackButton, imagesComposeView, timelineEventDetailsTitle, timelineEventDetailsDate);
    }
    // Runs only after a break; the success path has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
