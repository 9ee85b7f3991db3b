package app.timeline;

import android.text.format.DateFormat;

import androidx.lifecycle.f0_2;

import app.onboarding.model.SpecialDay;
import app.timeline2.TimelineEventState;

import g8.c0_2;

import java.util.TimeZone;

import xyz.ixretra.R;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * No-argument action bound to the add/edit fragment. The kind field selects which button this
 * instance serves, and every branch returns w6.C_2.a.
 */
public final class TimelineAddEditAction implements J6.a_2 {
    public final int kind;
    public final TimelineAddEditItemFragment fragment;

    public TimelineAddEditAction(TimelineAddEditItemFragment timelineAddEditItemFragment, int kind) {
        this.kind = kind;
        this.fragment = timelineAddEditItemFragment;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                F2.G_2.v(this.fragment).o();
                return w6.C_2.a;
            case 1:
                TimelineAddEditItemFragment timelineAddEditItemFragment = this.fragment;
                boolean is24HourFormat = DateFormat.is24HourFormat(timelineAddEditItemFragment.V());
                com.google.android.material.timepicker.i_2 builder = new com.google.android.material.timepicker.i_2();
                // The picker opens at the hour and minute already held in the view model state,
                // not at the current time.
                builder.b(((TimelineEventState) ((c0_2) timelineAddEditItemFragment.getAddEditViewModel().actions.m).getValue()).specialDay.hour);
                builder.c(((TimelineEventState) ((c0_2) timelineAddEditItemFragment.getAddEditViewModel().actions.m).getValue()).specialDay.minute);
                // Follows the device 12/24-hour setting, passed as 1 for 24-hour and 0 otherwise.
                builder.d(is24HourFormat ? 1 : 0);
                builder.b = 0;
                com.google.android.material.timepicker.j picker = builder.a();
                picker.A0.add(new ActionClickListener(1, picker, timelineAddEditItemFragment));
                picker.h0(timelineAddEditItemFragment.m(), "time_picker");
                return w6.C_2.a;
            case 2:
                P5.l_2 colorDialog = new P5.l_2();
                TimelineAddEditItemFragment timelineAddEditItemFragment2 = this.fragment;
                colorDialog.n0(timelineAddEditItemFragment2.r(R.string.timeline_pick_a_color), "SimpleDialog.title");
                colorDialog.l0();
                colorDialog.q0("SimpleDialog.cancelable", true);
                colorDialog.t0(timelineAddEditItemFragment2, "color_dialog");
                return w6.C_2.a;
            case 3:
                TimelineAddEditItemFragment timelineAddEditItemFragment3 = this.fragment;
                String title = timelineAddEditItemFragment3.r(R.string.timeline_add_images);
                ActionTimelineAddEditItemFragmentToImagePickerBottomSheet actionTimelineAddEditItemFragmentToImagePickerBottomSheet = new ActionTimelineAddEditItemFragmentToImagePickerBottomSheet(title);
                // Caps this picker at 10 images. Without this key the action's bundle would
                // default to 20.
                actionTimelineAddEditItemFragmentToImagePickerBottomSheet.arguments.put("maxSelectionCount", 10);
                actionTimelineAddEditItemFragmentToImagePickerBottomSheet.arguments.put("identifier", "card_image_picker");
                android.support.v4.media.session.a_2.P(timelineAddEditItemFragment3, actionTimelineAddEditItemFragmentToImagePickerBottomSheet);
                return w6.C_2.a;
            case 4:
                TimelineAddEditItemFragment timelineAddEditItemFragment4 = this.fragment;
                // Only a non-empty title launches the save job. An empty title shows a message
                // instead and saves nothing.
                if (((TimelineEventState) ((c0_2) timelineAddEditItemFragment4.getAddEditViewModel().actions.m).getValue()).title.length() > 0) {
                    d8.A_2.v(f0_2.j(timelineAddEditItemFragment4.u()), null, null, new SaveTimelineEventJob(timelineAddEditItemFragment4, null), 3);
                } else {
                    String message = timelineAddEditItemFragment4.r(R.string.timeline_title_cannot_be_empty);
                    K6.k_2.e(message, "getString(...)");
                    android.support.v4.media.session.a_2.a0(timelineAddEditItemFragment4, message);
                }
                return w6.C_2.a;
            case 5:
                O5.j<O5.g_2> dateDialog = new O5.g_2();
                TimelineAddEditItemFragment timelineAddEditItemFragment5 = this.fragment;
                SpecialDay specialDay = ((TimelineEventState) ((c0_2) timelineAddEditItemFragment5.getAddEditViewModel().actions.m).getValue()).specialDay;
                // The stored day is turned into millis in the device default time zone, so the
                // preselected date follows the local calendar.
                TimeZone timeZone = TimeZone.getDefault();
                K6.k_2.e(timeZone, "getDefault(...)");
                dateDialog.p0("SimpleDateDialog.DATE", specialDay.toMillis(false, timeZone));
                dateDialog.q0("SimpleDialog.cancelable", true);
                dateDialog.l0();
                // Caps the date dialog at the current moment, so future dates cannot be chosen.
                dateDialog.p0("SimpleDateDialog.MAX_DATE", System.currentTimeMillis());
                dateDialog.t0(timelineAddEditItemFragment5, "date_dialog");
                return w6.C_2.a;
            default:
                // Any kind above 5 ends up here.
                c0_2 uiState = this.fragment.getAddEditViewModel().uiState;
                Object value;
                TimelineEventState timelineEventState;
                SpecialDay specialDay2;
                // Toggle the custom-time flag, retrying until the state swap succeeds
                do {
                    // If another update lands between this read and the swap, i returns false and
                    // the toggle is recomputed from the newer state. SpecialDay mask 63 leaves
                    // only bit 64 clear, the customTime argument. State mask 16375 is 16383 - 8,
                    // so only the special day is replaced.
                    value = uiState.getValue();
                    timelineEventState = (TimelineEventState) value;
                    specialDay2 = timelineEventState.specialDay;
                } while (!uiState.i(value,
                        TimelineEventState.copy(timelineEventState, null, null, SpecialDay.copy(specialDay2, 0, 0, 0, 0, 0, !specialDay2.customTime, 63), 0, null, false, null, null, null, false, false, false, null, 16375)));
                return w6.C_2.a;
        }
    }
}
