package app.obnenor.ui;

import app.couple.UIColor;
import app.couple.tests.QuestionScreenParts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays one QuestionScreenParts.ResultHeader (AnimatedEmoji) call with the arguments captured at construction,
 * including the stored defaults mask.
 */
public final class ResultContentFunction implements Function2 {
    public final String label;
    public final UIColor theme;
    public final float percentage;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ResultContentFunction(String label, UIColor theme, float percentage, int width, int height, boolean enabled,
            Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.theme = theme;
        this.percentage = percentage;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on in the stored changed mask before it goes through updateChangedFlags; the
        // changedObj passed in is only type-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UIColor theme = this.theme;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        QuestionScreenParts.ResultHeader(label, theme, percentage, width, height, enabled, onClick, composer, flags,
                defaults);
        return Unit.INSTANCE;
    }
}
