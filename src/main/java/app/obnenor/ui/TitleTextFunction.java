/*
 * Keeps what one title and subtitle header call needs, so the call can run again with a new
 * composer; changedObj is only cast and never read.
 */
package app.obnenor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.tests.compose.ComposeHostBase;

/**
 * Replays one ComposeHostBase.TitleDescription(title, subtitle, modifier) call with the captured arguments and defaults
 * mask.
 */
public final class TitleTextFunction implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    /**
     * Handed unchanged as the last argument of ComposeHostBase.TitleDescription.
     */
    public final int defaults;

    public TitleTextFunction(String title, String subtitle, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit of the stored changed mask is forced on first: a stored 6 becomes 7, and a
        // stored 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        ComposeHostBase.TitleDescription(title, subtitle, modifier, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
