package app.couple.tests;

import app.couple.UIColor;
import app.di.AppComponents;
import app.quiz.ObneNorResult;
import app.ui.lambda.ToggleStateAction;
import basics.UnitValue;
import callbacks.Callback;
import callbacks.ContentSlot;
import callbacks.OneArgAction;
import collections.ListFactory;
import coroutines.TaskScope;
import runtime.ComposerCompanion;
import runtime.GroupComposer;
import runtime.ValueState;
import screens.EntryPoints;
import sheet.ComposeHandler;
import support.NullChecks;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.util.List;

/**
 * Main screen content. It shows a reset or paste dialog depending on dialogState, then the
 * compatibility screen with click handlers kept across recompositions.
 */
public final class CompatibilityContent implements ContentSlot {
    public final ValueState dialogState;
    public final ObneNorDetailsFragment fragment;
    public final ValueState processingState;
    public final ValueState selectedTestState;
    public final ValueState validState;
    public final UIColor navigator;
    public final TaskScope scope;
    public final ComposeHandler handler;

    public CompatibilityContent(ValueState mutableState, ObneNorDetailsFragment obneNorDetailsFragment, ValueState mutableState2, ValueState mutableState3, ValueState mutableState4, UIColor uIColor, TaskScope coroutineScope, ComposeHandler colors) {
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
        GroupComposer $composer = (GroupComposer) obj;
        // This skips only when the low two bits equal 2 (for example 2 or 6) and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-1324320980);
            Object it$iv = $composer.rememberedValue();
            // close is created once with no key, so dialogState must stay the same object for the
            // group's life.
            if (it$iv == ComposerCompanion.EMPTY) {
                Object value$iv = new ToggleStateAction(this.dialogState, 4);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            $composer.endReplaceableGroup(false);
            Callback close = (Callback) it$iv;
            // Every branch opens its own group with a distinct key, including the empty one. This
            // keeps the remembered handler of one dialog from being reused by the other.
            if (((ActionState) this.dialogState.getValue()).kind == ActionKind.RESET) {
                $composer.startReplaceableGroup(1896014819);
                // User 0 shows the first user's title. Any other value shows the second user's.
                String user = ((ActionState) this.dialogState.getValue()).user == 0 ? AppComponents.getComponents().getFirstUserTitle() : AppComponents.getComponents().getSecondUserTitle();
                $composer.startReplaceableGroup(-1324300790);
                // The handler is rebuilt only when fragment changes. The states passed to it are
                // not keys.
                boolean invalid$iv = $composer.changed(this.fragment);
                Object onConfirm = $composer.rememberedValue();
                if (invalid$iv || onConfirm == ComposerCompanion.EMPTY) {
                    // processingState fills SelectTestAction's validState slot, so it is the flag
                    // that handler recomputes after a reset.
                    onConfirm = new SelectTestAction(close, this.dialogState, this.processingState, this.selectedTestState, this.fragment);
                    $composer.updateRememberedValue(onConfirm);
                }
                $composer.endReplaceableGroup(false);
                EntryPoints.ConfirmDialog(user, close, (Callback) onConfirm, $composer, 48);
                $composer.endReplaceableGroup(false);
            } else if (((ActionState) this.dialogState.getValue()).kind == ActionKind.PASTE_CODE) {
                $composer.startReplaceableGroup(1897303365);
                String user2 = ((ActionState) this.dialogState.getValue()).user == 0 ? AppComponents.getComponents().getFirstUserTitle() : AppComponents.getComponents().getSecondUserTitle();
                $composer.startReplaceableGroup(-1324261363);
                boolean invalid$iv = $composer.changed(this.fragment);
                Object onPaste = $composer.rememberedValue();
                if (invalid$iv || onPaste == ComposerCompanion.EMPTY) {
                    onPaste = new LoadSpecialDayJob(close, this.dialogState, this.processingState, this.selectedTestState, this.fragment);
                    $composer.updateRememberedValue(onPaste);
                }
                $composer.endReplaceableGroup(false);
                EntryPoints.ActionDialog(close, (OneArgAction) onPaste, user2, $composer, 6);
                $composer.endReplaceableGroup(false);
            } else {
                // This empty group keeps the group structure balanced when no dialog is shown.
                $composer.startReplaceableGroup(1898715074);
                $composer.endReplaceableGroup(false);
            }
            ObneNor obneNor = this.fragment.getCouplesViewModel().getObneNor();
            NullChecks.checkNotNullExpressionValue(obneNor, "getObneNor(...)");
            // The labels are in fixed order, first user then second, matching user indexes 0 and 1
            // used by the dialogs.
            List buttons = ListFactory.listOf(new String[]{AppComponents.getComponents().getFirstUserTitle(), AppComponents.getComponents().getSecondUserTitle()});
            // Unboxing throws NullPointerException if processingState holds null.
            boolean isProcessing = (Boolean) this.processingState.getValue();
            ObneNorResult selectedTest = (ObneNorResult) this.selectedTestState.getValue();
            Object validValue = this.validState.getValue();
            NullChecks.checkNotNullExpressionValue(validValue, "<get-value>(...)");
            // A null here fails on the check above. Failing that, it fails on unboxing.
            boolean isValid = (Boolean) validValue;
            $composer.startReplaceableGroup(-1324218126);
            boolean invalid$iv2 = $composer.changed(this.fragment);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == ComposerCompanion.EMPTY) {
                Object value$iv2 = new ObneNorDetailsLambda(this.fragment, 1);
                $composer.updateRememberedValue(value$iv2);
                it$iv2 = value$iv2;
            }
            $composer.endReplaceableGroup(false);
            Callback onTitleClick = (Callback) it$iv2;
            $composer.startReplaceableGroup(-1324214991);
            boolean invalid$iv3 = $composer.changed(this.fragment);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == ComposerCompanion.EMPTY) {
                Object value$iv3 = new ReferenceAction(0, this.fragment);
                $composer.updateRememberedValue(value$iv3);
                it$iv3 = value$iv3;
            }
            $composer.endReplaceableGroup(false);
            OneArgAction onIconClick = (OneArgAction) it$iv3;
            $composer.startReplaceableGroup(-1324181119);
            boolean invalid$iv4 = $composer.changed(this.fragment);
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == ComposerCompanion.EMPTY) {
                Object value$iv4 = new ObneNorDetailsLambda(this.fragment, 2);
                $composer.updateRememberedValue(value$iv4);
                it$iv4 = value$iv4;
            }
            $composer.endReplaceableGroup(false);
            Callback onLabelClick = (Callback) it$iv4;
            $composer.startReplaceableGroup(-1324149658);
            // This and the next callback use the same keys and differ only in the selector
            // argument, 1 or 2.
            boolean invalid$iv5 = $composer.changed(this.scope) | $composer.changed(this.handler);
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == ComposerCompanion.EMPTY) {
                Object value$iv5 = new ObneNorEffectLambda(1, this.handler, this.scope);
                $composer.updateRememberedValue(value$iv5);
                it$iv5 = value$iv5;
            }
            $composer.endReplaceableGroup(false);
            Callback onResetClick = (Callback) it$iv5;
            $composer.startReplaceableGroup(-1324136474);
            boolean invalid$iv6 = $composer.changed(this.scope) | $composer.changed(this.handler);
            Object it$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == ComposerCompanion.EMPTY) {
                Object value$iv6 = new ObneNorEffectLambda(2, this.handler, this.scope);
                $composer.updateRememberedValue(value$iv6);
                it$iv6 = value$iv6;
            }
            $composer.endReplaceableGroup(false);
            Callback onPasteClick = (Callback) it$iv6;
            $composer.startReplaceableGroup(-1324127296);
            boolean invalid$iv7 = $composer.changed(this.fragment);
            Object it$iv7 = $composer.rememberedValue();
            if (invalid$iv7 || it$iv7 == ComposerCompanion.EMPTY) {
                Object value$iv7 = new ObneNorDetailsLambda(this.fragment, 3);
                $composer.updateRememberedValue(value$iv7);
                it$iv7 = value$iv7;
            }
            $composer.endReplaceableGroup(false);
            Callback onAdviceClick = (Callback) it$iv7;
            EntryPoints.CompatibilityScreen(this.navigator, buttons, obneNor, onTitleClick, onIconClick, onLabelClick, onResetClick, onPasteClick, isProcessing, selectedTest, isValid, onAdviceClick, $composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
