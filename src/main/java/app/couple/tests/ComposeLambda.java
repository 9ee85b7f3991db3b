/*
 * Recomposes one of two composables from a stored modifier and payload. The Callback constructor
 * sets switchId to 0, and invoke then draws a close icon button. The QuadrantResult constructor
 * sets switchId to 1, and invoke then shows the quadrant result. The payload is held as Object and
 * cast back in the matching branch.
 */
package app.couple.tests;

import app.quiz.QuadrantResult;

import core.Unit;

import functions.Callback;
import functions.ContentSlot;

import modifier.Modifier2;

import runtime.ComposeUtils;
import runtime.Composer;

import screens.EntryPoints;

import ui.tests.compose.ComposeHostBase;

public final class ComposeLambda implements ContentSlot {

    public final int   switchId;
    public final Modifier2 modifier;
    public final Object    content;
    public final int  changed;

    public ComposeLambda(Modifier2 modifier, Callback content, int changed) {
        this.switchId = 0;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Sets switchId to 1, which sends invoke to its default branch; any switchId other than 0 ends
     * up there.
     */
    public ComposeLambda(Modifier2 modifier, QuadrantResult content, int changed, int flags) {
        this.switchId = 1;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        Composer composer = (Composer) composerArg;
        switch (switchId) {
            case 0:
                // The lowest bit is forced on before the stored value goes through
                // updateChangedFlags, so a stored 4 is passed on as 5.
                int i = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposeHostBase.CloseIconButton(this.modifier, (Callback) this.content, composer, i);
                break;
            default:
                // This branch passes the fixed value 7 as the composer flags, and hands the stored
                // changed value to showQuadrantResult as an ordinary argument.
                int i1 = ComposeUtils.updateChangedFlags(7);
                Modifier2 modifier = this.modifier;
                QuadrantResult quadrantResult = (QuadrantResult) this.content;
                int i2 = this.changed;
                EntryPoints.showQuadrantResult(modifier, quadrantResult, i2, composer, i1);
                break;
        }
        return Unit.INSTANCE;
    }
}
