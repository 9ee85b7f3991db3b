/*
 * Navigation action to the timeline add/edit screen, carrying one optional TimelineEvent argument.
 * The argument sits in a map and is copied into a Bundle when the navigator asks for arguments.
 * The constructor stores null, so a fresh action carries no event; equals and hashCode depend on
 * that event and the action id, so two fresh actions compare equal.
 */
package app.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;

public final class ActionToAddEditItem implements NavDirections {
    /**
     * Argument map keyed by Bundle key. The constructor seeds the key, so getArguments writes it
     * even when its value is null.
     */
    public final HashMap arguments = new HashMap();

    public ActionToAddEditItem() {
        arguments.put("timeline_event", null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("timeline_event")) {
            TimelineEvent timelineEvent = (TimelineEvent) arguments.get("timeline_event");
            // The check is on the class, not the value. A null event always takes the
            // putParcelable path, which stores null whatever the class supports.
            if (Parcelable.class.isAssignableFrom(TimelineEvent.class) || timelineEvent == null) {
                __outBundle.putParcelable("timeline_event", Parcelable.class.cast(timelineEvent));
            } else if (Serializable.class.isAssignableFrom(TimelineEvent.class)) {
                __outBundle.putSerializable("timeline_event", Serializable.class.cast(timelineEvent));
            } else {
                throw new UnsupportedOperationException(TimelineEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_timeline_to_timelineAddEditItemFragment;
    }

    public final TimelineEvent getTimelineEvent() {
        return (TimelineEvent) arguments.get("timeline_event");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionToAddEditItem.class == object.getClass()) {
            ActionToAddEditItem that = (ActionToAddEditItem) object;
            if (arguments.containsKey("timeline_event") != that.arguments.containsKey("timeline_event")) {
                return false;
            }
            if (getTimelineEvent() != null ? !getTimelineEvent().equals(that.getTimelineEvent()) : that.getTimelineEvent() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example with no event: (31 + 0) * 31 = 961, plus the action id.
        return (31 + (getTimelineEvent() != null ? getTimelineEvent().hashCode() : 0)) * 31 + R.id.action_navigation_timeline_to_timelineAddEditItemFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationTimelineToTimelineAddEditItemFragment(actionId=2131361918){"
               + "timelineEvent=" + getTimelineEvent()
               + "}";
    }
}
