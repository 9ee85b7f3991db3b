/*
 * Immutable pair of the timeline's sort filter and bucket-list item color, with value equality so
 * identical settings compare equal.
 */
package app.timeline2;

import app.timeline2.model.TimelineFilter;

import kotlin.jvm.internal.Intrinsics;

public final class TimelinePreferences {
    public final int bucketListItemsColor;
    public final TimelineFilter sortFilter;

    public TimelinePreferences(TimelineFilter sortFilter, int bucketListItemsColor) {
        // sortFilter must be non-null; the color is a plain int with no range check.
        Intrinsics.checkNotNullParameter(sortFilter, "sortFilter");
        this.sortFilter = sortFilter;
        this.bucketListItemsColor = bucketListItemsColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelinePreferences)) {
            return false;
        }
        TimelinePreferences timelinePreferences = (TimelinePreferences) obj;
        return Intrinsics.areEqual(this.sortFilter, timelinePreferences.sortFilter) && this.bucketListItemsColor == timelinePreferences.bucketListItemsColor;
    }

    public final int hashCode() {
        // Equals sortFilter.hashCode() * 31 + color, because Integer.hashCode returns its
        // argument; a filter hash of 2 and a color of 5 give 67.
        return Integer.hashCode(this.bucketListItemsColor) + (this.sortFilter.hashCode() * 31);
    }

    public final String toString() {
        return "TimelinePreferences(sortFilter=" + this.sortFilter + ", bucketListItemsColor=" + this.bucketListItemsColor + ")";
    }
}
