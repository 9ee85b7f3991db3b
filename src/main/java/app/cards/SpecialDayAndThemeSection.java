/*
 * Fills the scrolling editor with two titled sections in order: a special-day section with a title
 * and info text, then a theme section. Each section's body is a remembered EditorPanelContent
 * built from a different subset of the captured values. Which values reach which panel therefore
 * depends only on the constructor chosen. No state is kept beyond the captured references.
 */
package app.cards;

import app.cards2.CardState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import xyz.ixretra.R;
import sections.EntryPoints;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpecialDayAndThemeSection implements Function2 {
    public final Function1 onTitleChange;
    public final Function0 onImageClick;
    public final Function0 onSpecialDayClick;
    public final Function1 onEditSpecialDay;
    public final Function1 onColorChange;
    public final Function1 onTitleClick;
    /**
     * The day state reaches only the special-day panel, which reads the current TimelineEvent from
     * it while drawing.
     */
    public final State selectedDay;
    public final CardState state;
    public final Function0 onThemeClick;
    public final Function1 onThemeChange;
    public final Function2 onEditTheme;

    public SpecialDayAndThemeSection(Function0 onSpecialDayClick, Function0 onThemeClick, CardState state, Function1 onTitleChange, Function1 onTitleClick, State selectedDay, Function1 onThemeChange, Function0 onImageClick, Function1 onColorChange, Function2 onEditTheme, Function1 onEditSpecialDay) {
        this.onSpecialDayClick = onSpecialDayClick;
        this.onThemeClick = onThemeClick;
        this.state = state;
        this.onTitleChange = onTitleChange;
        this.onTitleClick = onTitleClick;
        this.selectedDay = selectedDay;
        this.onThemeChange = onThemeChange;
        this.onImageClick = onImageClick;
        this.onColorChange = onColorChange;
        this.onEditTheme = onEditTheme;
        this.onEditSpecialDay = onEditSpecialDay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // When the changed word's low two bits are 2 and the composer is skipping, both sections
        // keep what they drew before; for example 2 can skip and 3 always redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The constructor taking the State day state selects branch 0, and the second call's
            // constructor selects branch 1. Argument order therefore decides which section each
            // body renders. The theme section passes null for its description.
            EntryPoints.Section(null, StringResources_androidKt.stringResource(R.string.special_day, composer, 0), StringResources_androidKt.stringResource(R.string.special_day_info, composer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(1513027506, true, new EditorPanelContent(onSpecialDayClick, onThemeClick, state, onTitleChange, onTitleClick, selectedDay), composer, 54), composer, 3072, 1);
            // The theme panel receives onThemeChange, onImageClick, onColorChange, onEditTheme and
            // onEditSpecialDay. onSpecialDayClick, onThemeClick, onTitleChange, onTitleClick and
            // selectedDay go only to the special-day panel, and state goes to both.
            EntryPoints.Section(null, StringResources_androidKt.stringResource(R.string.theme, composer, 0), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2090271205, true, new EditorPanelContent(state, onThemeChange, onImageClick, onColorChange, onEditTheme, onEditSpecialDay), composer, 54), composer, 3072, 5);
        }
        return Unit.INSTANCE;
    }
}
