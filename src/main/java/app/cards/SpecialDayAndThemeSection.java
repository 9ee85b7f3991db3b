package app.cards;

import app.cards2.CardState;
import Y.F0_2;
import Y.p_2;
import xyz.ixretra.R;
import app.ui.compose2.ComposeUtils;
import sections.EntryPoints;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Emits the special-day section and then the theme section. Each section's body is an
 * EditorPanelContent.
 */
public final class SpecialDayAndThemeSection implements Function2 {
    public final Function1 onTitleChange;
    public final Function0 onImageClick;
    public final Function0 onSpecialDayClick;
    public final Function1 onEditSpecialDay;
    public final Function1 onColorChange;
    public final Function1 onTitleClick;
    public final F0_2 selectedDay;
    public final CardState state;
    public final Function0 onThemeClick;
    public final Function1 onThemeChange;
    public final Function2 onEditTheme;

    public SpecialDayAndThemeSection(Function0 onSpecialDayClick, Function0 onThemeClick, CardState state, Function1 onTitleChange, Function1 onTitleClick, F0_2 selectedDay, Function1 onThemeChange, Function0 onImageClick, Function1 onColorChange, Function2 onEditTheme, Function1 onEditSpecialDay) {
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
        final p_2 composer = (p_2) obj;
        // Same low-two-bit test as the panel content: value 2 plus the composer check emits
        // neither section.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The constructor taking the F0_2 day state selects branch 0, and the second call's
            // constructor selects branch 1. Argument order therefore decides which section each
            // body renders. The theme section passes null for its description.
            EntryPoints.Section(null, ComposeUtils.stringResource(R.string.special_day, composer), ComposeUtils.stringResource(R.string.special_day_info, composer), g0.c_2.d(1513027506, new EditorPanelContent(onSpecialDayClick, onThemeClick, state, onTitleChange, onTitleClick, selectedDay), composer), composer, 3072, 1);
            EntryPoints.Section(null, ComposeUtils.stringResource(R.string.theme, composer), null, g0.c_2.d(-2090271205, new EditorPanelContent(state, onThemeChange, onImageClick, onColorChange, onEditTheme, onEditSpecialDay), composer), composer, 3072, 5);
        }
        return Unit.INSTANCE;
    }
}
