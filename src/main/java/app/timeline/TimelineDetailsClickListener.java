/*
 * Turns clicks on the timeline event details screen into actions on the fragment's view model and
 * nav controller. In the menu case it builds a PopupMenu and hands that menu's item clicks to
 * TimelineEventMenuListener for the same fragment. The event used for navigation comes from the
 * view model first and from the fragment arguments when the view model has none.
 */
package app.timeline;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collection;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * Click handler for the details screen, where kind picks the action. 0 opens the overflow menu, 1
 * navigates up, and any other value navigates with the current event.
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
                // While getSelectingCover reads true, the click only inverts the value in
                // getSelectingCoverFlow and no menu opens. For example, true becomes false.
                if (((Boolean) fragment.getViewModel().getSelectingCover().getValue()).booleanValue()) {
                    MutableStateFlow mutableStateFlow = fragment.getViewModel().getSelectingCoverFlow();
                    mutableStateFlow.setValue(!((Boolean) mutableStateFlow.getValue()).booleanValue());
                } else {
                    Context context = fragment.requireContext();
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    // The menu resource is inflated straight into the popup's own menu, which is
                    // cast to MenuBuilder.
                    new SupportMenuInflater(context).inflate(R.menu.timeline_item_details, (MenuBuilder) popupMenu.getMenu());
                    MenuItem findItem = ((MenuBuilder) popupMenu.getMenu()).findItem(R.id.action_change_cover_image);
                    TimelineEvent timelineEvent = fragment.getViewModel().getEvent();
                    if (timelineEvent != null) {
                        collection = timelineEvent.images;
                    } else {
                        collection = null;
                    }
                    // The change-cover item is visible only when an event exists and its images
                    // collection holds at least one entry. A null event, a null collection or an
                    // empty one all hide it.
                    findItem.setVisible(!(collection == null || collection.isEmpty()));
                    popupMenu.setOnMenuItemClickListener(new TimelineEventMenuListener(fragment));
                    popupMenu.show();
                }
                break;
            case 1:
                FragmentKt.findNavController(this.detailsFragment).navigateUp();
                break;
            default:
                TimelineEventDetailsFragment targetFragment = this.detailsFragment;
                TimelineEvent event = targetFragment.getViewModel().getEvent();
                if (event == null) {
                    // Falls back to the navigation arguments. If those also yield null,
                    // checkNotNullExpressionValue throws.
                    event = targetFragment.getArgs().getTimelineEvent();
                    Intrinsics.checkNotNullExpressionValue(event, "getTimelineEvent(...)");
                }
                // Navigates with a TimelineEventNavAction built from the event chosen above.
                FragmentKt.findNavController(targetFragment).navigate(new TimelineEventNavAction(event));
                break;
        }
    }
}
