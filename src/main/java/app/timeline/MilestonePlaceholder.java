/*
 * Shows a faint hint inside one of four milestone text fields while that field's text is empty,
 * then draws the field itself. kind picks the field: 0 year-before, 1 year-after, 2 day-before,
 * and any other value day-after. The before fields use R.string.text_before and the after fields
 * use R.string.text_after. Each invoke gets the slot that draws the field, the Composer and an
 * Integer of change flags, and may skip drawing when those flags allow it.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.cards.reorder.ReorderKit;
import app.couple.tests.TestScreenBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.tests.compose.ComposeHostBase;

import xyz.ixretra.R;

import xyz.ixretra.data.db.entity.MilestoneText;

public final class MilestonePlaceholder implements Function3 {
    /**
     * Selects the case in invoke. Every value other than 0, 1 and 2 falls to the default case,
     * which checks the day-after text.
     */
    public final int kind;
    /**
     * Holds the four texts whose emptiness decides whether a hint is shown. Their getters are
     * called on each invoke, so the current values are read every time, not the values at
     * construction.
     */
    public final MilestoneText milestoneText;

    public MilestonePlaceholder(MilestoneText milestoneText, int i) {
        this.kind = i;
        this.milestoneText = milestoneText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.kind) {
            case 0:
                Function2 contentSlot = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentSlot, "innerTextField");
                // Same flag step as the other slots. When no bit of mask 6 is set, 4 is added if
                // composer.changedInstance(contentSlot) is true, else 2.
                if ((intValue & 6) == 0) {
                    i = (composer.changedInstance(contentSlot) ? 4 : 2) | intValue;
                } else {
                    i = intValue;
                }
                // Skipping needs the masked flags to equal exactly 18 and the composer to be
                // skipping. For example, incoming flags of 16 with changedInstance false become 18
                // and may skip, while 20 always draws.
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The replace group wraps only the optional hint, so the group holds the same
                    // structure whether or not the hint is emitted. Each case uses its own group
                    // key.
                    composer.startReplaceGroup(1255572742);
                    // The hint shows only for a zero-length string. Any character, even a space,
                    // hides it.
                    if (this.milestoneText.getTextYearBefore().length() == 0) {
                        // Draws the hint string in the blackRealWhite theme color at 0.3 alpha,
                        // with 16 passed as the third argument.
                        TestScreenBridges.text(StringResources_androidKt.stringResource(R.string.text_before, composer, 0), ReorderKit.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer)), 16, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The slot runs after the group closes, so the field is drawn in both cases.
                    // The i & 14 mask passes on only bits 2, 4 and 8 of the flags.
                    contentSlot.invoke(composer, i & 14);
                    break;
                }
            case 1:
                Function2 contentSlot2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentSlot2, "innerTextField");
                if ((intValue2 & 6) == 0) {
                    i = (composer2.changedInstance(contentSlot2) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((i & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    composer2.startReplaceGroup(1255617540);
                    // Same steps as case 0, but it checks the year-after text and shows
                    // text_after.
                    if (this.milestoneText.getTextYearAfter().length() == 0) {
                        TestScreenBridges.text(StringResources_androidKt.stringResource(R.string.text_after, composer2, 0), ReorderKit.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer2)), 16, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    contentSlot2.invoke(composer2, i & 14);
                    break;
                }
            case 2:
                Function2 contentSlot3 = (Function2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentSlot3, "innerTextField");
                if ((intValue3 & 6) == 0) {
                    i = (composer3.changedInstance(contentSlot3) ? 4 : 2) | intValue3;
                } else {
                    i = intValue3;
                }
                if ((i & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    composer3.startReplaceGroup(1255661541);
                    // Same steps again for the day-before text. Like the year-before case, it
                    // shows text_before.
                    if (this.milestoneText.getTextDayBefore().length() == 0) {
                        TestScreenBridges.text(StringResources_androidKt.stringResource(R.string.text_before, composer3, 0), ReorderKit.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3)), 16, composer3, 0);
                    }
                    composer3.endReplaceGroup();
                    contentSlot3.invoke(composer3, i & 14);
                    break;
                }
            default:
                Function2 contentSlot4 = (Function2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentSlot4, "innerTextField");
                if ((intValue4 & 6) == 0) {
                    i = (composer4.changedInstance(contentSlot4) ? 4 : 2) | intValue4;
                } else {
                    i = intValue4;
                }
                if ((i & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    composer4.startReplaceGroup(1255706435);
                    // Reached for any kind other than 0 to 2. It checks the day-after text and
                    // shows text_after.
                    if (this.milestoneText.getTextDayAfter().length() == 0) {
                        TestScreenBridges.text(StringResources_androidKt.stringResource(R.string.text_after, composer4, 0), ReorderKit.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer4)), 16, composer4, 0);
                    }
                    composer4.endReplaceGroup();
                    contentSlot4.invoke(composer4, i & 14);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
