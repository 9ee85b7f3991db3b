/*
 * Zero-argument actions for the buttons of the timeline add/edit screen, each reading the
 * fragment's view-model state where it needs current values. Depending on kind, an instance
 * navigates back, opens a time, colour or date dialog preloaded from the state, or navigates to
 * the image picker with a 10-image limit. Other kinds save the event if it has a title, or flip
 * the custom-time flag of the special day. Each dialog is shown with the fragment as host and its
 * own tag.
 */
package app.timeline;

import android.text.format.DateFormat;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.timepicker.MaterialTimePicker;

import eltos.simpledialogfragment.SimpleDateDialog;
import eltos.simpledialogfragment.color.SimpleColorWheelDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.onboarding.model.SpecialDay;
import app.timeline2.TimelineEventState;

import java.util.TimeZone;

import xyz.ixretra.R;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;

/**
 * No-argument action bound to the add/edit fragment. The kind field selects which button this
 * instance serves, and every branch returns Unit.
 */
public final class TimelineAddEditAction implements Function0 {
    public final int kind;
    public final TimelineAddEditItemFragment fragment;

    public TimelineAddEditAction(TimelineAddEditItemFragment timelineAddEditItemFragment, int kind) {
        this.kind = kind;
        this.fragment = timelineAddEditItemFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 moves up one destination without saving anything.
                FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            case 1:
                TimelineAddEditItemFragment timelineAddEditItemFragment = this.fragment;
                // The picker follows the device's 12/24-hour setting, starts in clock input mode
                // (0), and is preloaded with the special day's hour and minute.
                boolean is24HourFormat = DateFormat.is24HourFormat(timelineAddEditItemFragment.requireContext());
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                builder.setHour(((TimelineEventState) timelineAddEditItemFragment.getAddEditViewModel().getUiState().getValue()).specialDay.hour);
                builder.setMinute(((TimelineEventState) timelineAddEditItemFragment.getAddEditViewModel().getUiState().getValue()).specialDay.minute);
                builder.setTimeFormat(is24HourFormat ? 1 : 0);
                builder.setInputMode(0);
                MaterialTimePicker picker = builder.build();
                // The positive-button listener receives the picker so it can read the chosen time;
                // no other button listener is attached here.
                picker.addOnPositiveButtonClickListener(new ActionClickListener(1, picker, timelineAddEditItemFragment));
                // Shown on the child fragment manager, which ties the picker to this fragment.
                picker.show(timelineAddEditItemFragment.getChildFragmentManager(), "time_picker");
                return Unit.INSTANCE;
            case 2:
                SimpleColorWheelDialog colorDialog = SimpleColorWheelDialog.build();
                TimelineAddEditItemFragment timelineAddEditItemFragment2 = this.fragment;
                colorDialog.title(timelineAddEditItemFragment2.getString(R.string.timeline_pick_a_color));
                // neg() adds a cancel button, and together with cancelable(true) this lets the
                // user leave the dialog without choosing a colour.
                colorDialog.neg();
                colorDialog.cancelable(true);
                colorDialog.show(timelineAddEditItemFragment2, "color_dialog");
                return Unit.INSTANCE;
            case 3:
                TimelineAddEditItemFragment timelineAddEditItemFragment3 = this.fragment;
                String title = timelineAddEditItemFragment3.getString(R.string.timeline_add_images);
                ActionTimelineAddEditItemFragmentToImagePickerBottomSheet actionTimelineAddEditItemFragmentToImagePickerBottomSheet = new ActionTimelineAddEditItemFragmentToImagePickerBottomSheet(title);
                // Replaces the default limit of 20 with 10 and sets an identifier. Both are
                // written into the map after construction because the constructor takes only the
                // title.
                actionTimelineAddEditItemFragmentToImagePickerBottomSheet.arguments.put("maxSelectionCount", 10);
                actionTimelineAddEditItemFragmentToImagePickerBottomSheet.arguments.put("identifier", "card_image_picker");
                FragmentKt.findNavController(timelineAddEditItemFragment3).navigate(actionTimelineAddEditItemFragmentToImagePickerBottomSheet);
                return Unit.INSTANCE;
            case 4:
                TimelineAddEditItemFragment timelineAddEditItemFragment4 = this.fragment;
                // Saving requires a non-empty title. The save job runs in the view lifecycle
                // scope, so it is cancelled if the view is destroyed.
                if (((TimelineEventState) timelineAddEditItemFragment4.getAddEditViewModel().getUiState().getValue()).title.length() > 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(timelineAddEditItemFragment4.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, TimelineAddEditJobsKt.saveTimelineEventJob(timelineAddEditItemFragment4));
                } else {
                    String message = timelineAddEditItemFragment4.getString(R.string.timeline_title_cannot_be_empty);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(timelineAddEditItemFragment4.requireContext(), message, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 5:
                SimpleDateDialog dateDialog = SimpleDateDialog.build();
                TimelineAddEditItemFragment timelineAddEditItemFragment5 = this.fragment;
                SpecialDay specialDay = ((TimelineEventState) timelineAddEditItemFragment5.getAddEditViewModel().getUiState().getValue()).specialDay;
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                // The dialog opens on the current special day, converted to milliseconds in the
                // device's default time zone.
                dateDialog.date(specialDay.toMillis(false, timeZone));
                dateDialog.cancelable(true);
                dateDialog.neg();
                // Caps the selectable date at the current instant, so future dates cannot be
                // picked.
                dateDialog.maxDate(System.currentTimeMillis());
                dateDialog.show(timelineAddEditItemFragment5, "date_dialog");
                return Unit.INSTANCE;
            default:
                // Any kind above 5, and any negative kind, lands here.
                MutableStateFlow uiState = this.fragment.getAddEditViewModel().getUiState();
                Object value;
                TimelineEventState timelineEventState;
                SpecialDay specialDay2;
                // Toggle the custom-time flag, retrying until the state swap succeeds
                do {
                    // If another update lands between this read and the swap, compareAndSet returns false and
                    // the toggle is recomputed from the newer state. SpecialDay mask 63 leaves
                    // only bit 64 clear, the customTime argument. State mask 16375 is 16383 - 8,
                    // so only the special day is replaced.
                    value = uiState.getValue();
                    timelineEventState = (TimelineEventState) value;
                    specialDay2 = timelineEventState.specialDay;
                } while (!uiState.compareAndSet(value,
                        TimelineEventState.copy$default(timelineEventState, null, null, SpecialDay.copy$default(specialDay2, 0, 0, 0, 0, 0, !specialDay2.customTime, 63), 0, null, false, null, null, null, false, false, false, null, 16375)));
                return Unit.INSTANCE;
        }
    }
}
