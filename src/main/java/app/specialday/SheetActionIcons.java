/*
 * Draws three sheet action icons, as a single Function2 type whose kind field picks the body at
 * each call. The static block builds the three shared instances once, with kinds 0, 1 and 2. Each
 * call receives a Composer and a changed-flags int. When nothing changed it skips; otherwise it
 * draws a filled Material icon with a localized content description.
 */
package app.specialday;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.cards.reorder.ReorderKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.tests.compose.ComposeHostBase;

import xyz.ixretra.R;

public final class SheetActionIcons implements Function2 {
    public static final SheetActionIcons CLOSE_BUTTON;
    public static final SheetActionIcons CLOSE_ICON;
    public static final SheetActionIcons SELECT_ICON;
    /**
     * Kind 0 draws the close icon and kind 1 the check icon labelled select, both tinted with the
     * theme color blackRealWhite. Every other value falls to the default branch, which draws the
     * close icon.
     */
    public final int kind;

    static {
        SheetActionIcons closeIcon = new SheetActionIcons(0);
        CLOSE_ICON = closeIcon;
        SheetActionIcons selectIcon = new SheetActionIcons(1);
        SELECT_ICON = selectIcon;
        SheetActionIcons closeButton = new SheetActionIcons(2);
        CLOSE_BUTTON = closeButton;
    }

    public SheetActionIcons(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped, keeping its previous output, only when the low two bits of
                // the changed mask equal 2 and the composer allows skipping. For example, a mask
                // of 6 (binary 110) gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReorderKit.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, composer, 0), Modifier.Companion, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // The same skip test as kind 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ReorderKit.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.select, composer2, 0), Modifier.Companion, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer2), composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // The same skip test again, for every kind other than 0 and 1.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the other two kinds, this one has a fixed tint (black) instead of a
                    // theme color.
                    ReorderKit.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, composer3, 0), Modifier.Companion, ReorderKit.BLACK, composer3, 3072);
                }
                return Unit.INSTANCE;
        }
    }
}
