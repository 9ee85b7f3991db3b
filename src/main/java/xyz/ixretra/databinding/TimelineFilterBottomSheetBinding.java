/*
 * Binds the two chip groups and the reset button of layout timeline_filter_bottom_sheet behind a
 * private constructor. inflate builds the layout with no parent and passes it straight to bind.
 * bind checks the three IDs in order inside a labelled block and names the first missing one in a
 * NullPointerException.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import xyz.ixretra.R;

/**
 * Binding for timeline_filter_bottom_sheet: the sort chips, the filter chip group (filled in code)
 * and the reset button.
 */
public final class TimelineFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupSortBy;

  @NonNull
  public final ChipGroup chipGroupTimelineFilter;

  @NonNull
  public final Button timelineReset;

  private TimelineFilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupSortBy,
      @NonNull ChipGroup chipGroupTimelineFilter, @NonNull Button timelineReset) {
    this.rootView = rootView;
    this.chipGroupSortBy = chipGroupSortBy;
    this.chipGroupTimelineFilter = chipGroupTimelineFilter;
    this.timelineReset = timelineReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no LayoutParams are created for the root, so its layout_ attributes in the
   * XML take no effect until a container adds the view.
   */
  @NonNull
  public static TimelineFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.timeline_filter_bottom_sheet, null, false));
  }

  @NonNull
  public static TimelineFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the last ID tried. If chip_group_timeline_filter is absent, id still holds that ID
    // when the block is left, and the message names it.
    int id;
    missingId: {
      id = R.id.chip_group_sort_by;
      ChipGroup chipGroupSortBy = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSortBy == null) {
        break missingId;
      }
      id = R.id.chip_group_timeline_filter;
      ChipGroup chipGroupTimelineFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTimelineFilter == null) {
        break missingId;
      }
      id = R.id.timeline_reset;
      Button timelineReset = ViewBindings.findChildViewById(rootView, id);
      if (timelineReset == null) {
        break missingId;
      }
      // Reached only if all three views were found; the root must be a LinearLayout.
      return new TimelineFilterBottomSheetBinding((LinearLayout) rootView, chipGroupSortBy, chipGroupTimelineFilter, timelineReset);
    }
    // Runs only after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
