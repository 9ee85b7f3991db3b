/*
 * Fills the modal bottom sheet. On each composition it reads the share view model and the
 * currently selected result, then hands them to EntryPoints.TestSheet with two remembered
 * callbacks. The selected-result state and resultState come from the caller. resultState receives
 * the same dialog state object that CompatibilityContent reads.
 */
package app.couple.tests;

import app.couple.test.ShareViewModel;
import app.quiz.ObneNorResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
// Composer.Companion.getEmpty() is the remember() sentinel.
import androidx.compose.runtime.MutableState;
import screens.EntryPoints;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.jvm.internal.Intrinsics;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;

public final class ModalSheetContent implements Function3 {
    public final ObneNorDetailsFragment fragment;
    public final MutableState selectedTest;
    public final CoroutineScope scope;
    public final ModalBottomSheetState handler;
    public final MutableState resultState;

    public ModalSheetContent(ObneNorDetailsFragment obneNorDetailsFragment, MutableState mutableState, CoroutineScope coroutineScope, ModalBottomSheetState colors, MutableState resultState) {
        this.fragment = obneNorDetailsFragment;
        this.selectedTest = mutableState;
        this.scope = coroutineScope;
        this.handler = colors;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ModalBottomSheetLayout = (ColumnScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // The ColumnScope receiver must be non-null, or Kotlin's parameter check throws.
        Intrinsics.checkNotNullParameter(ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
        // When the changed flags show no change and the composer allows skipping, the previous
        // sheet content is kept.
        if ((($changed & 17) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Both values are read on every pass, so the sheet reflects the latest selection
            // without caching it.
            ShareViewModel viewModel = (ShareViewModel) this.fragment.viewModel.getValue();
            ObneNorResult obneNorResult = (ObneNorResult) this.selectedTest.getValue();
            $composer.startReplaceableGroup(-1324348394);
            // The close callback is rebuilt only when the coroutine scope or the sheet state
            // changes, and the bitwise | runs both checks.
            boolean invalid$iv = $composer.changed(this.scope) | $composer.changed(this.handler);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = new ObneNorEffectLambda(0, this.handler, this.scope);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1324341013);
            Object it$iv2 = $composer.rememberedValue();
            // Remembered with no key, so this callback is built once. That is enough here because
            // the caller remembers the resultState object itself, so it stays the same instance.
            if (it$iv2 == Composer.Companion.getEmpty()) {
                Object value$iv2 = new CoupleActionLambda(0, this.resultState);
                $composer.updateRememberedValue(value$iv2);
                it$iv2 = value$iv2;
            }
            $composer.endReplaceableGroup();
            EntryPoints.TestSheet(viewModel, obneNorResult, (Function0) it$iv, (Function2) it$iv2, $composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
