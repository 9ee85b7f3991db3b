package app.timeline;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.timeline2.TimelineEventState;
import kotlinx.coroutines.flow.MutableStateFlow;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * Remove button of the add/edit screen's remove-image dialog: drops the image from the event's
 * images, and clears the cover when it was that image.
 */
public final class RemoveImageListener implements DialogInterface.OnClickListener {
    public final TimelineAddEditItemFragment fragment;
    public final String uri;

    public RemoveImageListener(TimelineAddEditItemFragment fragment, String uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
        Object prev;
        TimelineEventState next;
        do {
            prev = uiState.getValue();
            TimelineEventState state = (TimelineEventState) prev;
            ArrayList images = new ArrayList(state.images);
            images.remove(uri);
            String coverImage = uri.equals(state.coverImage) ? null : state.coverImage;
            // Mask 15614 keeps every field but images (256) and coverImage (512).
            next = TimelineEventState.copy$default(state, null, null, null, 0, null, false, null, images, coverImage, false, false, false, null, 15614);
        } while (!uiState.compareAndSet(prev, next));
        dialogInterface.dismiss();
    }
}
