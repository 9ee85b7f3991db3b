/*
 * Navigation arguments for the add/edit fragment, holding one value: the TimelineEvent under
 * "timeline_event". fromBundle fills the map from a Bundle, and equals, hashCode and toString all
 * go through getTimelineEvent.
 */
package app.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.data.db.entity.TimelineEvent;

public final class TimelineAddEditItemFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments;

    public TimelineAddEditItemFragmentArgs() {
        // Starts empty, so an instance built directly returns null from getTimelineEvent.
        this.arguments = new HashMap();
    }

    public static TimelineAddEditItemFragmentArgs fromBundle(Bundle bundle) {
        TimelineAddEditItemFragmentArgs timelineAddEditItemFragmentArgs = new TimelineAddEditItemFragmentArgs();
        // Sets the class loader before reading so the Bundle can unparcel the app's TimelineEvent
        // class.
        bundle.setClassLoader(TimelineAddEditItemFragmentArgs.class.getClassLoader());
        // The key must be present, but it may map to null, and that null is stored as it is.
        if (!bundle.containsKey("timeline_event")) {
            throw new IllegalArgumentException("Required argument \"timeline_event\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException if TimelineEvent is neither Parcelable nor
        // Serializable, since the Bundle could not carry it otherwise.
        if (!Parcelable.class.isAssignableFrom(TimelineEvent.class) && !Serializable.class.isAssignableFrom(TimelineEvent.class)) {
            throw new UnsupportedOperationException(TimelineEvent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        timelineAddEditItemFragmentArgs.arguments.put("timeline_event", (TimelineEvent) bundle.get("timeline_event"));
        return timelineAddEditItemFragmentArgs;
    }

    public final TimelineEvent getTimelineEvent() {
        return (TimelineEvent) this.arguments.get("timeline_event");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimelineAddEditItemFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TimelineAddEditItemFragmentArgs timelineAddEditItemFragmentArgs = (TimelineAddEditItemFragmentArgs) obj;
        // Key presence is compared first, so an empty instance differs from one holding a null
        // event.
        if (this.arguments.containsKey("timeline_event") != timelineAddEditItemFragmentArgs.arguments.containsKey("timeline_event")) {
            return false;
        }
        if (getTimelineEvent() == null ? timelineAddEditItemFragmentArgs.getTimelineEvent() != null : !getTimelineEvent().equals(timelineAddEditItemFragmentArgs.getTimelineEvent())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null event hashes to 31.
        return 31 + (getTimelineEvent() != null ? getTimelineEvent().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TimelineAddEditItemFragmentArgs{timelineEvent=" + getTimelineEvent() + "}";
    }
}
