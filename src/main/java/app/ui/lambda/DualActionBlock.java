/*
 * Keeps the arguments of either a TimelineEditorParts.SectionCard call or a
 * HashUtils.manageSpecialDays call, so the composition can replay it with a Composer and an
 * Integer. The constructor used fixes the call for the object's lifetime.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.compose.TimelineEditorParts;
import app.specialday.SpecialDaysState;
import app.ui2.HashUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two calls. The first constructor sets kind 0, which calls TimelineEditorParts.SectionCard. The second
 * sets kind 1, which calls HashUtils.manageSpecialDays. The fields are typed Object, so each branch casts them back
 * to its own constructor's types.
 */
public final class DualActionBlock implements Function2 {
    /**
     * In kind 1 this field holds the SpecialDaysState, title a Function0, subtitle a Function1 and
     * content a Function0, so the field names fit kind 0 only.
     */
    public final Object modifier;
    public final Object title;
    public final Object subtitle;
    public final Function content;
    public final int mask;
    public final int kind;

    /**
     * The trailing int i is dropped; only mask is kept.
     */
    public DualActionBlock(Modifier modifier, String title, String subtitle, ComposableLambda content, int i, int mask) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every value other than 0 takes the manageSpecialDays branch. Only the two constructors
        // set kind, so each branch's casts match what was stored.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // mask goes last, after the fixed updateChangedFlags(3073) value.
                TimelineEditorParts.SectionCard((Modifier) this.modifier, (String) this.title, (String) this.subtitle, (ComposableLambda) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3073), this.mask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here mask is the fifth argument, before the composer, and the flag value is a
                // fixed updateChangedFlags(1).
                HashUtils.manageSpecialDays((SpecialDaysState) this.modifier, (Function0) this.title, (Function1) this.subtitle, (Function0) this.content, this.mask, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public DualActionBlock(SpecialDaysState modifier, Function0 title, Function1 subtitle, Function0 content, int mask, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.mask = mask;
    }
}
