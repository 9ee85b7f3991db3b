/*
 * A single two-argument function object backs several unrelated screens: the arity code given at
 * construction picks one branch of invoke, and the two captured values supply that branch's
 * inputs. Arity 0 tests the call's two arguments for equality against the captured pair. Every
 * other branch is a composable body that takes a Composer and a changed mask and returns Unit.
 * Those branches share one pattern: skip when the composer allows it; otherwise cache callbacks in
 * keyed replace groups with remembered slots, then hand state and callbacks to a screen-level
 * composable. Two branches emit a layout node directly, opening it with startReusableNode and
 * closing it with endNode after their children. The only static state in the class is the lazily
 * built check-box vector.
 */
package screens;

import actions.IndexedAction;
import app.ui.lambda.ToggleStateAction;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.couple.tests.QuestionScreenParts;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.di.AppComponents;

import app.cards.reorder.ThemeScreenHelpers;

import app.couple.AppColor;
import app.couple.ColorVariant;
import app.couple.UIColor;

import app.ui.compose.ComposeHelpersKt;

import ui.tests.compose.ComposeHostBase;

import app.specialday.SheetFunction0;
import app.specialday.SheetFunction1;
import app.specialday.SpecialDayState;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.cards.NavigateUpAction;

import app.couple.tests.CompatibilityTestContent;
import app.couple.tests.CompatibilityTestFragmentArgs;
import app.couple.tests.CoupleActionLambda;
import screenparts.EmptyContent;
import app.couple.tests.FragmentActionHandler;
import app.couple.tests.MultiLambda;
import app.couple.tests.PartnerKnowledgeTestResultArgs;
import app.couple.tests2.NumberUtils;
import screenparts.TestEffect;

import app.specialday.SpecialDaySheetScreen;

import app.specialday.SpecialDaysState;
import app.specialday.SpecialDaysViewModel;

import app.ui2.HashUtils;

import testscreens.TestScreens;

import app.couple.test.AnswerViewModel;
import app.couple.test.ResultViewModel;
import app.couple.test.WidgetViewModelFactory;

import app.timeline.TimelineAddEditAction;
import app.timeline.TimelineAddEditCallback;

import app.compose.TimelineAddEditScreenKt;

import app.timeline2.TimelineDeletionViewModel;
import xyz.ixretra.data.db.entity.TimelineEvent;
import app.timeline2.TimelineEventState;

import vector.VectorImageBuilder;

import widgets.IconButtonKit;
import widgets.IconKit;
import widgets.LabelKit;

import material.TextKit;

import runtime.EffectUtils;

import xyz.ixretra.R;
import xyz.ixretra.ui.cards.AddEditCardsFragment;
import xyz.ixretra.ui.settings.ManageSpecialDaysFragment;
import xyz.ixretra.ui.shared.AddEditSpecialDaySheet;
import xyz.ixretra.ui.tests.CompatibilityTestFragment;
import xyz.ixretra.ui.tests.CompatibilityTestResultFragment;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.timeline.TimelineAddEditItemFragment;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * Two-argument lambda shared by several screens; {@code $arity} selects which body runs.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Branch selector read by invoke. 0 is the equality test, 1 to 11 each pick one composable
     * body, and any other value, 12 included and negative codes too, runs the special-day sheet
     * body. The field is final, so an instance runs the same branch on every call.
     */
    public final int $arity;
    /**
     * First captured value; the type it must have depends on the arity. It is the left value of
     * the equality test for 0, a Function1 for 1, an ImageVector for 2, a fragment for 3, 4, 6, 8,
     * 10 and 11, a Function0 for 5 and 9, and a TimelineEventState for 7.
     */
    public final Object first;
    /**
     * Second captured value, also typed by arity: an Enum for 1, a String for 2, an AppColor for
     * 3, a Lazy for 4, a MutableState for 5, a State for 6, 8 and the default body, a Function1
     * for 7, a Function0 for 9, and a ComposeView for 10 and 11.
     */
    public final Object second;

    /**
     * Icons.Filled.CheckBox, built on first use (the material icon's own cache).
     */
    private static ImageVector checkBoxIcon;

    /**
     * Stores the code and both values without any check. A mismatch between the arity and the
     * value types shows up only when invoke casts them.
     */
    public ScreenLambda(
            int arity,
            Object first,
            Object second
    ) {
        this.$arity = arity;
        this.first = first;
        this.second = second;
    }

    /**
     * For arity 0, the two parameters are compared with the captured pair and the result is a Boolean. For every other
     * arity, p1 is the Composer, p2 is the changed mask as a Number, and the result is unit.
     * A parameter or captured value of the wrong type fails with ClassCastException at the cast in
     * its case.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {

        // Shared starting modifier. Case 5 passes it to CloseButton, case 7 builds both the row's
        // weighted scroll modifier and each item's size from it, and case 9 starts the divider
        // from it.
        Modifier.Companion modifierBase = Modifier.Companion;
        // Sentinel that rememberedValue() returns for a slot that holds nothing yet. Every
        // remember block below compares against it by identity, so a slot is filled on first
        // composition even when no tracked input has changed.
        Object empty = Composer.Companion.getEmpty();

        // Every composable branch returns this same Unit; only case 0 returns something else, a
        // Boolean.
        Unit unit = Unit.INSTANCE;

        // p1_param and p2_param alias the call's arguments, and p3_param and p4_param alias the
        // captured first and second. Each branch casts them to what it needs, so the same pair of
        // fields carries a fragment in one branch and a Function0 in another.
        Object p1_param = p1;
        Object p2_param = p2;

        Object p3_param = first;
        Object p4_param = second;

        // Arities 0 to 3 are handled directly here. Any other value goes to the nested switch,
        // whose own default covers 12 and every unlisted code.
        switch ($arity) {

            case 0: {

                // Kotlin's null-safe equality is used, so two nulls compare equal. With first =
                // "a" and second = 1, invoke("a", 1) returns true and invoke("a", 2) returns
                // false. The && short-circuits, so the second comparison runs only when the first
                // one matches.
                Object left = p1_param;
                Object right = p2_param;

                return Intrinsics.areEqual(
                        left,
                        p3_param
                ) && Intrinsics.areEqual(
                        right,
                        p4_param
                );
            }

            case 1: {

                // Case 1 draws a text label whose string resource comes from applying the captured
                // Function1 to the captured enum.
                Composer g = (Composer) p1_param;

                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer reports that it may skip. For example, a mask of 6 (binary 110) has low
                // bits 2, so it skips when getSkipping() is true; a mask of 0 or 1 runs the body
                // every time.
                if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                    // first must map the enum held in second to a Number, and its intValue() is
                    // used as a string resource id. The function runs on every pass that is not
                    // skipped, and an id that does not resolve makes stringResource fail.
                    int labelRes = ((Number)
                            ((Function1) p3_param)
                                    .invoke((Enum) p4_param))
                            .intValue();

                    // The string is resolved inside composition, so the label follows the current
                    // configuration when this scope recomposes.
                    String label = StringResources_androidKt.stringResource(labelRes, g, 0);

                    // The colour resource blackRealWhite is read through the composer like the
                    // string and becomes the label's text colour.
                    long textColor =
                            ColorResources_androidKt.colorResource(R.color.blackRealWhite, g, 0);

                    LabelKit.label(
                            label,
                            textColor,
                            g, 0
                    );

                } else {
                    // skipToGroupEnd stands in for every group the body would have opened, so the slot
                    // table stays aligned with the last run when the body is not executed.
                    g.skipToGroupEnd();
                }

                return unit;
            }

            case 2: {

                // Case 2 draws an icon. first must be the ImageVector and second the String label
                // passed along with it, and both are cast on every pass that is not skipped.
                Composer g = (Composer) p1_param;

                if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                    long color =
                            ColorResources_androidKt.colorResource(R.color.blackRealWhite, g, 0);

                    ImageVector iv = (ImageVector) p3_param;
                    String label = (String) p4_param;

                    // The icon gets the same blackRealWhite tint as the label in case 1, so both
                    // follow that one colour resource.
                    IconKit.icon(
                            iv,
                            label,
                            color,
                            g,
                            0
                    );

                } else {
                    g.skipToGroupEnd();
                }

                return unit;
            }

            case 3: {

                Composer g = (Composer) p1_param;

                if (((3 & ((Number) p2_param).intValue()) != 2) || !g.getSkipping()) {

                    // Case 3 hosts the answer screen for CompatibilityTestFragment. first is the
                    // fragment, and second is the AppColor used to build the view model factory.
                    CompatibilityTestFragment self =
                            (CompatibilityTestFragment) p3_param;

                    // args is the fragment's Lazy of CompatibilityTestFragmentArgs. It is read
                    // twice below through the same Lazy: once for the ObneNor value and once for
                    // the user id.
                    Lazy vmEntry = self.args;

                    ObneNor test =
                            ((CompatibilityTestFragmentArgs)
                                    vmEntry.getValue())
                                    .getObneNor();

                    // Kotlin's check throws NullPointerException, with getObneNor(...) in the
                    // message, when the args hold null; this happens before any view model lookup.
                    Intrinsics.checkNotNullExpressionValue(test,
                            "getObneNor(...)");

                    int userId =
                            ((CompatibilityTestFragmentArgs)
                                    vmEntry.getValue())
                                    .getUser();

                    AppColor uiColor =
                            (AppColor) p4_param;

                    // A new factory is built on every pass, but ViewModelProvider uses a factory
                    // only when the owner's store does not already hold an AnswerViewModel. Later
                    // passes therefore get the existing instance, and their userId, test and
                    // colour are not applied to it.
                    WidgetViewModelFactory factory =
                            new WidgetViewModelFactory(
                                    userId,
                                    0,
                                    test,
                                    uiColor
                            );

                    // This replace group is closed by the endReplaceGroup() after the view model
                    // lookup. Its key must stay stable between recompositions so the lookup keeps
                    // its slot.
                    g.startReplaceGroup(1729797275);

                    // Reads LocalViewModelStoreOwner at this point in the composition. A null
                    // owner stops the branch with IllegalStateException before the view model
                    // call.
                    ViewModelStoreOwner owner =
                            LocalViewModelStoreOwner.INSTANCE.getCurrent(g, 0);

                    if (owner == null) {
                        throw new IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        );
                    }

                    // Owners that also implement HasDefaultViewModelProviderFactory supply their own
                    // extras. All other owners get the empty extras.
                    CreationExtras extras =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                    : CreationExtras.Empty.INSTANCE;

                    // With a null key, the view model is stored under a default key derived from
                    // its class. Every call with the same owner and class therefore returns the
                    // same AnswerViewModel.
                    ViewModel vm =
                            ViewModelKt.viewModel(
                                    Reflection.getOrCreateKotlinClass(AnswerViewModel.class),
                                    owner,
                                    null,
                                    factory,
                                    extras,
                                    g,
                                    0, 0
                            );

                    g.endReplaceGroup();

                    AnswerViewModel answerVm =
                            (AnswerViewModel) vm;

                    Boolean clearState = Boolean.TRUE;

                    g.startReplaceGroup(-1454760133);

                    // The non-short-circuit | makes both changedInstance calls run, so both the
                    // view model and the fragment are recorded in their slots on every pass. With
                    // || a true first result would skip recording the second one.
                    boolean changed =
                            g.changedInstance(answerVm)
                                    | g.changedInstance(self);

                    Object rememberValue = g.rememberedValue();

                    // The TestEffect is rebuilt when either the view model or the fragment is a
                    // different instance, or when the slot is still empty on first composition.
                    if (changed
                            || rememberValue == empty) {

                        // TestEffect receives the view model and the fragment, with null as its
                        // third argument, and is then passed to LaunchedEffect as its block.
                        rememberValue =
                                new TestEffect(answerVm, self, null);

                        g.updateRememberedValue(rememberValue);
                    }

                    Function2 contentSlot =
                            (Function2) rememberValue;

                    g.endReplaceGroup();

                    // Because the key is the constant TRUE, the effect launches once when this
                    // call enters composition and keeps running until it leaves. A TestEffect
                    // remembered on a later pass replaces the stored lambda, but it does not
                    // restart the running coroutine.
                    EffectsKt.LaunchedEffect(
                            clearState,
                            contentSlot,
                            g,
                            0
                    );

                    // This group caches the callback for the answer screen. It depends only on the
                    // fragment instance, so a new view model alone does not rebuild it.
                    g.startReplaceGroup(-1454742218);

                    changed = g.changedInstance(self);

                    rememberValue = g.rememberedValue();

                    if (changed
                            || rememberValue == empty) {

                        // MultiLambda is built with code 0 and the fragment, and becomes the
                        // Function0 handed to the answer screen.
                        rememberValue =
                                new MultiLambda(0, self);

                        g.updateRememberedValue(rememberValue);
                    }

                    Function0 callback =
                            (Function0) rememberValue;

                    g.endReplaceGroup();

                    // The primary colour and dark-mode flag are read from the global AppComponents
                    // on each pass, not from the AppColor in second, and a new UIColor wraps them
                    // every time.
                    int colorArg =
                            AppComponents
                                    .getComponents()
                                    .getPrimaryColor();

                    boolean darkMode =
                            AppComponents
                                    .getComponents()
                                    .isDarkMode();

                    UIColor uiColorObj =
                            new UIColor(
                                    colorArg,
                                    darkMode
                            );

                    // The answer screen receives the remembered view model, the cached callback
                    // and the freshly built UIColor.
                    TestScreens.answerScreen(
                            answerVm,
                            callback,
                            uiColorObj,
                            g,
                            0
                    );

                } else {
                    g.skipToGroupEnd();
                }

                return unit;
            }

            default: {

                switch ($arity) {

                    case 4: {

                        Composer g = (Composer) p1_param;

                        if (((3 & ((Number) p2_param).intValue()) != 2) || !g.getSkipping()) {

                            // Case 4 hosts the result screen for CompatibilityTestResultFragment.
                            // first is that fragment, and second is a Lazy that holds the
                            // ResultViewModel.
                            CompatibilityTestResultFragment self =
                                    (CompatibilityTestResultFragment) p3_param;

                            // The fragment's lazy args value must be a PartnerKnowledgeTestResultArgs
                            // here. If getObneNor() returns null, the next line throws before
                            // anything is emitted.
                            ObneNor test =
                                    ((PartnerKnowledgeTestResultArgs) self.args.getValue())
                                            .getObneNor();

                            Intrinsics.checkNotNullExpressionValue(test,
                                    "getObneNor(...)");

                            // The close callback is cached per fragment instance. It is a
                            // MultiLambda built with code 2, rebuilt only when the fragment
                            // identity changes.
                            g.startReplaceGroup(-408202171);

                            boolean changed =
                                    g.changedInstance(self);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new MultiLambda(2, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onClose =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            // second must be a Lazy whose value is a ResultViewModel. The
                            // value is fetched on every run.
                            ResultViewModel resultVm =
                                    (ResultViewModel)
                                            ((Lazy) p4_param)
                                                    .getValue();

                            // A two-element list in fixed order, first name then second name, both
                            // read from AppComponents on each pass. listOf over an array gives a
                            // list of fixed size.
                            List dialogData =
                                    CollectionsKt.listOf(
                                            new String[]{
                                                    AppComponents.getComponents().getFirstName(),
                                                    AppComponents.getComponents().getSecondName()
                                            }
                                    );

                            // The colour follows the same recipe as case 3: the global primary
                            // colour and dark-mode flag, wrapped in a new UIColor on every pass.
                            int colorArg =
                                    AppComponents
                                            .getComponents()
                                            .getPrimaryColor();

                            boolean darkMode =
                                    AppComponents
                                            .getComponents()
                                            .isDarkMode();

                            UIColor uiColor =
                                    new UIColor(
                                            colorArg,
                                            darkMode
                                    );

                            // The result screen receives the checked ObneNor, the cached close
                            // callback, the view model, the two names and the colour, in that
                            // order.
                            ComposeHostBase.TestResultScreen(
                                    test,
                                    onClose,
                                    resultVm,
                                    dialogData,
                                    uiColor,
                                    g,
                                    0
                            );

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 5: {

                        // Case 5 builds a full-width column node by hand, holding a close button
                        // and an icon button and padded below the status bar. first is the close
                        // callback, and second is the MutableState handed to the icon button's
                        // action.
                        Composer g = (Composer) p1_param;

                        if (((3 & ((Number) p2_param).intValue()) != 2) || !g.getSkipping()) {

                            // The value 12 goes to both padding helpers: as the second float in
                            // the inner call and as the first float in the outer one, on top of
                            // the status-bar insets.
                            float height = 12;

                            // The modifier fills the width, then pads by the status-bar insets so
                            // the content starts below that bar.
                            Modifier base =
                                    WindowInsetsPaddingKt.windowInsetsPadding(
                                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                            WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, g, 6)
                                    );

                            Modifier padded =
                                    ComposeBridges.padding(
                                                    ComposeBridges.padding(
                                                                    base,
                                                                    0.0f,
                                                                    height,
                                                                    0.0f,
                                                                    8
                                                            ),
                                                    height,
                                                    0.0f
                                            );

                            // The column measures with top arrangement and start alignment, so its
                            // children stack from the top and align to the leading edge.
                            MeasurePolicy policy =
                                    ColumnKt.columnMeasurePolicy(
                                            Arrangement.INSTANCE.getTop(),
                                            Alignment.Companion.getStart(),
                                            g,
                                            0
                                    );

                            // The key hash and locals are captured before startReusableNode, and these are
                            // the values later written to the node.
                            int keyHash =
                                    g.getCompoundKeyHash();

                            CompositionLocalMap locals =
                                    g.getCurrentCompositionLocalMap();

                            // Composed modifier elements are resolved against this composer before
                            // the node starts, so the node receives a plain modifier chain.
                            Modifier materialized =
                                    ComposedModifierKt.materializeModifier(
                                            g,
                                            padded
                                    );

                            // Calling getClass() here has no effect other than throwing
                            // NullPointerException if the Companion is null.
                            ComposeUiNode.Companion.getClass();

                            // Constructor for a fresh layout node, used only on the inserting path
                            // below.
                            Function0 factory =
                                    ComposeUiNode.Companion.getConstructor();

                            // Emit the layout node, creating it only while inserting
                            g.startReusableNode();

                            // On first composition the node is created with the factory. On later
                            // passes the existing node at this position is reused, and only the
                            // setters below update it.
                            if (g.getInserting()) {
                                g.createNode(factory);
                            } else {
                                g.useNode();
                            }

                            // EffectUtils.set pushes the measure policy to the node first, then
                            // the locals read before the node was started.
                            EffectUtils.set(
                                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                                    g,
                                    policy
                            );

                            EffectUtils.set(
                                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                                    g,
                                    locals
                            );

                            Function2 keySetter =
                                    ComposeUiNode.Companion.getSetCompositeKeyHash();

                            // The key hash is written only when inserting or when it differs from
                            // the remembered copy. For example, remembered 42 and current 42 skips
                            // the apply; remembered 42 and current 57 stores 57 and applies it to
                            // the node.
                            if (g.getInserting()
                                    || !Intrinsics.areEqual(
                                    g.rememberedValue(),
                                    Integer.valueOf(keyHash))) {

                                g.updateRememberedValue(Integer.valueOf(keyHash));
                                g.apply(Integer.valueOf(keyHash), keySetter);
                            }

                            // The modifier is set last, after the policy, the locals and the key
                            // hash.
                            EffectUtils.set(
                                    ComposeUiNode.Companion.getSetModifier(),
                                    g,
                                    materialized
                            );

                            // First child of the column: the close button, with first cast to its
                            // click callback.
                            ComposeHostBase.CloseButton(
                                    modifierBase,
                                    (Function0) p3_param,
                                    g,
                                    6
                            );

                            // This remembered action has no inputs. It is created once for this
                            // slot and keeps the MutableState it captured then, even if a later
                            // pass carries a different state in second.
                            g.startReplaceGroup(-1016498748);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (rememberValue == empty) {

                                // ToggleStateAction is built from the captured MutableState and
                                // code 2.
                                rememberValue =
                                        new ToggleStateAction(
                                                (MutableState) p4_param,
                                                2
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onToggle =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            // The border colour is passed to IconButtonKit.colors, and the
                            // button's content is EmptyContent.content.
                            long color =
                                    ColorResources_androidKt.colorResource(R.color.border, g, 0);

                            // The trailing 6 is the defaults bitmask, binary 110. It marks the
                            // second and third parameters as defaulted, so the library's default
                            // modifier and enabled flag are used.
                            IconButtonKt.IconButton(
                                    onToggle,
                                    null,
                                    false,
                                    IconButtonKit.colors(color, g, 0),
                                    null,
                                    EmptyContent.content,
                                    g,
                                    0,
                                    6
                            );

                            // endNode() closes the node opened by startReusableNode. It must run
                            // after all the children are emitted, and it must be the last group
                            // closed before returning.
                            g.endNode();

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 6: {

                        // Case 6 hosts the timeline add/edit screen. first is
                        // TimelineAddEditItemFragment, and second is a State that holds the
                        // TimelineEventState.
                        Composer g = (Composer) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                            // Reading the State during composition subscribes this scope, so a new
                            // TimelineEventState triggers another pass through this branch.
                            TimelineEventState state =
                                    (TimelineEventState)
                                            ((State) p4_param)
                                                    .getValue();

                            // Each handler below sits in its own replace group keyed on the
                            // fragment instance. All of them are rebuilt together when a different
                            // fragment arrives; otherwise every pass reuses the cached objects, so
                            // the screen sees the same callbacks.
                            g.startReplaceGroup(-593265944);

                            TimelineAddEditItemFragment self =
                                    (TimelineAddEditItemFragment) p3_param;

                            boolean changed =
                                    g.changedInstance(self);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                // TimelineAddEditAction pairs the fragment with a code. Codes 0 to
                                // 6 give seven distinct Function0 handlers, each cached
                                // separately.
                                rememberValue = new TimelineAddEditAction(self, 0);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action0 =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593218285);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                // The groups open in the same fixed sequence on every pass. If a
                                // block is inserted or the blocks are reordered, the keys stop
                                // matching their previous positions on the next pass, and the
                                // affected handlers are recreated.
                                rememberValue = new TimelineAddEditAction(self, 5);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action5 = (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593196458);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 6);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action6 = (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593192470);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 1);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action1 = (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593188487);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 2);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action2 = (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593117401);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                // TimelineAddEditCallback pairs the fragment with a code. Codes 0
                                // to 8 give nine Function1 handlers, interleaved with the
                                // Function0 ones.
                                rememberValue = new TimelineAddEditCallback(self, 0);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback0 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593176382);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 3);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action3 =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593262134);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 4);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 action4 =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593172525);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 1);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback1 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593128796);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 2);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback2 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593125874);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 3);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback3 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593122963);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 4);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback4 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593114881);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 5);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback5 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593112411);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 6);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback6 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593109323);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                // The only two-argument handler is a CoupleActionLambda built with
                                // code 2 and the fragment.
                                rememberValue = new CoupleActionLambda(2, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function2 pairHandler =
                                    (Function2) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593119960);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 7);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback7 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-593101259);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 8);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 callback8 =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            // The screen receives the state and then seventeen cached handlers.
                            // Their argument order differs from the order they were built in
                            // (action5 and action6 come before action1), and one position receives
                            // null.
                            TimelineAddEditScreenKt.TimelineAddEditScreen(
                                    state,
                                    action0,
                                    action5,
                                    action6,
                                    action1,
                                    action2,
                                    callback0,
                                    action3,
                                    action4,
                                    callback1,
                                    callback2,
                                    callback3,
                                    callback4,
                                    callback5,
                                    callback6,
                                    pairHandler,
                                    callback7,
                                    null,
                                    callback8,
                                    g,
                                    0
                            );

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 7: {

                        // Case 7 emits a horizontally scrolling row of selectable colour items.
                        // first is the TimelineEventState whose colors and color drive the row,
                        // and second is the Function1 placed in each item's action.
                        Composer g = (Composer) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                            // 24 is the size given to every item's modifier.
                            int size = 24;

                            // The row takes weight 1 with fill in its parent row and scrolls
                            // horizontally with a remembered ScrollState that starts at offset 0.
                            // Scrolling is enabled, and reverse scrolling is off.
                            Modifier base =
                                    ScrollKt.horizontalScroll(
                                            RowScopeInstance.INSTANCE
                                                    .weight(
                                                            modifierBase,
                                                            1.0f,
                                                            true
                                                    ),
                                            ScrollKt.rememberScrollState(0,
                                                    g,
                                                    0, 1),
                                            true, null, false
                                    );

                            Alignment.Horizontal layoutAlignment =
                                    Alignment.Companion.getStart();

                            Arrangement.Horizontal arrangement =
                                    QuestionScreenParts.spacedBy(
                                            6,
                                            layoutAlignment
                                    );

                            // The row measures with the arrangement from QuestionScreenParts,
                            // built from 6 and start alignment, and aligns children to the top.
                            MeasurePolicy policy =
                                    RowKt.rowMeasurePolicy(
                                            arrangement,
                                            Alignment.Companion.getTop(),
                                            g,
                                            0
                                    );

                            int keyHash =
                                    g.getCompoundKeyHash();

                            CompositionLocalMap locals =
                                    g.getCurrentCompositionLocalMap();

                            Modifier materialized =
                                    ComposedModifierKt.materializeModifier(
                                            g,
                                            base
                                    );

                            ComposeUiNode.Companion
                                    .getClass();

                            // The node goes through the same steps as in case 5: create or reuse,
                            // then push policy, locals, key hash and modifier before any child is
                            // emitted.
                            Function0 factory =
                                    ComposeUiNode.Companion.getConstructor();

                            // Emit the layout node, creating it only while inserting
                            g.startReusableNode();

                            if (g.getInserting()) {
                                g.createNode(factory);
                            } else {
                                g.useNode();
                            }

                            EffectUtils.set(
                                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                                    g,
                                    policy
                            );

                            EffectUtils.set(
                                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                                    g,
                                    locals
                            );

                            Function2 keySetter =
                                    ComposeUiNode.Companion.getSetCompositeKeyHash();

                            if (g.getInserting()
                                    || !Intrinsics.areEqual(
                                    g.rememberedValue(),
                                    Integer.valueOf(keyHash))) {

                                g.updateRememberedValue(Integer.valueOf(keyHash));
                                g.apply(Integer.valueOf(keyHash), keySetter);
                            }

                            EffectUtils.set(
                                    ComposeUiNode.Companion.getSetModifier(),
                                    g,
                                    materialized
                            );

                            // One replace group wraps the loop, so a change in the number of
                            // colours stays inside it and does not shift slots outside the loop.
                            g.startReplaceGroup(-742650677);

                            // first must be a TimelineEventState, and each of its colors must be a
                            // Number. No colors produce an empty column.
                            Iterator it =
                                    ((TimelineEventState)
                                            p3_param)
                                            .colors
                                            .iterator();

                            while (it.hasNext()) {

                                // Each colour is unboxed to an int. That int is both the item's id
                                // and the value compared with the state's color.
                                int itemId =
                                        ((Number) it.next())
                                                .intValue();

                                Modifier item =
                                        ComposeBridges.size(
                                                        modifierBase,
                                                        size
                                                );

                                // An item is selected exactly when its colour equals the state's color.
                                // If options holds the same id twice, both items show as selected.
                                boolean selected =
                                        !((
                                                (TimelineEventState)
                                                        p3_param)
                                                .color
                                                != itemId);

                                // Every item reuses the same group key, so items are matched by
                                // position. Shrinking the list from 3 colours to 2 drops the third
                                // item's cached action, and a colour that moves to another
                                // position makes changed(itemId) true there, rebuilding that
                                // action.
                                g.startReplaceGroup(2067315224);

                                Function1 onSelect =
                                        (Function1) p4_param;

                                // The bitwise | runs both checks, so both inputs are recorded. The
                                // action is rebuilt when the callback or the id at this position
                                // differs from the last pass.
                                boolean changed =
                                        g.changed(onSelect)
                                                | g.changed(itemId);

                                Object rememberValue =
                                        g.rememberedValue();

                                if (changed
                                        || rememberValue == empty) {

                                    // IndexedAction holds the colour id, code 3 and the selection
                                    // callback from second.
                                    rememberValue =
                                            new IndexedAction(
                                                    itemId,
                                                    3,
                                                    onSelect
                                            );

                                    g.updateRememberedValue(rememberValue);
                                }

                                Function0 callback =
                                        (Function0) rememberValue;

                                g.endReplaceGroup();

                                // Draws one item from its size modifier, id, selection flag and
                                // cached action.
                                NumberUtils.selectableItem(
                                        item,
                                        itemId,
                                        selected,
                                        callback,
                                        g,
                                        6
                                );
                            }

                            // The loop's group closes before endNode because groups and nodes
                            // nest; closing the node first would leave the replace group open
                            // across the node boundary.
                            g.endReplaceGroup();
                            g.endNode();

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 8: {

                        Composer g = (Composer) p1_param;

                        if (((3 & ((Number) p2_param).intValue()) != 2) || !g.getSkipping()) {

                            // Case 8 shows the event images for TimelineEventDetailsFragment, or a
                            // no-photos message when the view model's images list is empty. second
                            // is a State that holds a Boolean.
                            TimelineEventDetailsFragment self =
                                    (TimelineEventDetailsFragment) p3_param;

                            // The empty check calls getViewModel() once. The non-empty path calls
                            // it again for the images and for the selected event.
                            boolean isEmpty =
                                    self.getViewModel()
                                            .getImages()
                                            .isEmpty();

                            if (isEmpty) {

                                // Each branch has its own replace group with a different key.
                                // Switching between empty and non-empty replaces the whole branch
                                // content instead of reusing slots laid out for the other branch.
                                g.startReplaceGroup(550567713);

                                // Starting from a bare Modifier, the padding helper is called with
                                // 12 as the second float, then with 24 as the first float.
                                Modifier base =
                                        ComposeBridges.padding(
                                                ComposeBridges.padding(
                                                        Modifier.Companion,
                                                        0.0f,
                                                        12,
                                                        0.0f,
                                                        0.0f
                                                ),
                                                24,
                                                0.0f
                                        );

                                // The message comes from the fragment's getString rather than
                                // stringResource, so it is read through the fragment's context,
                                // not through the composer.
                                String text =
                                        self.getString(
                                                R.string.timeline_details_no_photos
                                        );

                                Intrinsics.checkNotNullExpressionValue(text,
                                        "getString(...)");

                                // The message is emitted with the padded modifier and 14 as its
                                // size argument.
                                TextKit.text(
                                        text,
                                        base,
                                        14,
                                        g,
                                        0
                                );

                                g.endReplaceGroup();

                            } else {

                                g.startReplaceGroup(550938783);

                                TimelineDeletionViewModel model =
                                        self.getViewModel();

                                // second must be a State holding a Boolean. A null value
                                // throws NullPointerException when unboxed.
                                boolean showing =
                                        (Boolean) ((State) p4_param).getValue();

                                // The value is null when no event is selected, and otherwise that
                                // event's coverImage. getSelectedEvent().getValue() is called once
                                // for the null test and again for the read.
                                String selectedEvent =
                                        self.getViewModel().getSelectedEvent().getValue() == null ? null : ((TimelineEvent) self.getViewModel().getSelectedEvent().getValue()).coverImage;

                                // The images list comes from the view model fetched at the start
                                // of this branch.
                                self.EventImages(
                                        model.getImages(),
                                        showing,
                                        selectedEvent,
                                        g,
                                        0
                                );

                                g.endReplaceGroup();
                            }

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 9: {

                        // Case 9 draws two option rows separated by a thin divider. The select row
                        // uses the check-box icon and calls first; the create row uses the add
                        // icon and calls second. Both values must be Function0.
                        Composer g = (Composer) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                            // The check-box icon is built once and cached
                            ImageVector icon =
                                    checkBoxIcon;

                            // The first pass in any instance builds the vector, and every later
                            // pass, in this instance or another, reuses the cached one.
                            if (icon == null) {

                                // The builder is named Filled.CheckBox, with all four size
                                // arguments set to 24.
                                ImageVector.Builder iconMaker =
                                        VectorImageBuilder.builder(
                                                "Filled.CheckBox",
                                                24.0f,
                                                24.0f,
                                                24.0f,
                                                24.0f
                                        );

                                // A solid black brush fills the single path.
                                long color =
                                        ComposeBridges.black();

                                Brush fill =
                                        VectorImageBuilder.solidColor(color);

                                PathBuilder builder =
                                        new PathBuilder();

                                // Outer outline: from (19,3) left to (5,3), a corner curve to
                                // (3,5), down 14 to (3,19), a curve to (5,21), right 14 to
                                // (19,21), a curve to (21,19), straight up to (21,5), and a last
                                // curve back to (19,3). The result is an 18-unit square with
                                // 2-unit rounded corners.
                                builder.moveTo(19.0f, 3.0f);
                                builder.lineTo(5.0f, 3.0f);

                                builder.curveToRelative(
                                        -1.11f,
                                        0.0f,
                                        -2.0f,
                                        0.9f,
                                        -2.0f,
                                        2.0f
                                );

                                builder.verticalLineToRelative(14.0f);

                                builder.curveToRelative(
                                        0.0f,
                                        1.1f,
                                        0.89f,
                                        2.0f,
                                        2.0f,
                                        2.0f
                                );

                                builder.horizontalLineToRelative(14.0f);

                                builder.curveToRelative(
                                        1.11f,
                                        0.0f,
                                        2.0f,
                                        -0.9f,
                                        2.0f,
                                        -2.0f
                                );

                                builder.lineTo(21.0f, 5.0f);

                                builder.curveToRelative(
                                        0.0f,
                                        -1.1f,
                                        -0.89f,
                                        -2.0f,
                                        -2.0f,
                                        -2.0f
                                );

                                builder.close();
                                // Check mark: from (10,17) down-left by 5 to (5,12), to
                                // (6.41,10.59), to (10,14.17), up-right by 7.59 to (17.59,6.58),
                                // to (19,8), then by (-9,9) back to (10,17), closing the tick.
                                builder.moveTo(10.0f, 17.0f);
                                builder.lineToRelative(-5.0f, -5.0f);
                                builder.lineToRelative(1.41f, -1.41f);
                                builder.lineTo(10.0f, 14.17f);
                                builder.lineToRelative(7.59f, -7.59f);
                                builder.lineTo(19.0f, 8.0f);
                                builder.lineToRelative(-9.0f, 9.0f);
                                builder.close();

                                // Both closed subpaths are added as one path with the black fill,
                                // and the built vector is then stored in the static field.
                                VectorImageBuilder.addPath(
                                        iconMaker,
                                        builder.getNodes(),
                                        fill
                                );

                                icon =
                                        iconMaker.build();

                                checkBoxIcon = icon;
                            }

                            // The tint and both strings are resolved on each pass that is not
                            // skipped, while the icon comes from the static cache.
                            long tint =
                                    ColorResources_androidKt.colorResource(R.color.blackRealWhite, g, 0);

                            String title =
                                    StringResources_androidKt.stringResource(R.string.add_bucket_list_item_bottom_sheet_select, g, 0);

                            String desc =
                                    StringResources_androidKt.stringResource(R.string.add_bucket_list_item_bottom_sheet_select_description, g, 0);

                            // First row: the select option, with first cast to Function0 as its
                            // click handler.
                            ComposeHelpersKt.optionRow(
                                    null,
                                    null,
                                    icon,
                                    tint,
                                    title,
                                    desc,
                                    false,
                                    (Function0) p3_param,
                                    g,
                                    0,
                                    195
                            );

                            // Divider between the rows: a modifier padded by 14, a background of
                            // black at 5% alpha in a rectangle, then full width and a height of
                            // 0.5. Because the padding comes before the background, the tinted
                            // strip sits inside the padding.
                            SpacerKt.Spacer(
                                    ComposeBridges
                                            .height(
                                                    ComposeBridges.background(
                                                            ComposeBridges
                                                                    .padding(
                                                                            modifierBase,
                                                                            0.0f,
                                                                            14
                                                                    ),
                                                            ComposeBridges.copyAlpha(
                                                                    0.05f,
                                                                    ComposeBridges.black()
                                                            ),
                                                            RectangleShapeKt.getRectangleShape()
                                                    ).then(
                                                            SizeKt
                                                                    .fillMaxWidth(Modifier.Companion, 1.0f)
                                                    ),
                                                    (float) 0.5
                                            ),
                                    g,
                                    0
                            );

                            // The add icon is fetched from ComposeHostBase on every pass; it is
                            // not cached here.
                            ImageVector addIcon =
                                    ComposeHostBase.addIcon();

                            long tint2 =
                                    ColorResources_androidKt.colorResource(R.color.blackRealWhite, g, 0);

                            String title2 =
                                    StringResources_androidKt.stringResource(R.string.add_bucket_list_item_bottom_sheet_create, g, 0);

                            String desc2 =
                                    StringResources_androidKt.stringResource(R.string.add_bucket_list_item_bottom_sheet_create_description, g, 0);

                            // Second row: the create option, with second cast to Function0 as its
                            // click handler.
                            ComposeHelpersKt.optionRow(
                                    null,
                                    null,
                                    addIcon,
                                    tint2,
                                    title2,
                                    desc2,
                                    false,
                                    (Function0) p4_param,
                                    g,
                                    0,
                                    195
                            );

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 10: {

                        Composer g = (Composer) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                            // Case 10 wraps the cards editor in an AppCompat-themed composable.
                            // first is AddEditCardsFragment, and second is the ComposeView given
                            // to the content.
                            AddEditCardsFragment self =
                                    (AddEditCardsFragment) p3_param;

                            // uiState is collected with plain collectAsState, which does not
                            // consult any lifecycle. The cards flow on the next line uses
                            // collectAsStateWithLifecycle, which ties collection to a lifecycle.
                            State primaryState =
                                    SnapshotStateKt.collectAsState(self.getViewModel().getUiState(), null, g, 0, 1);

                            State secondaryState =
                                    FlowExtKt.collectAsStateWithLifecycle(self.getViewModel().getCards(), (LifecycleOwner) null, null, null, g, 0, 7);

                            ComposeView view =
                                    (ComposeView) p4_param;

                            // The inner content is a composable lambda remembered under a fixed
                            // key. The same lambda object is kept across passes, and only its
                            // captured CompatibilityTestContent, built from the view, fragment and
                            // both states, is refreshed.
                            ThemeScreenHelpers.ProvideAppCompatTheme(
                                    null,
                                    false,
                                    false,
                                    null,
                                    ComposableLambdaKt.rememberComposableLambda(
                                            110243059,
                                            true,
                                            new CompatibilityTestContent(
                                                    view,
                                                    self,
                                                    (MutableState) primaryState,
                                                    (MutableState) secondaryState
                                            ),
                                            g,
                                            54
                                    ),
                                    g,
                                    24576
                            );

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    case 11: {

                        Composer g = (Composer) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                            // Case 11 hosts the special-days list for ManageSpecialDaysFragment.
                            // first is the fragment, and second is its ComposeView.
                            ManageSpecialDaysFragment self =
                                    (ManageSpecialDaysFragment) p3_param;

                            Lazy vmEntry =
                                    self.viewModel;

                            // The stateFlow of the lazily obtained SpecialDaysViewModel is
                            // collected as State and read at once, so each emission recomposes
                            // this branch.
                            SpecialDaysState daysState =
                                    (SpecialDaysState)
                                            SnapshotStateKt
                                                    .collectAsState(((SpecialDaysViewModel) vmEntry.getValue()).stateFlow, null, g, 0, 1)
                                                    .getValue();

                            // The back handler is cached per ComposeView instance: a
                            // NavigateUpAction built from the view and code 1.
                            g.startReplaceGroup(1559973271);

                            ComposeView view =
                                    (ComposeView) p4_param;

                            boolean changed =
                                    g.changedInstance(view);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new NavigateUpAction(view, 1);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onBack =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            // The action handler is a FragmentActionHandler with code 17, a
                            // Function1 cached per fragment.
                            g.startReplaceGroup(1559975971);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new FragmentActionHandler(17, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 onAction =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            // The add handler is a MultiLambda with code 21, a Function0 cached
                            // per fragment.
                            g.startReplaceGroup(1559985113);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new MultiLambda(21, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onAdd =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            // uiColor is read from the same view model. The getClass() call throws
                            // NullPointerException on a null colour before resolveColor runs.
                            UIColor uiColor =
                                    ((SpecialDaysViewModel) vmEntry.getValue()).uiColor;

                            uiColor.getClass();

                            ColorVariant role =
                                    ColorVariant.PRIMARY;

                            // The primary variant of that colour is resolved on every pass and
                            // passed along with the state and the three handlers.
                            HashUtils.manageSpecialDays(
                                    daysState,
                                    onBack,
                                    onAction,
                                    onAdd,
                                    uiColor.resolveColor(role),
                                    g,
                                    0
                            );

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }

                    // Reached for 12 and for every arity not listed, so any such instance must
                    // carry an AddEditSpecialDaySheet in first and a State in second.
                    default: {

                        // The default body hosts the add/edit special-day sheet. first is the
                        // AddEditSpecialDaySheet, cast again at every use, and second is the State
                        // that holds a SpecialDayState.
                        Composer g = (Composer) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.getSkipping()) {

                            // second must be a State holding a SpecialDayState. The
                            // value is read once per run.
                            SpecialDayState daySheetState =
                                    (SpecialDayState) ((State) p4_param).getValue();

                            // Each of the eleven handlers lives in its own replace group keyed on
                            // the sheet instance. A different sheet rebuilds all of them;
                            // otherwise every pass reuses them.
                            g.startReplaceGroup(-1987224473);

                            boolean changed =
                                    g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                // SheetFunction0 with codes 1 to 6 gives the six no-argument
                                // handlers, which the locals name close, submit, repeat, reminder
                                // and the two category toggles.
                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                1
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onClose =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987222302);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                2
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onSubmit =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987200282);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                3
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onRepeatClick =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987178662);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                4
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onReminderClick =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987175924);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                5
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onCategoryOpen =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987164146);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                6
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function0 onCategoryClose =
                                    (Function0) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987162145);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                // SheetFunction1 with codes 2, 3, 4, 0 and 1, in that order, gives
                                // the five one-argument handlers; the codes do not follow the
                                // order in which the locals are declared.
                                rememberValue =
                                        new SheetFunction1(
                                                (AddEditSpecialDaySheet) p3_param,
                                                2
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 onTitleChange =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987159460);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction1(
                                                (AddEditSpecialDaySheet) p3_param,
                                                3
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 onReminderDaysChange =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987156538);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction1(
                                                (AddEditSpecialDaySheet) p3_param,
                                                4
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 onCategorySelect =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987153504);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction1(
                                                (AddEditSpecialDaySheet) p3_param,
                                                0
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 onDateChange =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            g.startReplaceGroup(-1987150953);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction1(
                                                (AddEditSpecialDaySheet) p3_param,
                                                1
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            Function1 onRepeatTypeChange =
                                    (Function1) rememberValue;

                            g.endReplaceGroup();

                            // The sheet screen takes the state, then the six Function0 handlers,
                            // then the five Function1 handlers, in the order they were built
                            // above.
                            SpecialDaySheetScreen.content(
                                    daySheetState,
                                    onClose,
                                    onSubmit,
                                    onRepeatClick,
                                    onReminderClick,
                                    onCategoryOpen,
                                    onCategoryClose,
                                    onTitleChange,
                                    onReminderDaysChange,
                                    onCategorySelect,
                                    onDateChange,
                                    onRepeatTypeChange,
                                    g,
                                    0,
                                    0
                            );

                        } else {
                            g.skipToGroupEnd();
                        }

                        return unit;
                    }
                }
            }
        }
    }
}
