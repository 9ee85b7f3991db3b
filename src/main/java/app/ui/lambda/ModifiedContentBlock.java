/*
 * Keeps the arguments of one ComposeHostBase.ScrollableColumn call so the composition can replay
 * it with a Composer. modifier, flag, textStyle and content are passed in constructor order.
 */
package app.ui.lambda;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.tests.compose.ComposeHostBase;

/**
 * Calls ComposeHostBase.ScrollableColumn again with the captured arguments. The composer's integer argument is only
 * type-checked and otherwise ignored.
 */
public final class ModifiedContentBlock implements Function2 {
    public final boolean flag;
    public final ComposableLambda content;
    /**
     * Holds the ScrollState passed as ScrollableColumn's third argument.
     */
    public final ScrollState textStyle;
    public final Modifier modifier;
    public final int mask;
    public final int changed;

    public ModifiedContentBlock(Modifier modifier, boolean flag, ScrollState textStyle, ComposableLambda content, int changed, int mask) {
        this.modifier = modifier;
        this.flag = flag;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 forces the lowest bit on before updateChangedFlags: 0 becomes 1, 48 becomes
        // 49, and an odd value stays as it is. mask is passed last, unchanged.
        ComposeHostBase.ScrollableColumn(this.modifier, this.flag, this.textStyle, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
