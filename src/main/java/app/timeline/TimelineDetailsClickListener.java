package app.timeline;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import appview.SupportMenuInflater;

import checks.Intrinsics;

import flow.MutableStateFlow;

import java.util.Collection;

import menus.MenuBuilder;
import menus.MenuPopupHelper;

import navigation.NavigationHelper;

import widget.FabEditBinding;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * Click handler for the details screen, where kind picks the action. 0 opens the overflow menu, 1
 * calls navController.o(), and any other value navigates with the current event.
 */
public final class TimelineDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final TimelineEventDetailsFragment detailsFragment;

    public TimelineDetailsClickListener(TimelineEventDetailsFragment timelineEventDetailsFragment, int i) {
        this.kind = i;
        this.detailsFragment = timelineEventDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Collection collection;
        switch (this.kind) {
            case 0:
                TimelineEventDetailsFragment fragment = this.detailsFragment;
                // While cover selection is on, a click passes the negation of selectingCoverFlow's
                // current value to k instead of opening the menu.
                if (((Boolean) fragment.getEventViewModel().selectingCover.getValue()).booleanValue()) {
                    MutableStateFlow mutableStateFlow = fragment.getEventViewModel().selectingCoverFlow;
                    mutableStateFlow.k(null, !((Boolean) mutableStateFlow.getValue()).booleanValue());
                } else {
                    Context context = fragment.V();
                    FabEditBinding popupMenu = new FabEditBinding(context, view);
                    new SupportMenuInflater(context).inflate(R.menu.timeline_item_details, (MenuBuilder) popupMenu.menu);
                    MenuItem findItem = ((MenuBuilder) popupMenu.menu).findItem(R.id.action_change_cover_image);
                    TimelineEvent timelineEvent = fragment.getEventViewModel().event;
                    if (timelineEvent != null) {
                        collection = timelineEvent.photos;
                    } else {
                        collection = null;
                    }
                    // The change-cover item is visible only when an event is loaded and its photos
                    // collection is non-null and non-empty.
                    findItem.setVisible(!(collection == null || collection.isEmpty()));
                    popupMenu.menuItemClickListener = new TimelineEventMenuListener(fragment);
                    MenuPopupHelper popupHelper = (MenuPopupHelper) popupMenu.popupHelper;
                    // The menu is shown only when popupHelper.b() is false. If e holds no anchor,
                    // an IllegalStateException is thrown instead.
                    if (!popupHelper.b()) {
                        if (popupHelper.e != null) {
                            popupHelper.d(0, 0, false, false);
                        } else {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                    }
                }
                break;
            case 1:
                NavigationHelper.findNavController(this.detailsFragment).o();
                break;
            default:
                TimelineEventDetailsFragment targetFragment = this.detailsFragment;
                TimelineEvent event = targetFragment.getEventViewModel().event;
                // Falls back to the navigation arguments when the view model holds no event yet,
                // so the action still receives an event.
                if (event == null) {
                    event = ((TimelineEventDetailsFragmentArgs) targetFragment.args.getValue()).getTimelineEvent();
                    Intrinsics.e(event, "getTimelineEvent(...)");
                }
                android.support.v4.media.session.a_2.P(targetFragment, new TimelineEventNavAction(event));
                break;
        }
    }
}
