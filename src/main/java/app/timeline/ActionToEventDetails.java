/*
 * Navigation action to the timeline event details screen, carrying a TimelineEvent under the
 * Bundle key timelineEvent. getArguments writes the event as Parcelable when the class is
 * Parcelable or the value is null, and as Serializable otherwise; it throws if neither applies.
 * Equality and hashing follow the event's own equals and hashCode plus the action id. Kind 0 of
 * the timeline click listener builds this action from a CUSTOM item.
 */
package app.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;

public final class ActionToEventDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToEventDetails(TimelineEvent timelineEvent) {
        this.arguments.put("timelineEvent", timelineEvent);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("timelineEvent")) {
            TimelineEvent timelineEvent = (TimelineEvent) hashMap.get("timelineEvent");
            // The test is on the class, so for a non-null event the chosen path is the same for
            // every value; only null always takes the Parcelable path.
            if (!Parcelable.class.isAssignableFrom(TimelineEvent.class) && timelineEvent != null) {
                if (Serializable.class.isAssignableFrom(TimelineEvent.class)) {
                    bundle.putSerializable("timelineEvent", (Serializable) Serializable.class.cast(timelineEvent));
                } else {
                    throw new UnsupportedOperationException(TimelineEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("timelineEvent", (Parcelable) Parcelable.class.cast(timelineEvent));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_timeline_to_timelineEventDetailsFragment;
    }

    public final TimelineEvent getTimelineEvent() {
        return (TimelineEvent) this.arguments.get("timelineEvent");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToEventDetails.class == obj.getClass()) {
            ActionToEventDetails actionToEventDetails = (ActionToEventDetails) obj;
            HashMap hashMap = this.arguments;
            HashMap hashMap2 = actionToEventDetails.arguments;
            if (hashMap.containsKey("timelineEvent") != hashMap2.containsKey("timelineEvent")) {
                return false;
            }
            // Null events on both sides count as equal; otherwise TimelineEvent.equals decides.
            if (getTimelineEvent() != null ? getTimelineEvent().equals(actionToEventDetails.getTimelineEvent()) : actionToEventDetails.getTimelineEvent() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With event hash h the result is (31 + h) * 31 plus the action id; a null event counts as
        // h = 0.
        return (31 + (getTimelineEvent() != null ? getTimelineEvent().hashCode() : 0)) * 31 + R.id.action_navigation_timeline_to_timelineEventDetailsFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationTimelineToTimelineEventDetailsFragment(actionId=2131361919){timelineEvent=" + getTimelineEvent() + "}";
    }
}
