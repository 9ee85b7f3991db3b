/*
 * Supplies values bound to the sheet on demand: kind 0 returns the fragment's argument Bundle, and
 * any other kind returns the sheet itself.
 */
package app.specialday;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;

public final class SheetLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final AddEditSpecialDaySheet sheet;

    public SheetLazyProvider(AddEditSpecialDaySheet addEditSpecialDaySheet, int i) {
        super(0);
        this.kind = i;
        this.sheet = addEditSpecialDaySheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.sheet;
                Bundle bundle = fragment.getArguments();
                // A fragment without arguments fails here with an IllegalStateException that names
                // the fragment.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.sheet;
        }
    }
}
