/*
 * Lazily supplies values for the special day selection sheet. Variant 0 returns the sheet's
 * arguments Bundle and throws IllegalStateException when the fragment has none. Any other variant
 * returns the sheet itself.
 */
package app.specialday.nav;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.ui.settings.SpecialDaySelectionSheet;

public final class SpecialDaySheetArgumentsProvider extends Lambda implements Function0 {
    // Selects which value this instance supplies
    public final int variant;
    public final SpecialDaySelectionSheet sheet;

    public SpecialDaySheetArgumentsProvider(SpecialDaySelectionSheet specialDaySelectionSheet, int variant) {
        super(0);
        this.variant = variant;
        this.sheet = specialDaySelectionSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SpecialDaySelectionSheet specialDaySelectionSheet = this.sheet;
                Bundle arguments = specialDaySelectionSheet.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Fails at once rather than passing null to whatever reads the arguments, and
                // names the fragment in the message.
                throw new IllegalStateException("Fragment " + specialDaySelectionSheet + " has null arguments");
            default:
                // Covers every variant other than 0.
                return this.sheet;
        }
    }
}
