package app.cards;

import Y.F0_2;
import Y.p_2;
import app.cards2.CardState;
import D.V_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import l0.q_2;
import ui.tests.compose.ComposeHostBase;

/**
 * Function3 receiving padding, composer and an int mask. It places both sections in a column built
 * from contentPadding.
 */
public final class EditorScreenContent implements Function3 {
    public final Function0 onSpecialDayClick;
    public final Function0 onThemeClick;
    public final CardState state;
    public final Function1 onTitleChange;
    public final Function1 onTitleClick;
    public final F0_2 selectedDay;
    public final Function1 onThemeChange;
    public final Function0 onImageClick;
    public final Function1 onColorChange;
    public final Function2 onEditTheme;
    public final Function1 onEditSpecialDay;

    public EditorScreenContent(Function0 onSpecialDayClick, Function0 onThemeClick, CardState state, Function1 onTitleChange, Function1 onTitleClick, F0_2 selectedDay, Function1 onThemeChange, Function0 onImageClick, Function1 onColorChange, Function2 onEditTheme, Function1 onEditSpecialDay) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final V_2 contentPadding = (V_2) obj;
        final p_2 composer = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null padding throws here, before any mask work.
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the bits in mask 6 are both clear, they are filled from the check on
        // contentPadding: 4 if true, 2 if false. Example: an incoming 16 becomes 18, which matches
        // the 19 mask and may skip. A true check gives 20, which masks to 16 and always renders.
        if ((intValue & 6) == 0) {
            intValue |= (composer.f(contentPadding) ? 4 : 2);
        }
        if ((intValue & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            final q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.i(l0.n_2.a, contentPadding), 18, 0.0F, 2);
            ComposeHostBase.ColumnContainer(modifier, false, null, g0.c_2.d(-1139705659, new SpecialDayAndThemeSection(onSpecialDayClick, onThemeClick, state, onTitleChange, onTitleClick, selectedDay, onThemeChange, onImageClick, onColorChange, onEditTheme, onEditSpecialDay), composer), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
