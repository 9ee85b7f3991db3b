/*
 * Holds the views of one timeline_item row as final fields: the circle indicator, the title and
 * the date, plus an image layout and a no-image card, each with its own description text view.
 * Instances come from the public constructor with views already found by the caller. Nothing here
 * checks them or chooses which of the two layouts is shown.
 */
package xyz.ixretra.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for timeline_item: one timeline row (indicator circle, title, date, image or text card).
 * TimelineAdapter looks the views up and builds it.
 */
public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout eventImageLayout;

  @NonNull
  public final MaterialCardView eventNoImageLayout;

  @NonNull
  public final ImageView timelineItemCircle;

  @NonNull
  public final TextView timelineItemDate;

  @NonNull
  public final TextView timelineItemDescription;

  /**
   * Separate from timelineItemDescription, so text meant for the no-image card has to be set on
   * this field.
   */
  @NonNull
  public final TextView timelineItemDescriptionNoImage;

  @NonNull
  public final ShapeableImageView timelineItemImage;

  @NonNull
  public final LinearLayout timelineItemSelect;

  @NonNull
  public final TextView timelineItemTitle;

  public TimelineItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout eventImageLayout,
      @NonNull MaterialCardView eventNoImageLayout, @NonNull ImageView timelineItemCircle,
      @NonNull TextView timelineItemDate, @NonNull TextView timelineItemDescription,
      @NonNull TextView timelineItemDescriptionNoImage, @NonNull ShapeableImageView timelineItemImage,
      @NonNull LinearLayout timelineItemSelect, @NonNull TextView timelineItemTitle) {
    this.rootView = rootView;
    this.eventImageLayout = eventImageLayout;
    this.eventNoImageLayout = eventNoImageLayout;
    this.timelineItemCircle = timelineItemCircle;
    this.timelineItemDate = timelineItemDate;
    this.timelineItemDescription = timelineItemDescription;
    this.timelineItemDescriptionNoImage = timelineItemDescriptionNoImage;
    this.timelineItemImage = timelineItemImage;
    this.timelineItemSelect = timelineItemSelect;
    this.timelineItemTitle = timelineItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's root LinearLayout, which is distinct from the timelineItemSelect
    // LinearLayout.
    return rootView;
  }
}
