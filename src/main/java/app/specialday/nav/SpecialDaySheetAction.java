package app.specialday.nav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.couple.tests2.AppStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.ui.settings.SpecialDaySheetViewModel;

import xyz.ixretra.R;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheetArgs;

public final class SpecialDaySheetAction implements Function0 {
    // Selects which action this instance performs
    public final int variant;
    public final SpecialDaySelectionSheet sheet;

    public SpecialDaySheetAction(SpecialDaySelectionSheet specialDaySelectionSheet, int variant) {
        this.variant = variant;
        this.sheet = specialDaySelectionSheet;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the sheet's view model, 1 dismisses the sheet, and every other
        // value runs the premium navigation.
        switch (this.variant) {
            case 0:
                SpecialDaySelectionSheet specialDaySelectionSheet = this.sheet;
                AppStore factory = specialDaySelectionSheet.getSpecialDayRepository();
                // A repository that is missing is reported under its property name. throw
                // null ensures this path never yields a value.
                if (factory != null) {
                    return new SpecialDaySheetViewModel((kotlinx.coroutines.flow.Flow) factory.getSecond(), ((SpecialDaySelectionSheetArgs) specialDaySelectionSheet.getArgs()).getSelectedDayId());
                }
                Intrinsics.throwUninitializedPropertyAccessException("specialDayRepository");
                throw null;
            case 1:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                SpecialDaySelectionSheet specialDaySelectionSheet2 = this.sheet;
                // Premium users go to the add special day sheet. Everyone else is sent to the
                // premium fragment.
                if (app.di.AppComponents.getComponents().isPremium()) {
                    FragmentKt.findNavController(specialDaySelectionSheet2).navigate(new ActionOnlyNavDirections(R.id.addEditSpecialDaySheet));
                } else {
                    FragmentKt.findNavController(specialDaySelectionSheet2).navigate(new ActionOnlyNavDirections(R.id.action_specialDaySelectionSheet_to_premiumFragment));
                }
                return Unit.INSTANCE;
        }
    }
}
