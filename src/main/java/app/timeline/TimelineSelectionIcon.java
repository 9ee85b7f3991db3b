/*
 * Draws a selection indicator driven by the selected flag. Kind 0 draws a checkbox with white
 * colors whose checked value is selected. Any other kind shows a circular progress indicator when
 * selected is true, and otherwise an icon labeled with R.string.select.
 */
package app.timeline;

import controls.Checkboxes;

import core.Unit;

import functions.ContentSlot;

import graphics.Color2;

import ui.tests.compose.ComposeHostBase;

import material.IconViews;
import material.ProgressIndicators;

import resources.ComposeUtils;

import runtime.Composer;

import ui.Alignments;
import ui.ModifierCompanion;

import xyz.ixretra.R;

public final class TimelineSelectionIcon implements ContentSlot {
    public final int kind;
    /**
     * For kind 0 this is the checkbox value. For other kinds it picks between the progress
     * indicator and the icon.
     */
    public final boolean selected;

    public TimelineSelectionIcon(int i, boolean z) {
        this.kind = i;
        this.selected = z;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // When the low two bits of the flags equal 2 and composer.x() returns true, only
                // composer.L() runs and no checkbox is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The checkbox modifier is built from Alignments.topEnd and 4, and both color
                    // arguments are Color2.WHITE.
                    Checkboxes.checkbox(this.selected, null, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.a.a(ModifierCompanion.INSTANCE, Alignments.topEnd), 4), false, com.bumptech.glide.c_2.n(Color2.WHITE, Color2.WHITE, 0L, composer, 54, 4), composer, 48);
                }
                return Unit.a;
            default:
                // Same gate as kind 0. When it passes, neither the indicator nor the icon is
                // emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else if (this.selected) {
                    // Each branch opens its own replace group with a distinct key. Switching
                    // selected therefore swaps the groups instead of reusing one group's slots.
                    composer.startReplaceGroup(2106431719);
                    // Drawn in the blackRealWhite theme color at 0.7 alpha, with 18 passed to the
                    // size modifier and 2 as the third argument.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.h(ModifierCompanion.INSTANCE, 18), Color2.withAlpha(0.7f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer)), 2, 0L, 0, composer, 390);
                    composer.p(false);
                } else {
                    composer.startReplaceGroup(2106712827);
                    // The label comes from R.string.select, and the tint from the blackRealWhite
                    // theme color at full alpha.
                    IconViews.icon(android.support.v4.media.session.a_2.v(), ComposeUtils.stringResource(R.string.select, composer), null, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 0, 4);
                    composer.p(false);
                }
                return Unit.a;
        }
    }
}
