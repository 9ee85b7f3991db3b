package app.couple.tests;

import app.couple.test.ShareViewModel;
import app.quiz.ObneNorResult;
import basics.UnitValue;
import callbacks.Callback;
import callbacks.ContentSlot;
import callbacks.ModalContentSlot;
import dalraro.ModalSheetScope;
import coroutines.TaskScope;
import runtime.ComposerCompanion;
import runtime.GroupComposer;
import runtime.ValueState;
import screens.EntryPoints;
import sheet.ComposeHandler;
import support.NullChecks;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;

/**
 * Content of the modal bottom sheet. It shows the test sheet for the selected result and passes it
 * two callbacks that are kept across recompositions.
 */
public final class ModalSheetContent implements ModalContentSlot {
    public final ObneNorDetailsFragment fragment;
    public final ValueState selectedTest;
    public final TaskScope scope;
    public final ComposeHandler handler;
    public final ValueState resultState;

    public ModalSheetContent(ObneNorDetailsFragment obneNorDetailsFragment, ValueState mutableState, TaskScope coroutineScope, ComposeHandler colors, ValueState resultState) {
        this.fragment = obneNorDetailsFragment;
        this.selectedTest = mutableState;
        this.scope = coroutineScope;
        this.handler = colors;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalSheetScope ModalBottomSheetLayout = (ModalSheetScope) obj;
        GroupComposer $composer = (GroupComposer) obj2;
        int $changed = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter(ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
        // This skips only when bit 1 is clear, bit 16 is set and the composer allows skipping. For
        // example, 16 and 48 may skip, but 17 always runs.
        if ((($changed & 17) == 16) && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ShareViewModel viewModel = (ShareViewModel) this.fragment.viewModel.getValue();
            ObneNorResult obneNorResult = (ObneNorResult) this.selectedTest.getValue();
            $composer.startReplaceableGroup(-1324348394);
            // The effect callback is rebuilt whenever scope or handler changes. Otherwise the
            // stored instance is reused.
            boolean invalid$iv = $composer.changed(this.scope) | $composer.changed(this.handler);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerCompanion.EMPTY) {
                Object value$iv = new ObneNorEffectLambda(0, this.handler, this.scope);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            $composer.endReplaceableGroup(false);
            $composer.startReplaceableGroup(-1324341013);
            Object it$iv2 = $composer.rememberedValue();
            // This is created once with no key, so resultState must stay the same object for the
            // life of this group.
            if (it$iv2 == ComposerCompanion.EMPTY) {
                Object value$iv2 = new ObneNorActionHandler(0, this.resultState);
                $composer.updateRememberedValue(value$iv2);
                it$iv2 = value$iv2;
            }
            $composer.endReplaceableGroup(false);
            EntryPoints.TestSheet(viewModel, obneNorResult, (Callback) it$iv, (ContentSlot) it$iv2, $composer, 3072);
        }
        return UnitValue.INSTANCE;
    }
}
