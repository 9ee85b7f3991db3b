package app.timeline;

import androidx.lifecycle.f0_2;

import app.onboarding.model.SpecialDayType;
import app.timeline2.TimelineEventState;

import g8.c0_2;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * One-argument callback from the add/edit screen, where mode picks the field that p updates. Most
 * modes rewrite uiState in a read-copy-swap loop that repeats until i accepts, so each change
 * builds on the latest state.
 */
public final class TimelineAddEditCallback implements J6.k_2 {
    public final int mode;
    public final TimelineAddEditItemFragment fragment;

    public TimelineAddEditCallback(TimelineAddEditItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object p) {
        switch (mode) {
            case 0: {
                int value = (Integer) p;
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // Every copy mask here is 16383 (fourteen set bits) with only the bit of the
                    // passed argument cleared. Here 16383 - 16 = 16367, so only the integer field
                    // changes.
                    next = TimelineEventState.copy((TimelineEventState) prev, null, null, null, value, null, false, null, null, null, false, false, false, null, 16367);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            case 1: {
                boolean enabled = (Boolean) p;
                TimelineAddEditItemFragment frag = fragment;
                TimelineEvent event;
                // Turning special day off for an event that arrived as a special day runs
                // ClearSpecialDayJob. Every other case, including a null event argument, just sets
                // the flag.
                if (!enabled
                        && (event = ((TimelineAddEditItemFragmentArgs) frag.viewModelDelegate.getValue()).getTimelineEvent()) != null
                        && event.isSpecialDay) {
                    d8.A_2.v(f0_2.j(frag.u()), null, null, new ClearSpecialDayJob(frag, null), 3);
                } else {
                    frag.getAddEditViewModel().setSpecialDay(enabled);
                }
                return w6.C_2.a;
            }
            case 2: {
                boolean checked = (Boolean) p;
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // 15359 = 16383 - 1024, so only the first of three checkbox flags changes.
                    // Modes 3 and 4 clear 2048 and 4096 for the next two flags.
                    next = TimelineEventState.copy((TimelineEventState) prev, null, null, null, 0, null, false, null, null, null, checked, false, false, null, 15359);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            case 3: {
                boolean checked = (Boolean) p;
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    next = TimelineEventState.copy((TimelineEventState) prev, null, null, null, 0, null, false, null, null, null, false, checked, false, null, 14335);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            case 4: {
                boolean checked = (Boolean) p;
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    next = TimelineEventState.copy((TimelineEventState) prev, null, null, null, 0, null, false, null, null, null, false, false, checked, null, 12287);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            case 5: {
                String text = (String) p;
                K6.k_2.f(text, "it");
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // 16381 = 16383 - 2, so the text replaces the first field only.
                    next = TimelineEventState.copy((TimelineEventState) prev, text, null, null, 0, null, false, null, null, null, false, false, false, null, 16381);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            case 6: {
                String text = (String) p;
                K6.k_2.f(text, "it");
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // 16379 = 16383 - 4, so the text replaces the second field only.
                    next = TimelineEventState.copy((TimelineEventState) prev, null, text, null, 0, null, false, null, null, null, false, false, false, null, 16379);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            case 7: {
                SpecialDayType it = (SpecialDayType) p;
                K6.k_2.f(it, "it");
                c0_2 uiState = fragment.getAddEditViewModel().uiState;
                Object prev;
                TimelineEventState next;
                do {
                    prev = uiState.getValue();
                    // 16255 = 16383 - 128, so only the special day type changes.
                    next = TimelineEventState.copy((TimelineEventState) prev, null, null, null, 0, null, false, it, null, null, false, false, false, null, 16255);
                } while (!uiState.i(prev, next));
                return w6.C_2.a;
            }
            // Any mode above 7 treats p as an image uri and only asks for confirmation. The image
            // is removed only through the Remove button.
            default: {
                String uri = (String) p;
                K6.k_2.f(uri, "it");
                TimelineAddEditItemFragment fragment = this.fragment;
                r4.b_2 builder = new r4.b_2(fragment.V(), 0);
                String title = fragment.r(R.string.timeline_remove_image_title);
                i.f_2 alertController = (i.f_2) builder.o;
                alertController.d = title;
                alertController.f = fragment.r(R.string.timeline_remove_image_message);
                builder.q(fragment.r(R.string.remove), new RemoveImageListener(fragment, uri, 2));
                // The negative button just dismisses, using DialogButtonClickListener action 0.
                builder.o(fragment.r(R.string.bucket_list_item_details_fragment_delete_dialog_negative), new DialogButtonClickListener(0));
                builder.k();
                return w6.C_2.a;
            }
        }
    }
}
