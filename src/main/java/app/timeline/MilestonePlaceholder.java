package app.timeline;

import checks.Intrinsics;

import core.Unit;

import functions.ContentSlot;
import functions.ModalContentSlot;

import graphics.Color2;

import ui.tests.compose.ComposeHostBase;

import material.Texts;

import resources.ComposeUtils;

import runtime.Composer;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.MilestoneText;

/**
 * Decoration box for the four milestone text fields. kind picks which MilestoneText string is
 * checked and which hint is shown: 0 is textYearBefore with text_before, 1 is textYearAfter with
 * text_after, 2 is textDayBefore with text_before, and any other value is textDayAfter with
 * text_after.
 */
public final class MilestonePlaceholder implements ModalContentSlot {
    public final int kind;
    public final MilestoneText milestoneText;

    public MilestonePlaceholder(MilestoneText milestoneText, int i) {
        this.kind = i;
        this.milestoneText = milestoneText;
    }

    @Override // functions.ModalContentSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.kind) {
            case 0:
                ContentSlot contentSlot = (ContentSlot) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f(contentSlot, "innerTextField");
                // Same flag step as the other slots. When no bit of mask 6 is set, 4 is added if
                // composer.h(contentSlot) is true, else 2.
                if ((intValue & 6) == 0) {
                    i = (composer.h(contentSlot) ? 4 : 2) | intValue;
                } else {
                    i = intValue;
                }
                // Drawing is skipped only for flags whose bits under mask 19 equal 18.
                if ((i & 19) == 18 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    xyz.ixretra.R(1255572742);
                    // The hint shows only while the field's text is empty, so any character, even
                    // a space, hides it. It is drawn before the inner field, at 30 percent alpha
                    // of the blackRealWhite theme color.
                    if (this.milestoneText.textYearBefore.length() == 0) {
                        Texts.text(ComposeUtils.stringResource(R.string.text_before, composer), null, Color2.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer)), com.bumptech.glide.d_2.N(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    // Runs on both paths, whether or not the hint was drawn.
                    composer.p(false);
                    // The inner field is always drawn after the hint. Only bits 2, 4 and 8 of the
                    // flags are forwarded, so 22 passes 6.
                    contentSlot.invoke(composer, i & 14);
                    break;
                }
            case 1:
                ContentSlot contentSlot2 = (ContentSlot) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.f(contentSlot2, "innerTextField");
                if ((intValue2 & 6) == 0) {
                    i = (composer2.h(contentSlot2) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((i & 19) == 18 && composer2.x()) {
                    composer2.L();
                    break;
                } else {
                    xyz.ixretra.R(1255617540);
                    if (this.milestoneText.textYearAfter.length() == 0) {
                        Texts.text(ComposeUtils.stringResource(R.string.text_after, composer2), null, Color2.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer2)), com.bumptech.glide.d_2.N(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    composer2.p(false);
                    contentSlot2.invoke(composer2, i & 14);
                    break;
                }
            case 2:
                ContentSlot contentSlot3 = (ContentSlot) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.f(contentSlot3, "innerTextField");
                if ((intValue3 & 6) == 0) {
                    i = (composer3.h(contentSlot3) ? 4 : 2) | intValue3;
                } else {
                    i = intValue3;
                }
                if ((i & 19) == 18 && composer3.x()) {
                    composer3.L();
                    break;
                } else {
                    xyz.ixretra.R(1255661541);
                    if (this.milestoneText.textDayBefore.length() == 0) {
                        Texts.text(ComposeUtils.stringResource(R.string.text_before, composer3), null, Color2.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer3)), com.bumptech.glide.d_2.N(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    }
                    composer3.p(false);
                    contentSlot3.invoke(composer3, i & 14);
                    break;
                }
            // Every kind other than 0, 1 or 2 lands here, so an unexpected value behaves as
            // textDayAfter.
            default:
                ContentSlot contentSlot4 = (ContentSlot) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.f(contentSlot4, "innerTextField");
                if ((intValue4 & 6) == 0) {
                    i = (composer4.h(contentSlot4) ? 4 : 2) | intValue4;
                } else {
                    i = intValue4;
                }
                if ((i & 19) == 18 && composer4.x()) {
                    composer4.L();
                    break;
                } else {
                    xyz.ixretra.R(1255706435);
                    if (this.milestoneText.textDayAfter.length() == 0) {
                        Texts.text(ComposeUtils.stringResource(R.string.text_after, composer4), null, Color2.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer4)), com.bumptech.glide.d_2.N(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                    }
                    composer4.p(false);
                    contentSlot4.invoke(composer4, i & 14);
                    break;
                }
        }
        return Unit.a;
    }
}
