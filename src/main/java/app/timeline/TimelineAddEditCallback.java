/*
 * Applies edits from the add/edit screen to the fragment's view-model state. Text, number, flag
 * and SpecialDayType values each replace one field of TimelineEventState through copy$default. The
 * special-day switch goes through the view model or a clearing job, and an image removal first
 * asks for confirmation in a dialog. The mode fixed at construction decides which path p takes,
 * and p is cast to the type that path expects.
 */
package app.timeline;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.onboarding.model.SpecialDayType;
import app.timeline2.TimelineEventState;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * One-argument callback from the add/edit screen, where mode picks the field that p updates. Most
 * modes rewrite uiState in a read-copy-swap loop that repeats until compareAndSet accepts, so each change
 * builds on the latest state.
 */
public final class TimelineAddEditCallback implements Function1 {
    /**
     * Selects the branch in invoke; values 8 and above, and negative values, fall through to the
     * image-removal dialog.
     */
    public final int mode;
    public final TimelineAddEditItemFragment fragment;

    public TimelineAddEditCallback(TimelineAddEditItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: {
                int value = (Integer) p;
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // In every copy$default call here, the mask is 16383 with one bit cleared, and
                    // the cleared bit is 2 raised to the value's zero-based slot plus one. This
                    // int sits in slot 3, so 16383 - 16 = 16367. The other arguments are
                    // placeholders the mask tells copy to ignore.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, null, null, null, value, null, false, null, null, null, false, false, false, null, 16367);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean) p;
                TimelineAddEditItemFragment frag = fragment;
                TimelineEvent event;
                // Turning the switch off for a passed-in event that is already a special day
                // launches a job to clear it. Every other case just updates the view-model flag,
                // including a new event (null) or turning the switch on.
                if (!enabled
                        && (event = frag.getArgs().getTimelineEvent()) != null
                        && event.isSpecialDay) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frag.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, TimelineAddEditJobsKt.clearSpecialDayJob(frag));
                } else {
                    frag.getAddEditViewModel().setSpecialDay(enabled);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean checked = (Boolean) p;
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // checked sits in slot 9, so the cleared bit is 1024: 16383 - 1024 = 15359.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, null, null, null, 0, null, false, null, null, null, checked, false, false, null, 15359);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean checked = (Boolean) p;
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // Slot 10 gives 16383 - 2048 = 14335.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, null, null, null, 0, null, false, null, null, null, false, checked, false, null, 14335);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean checked = (Boolean) p;
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // Slot 11 gives 16383 - 4096 = 12287.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, null, null, null, 0, null, false, null, null, null, false, false, checked, null, 12287);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) p;
                // Null text throws here, before the state is touched.
                Intrinsics.checkNotNullParameter(text, "it");
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // Text in slot 0 clears bit 2, giving 16381.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, text, null, null, 0, null, false, null, null, null, false, false, false, null, 16381);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "it");
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // Slot 1 clears bit 4, giving 16379.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, null, text, null, 0, null, false, null, null, null, false, false, false, null, 16379);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 7: {
                SpecialDayType it = (SpecialDayType) p;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow uiState = fragment.getAddEditViewModel().getUiState();
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // Slot 6 clears bit 128, giving 16255.
                    next = TimelineEventState.copy$default((TimelineEventState) prev, null, null, null, 0, null, false, it, null, null, false, false, false, null, 16255);
                } while (!uiState.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            default: {
                String uri = (String) p;
                Intrinsics.checkNotNullParameter(uri, "it");
                TimelineAddEditItemFragment fragment = this.fragment;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                String title = fragment.getString(R.string.timeline_remove_image_title);
                builder.setTitle(title);
                builder.setMessage(fragment.getString(R.string.timeline_remove_image_message));
                // Only the positive button acts on the image, through RemoveImageListener carrying
                // the uri. The negative button's listener with action 0 just dismisses.
                builder.setPositiveButton(fragment.getString(R.string.remove), new RemoveImageListener(fragment, uri));
                builder.setNegativeButton(fragment.getString(R.string.bucket_list_item_details_fragment_delete_dialog_negative), new DialogButtonClickListener(0));
                builder.show();
                return Unit.INSTANCE;
            }
        }
    }
}
