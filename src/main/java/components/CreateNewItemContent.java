/*
 * Adapts the create-new row to Function3 so it can serve as lazy-list item content. The scope,
 * composer and changed flags arrive boxed, and the row is drawn through SpecialDayKit with the
 * stored colour and click callback.
 */
package components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.specialday.nav.SpecialDayKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "create new" row of the special-day list (SpecialDayListContent, kind 1), drawn in the
 * screen's colour.
 */
public final class CreateNewItemContent implements Function3 {
    public final int color;
    public final int kind;
    public final Function0 onClick;

    public CreateNewItemContent(int color, int kind, Function0 onClick) {
        this.color = color;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only bits 0 and 4 are checked. A value of 16 (bit 4 set, bit 0 clear) lets a skipping
        // composer jump past the row.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpecialDayKit.createNewRow(this.color, this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
