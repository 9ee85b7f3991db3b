package app.specialday.nav;

import core.SpecialDaySelectionAssistedFactory;

import timeline.SpecialDaySelectionViewModelFactory;

import xyz.ixretra.R;
import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;

public final class SpecialDaySheetAction implements J6.a_2 {
    // Selects which action this instance performs
    public final int variant;
    public final SpecialDaySelectionSheet sheet;

    public SpecialDaySheetAction(SpecialDaySelectionSheet specialDaySelectionSheet, int variant) {
        this.variant = variant;
        this.sheet = specialDaySelectionSheet;
    }

    @Override
    public final Object e() {
        // Variant 0 builds the view model factory, 1 calls c0() on the sheet, and every other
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
                K6.k_2.m("viewModelAssistedFactory");
                throw null;
            case 1:
                this.sheet.c0();
                return w6.C_2.a;
            default:
                SpecialDaySelectionSheet specialDaySelectionSheet2 = this.sheet;
                // Premium users go to PremiumUserSpecialDayAction. Everyone else is sent to the
                // premium fragment.
                if (specialDaySelectionSheet2.getSheetViewModel().premiumRepository.isPremium()) {
                    android.support.v4.media.session.a_2.P(specialDaySelectionSheet2, new PremiumUserSpecialDayAction());
                } else {
                    android.support.v4.media.session.a_2.P(specialDaySelectionSheet2, new e2.a_2(R.id.action_specialDaySelectionSheet_to_premiumFragment));
                }
                return w6.C_2.a;
        }
    }
}
