package app.specialday.nav;

import D.V_2;

import timeline.SpecialDaysState;

/**
 * Screen content that receives padding values and hands them to the list along with the remembered
 * content.
 */
public final class SpecialDayListScreen implements J6.o_2 {
    public final SpecialDaysState state;
    public final J6.k_2 onAddClick;
    public final J6.a_2 onCreateClick;
    public final int dayId;

    public SpecialDayListScreen(SpecialDaysState state, J6.k_2 onAddClick, J6.a_2 onCreateClick, int dayId) {
        this.state = state;
        this.onAddClick = onAddClick;
        this.onCreateClick = onCreateClick;
        this.dayId = dayId;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        V_2 paddingValues = (V_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int changedLocal = ((Number) obj3).intValue();
        K6.k_2.f(paddingValues, "contentPadding");
        // Unless the caller already reported it, record whether paddingValues changed (4) or not
        // (2).
        if ((changedLocal & 6) == 0) {
            changedLocal |= composer.f(paddingValues) ? 4 : 2;
        }
        if ((19 & changedLocal) == 18 && composer.x()) {
            composer.L();
        } else {
            xyz.ixretra.R(1318846482);
            SpecialDaysState state = this.state;
            boolean stateChanged = composer.h(state);
            J6.k_2 onAddClick = this.onAddClick;
            boolean addChanged = stateChanged | composer.f(onAddClick);
            J6.a_2 onCreateClick = this.onCreateClick;
            boolean createChanged = addChanged | composer.f(onCreateClick);
            int dayId = this.dayId;
            // The content lambda is rebuilt only when state, either callback or dayId changes, so
            // recompositions reuse it.
            boolean inputsChanged = createChanged | composer.d(dayId);
            Object remembered = composer.G();
            if (inputsChanged || remembered == Y.l_2.a) {
                remembered = new SpecialDayListContent(state, onAddClick, onCreateClick, dayId);
                composer.b0(remembered);
            }
            J6.k_2 content = (J6.k_2) remembered;
            composer.p(false);
            // Moves the padding flags into the callee's third-parameter slot. For example, 4 << 6
            // = 256, which the 896 mask keeps.
            com.bumptech.glide.d_2.c(null, null, paddingValues, null, null, null, false, content, composer, (changedLocal << 6) & 896, 251);
        }
        return w6.C_2.a;
    }
}
