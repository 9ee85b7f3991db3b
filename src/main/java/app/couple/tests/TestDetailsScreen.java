/*
 * Builds the test details screen as a Compose lambda whose behaviour is chosen by kind. Any kind
 * other than 0 wraps the screen in the app theme by composing a new instance with kind 0. Kind 0
 * remembers the sheet state, a composition coroutine scope and four state holders: dialog state,
 * complete-answers flag, selected result, and a premium flag kept in step with a LiveData. It then
 * lays out a modal sheet whose sheet part is ModalSheetContent and whose body is
 * CompatibilityContent, and both share those objects.
 */
package app.couple.tests;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.couple.UIColor;
import app.couple.test.ShareViewModel;
import app.di.AppComponents;
import app.quiz.ObneNorResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.cards.reorder.ThemeScreenHelpers;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.ObneNorDetailsFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

import java.util.Iterator;
import java.util.List;

public final class TestDetailsScreen implements Function2 {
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
                Composer $composer = (Composer) obj;
                // When nothing changed and the composer allows skipping, the previous screen is
                // kept and no state is touched.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Object value$iv;
                    Object it$iv;
                    // The sheet starts hidden.
                    ModalBottomSheetState colors = ModalBottomSheetKt.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, null, null, false, $composer, 6, 14);
                    Object it$iv2 = $composer.rememberedValue();
                    if (it$iv2 != Composer.Companion.getEmpty()) {
                        value$iv = it$iv2;
                    } else {
                        // Remembered once and tied to this composition, so coroutines started in
                        // this scope are cancelled when the composition leaves.
                        CompositionScopedCoroutineScopeCanceller value$iv2 = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer));
                        $composer.updateRememberedValue(value$iv2);
                        value$iv = value$iv2;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) value$iv).getCoroutineScope();
                    $composer.startReplaceGroup(53308725);
                    Object it$iv3 = $composer.rememberedValue();
                    if (it$iv3 == Composer.Companion.getEmpty()) {
                        // Under the never-equal policy every write counts as a change, so setting
                        // an equal ResetObneNorDialogState still recomposes its readers.
                        SnapshotMutationPolicy mutationPolicy$iv = SnapshotStateKt.neverEqualPolicy();
                        // Starts with user 0 and the HIDDEN visibility, so no dialog shows until a
                        // new state is written.
                        Object value$iv3 = SnapshotStateKt.mutableStateOf(new ResetObneNorDialogState(0, CodeClipboardMode.HIDDEN), mutationPolicy$iv);
                        $composer.updateRememberedValue(value$iv3);
                        it$iv3 = value$iv3;
                    }
                    $composer.endReplaceGroup();
                    MutableState actionState = (MutableState) it$iv3;
                    $composer.startReplaceGroup(53312524);
                    Object it$iv4 = $composer.rememberedValue();
                    if (it$iv4 == Composer.Companion.getEmpty()) {
                        SnapshotMutationPolicy mutationPolicy$iv2 = SnapshotStateKt.neverEqualPolicy();
                        ShareViewModel shareViewModel = (ShareViewModel) this.fragment.viewModel.getValue();
                        List results = AppComponents.getComponents().getResults();
                        ObneNor obneNor = this.fragment.getCouplesViewModel().getObneNor();
                        Intrinsics.checkNotNullExpressionValue(obneNor, "getObneNor(...)");
                        // Computed once, when first remembered. After that it changes only when
                        // something sets it, as SelectTestAction does.
                        Object value$iv4 = SnapshotStateKt.mutableStateOf(ShareViewModel.hasCompleteAnswers(results, obneNor), mutationPolicy$iv2);
                        $composer.updateRememberedValue(value$iv4);
                        it$iv4 = value$iv4;
                    }
                    $composer.endReplaceGroup();
                    MutableState isValid = (MutableState) it$iv4;
                    $composer.startReplaceGroup(53325074);
                    Object it$iv5 = $composer.rememberedValue();
                    if (it$iv5 == Composer.Companion.getEmpty()) {
                        SnapshotMutationPolicy mutationPolicy$iv3 = SnapshotStateKt.neverEqualPolicy();
                        // Finds the stored result whose id matches the current ObneNor. The first
                        // match wins, and null is kept when none matches.
                        Iterator it2 = AppComponents.getComponents().getResults().iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                it$iv = null;
                                break;
                            }
                            Object element$iv = it2.next();
                            if (((ObneNorResult) element$iv).getId() == this.fragment.getCouplesViewModel().getObneNor().id) {
                                it$iv = element$iv;
                                break;
                            }
                        }
                        Object value$iv5 = SnapshotStateKt.mutableStateOf(it$iv, mutationPolicy$iv3);
                        $composer.updateRememberedValue(value$iv5);
                        it$iv5 = value$iv5;
                    }
                    $composer.endReplaceGroup();
                    MutableState selectedTestState = (MutableState) it$iv5;
                    LiveData liveData = ((ShareViewModel) this.fragment.viewModel.getValue()).premiumState;
                    AppComponents.getComponents().getClass();
                    // Default used only when the LiveData has never been set.
                    Object defaultValue$iv = Boolean.valueOf(AppComponents.getComponents().isPremium());
                    LifecycleOwner lifecycleOwner$iv = (LifecycleOwner) $composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    Object it$iv6 = $composer.rememberedValue();
                    if (it$iv6 == Composer.Companion.getEmpty()) {
                        // start from the LiveData's current value once it has been set, else from the default
                        Object value = defaultValue$iv;
                        // A value that has been set wins over the default, even if that value is
                        // null.
                        if (liveData.isInitialized()) {
                            Object data = liveData.getValue();
                            value = data;
                        }
                        SnapshotMutationPolicy mutationPolicy$iv4 = SnapshotStateKt.neverEqualPolicy();
                        Object value$iv6 = SnapshotStateKt.mutableStateOf(value, mutationPolicy$iv4);
                        $composer.updateRememberedValue(value$iv6);
                        it$iv6 = value$iv6;
                    }
                    MutableState premiumState = (MutableState) it$iv6;
                    // The observer is rebuilt when the LiveData or the lifecycle owner changes.
                    // DisposableEffect with the same two keys disposes the previous effect before
                    // starting the new one.
                    boolean invalid$iv = $composer.changed(liveData) | $composer.changed(lifecycleOwner$iv);
                    Object it$iv7 = $composer.rememberedValue();
                    if (invalid$iv || it$iv7 == Composer.Companion.getEmpty()) {
                        // LiveDataObserver is given the LiveData, the lifecycle owner and
                        // premiumState.
                        Object value$iv7 = new LiveDataObserver(liveData, lifecycleOwner$iv, premiumState);
                        $composer.updateRememberedValue(value$iv7);
                        it$iv7 = value$iv7;
                    }
                    EffectsKt.DisposableEffect(liveData, lifecycleOwner$iv, (Function1) it$iv7, $composer, 0);
                    float size = 24;
                    // The first two corner sizes are 24 and the last two are 0.
                    Shape paddings = TestScreenBridges.roundedCorners(size, size, 0.0f, 0.0f);
                    long background = ComposeHostBase.getThemeColor(R.color.background, $composer);
                    // Argument order matters here. CompatibilityContent takes isValid in its
                    // processingState slot and premiumState in its validState slot.
                    // ModalSheetContent takes actionState as its resultState.
                    TestScreenBridges.ModalSheetLayout((Function3) ComposableLambdaKt.rememberComposableLambda(1673877803, true, new ModalSheetContent(this.fragment, selectedTestState, coroutineScope, colors, actionState), $composer, 54), colors, paddings, background, (Function2) ComposableLambdaKt.rememberComposableLambda(566789202, true, new CompatibilityContent(actionState, this.fragment, isValid, selectedTestState, premiumState, this.navigator, coroutineScope, colors), $composer, 54), $composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Composes kind 0 inside ProvideAppCompatTheme, so content reached this way
                    // always renders under the app theme.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1600993945, true, new TestDetailsScreen(this.fragment, this.navigator, 0), $composer, 54), $composer, 24576);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
