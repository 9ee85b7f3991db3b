/*
 * Carries the add/edit sheet's no-argument actions as one Function0 type, with kind choosing the
 * action. The actions are: build the view-model factory, dismiss, save, open the date dialog,
 * toggle custom time, open the color wheel, and open the time picker. Each reads the current
 * SpecialDayState from the sheet's edit view model. Kind 4 writes that state through a
 * compare-and-set loop, and kind 2 launches the save coroutine on the view lifecycle scope.
 */
package app.specialday;

import android.text.format.DateFormat;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.timepicker.MaterialTimePicker;

import eltos.simpledialogfragment.SimpleDateDialog;
import eltos.simpledialogfragment.color.SimpleColorWheelDialog;

import app.di.DelegateBinding;

import app.onboarding.model.SpecialDay;

import app.timeline.ActionClickListener;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import xyz.ixretra.R;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;

public final class SheetFunction0 implements Function0 {
    /**
     * Kinds 0 to 5 each have a case; any other value opens the time picker.
     */
    public final int kind;
    public final AddEditSpecialDaySheet sheet;

    public SheetFunction0(AddEditSpecialDaySheet addEditSpecialDaySheet, int i) {
        this.kind = i;
        this.sheet = addEditSpecialDaySheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddEditSpecialDaySheet addEditSpecialDaySheet = this.sheet;
                DelegateBinding delegateFactoryB = addEditSpecialDaySheet.getDependency();
                // The injected dependency must be set before the view model is first requested.
                // Otherwise this throws UninitializedPropertyAccessException naming
                // viewModelAssistedFactory.
                if (delegateFactoryB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // The id comes from the navigation arguments, so it is 0 whenever the bundle had
                // no "id".
                return new SheetViewModelFactory(delegateFactoryB, ((AddEditSpecialDaySheetArgs) addEditSpecialDaySheet.getViewModelDelegate().getValue()).getId());
            case 1:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            case 2:
                AddEditSpecialDaySheet addEditSpecialDaySheet2 = this.sheet;
                // Saving starts only for a non-empty title, and an empty title shows a short toast
                // instead. A title of only spaces, such as "  ", has length 2 and is saved. The
                // launched job lives in the view's lifecycle scope.
                if (((SpecialDayState) addEditSpecialDaySheet2.getEditViewModel().getState().getValue()).title.length() > 0) {
                    // Default context and start.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addEditSpecialDaySheet2.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SpecialDaySaveLambdaKt.specialDaySaveJob(addEditSpecialDaySheet2));
                } else {
                    String message = addEditSpecialDaySheet2.getString(R.string.timeline_title_cannot_be_empty);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(addEditSpecialDaySheet2.requireContext(), message, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 3:
                SimpleDateDialog dateDialog = SimpleDateDialog.build();
                AddEditSpecialDaySheet addEditSpecialDaySheet3 = this.sheet;
                // The dialog opens on the state's current date, converted in the device's default
                // time zone.
                SpecialDay specialDay = ((SpecialDayState) addEditSpecialDaySheet3.getEditViewModel().getState().getValue()).specialDay;
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                dateDialog.date(specialDay.toMillis(false, timeZone));
                dateDialog.cancelable(true);
                dateDialog.neg();
                // The maximum date is the current moment, so future dates cannot be picked.
                dateDialog.maxDate(System.currentTimeMillis());
                // Shown on the sheet itself under the tag "date_dialog".
                dateDialog.show(addEditSpecialDaySheet3, "date_dialog");
                return Unit.INSTANCE;
            case 4:
                MutableStateFlow mutableStateFlow = this.sheet.getEditViewModel().getMutableState();
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    SpecialDayState specialDayState = (SpecialDayState) value;
                    SpecialDay specialDay2 = specialDayState.specialDay;
                    // The copy mask 251 (binary 11111011) replaces only the third field, the
                    // special day. Inside it, mask 63 replaces only the seventh, customTime, with
                    // its negation. If another writer changed the flow between the read and the
                    // compareAndSet, the loop reads again and retries, so no update is lost.
                    if (mutableStateFlow.compareAndSet(value, SpecialDayState.copy$default(specialDayState, null, null, SpecialDay.copy$default(specialDay2, 0, 0, 0, 0, 0, !specialDay2.customTime, 63), 0, null, null, false, false, 251))) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                SimpleColorWheelDialog colorDialog = SimpleColorWheelDialog.build();
                Fragment fragment = this.sheet;
                // The color wheel has a localized title and a negative button, can be cancelled,
                // and is shown on the sheet under the tag "color_dialog".
                colorDialog.title(fragment.getString(R.string.timeline_pick_a_color));
                colorDialog.neg();
                colorDialog.cancelable(true);
                colorDialog.show(fragment, "color_dialog");
                return Unit.INSTANCE;
            default:
                AddEditSpecialDaySheet addEditSpecialDaySheet4 = this.sheet;
                // MaterialTimePicker uses format 1 for a 24-hour clock and 0 for 12-hour; the
                // value follows the system setting.
                int is24HourFormat = DateFormat.is24HourFormat(addEditSpecialDaySheet4.requireContext()) ? 1 : 0;
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                // The picker is prefilled with the state's hour and minute; input mode 0 is the
                // clock dial.
                builder.setHour(((SpecialDayState) addEditSpecialDaySheet4.getEditViewModel().getState().getValue()).specialDay.hour);
                builder.setMinute(((SpecialDayState) addEditSpecialDaySheet4.getEditViewModel().getState().getValue()).specialDay.minute);
                builder.setTimeFormat(is24HourFormat);
                builder.setInputMode(0);
                MaterialTimePicker timePicker = builder.build();
                // The positive-button listener receives both the picker and the sheet. The picker
                // is shown in the sheet's child fragment manager under the tag "time_picker".
                ActionClickListener actionClickListener = new ActionClickListener(6, timePicker, addEditSpecialDaySheet4);
                timePicker.addOnPositiveButtonClickListener(actionClickListener);
                timePicker.show(addEditSpecialDaySheet4.getChildFragmentManager(), "time_picker");
                return Unit.INSTANCE;
        }
    }
}
