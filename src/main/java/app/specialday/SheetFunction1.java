/*
 * Each kind of this one-argument callback replaces exactly one field of the sheet's
 * SpecialDayState. The update is a compare-and-set loop on the edit view model's mutable state
 * flow, and the copy mask picks which field changes.
 */
package app.specialday;

import app.onboarding.model.SpecialDayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;

public final class SheetFunction1 implements Function1 {
    /**
     * Kind 0 sets the SpecialDayType, kind 1 a String, kind 2 an int, and kind 3 and every other
     * value each set a boolean at a different position.
     */
    public final int kind;
    public final AddEditSpecialDaySheet sheet;

    public SheetFunction1(AddEditSpecialDaySheet addEditSpecialDaySheet, int i) {
        this.kind = i;
        this.sheet = addEditSpecialDaySheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SpecialDayType specialDayType = (SpecialDayType) obj;
                // Throws NullPointerException for a null type before any state is touched.
                Intrinsics.checkNotNullParameter(specialDayType, "it");
                MutableStateFlow mutableStateFlow = this.sheet.getEditViewModel().getMutableState();
                // compareAndSet succeeds only if the flow still holds the value just read.
                // Otherwise the loop reads again and reapplies the change, so a concurrent update
                // is not overwritten.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 223 (binary 11011111) leaves bit 5 clear, so only the sixth field, the
                    // type, is replaced; every other field keeps its current value.
                    if (mutableStateFlow.compareAndSet(value, SpecialDayState.copy$default((SpecialDayState) value, null, null, null, 0, null, specialDayType, false, false, 223))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableStateFlow mutableStateFlow2 = this.sheet.getEditViewModel().getMutableState();
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Mask 253 (binary 11111101) replaces only the second field, the String.
                    if (mutableStateFlow2.compareAndSet(value2, SpecialDayState.copy$default((SpecialDayState) value2, null, str, null, 0, null, null, false, false, 253))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                // Unboxing throws if the argument is null or not an Integer.
                int intValue = ((Integer) obj).intValue();
                MutableStateFlow mutableStateFlow3 = this.sheet.getEditViewModel().getMutableState();
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    // Mask 247 (binary 11110111) replaces only the fourth field, the int.
                    if (mutableStateFlow3.compareAndSet(value3, SpecialDayState.copy$default((SpecialDayState) value3, null, null, null, intValue, null, null, false, false, 247))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow4 = this.sheet.getEditViewModel().getMutableState();
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    // Mask 191 (binary 10111111) replaces only the seventh field.
                    if (mutableStateFlow4.compareAndSet(value4, SpecialDayState.copy$default((SpecialDayState) value4, null, null, null, 0, null, null, booleanValue, false, 191))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow5 = this.sheet.getEditViewModel().getMutableState();
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    // Mask 127 (binary 01111111) replaces only the eighth field.
                    if (mutableStateFlow5.compareAndSet(value5, SpecialDayState.copy$default((SpecialDayState) value5, null, null, null, 0, null, null, false, booleanValue2, 127))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
