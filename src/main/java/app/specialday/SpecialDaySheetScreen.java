package app.specialday;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.specialday.nav.SpecialDayKit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The add/edit special-day sheet (ScreenLambda's last kind, AddEditSpecialDaySheet): close and save
 * (SheetComposables' icons) over the special-day fields in their section (SheetBodyContent 1); it
 * restarts through SheetContent. Parameters in the order the sheet passes them (SheetFunction0
 * kinds 1-6, SheetFunction1 kinds 2, 3, 4, 0, 1).
 */
public final class SpecialDaySheetScreen {
    private SpecialDaySheetScreen() {
    }

    public static void content(SpecialDayState state, Function0 onClose, Function0 onSave, Function0 onDateClick, Function0 onCustomTimeChange, Function0 onCustomColor, Function0 onTimeClick,
            Function1 onColorSelect, Function1 onShowMilestonesChange, Function1 onShowMilestoneDescriptionChange, Function1 onTypeChange, Function1 onTitleChange, Composer composer, int changed, int flags) {
        Composer restart = composer.startRestartGroup(-1443853416);
        SheetBodyContent fields = new SheetBodyContent(state, onTitleChange, onDateClick, onCustomTimeChange, onTimeClick, onTypeChange, onColorSelect, onCustomColor, onShowMilestonesChange, onShowMilestoneDescriptionChange, 1);
        SpecialDayKit.sheet(onClose, onSave, (Function2) ComposableLambdaKt.rememberComposableLambda(1927398341, true, fields, restart, 54), restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetContent(state, onClose, onSave, onDateClick, onCustomTimeChange, onCustomColor, onTimeClick, onColorSelect, onShowMilestonesChange, onShowMilestoneDescriptionChange, onTypeChange, onTitleChange, changed, flags));
        }
    }
}
