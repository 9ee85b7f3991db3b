package app.specialday;

import android.text.format.DateFormat;

import androidx.lifecycle.f0_2;

import app.di.DelegateFactoryB;

import app.onboarding.model.SpecialDay;

import app.timeline.ActionClickListener;

import colordialogs.ColorDialog;

import core.Unit;

import dialogs.DateDialog;
import dialogs.DialogBuilder;

import flows.MutableStateFlow;

import fragments.FragmentBase;

import java.util.TimeZone;

import jvmsupport.Intrinsics;

import lambdas.Callback;

import launching.Coroutines;

import xyz.ixretra.R;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;

/**
 * Zero-argument actions for the add/edit special-day sheet. kind picks the action, so each kind
 * value must match the place that builds this instance.
 */
public final class SheetFunction0 implements Callback {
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
                DelegateFactoryB delegateFactoryB = addEditSpecialDaySheet.dependency;
                // dependency is set by injection. Reaching here before it is set fails fast with
                // the property name instead of building a factory around null.
                if (delegateFactoryB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // The factory gets the id from the navigation args, which is 0 when the bundle had
                // none.
                return new SheetViewModelFactory(delegateFactoryB, ((AddEditSpecialDaySheetArgs) addEditSpecialDaySheet.viewModelDelegate.getValue()).getId());
            case 1:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            case 2:
                AddEditSpecialDaySheet addEditSpecialDaySheet2 = this.sheet;
                // Saving needs a non-empty title. An empty one only shows the message and leaves
                // the state unchanged.
                if (((SpecialDayState) ((MutableStateFlow) addEditSpecialDaySheet2.getEditViewModel().state.backing).getValue()).title.length() > 0) {
                    // Mask 3 leaves the context and start arguments at their defaults.
                    Coroutines.launch(f0_2.j(addEditSpecialDaySheet2.getViewLifecycleOwner()), null, null, new SpecialDaySaveLambda(addEditSpecialDaySheet2, null), 3);
                } else {
                    String message = addEditSpecialDaySheet2.getString(R.string.timeline_title_cannot_be_empty);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    android.support.v4.media.session.a_2.a0(addEditSpecialDaySheet2, message);
                }
                return Unit.INSTANCE;
            case 3:
                DialogBuilder<DateDialog> dateDialog = new DateDialog();
                AddEditSpecialDaySheet addEditSpecialDaySheet3 = this.sheet;
                SpecialDay specialDay = ((SpecialDayState) ((MutableStateFlow) addEditSpecialDaySheet3.getEditViewModel().state.backing).getValue()).specialDay;
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                // The dialog opens on the stored day, converted with the device's current default
                // time zone.
                dateDialog.putLong("SimpleDateDialog.DATE", specialDay.toMillis(false, timeZone));
                dateDialog.putBoolean("SimpleDialog.cancelable", true);
                dateDialog.withNegativeButton();
                // The upper bound is the current moment, so future dates cannot be picked.
                dateDialog.putLong("SimpleDateDialog.MAX_DATE", System.currentTimeMillis());
                dateDialog.show(addEditSpecialDaySheet3, "date_dialog");
                return Unit.INSTANCE;
            case 4:
                MutableStateFlow mutableStateFlow = this.sheet.getEditViewModel().mutableState;
                // Retry until compareAndSet lands, so a concurrent state update is never
                // overwritten. Mask 251 replaces only the third field (specialDay). Mask 63 keeps
                // the first six SpecialDay fields and sets customTime to its negation.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    SpecialDayState specialDayState = (SpecialDayState) value;
                    SpecialDay specialDay2 = specialDayState.specialDay;
                    if (mutableStateFlow.compareAndSet(value, SpecialDayState.copy$default(specialDayState, null, null, SpecialDay.copy$default(specialDay2, 0, 0, 0, 0, 0, !specialDay2.customTime, 63), 0, null, null, false, false, 251))) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                DialogBuilder<ColorDialog> colorDialog = new ColorDialog();
                FragmentBase fragment = this.sheet;
                colorDialog.putText(fragment.getString(R.string.timeline_pick_a_color), "SimpleDialog.title");
                colorDialog.withNegativeButton();
                colorDialog.putBoolean("SimpleDialog.cancelable", true);
                colorDialog.show(fragment, "color_dialog");
                return Unit.INSTANCE;
            default:
                AddEditSpecialDaySheet addEditSpecialDaySheet4 = this.sheet;
                // Passed to the builder as 1 or 0 so the picker follows the device's 12/24-hour
                // setting.
                int is24HourFormat = DateFormat.is24HourFormat(addEditSpecialDaySheet4.requireContext()) ? 1 : 0;
                com.google.android.material.timepicker.i_2 builder = new com.google.android.material.timepicker.i_2();
                // The picker starts at the stored hour and minute read from the current state.
                builder.b(((SpecialDayState) ((MutableStateFlow) addEditSpecialDaySheet4.getEditViewModel().state.backing).getValue()).specialDay.hour);
                builder.c(((SpecialDayState) ((MutableStateFlow) addEditSpecialDaySheet4.getEditViewModel().state.backing).getValue()).specialDay.minute);
                builder.d(is24HourFormat);
                builder.b = 0;
                com.google.android.material.timepicker.j timePicker = builder.a();
                ActionClickListener actionClickListener = new ActionClickListener(6, timePicker, addEditSpecialDaySheet4);
                timePicker.A0.add(actionClickListener);
                timePicker.h0(addEditSpecialDaySheet4.getChildFragmentManager(), "time_picker");
                return Unit.INSTANCE;
        }
    }
}
