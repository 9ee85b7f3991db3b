package app.specialday.nav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import core.SpecialDaySelectionAssistedFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timeline.SpecialDaySelectionViewModelFactory;

import xyz.ixretra.R;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;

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
        // Variant 0 builds the view model factory, 1 dismisses the sheet, and every other
        // value runs the premium navigation.
        switch (this.variant) {
            case 0:
                SpecialDaySelectionSheet specialDaySelectionSheet = this.sheet;
                SpecialDaySelectionAssistedFactory factory = specialDaySelectionSheet.viewModelAssistedFactory;
                // A factory that was never injected is reported under its property name. throw
                // null ensures this path never yields a value.
                if (factory != null) {
                    return new SpecialDaySelectionViewModelFactory(factory, ((SpecialDaySelectionSheetArgs) specialDaySelectionSheet.args.getValue()).getSelectedDayId());
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            case 1:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                SpecialDaySelectionSheet specialDaySelectionSheet2 = this.sheet;
                // Premium users go to PremiumUserSpecialDayAction. Everyone else is sent to the
                // premium fragment.
                if (specialDaySelectionSheet2.getSheetViewModel().premiumRepository.isPremium()) {
                    FragmentKt.findNavController(specialDaySelectionSheet2).navigate(new PremiumUserSpecialDayAction());
                } else {
                    FragmentKt.findNavController(specialDaySelectionSheet2).navigate(new ActionOnlyNavDirections(R.id.action_specialDaySelectionSheet_to_premiumFragment));
                }
                return Unit.INSTANCE;
        }
    }
}
