package shared;

import androidx.compose.runtime.Composer;

import app.specialday.SpecialDayState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The add/edit special-day sheet (ScreenLambda default kind), parameters in the order its caller
 * passes them (SheetFunction0 / SheetFunction1 kinds in the comments). The body shows close, save,
 * title and date.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void specialDaySheet(
            SpecialDayState state,
            Function0 onClose,              // SheetFunction0 1: dismiss
            Function0 onSubmit,             // SheetFunction0 2: save when the title is set
            Function0 onDateClick,          // SheetFunction0 3: date dialog
            Function0 action4,              // SheetFunction0 4
            Function0 onTimeClick,          // SheetFunction0 5: time dialog
            Function0 action6,              // SheetFunction0 6
            Function1 onColorChange,        // SheetFunction1 2
            Function1 onShowMilestonesChange,   // SheetFunction1 3
            Function1 onShowDescriptionChange,  // SheetFunction1 4
            Function1 onTypeChange,         // SheetFunction1 0: SpecialDayType
            Function1 onTitleChange,        // SheetFunction1 1
            Composer composer,
            int changed,
            int defaults) {
        SpecialDaySheetContentKt.SpecialDaySheetContent(state, onClose, onSubmit, onDateClick, onTitleChange, composer, 0);
    }
}
