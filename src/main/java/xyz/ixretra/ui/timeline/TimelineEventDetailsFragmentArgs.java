/*
 * Reads the details screen's one required argument out of a navigation Bundle and keeps it in a
 * map under "timelineEvent". fromBundle runs three checks in order and throws at the first that
 * fails: the key is present, TimelineEvent is Parcelable or Serializable, and the stored value is
 * non-null. getTimelineEvent reads the same key back with a cast.
 */
package xyz.ixretra.ui.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Navigation arguments of the event details screen: "timelineEvent", as ActionToEventDetails
 * writes it.
 */
public final class TimelineEventDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map that fromBundle writes and getTimelineEvent reads. Only the "timelineEvent" entry is
     * ever put in it here.
     */
    public final HashMap arguments = new HashMap();

    public static TimelineEventDetailsFragmentArgs fromBundle(Bundle bundle) {
        TimelineEventDetailsFragmentArgs args = new TimelineEventDetailsFragmentArgs();
        // Gives the bundle the app's class loader so it can rebuild a parcelled TimelineEvent when
        // it is read below.
        bundle.setClassLoader(TimelineEventDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("timelineEvent")) {
            throw new IllegalArgumentException("Required argument \"timelineEvent\" is missing and does not have an android:defaultValue");
        }
        // Tests the type rather than the value, so it passes or fails the same way on every call.
        if (!Parcelable.class.isAssignableFrom(TimelineEvent.class) && !Serializable.class.isAssignableFrom(TimelineEvent.class)) {
            throw new UnsupportedOperationException(TimelineEvent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        TimelineEvent timelineEvent = (TimelineEvent) bundle.get("timelineEvent");
        // containsKey already passed, so a null here means the key was explicitly mapped to null.
        if (timelineEvent == null) {
            throw new IllegalArgumentException("Argument \"timelineEvent\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("timelineEvent", timelineEvent);
        return args;
    }

    public final TimelineEvent getTimelineEvent() {
        return (TimelineEvent) this.arguments.get("timelineEvent");
    }
}
