/*
 * Stores the arguments for ComposeHelpersKt.SettingsDropdown and forwards them, with the composer
 * passed to invoke, on every call. The two int fields are not forwarded as plain values: columns
 * seeds the changed flags, and rows goes in as the last argument after them.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose.ComposeHelpersKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionListLambda implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final List options;
    public final Enum selected;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final String label;
    public final long delayMs;
    public final boolean expanded;
    public final int columns;
    public final int rows;

    public OptionListLambda(
            Modifier modifier,
            String title,
            List options,
            Enum selected,
            Function1 onSelect,
            Function1 onDismiss,
            String label,
            long delayMs,
            boolean expanded,
            int columns,
            int rows) {

        this.modifier = modifier;
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.label = label;
        this.delayMs = delayMs;
        this.expanded = expanded;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // invoke expects a Composer first. The second argument is only checked to be a non-null
        // Integer, and its value is not read.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // columns gets bit 0 forced on before updateChangedFlags. For example, columns 0 gives 1
        // and columns 6 gives 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(columns | 1);

        boolean expanded = this.expanded;
        int rows = this.rows;

        // Parameters are positional: nine held values, then the composer, then changed, then rows.
        // Neither columns nor rows is passed in its own position.
        ComposeHelpersKt.SettingsDropdown(
                modifier,
                title,
                options,
                selected,
                onSelect,
                onDismiss,
                label,
                delayMs,
                expanded,
                composer,
                changed,
                rows
        );

        return Unit.INSTANCE;
    }
}
