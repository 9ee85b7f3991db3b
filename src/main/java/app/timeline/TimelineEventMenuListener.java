/*
 * Handles item clicks from the event details popup menu. Delete launches a coroutine in the
 * fragment's view lifecycle scope with a ResultWrapper holding the event and the fragment.
 * Change-cover-image inverts the selecting-cover flow. Any other item returns false, so the click
 * is left unhandled.
 */
package app.timeline;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

public final class TimelineEventMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final TimelineEventDetailsFragment detailsFragment;

    public TimelineEventMenuListener(TimelineEventDetailsFragment timelineEventDetailsFragment) {
        this.detailsFragment = timelineEventDetailsFragment;
    }

    /**
     * Loads the string in obj into imageView through Glide, with the request manager of what hosts
     * the view.
     */
    public void loadCoverImage(ImageView imageView, Object obj) {
        String str = (String) obj;
        this.detailsFragment.getClass();
        // Glide.with(imageView) ties the request to the lifecycle of whatever hosts the view. The
        // load is decoded as a Drawable.
        Glide.with(imageView).as(Drawable.class).load(str).into(imageView);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        TimelineEventDetailsFragment eventFragment = this.detailsFragment;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_delete) {
            // The view model's event is preferred, and the navigation arguments are the fallback.
            // If the arguments also give null, checkNotNullExpressionValue throws before anything
            // is launched.
            TimelineEvent timelineEvent = eventFragment.getViewModel().getEvent();
            if (timelineEvent == null) {
                timelineEvent = eventFragment.getArgs().getTimelineEvent();
                Intrinsics.checkNotNullExpressionValue(timelineEvent, "getTimelineEvent(...)");
            }
            // The coroutine uses the view lifecycle scope, so it is cancelled when the fragment's
            // view is destroyed. DEFAULT start schedules it at once.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultWrapper(null, timelineEvent, eventFragment));
        } else if (itemId == R.id.action_change_cover_image) {
            MutableStateFlow mutableStateFlow = eventFragment.getViewModel().getSelectingCoverFlow();
            // Each tap flips the flow's boolean, so choosing this item twice returns it to its
            // first value.
            mutableStateFlow.setValue(!((Boolean) mutableStateFlow.getValue()).booleanValue());
        } else {
            return false;
        }
        // True tells PopupMenu the click was consumed, for both handled items.
        return true;
    }
}
