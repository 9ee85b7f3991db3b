package app.couple.tests;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.couple.UIColor;
import app.couple.test.ShareViewModel;
import app.di.AppComponents;
import app.quiz.ObneNorResult;
import basics.UnitValue;
import callbacks.ContentSlot;
import callbacks.OneArgAction;
import common.LiveDataObserver;
import coroutines.TaskScope;
import defaults.DefaultValues;
import lambdas.ComposableLambdaFactory;
import layout.PaddingSpec;
import layout.PaddingValuesFactory;
import locals.LocalOwners;
import runtime.ComposeUtils;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.GroupComposer;
import runtime.RememberHolder;
import runtime.ValueState;
import sheet.ComposeHandler;
import support.NullChecks;
import theme.AppTheme;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.util.Iterator;
import java.util.List;

/**
 * kind 0 builds the sheet screen. Any other kind wraps a fresh kind 0 instance in AppTheme.
 */
public final class TestDetailsScreen implements ContentSlot {
    public final int kind;
    public final ObneNorDetailsFragment fragment;
    public final UIColor navigator;

    public TestDetailsScreen(ObneNorDetailsFragment obneNorDetailsFragment, UIColor uIColor, int kind) {
        this.kind = kind;
        this.fragment = obneNorDetailsFragment;
        this.navigator = uIColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                GroupComposer $composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Object value$iv;
                    Object it$iv;
                    ComposeHandler colors = androidx.compose.material.a_2.c($composer);
                    // The coroutine scope is remembered outside any replaceable group and held in
                    // a RememberHolder, so the same scope survives recompositions.
                    Object it$iv2 = $composer.rememberedValue();
                    if (it$iv2 != ComposerCompanion.EMPTY) {
                        value$iv = it$iv2;
                    } else {
                        RememberHolder value$iv2 = new RememberHolder(ComposeUtils.rememberCoroutineScope($composer));
                        $composer.updateRememberedValue(value$iv2);
                        value$iv = value$iv2;
                    }
                    TaskScope coroutineScope = ((RememberHolder) value$iv).scope;
                    $composer.startReplaceableGroup(53308725);
                    Object it$iv3 = $composer.rememberedValue();
                    if (it$iv3 == ComposerCompanion.EMPTY) {
                        // Under the never-equal policy every write counts as a change, so setting
                        // an equal ActionState still recomposes its readers.
                        ComposerEmpty mutationPolicy$iv = ComposerEmpty.NEVER_EQUAL;
                        // The state starts hidden, with user 0.
                        Object value$iv3 = ComposeUtils.mutableStateOf(new ActionState(0, ActionKind.HIDDEN), mutationPolicy$iv);
                        $composer.updateRememberedValue(value$iv3);
                        it$iv3 = value$iv3;
                    }
                    $composer.endReplaceableGroup(false);
                    ValueState actionState = (ValueState) it$iv3;
                    $composer.startReplaceableGroup(53312524);
                    Object it$iv4 = $composer.rememberedValue();
                    if (it$iv4 == ComposerCompanion.EMPTY) {
                        ComposerEmpty mutationPolicy$iv2 = ComposerEmpty.NEVER_EQUAL;
                        ShareViewModel shareViewModel = (ShareViewModel) this.fragment.viewModel.getValue();
                        List results = AppComponents.getComponents().getRepository().results;
                        ObneNor obneNor = this.fragment.getCouplesViewModel().getObneNor();
                        NullChecks.checkNotNullExpressionValue(obneNor, "getObneNor(...)");
                        // Validity is computed only on first composition. Later updates come from
                        // setValue, as in SelectTestAction.
                        Object value$iv4 = ComposeUtils.mutableStateOf(ShareViewModel.hasCompleteAnswers(results, obneNor), mutationPolicy$iv2);
                        $composer.updateRememberedValue(value$iv4);
                        it$iv4 = value$iv4;
                    }
                    $composer.endReplaceableGroup(false);
                    ValueState isValid = (ValueState) it$iv4;
                    $composer.startReplaceableGroup(53325074);
                    Object it$iv5 = $composer.rememberedValue();
                    if (it$iv5 == ComposerCompanion.EMPTY) {
                        ComposerEmpty mutationPolicy$iv3 = ComposerEmpty.NEVER_EQUAL;
                        Iterator it2 = AppComponents.getComponents().getRepository().results.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                it$iv = null;
                                break;
                            }
                            Object element$iv = it2.next();
                            // The initial selection is the first repository result whose id
                            // matches the current test, or null when none does.
                            if (((ObneNorResult) element$iv).getId() == this.fragment.getCouplesViewModel().getObneNor().id) {
                                it$iv = element$iv;
                                break;
                            }
                        }
                        Object value$iv5 = ComposeUtils.mutableStateOf(it$iv, mutationPolicy$iv3);
                        $composer.updateRememberedValue(value$iv5);
                        it$iv5 = value$iv5;
                    }
                    $composer.endReplaceableGroup(false);
                    ValueState selectedTestState = (ValueState) it$iv5;
                    LiveData liveData = ((ShareViewModel) this.fragment.viewModel.getValue()).premiumState;
                    AppComponents.getComponents().getClass();
                    Object defaultValue$iv = DefaultValues.getDefault();
                    LifecycleOwner lifecycleOwner$iv = (LifecycleOwner) $composer.consume(LocalOwners.LOCAL_LIFECYCLE_OWNER);
                    Object it$iv6 = $composer.rememberedValue();
                    if (it$iv6 == ComposerCompanion.EMPTY) {
                        // start from the LiveData's current value once it has been set, else from the default
                        Object value = defaultValue$iv;
                        if (liveData.mData != LiveData.NOT_SET) {
                            Object data = liveData.mData;
                            value = data != LiveData.NOT_SET ? data : null;
                        }
                        ComposerEmpty mutationPolicy$iv4 = ComposerEmpty.NEVER_EQUAL;
                        Object value$iv6 = ComposeUtils.mutableStateOf(value, mutationPolicy$iv4);
                        $composer.updateRememberedValue(value$iv6);
                        it$iv6 = value$iv6;
                    }
                    ValueState premiumState = (ValueState) it$iv6;
                    // The observer is rebuilt when the LiveData or the lifecycle owner changes, so
                    // premiumState follows the current source.
                    boolean invalid$iv = $composer.changed(liveData) | $composer.changed(lifecycleOwner$iv);
                    Object it$iv7 = $composer.rememberedValue();
                    if (invalid$iv || it$iv7 == ComposerCompanion.EMPTY) {
                        Object value$iv7 = new LiveDataObserver(liveData, lifecycleOwner$iv, premiumState, 13);
                        $composer.updateRememberedValue(value$iv7);
                        it$iv7 = value$iv7;
                    }
                    ComposeUtils.observe(liveData, lifecycleOwner$iv, (OneArgAction) it$iv7, $composer);
                    float size = 24;
                    PaddingSpec paddings = PaddingValuesFactory.paddingValues(size, size, 0.0f, 0.0f, 12);
                    long background = ComposeHostBase.getThemeColor(R.color.background, $composer);
                    // The sheet content gets actionState as its resultState. CompatibilityContent
                    // gets isValid in its processingState slot and premiumState in its validState
                    // slot. Keep this argument order when editing either constructor.
                    androidx.compose.material.a_2.a(ComposableLambdaFactory.composableLambda(1673877803, new ModalSheetContent(this.fragment, selectedTestState, coroutineScope, colors, actionState), $composer), null, colors, false, paddings, 0.0f, background, 0L, 0L, ComposableLambdaFactory.composableLambda(566789202, new CompatibilityContent(actionState, this.fragment, isValid, selectedTestState, premiumState, this.navigator, coroutineScope, colors), $composer), $composer, 805306886);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                GroupComposer $composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // A new kind 0 instance is passed on each composition.
                    AppTheme.wrap(null, false, false, null, ComposableLambdaFactory.composableLambda(1600993945, new TestDetailsScreen(this.fragment, this.navigator, 0), $composer), $composer, 24576);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
