/*
 * Composable lambda that receives content padding and shows the special days list. It records
 * whether the padding changed and skips when nothing needs recomposing. Otherwise it remembers a
 * SpecialDayListContent built from the state, both callbacks and the day id, rebuilding it only
 * when one of these changes. It then passes that content and the padding to LazyColumn.
 */
package app.specialday.nav;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;

import app.specialday.SpecialDaysState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialDayListScreen implements Function3 {
    public final SpecialDaysState state;
    /**
     * Named onAddClick here but passed on as the edit callback of SpecialDayListContent, which
     * hands it to each row.
     */
    public final Function1 onAddClick;
    public final Function0 onCreateClick;
    public final int dayId;

    public SpecialDayListScreen(SpecialDaysState state, Function1 onAddClick, Function0 onCreateClick, int dayId) {
        this.state = state;
        this.onAddClick = onAddClick;
        this.onCreateClick = onCreateClick;
        this.dayId = dayId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changedLocal = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // Padding is the only parameter tracked in the flags: 4 if it changed, 2 if not.
        if ((changedLocal & 6) == 0) {
            changedLocal |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Mask 19 = 16 + 2 + 1. The value 18 means the padding is unchanged (2) and the caller's
        // 16 bit is set with the lowest bit clear, so the body can be skipped.
        if ((19 & changedLocal) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1318846482);
            SpecialDaysState state = this.state;
            boolean stateChanged = composer.changedInstance(state);
            Function1 onAddClick = this.onAddClick;
            boolean addChanged = stateChanged | composer.changed(onAddClick);
            Function0 onCreateClick = this.onCreateClick;
            boolean createChanged = addChanged | composer.changed(onCreateClick);
            int dayId = this.dayId;
            // The four checks are combined with non-short-circuit |, so every changed call runs
            // and records its slot on each pass.
            boolean inputsChanged = createChanged | composer.changed(dayId);
            Object remembered = composer.rememberedValue();
            // The empty sentinel covers first composition, when nothing has been remembered yet.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SpecialDayListContent(state, onAddClick, onCreateClick, dayId);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            // Moves the padding flags into the callee's third-parameter slot. For example, 4 << 6
            // = 256, which the 896 mask keeps. The overscroll effect (bit 256) takes its default too.
            LazyDslKt.LazyColumn(null, null, paddingValues, false, null, null, null, false, null, content, composer, (changedLocal << 6) & 896, 507);
        }
        return Unit.INSTANCE;
    }
}
