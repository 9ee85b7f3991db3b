/*
 * Draws the compatibility screen body each time Compose calls it. Based on the shared dialog
 * state, it first shows a reset-confirm dialog, a paste dialog, or nothing. It then renders
 * EntryPoints.CompatibilityScreen with the two names, the current ObneNor, the processingState
 * flag, the selected result and the validState flag. Each click handler is cached in the
 * composition and rebuilt only when its keys change: the fragment, or the coroutine scope and
 * sheet state. The MutableState fields are passed in by the caller and are shared with the dialog
 * actions, which write back into them.
 */
package app.couple.tests;

import app.couple.UIColor;
import app.di.AppComponents;
import app.quiz.ObneNorResult;
import app.ui.lambda.ToggleStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
// Composer.Companion.getEmpty() is the remember() sentinel.
import androidx.compose.runtime.MutableState;
import screens.EntryPoints;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.jvm.internal.Intrinsics;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.util.List;

public final class CompatibilityContent implements Function2 {
    public final MutableState dialogState;
    public final ObneNorDetailsFragment fragment;
    public final MutableState processingState;
    public final MutableState selectedTestState;
    public final MutableState validState;
    public final UIColor navigator;
    public final CoroutineScope scope;
    public final ModalBottomSheetState handler;

    public CompatibilityContent(MutableState mutableState, ObneNorDetailsFragment obneNorDetailsFragment, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, UIColor uIColor, CoroutineScope coroutineScope, ModalBottomSheetState colors) {
        this.dialogState = mutableState;
        this.fragment = obneNorDetailsFragment;
        this.processingState = mutableState2;
        this.selectedTestState = mutableState3;
        this.validState = mutableState4;
        this.navigator = uIColor;
        this.scope = coroutineScope;
        this.handler = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-1324320980);
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Remembered with no key, so one close action is built and reused on every
                // recomposition. Both dialogs get this same instance as their dismiss action, and
                // SelectTestAction calls it before doing anything else.
                Object value$iv = new ToggleStateAction(this.dialogState, 4);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            $composer.endReplaceableGroup();
            Function0 close = (Function0) it$iv;
            // Only the RESET and PASTE_CODE visibilities show a dialog. Any other value opens and
            // closes an empty group.
            if (((ResetObneNorDialogState) this.dialogState.getValue()).visibility == CodeClipboardMode.RESET) {
                $composer.startReplaceableGroup(1896014819);
                // User 0 picks the first name. Any other value, not only 1, picks the second name.
                String user = ((ResetObneNorDialogState) this.dialogState.getValue()).user == 0 ? AppComponents.getComponents().getFirstName() : AppComponents.getComponents().getSecondName();
                $composer.startReplaceableGroup(-1324300790);
                // Keyed on the fragment, so a different fragment instance rebuilds the confirm
                // action and it never holds an old fragment.
                boolean invalid$iv = $composer.changed(this.fragment);
                Object onConfirm = $composer.rememberedValue();
                if (invalid$iv || onConfirm == Composer.Companion.getEmpty()) {
                    // SelectTestAction receives processingState in the slot it stores as
                    // validState. After clearing answers, it writes the complete-answers result
                    // into that state.
                    onConfirm = new SelectTestAction(close, this.dialogState, this.processingState, this.selectedTestState, this.fragment);
                    $composer.updateRememberedValue(onConfirm);
                }
                $composer.endReplaceableGroup();
                EntryPoints.ConfirmDialog(user, close, (Function0) onConfirm, $composer, 48);
                $composer.endReplaceableGroup();
            } else if (((ResetObneNorDialogState) this.dialogState.getValue()).visibility == CodeClipboardMode.PASTE_CODE) {
                $composer.startReplaceableGroup(1897303365);
                // Same user-to-name choice as the reset branch: 0 gives the first name, anything
                // else the second.
                String user2 = ((ResetObneNorDialogState) this.dialogState.getValue()).user == 0 ? AppComponents.getComponents().getFirstName() : AppComponents.getComponents().getSecondName();
                $composer.startReplaceableGroup(-1324261363);
                boolean invalid$iv = $composer.changed(this.fragment);
                Object onPaste = $composer.rememberedValue();
                // Rebuilt on a fragment change or on first composition, like the confirm action
                // above.
                if (invalid$iv || onPaste == Composer.Companion.getEmpty()) {
                    onPaste = new ObneNorDetailsLambda2(close, this.dialogState, this.processingState, this.selectedTestState, this.fragment);
                    $composer.updateRememberedValue(onPaste);
                }
                $composer.endReplaceableGroup();
                EntryPoints.ActionDialog(close, (Function1) onPaste, user2, $composer, 6);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1898715074);
                $composer.endReplaceableGroup();
            }
            // Read fresh on every recomposition rather than remembered. The Kotlin null check
            // throws if the view model returns no ObneNor.
            ObneNor obneNor = this.fragment.getCouplesViewModel().getObneNor();
            Intrinsics.checkNotNullExpressionValue(obneNor, "getObneNor(...)");
            // The names are listed first then second, the same order as the user 0 and non-zero
            // choice above.
            List buttons = CollectionsKt.listOf(new String[]{AppComponents.getComponents().getFirstName(), AppComponents.getComponents().getSecondName()});
            // processingState is unboxed directly, while validState's value goes through a named
            // null check before it is unboxed.
            boolean isProcessing = (Boolean) this.processingState.getValue();
            ObneNorResult selectedTest = (ObneNorResult) this.selectedTestState.getValue();
            Object validValue = this.validState.getValue();
            Intrinsics.checkNotNullExpressionValue(validValue, "<get-value>(...)");
            boolean isValid = (Boolean) validValue;
            $composer.startReplaceableGroup(-1324218126);
            // Each fragment-based handler below follows the same pattern: reuse the remembered
            // instance unless the fragment changed or nothing has been stored yet.
            boolean invalid$iv2 = $composer.changed(this.fragment);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                Object value$iv2 = new ObneNorDetailsLambda(this.fragment, 1);
                $composer.updateRememberedValue(value$iv2);
                it$iv2 = value$iv2;
            }
            $composer.endReplaceableGroup();
            Function0 onTitleClick = (Function0) it$iv2;
            $composer.startReplaceableGroup(-1324214991);
            boolean invalid$iv3 = $composer.changed(this.fragment);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                Object value$iv3 = new FragmentActionHandler(0, this.fragment);
                $composer.updateRememberedValue(value$iv3);
                it$iv3 = value$iv3;
            }
            $composer.endReplaceableGroup();
            Function1 onIconClick = (Function1) it$iv3;
            $composer.startReplaceableGroup(-1324181119);
            boolean invalid$iv4 = $composer.changed(this.fragment);
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                Object value$iv4 = new ObneNorDetailsLambda(this.fragment, 2);
                $composer.updateRememberedValue(value$iv4);
                it$iv4 = value$iv4;
            }
            $composer.endReplaceableGroup();
            Function0 onLabelClick = (Function0) it$iv4;
            $composer.startReplaceableGroup(-1324149658);
            // These two handlers depend on the scope and sheet state rather than the fragment, so
            // they are keyed on those. The bitwise | makes both changed() calls run every time.
            boolean invalid$iv5 = $composer.changed(this.scope) | $composer.changed(this.handler);
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                Object value$iv5 = new ObneNorEffectLambda(1, this.handler, this.scope);
                $composer.updateRememberedValue(value$iv5);
                it$iv5 = value$iv5;
            }
            $composer.endReplaceableGroup();
            Function0 onResetClick = (Function0) it$iv5;
            $composer.startReplaceableGroup(-1324136474);
            // Same keys as the reset handler; it differs only in the kind number given to
            // ObneNorEffectLambda.
            boolean invalid$iv6 = $composer.changed(this.scope) | $composer.changed(this.handler);
            Object it$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                Object value$iv6 = new ObneNorEffectLambda(2, this.handler, this.scope);
                $composer.updateRememberedValue(value$iv6);
                it$iv6 = value$iv6;
            }
            $composer.endReplaceableGroup();
            Function0 onPasteClick = (Function0) it$iv6;
            $composer.startReplaceableGroup(-1324127296);
            boolean invalid$iv7 = $composer.changed(this.fragment);
            Object it$iv7 = $composer.rememberedValue();
            if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                Object value$iv7 = new ObneNorDetailsLambda(this.fragment, 3);
                $composer.updateRememberedValue(value$iv7);
                it$iv7 = value$iv7;
            }
            $composer.endReplaceableGroup();
            Function0 onAdviceClick = (Function0) it$iv7;
            // Every handler passed here is the remembered instance, so each keeps its identity
            // across recompositions until its keys change.
            EntryPoints.CompatibilityScreen(this.navigator, buttons, obneNor, onTitleClick, onIconClick, onLabelClick, onResetClick, onPasteClick, isProcessing, selectedTest, isValid, onAdviceClick, $composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
