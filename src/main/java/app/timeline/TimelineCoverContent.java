/*
 * Adapts the details fragment's ImagePreview composable to a two-argument content slot, passing
 * the stored cover URI, the action callback and the two booleans on each invoke.
 */
package app.timeline;

import android.net.Uri;

import core.Unit;

import functions.Callback;
import functions.ContentSlot;

import runtime.ChangedFlags;
import runtime.Composer;

import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

public final class TimelineCoverContent implements ContentSlot {
    public final TimelineEventDetailsFragment detailsFragment;
    public final Uri coverUri;
    public final Callback onCoverAction;
    public final boolean allowEdit;
    public final boolean showCover;

    /**
     * The trailing int argument is not stored.
     */
    public TimelineCoverContent(TimelineEventDetailsFragment timelineEventDetailsFragment, Uri uri, Callback callback, boolean z, boolean z2, int i) {
        this.detailsFragment = timelineEventDetailsFragment;
        this.coverUri = uri;
        this.onCoverAction = callback;
        this.allowEdit = z;
        this.showCover = z2;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are not forwarded. ImagePreview always receives
        // ChangedFlags.update(1), whatever value the caller passed.
        this.detailsFragment.ImagePreview(this.coverUri, this.onCoverAction, this.allowEdit, this.showCover, composer, ChangedFlags.update(1));
        return Unit.a;
    }
}
