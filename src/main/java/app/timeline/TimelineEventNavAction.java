/*
 * Builds the navigation from an event's details to its add/edit screen, carrying the event in a
 * map under "timeline_event". getArguments turns that map into a Bundle, and equals, hashCode and
 * toString read the event back through getTimelineEvent beside the fixed action id.
 */
package app.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;

/** Details -> edit the shown event (TimelineDetailsClickListener's FAB). */
public final class TimelineEventNavAction implements NavDirections {
    /**
     * The constructor always puts the key, even for a null event, so the containsKey checks below
     * pass for any instance built here.
     */
    public final HashMap arguments = new HashMap();

    public TimelineEventNavAction(TimelineEvent timelineEvent) {
        this.arguments.put("timeline_event", timelineEvent);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("timeline_event")) {
            TimelineEvent timelineEvent = (TimelineEvent) hashMap.get("timeline_event");
            // Parcelable is tried first; a null event also reaches putParcelable, since the
            // Serializable branch needs a non-null value.
            if (!Parcelable.class.isAssignableFrom(TimelineEvent.class) && timelineEvent != null) {
                if (Serializable.class.isAssignableFrom(TimelineEvent.class)) {
                    bundle.putSerializable("timeline_event", (Serializable) Serializable.class.cast(timelineEvent));
                } else {
                    // Only reached when the class is neither Parcelable nor Serializable and the
                    // event is non-null.
                    throw new UnsupportedOperationException(TimelineEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("timeline_event", (Parcelable) Parcelable.class.cast(timelineEvent));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timelineEventDetailsFragment_to_timelineAddEditItemFragment;
    }

    public final TimelineEvent getTimelineEvent() {
        return (TimelineEvent) this.arguments.get("timeline_event");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimelineEventNavAction.class == obj.getClass()) {
            TimelineEventNavAction actionToEventDetails = (TimelineEventNavAction) obj;
            HashMap hashMap = this.arguments;
            HashMap hashMap2 = actionToEventDetails.arguments;
            // Two actions with different key presence differ; otherwise the events decide, where
            // null matches only null.
            if (hashMap.containsKey("timeline_event") != hashMap2.containsKey("timeline_event")) {
                return false;
            }
            if (getTimelineEvent() != null ? getTimelineEvent().equals(actionToEventDetails.getTimelineEvent()) : actionToEventDetails.getTimelineEvent() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The action id is the same for every instance, so only the event varies the hash; a null
        // event gives 31 * 31 + id, that is 961 + id.
        return (31 + (getTimelineEvent() != null ? getTimelineEvent().hashCode() : 0)) * 31 + R.id.action_timelineEventDetailsFragment_to_timelineAddEditItemFragment;
    }

    @Override
    public final String toString() {
        return "ActionTimelineEventDetailsFragmentToTimelineAddEditItemFragment(actionId=" + R.id.action_timelineEventDetailsFragment_to_timelineAddEditItemFragment + "){timelineEvent=" + getTimelineEvent() + "}";
    }
}
