package screens;

import actions.IndexedAction;
import app.ui.lambda.ToggleStateAction;

import alignment.AlignmentFunction;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.l0_2;

import app.di.AppComponents;

import app.cards.reorder.ThemeScreenHelpers;

import app.couple.AppColor;
import app.couple.ColorRole2;
import app.couple.UIColor;

import app.ui.compose.ComposeHelpersKt;

import ui.tests.compose.ComposeHostBase;

import dalraro.ArrangementBase;
import dalraro.ArrangementSpec;
import dalraro.ColumnMeasurePolicy;
import dalraro.ColumnPolicy;
import dalraro.InsetsPadding;
import dalraro.SpacedArrangement;
import dalraro.SpacerArrangement;
import dalraro.SpacerKit;

import app.specialday.SheetFunction0;
import app.specialday.SheetFunction1;
import daysheet.SpecialDaySheetState;

import app.cards.query.ComponentHost;

import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;

import functions.NoArgAction;
import functions.OneArgAction;
import functions.TwoArgAction;

import graphics.ColorValues;
import graphics.Shapes;
import graphics.SolidBrush;

import app.couple.tests2.NumberUtils;

import java.util.Iterator;
import java.util.List;

import kclasses.TypeDescriptor;
import kclasses.TypeRef;

import kotlinbase.UnitValue;

import kotlinsupport.Checks;
import kotlinsupport.ReflectionFactory;

import lambdas.ComposableLambdaFactory;

import lazykit.LazyValue;

import material.TextKit;

import app.cards.NavigateUpAction;

import nodeupdate.ComposeUpdater;

import ownerlocals.ViewModelOwnerLocal;

import pathing.IntListBuilder;

import resources.ComposeUtils;

import runtime.ComposeContext;
import runtime.EffectUtils;
import runtime.EmptyMarker;
import runtime.LocalsMap;
import runtime.Markers;
import runtime.StateValue;

import app.couple.tests.CompatibilityTestContent;
import app.couple.tests.CompatibilityTestFragmentArgs;
import app.couple.tests.ObneNorActionHandler;
import screenparts.EmptyContent;
import app.couple.tests.FragmentActionHandler;
import app.couple.tests.MultiLambda;
import screenparts.ResultFragmentArgs;
import screenparts.TestEffect;

import scrolling.ScrollKit;

import shared.ListFactory;
import shared.ViewFinder;

import specialdays.SpecialDaysState;
import timeline.TimelineSyncer;

import app.ui2.HashUtils;

import stateflow.StateCollector;

import testscreens.TestScreens;

import app.couple.test.AnswerViewModel;
import app.couple.test.ResultViewModel;
import app.couple.test.WidgetViewModelFactory;

import app.timeline.TimelineAddEditAction;
import app.timeline.TimelineAddEditCallback;

import timelinescreens.DigitValues;

import timelinestate.EventDetailsModel;
import app.timeline2.TimelineEventState;

import uicore.Alignments;
import uicore.AxisAlignment;
import uicore.BaseModifier;
import uicore.ModifierBuilder;
import uicore.UiModifier;

import uinode.NodeCompanion;
import uinode.NodeContentSetter;
import uinode.NodeMeasureSetter;
import uinode.NodeSetters;

import vector.PathDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

import widgets.IconButtonKit;
import widgets.IconKit;
import widgets.InsetsKit;
import widgets.LabelKit;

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
public final class ScreenLambda implements TwoArgAction {

    /**
     * Chosen at construction and never changed, so one instance always runs the same body.
     */
    public final int $arity;
    /**
     * Captured values whose types depend on $arity. The constructor checks nothing, so a mismatch
     * only shows up when invoke casts them.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arity and the two captured values as given. No copies or checks are made.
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
     * For arity 0, both parameters are TypeRefs and the result is a Boolean. For every other
     * arity, p1 is the ComposeContext, p2 is the changed mask as a Number, and the result is unit.
     * A parameter or captured value of the wrong type fails with ClassCastException at the cast in
     * its case.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {

        BaseModifier modifierBase = BaseModifier.INSTANCE;
        EmptyMarker empty = Markers.EMPTY;

        UnitValue unit = UnitValue.INSTANCE;

        Object p1_param = p1;
        Object p2_param = p2;

        Object p3_param = first;
        Object p4_param = second;

        // Arities 0–3 are handled here and the rest by the nested switch under default. Any arity
        // outside 0–11, negatives included, ends up in the special-day sheet body.
        switch ($arity) {

            case 0: {

                TypeRef left = (TypeRef) p1_param;
                TypeRef right = (TypeRef) p2_param;

                // Both pairs must match: left against first and right against second. The same two
                // types in swapped positions compare unequal.
                return Checks.areEqual(
                        left,
                        (TypeDescriptor) p3_param
                ) && Checks.areEqual(
                        right,
                        (TypeDescriptor) p4_param
                );
            }

            case 1: {

                ComposeContext g = (ComposeContext) p1_param;

                // The low two bits of the changed mask equal 2 only when the caller reports the
                // arguments as unchanged. Only then, and only while the composer is skipping, is
                // the body left out and the earlier output kept. Any other bit pattern, or a
                // composer that is not skipping, runs the whole body. The same test opens every
                // composable case below.
                if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                    // The label resource id comes from applying the captured function in first to
                    // the captured enum in second. The function must return a Number, or the cast
                    // throws.
                    int labelRes = ((Number)
                            ((OneArgAction) p3_param)
                                    .invoke((Enum) p4_param))
                            .intValue();

                    String label = ComposeUtils.stringResource(labelRes, g);

                    long textColor =
                            ComposeHostBase.getThemeColor(
                                    R.color.blackRealWhite,
                                    g
                            );

                    LabelKit.label(
                            label,
                            null,
                            textColor,
                            0L, null, 0L, null, 0L,
                            0, false, 0, 0,
                            null, g, 0,
                            0, 131066
                    );

                } else {
                    // skipGroup stands in for every group the body would have opened, so the slot
                    // table stays aligned with the last run when the body is not executed.
                    g.skipGroup();
                }

                return unit;
            }

            case 2: {

                ComposeContext g = (ComposeContext) p1_param;

                if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                    long color =
                            ComposeHostBase.getThemeColor(
                                    R.color.blackRealWhite,
                                    g
                            );

                    // In this case first is the icon and second is its label text.
                    VectorImage iv = (VectorImage) p3_param;
                    String label = (String) p4_param;

                    IconKit.icon(
                            iv,
                            label,
                            null,
                            color,
                            g,
                            0, 4
                    );

                } else {
                    g.skipGroup();
                }

                return unit;
            }

            case 3: {

                ComposeContext g = (ComposeContext) p1_param;

                if (((3 & ((Number) p2_param).intValue()) != 2) || !g.isSkipping()) {

                    CompatibilityTestFragment self =
                            (CompatibilityTestFragment) p3_param;

                    LazyValue vmEntry = self.viewModel;

                    ObneNor test =
                            ((CompatibilityTestFragmentArgs)
                                    vmEntry.getValue())
                                    .getObneNor();

                    // checkNotNullValue throws if the args carry no couple test, so neither the
                    // factory nor the screen is built.
                    Checks.checkNotNullValue(test,
                            "getObneNor(...)");

                    int userId =
                            ((CompatibilityTestFragmentArgs)
                                    vmEntry.getValue())
                                    .getUser();

                    AppColor uiColor =
                            (AppColor) p4_param;

                    // A new factory is made on every run from the current args and the color in
                    // second. Only the view model lookup below receives it.
                    WidgetViewModelFactory factory =
                            new WidgetViewModelFactory(
                                    userId,
                                    0,
                                    test,
                                    uiColor
                            );

                    // This replace group is closed by the endGroup(false) after the view model
                    // lookup. Its key must stay stable between recompositions so the lookup keeps
                    // its slot.
                    g.startReplaceGroup(1729797275);

                    androidx.lifecycle.q0_2 owner =
                            ViewModelOwnerLocal.current(g);

                    // There is no fallback owner. Composing this case without a view model store
                    // owner always throws.
                    if (owner == null) {
                        throw new IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        );
                    }

                    // Owners that also implement o_2 supply their own extras through e(). All
                    // other owners get the empty extras.
                    ViewModelExtras extras =
                            owner instanceof androidx.lifecycle.o_2
                                    ? ((androidx.lifecycle.o_2) owner).e()
                                    : EmptyViewModelExtras.INSTANCE;

                    l0_2 vm =
                            NumberUtils.obtainViewModel(
                                    ReflectionFactory
                                            .INSTANCE
                                            .classOf(AnswerViewModel.class),
                                    owner,
                                    factory,
                                    extras,
                                    g
                            );

                    g.endGroup(false);

                    AnswerViewModel answerVm =
                            (AnswerViewModel) vm;

                    // The effect key is the constant TRUE, which never differs between
                    // recompositions, so the key alone never restarts the effect.
                    Boolean clearState = Boolean.TRUE;

                    g.startGroup(-1454760133);

                    // Non-short-circuit | is used so that both changedInstance calls always run.
                    // Each one reads and updates its own slot, and skipping the second call would
                    // shift every later slot in this group.
                    boolean changed =
                            g.changedInstance(answerVm)
                                    | g.changedInstance(self);

                    Object rememberValue = g.rememberedValue();

                    // The remembered TestEffect is rebuilt when either the view model or the
                    // fragment is a different instance from the last composition. It is also built
                    // on first composition, when the slot still holds the empty marker.
                    if (changed
                            || rememberValue == empty) {

                        rememberValue =
                                new TestEffect(answerVm, self, null);

                        g.updateRememberedValue(rememberValue);
                    }

                    TwoArgAction contentSlot =
                            (TwoArgAction) rememberValue;

                    g.endGroup(false);

                    EffectUtils.launchEffect(
                            contentSlot,
                            g,
                            clearState
                    );

                    g.startGroup(-1454742218);

                    changed = g.changedInstance(self);

                    rememberValue = g.rememberedValue();

                    if (changed
                            || rememberValue == empty) {

                        // Rebuilt only when the fragment instance changes, so the answer screen
                        // gets the same callback object across recompositions.
                        rememberValue =
                                new MultiLambda(0, self);

                        g.updateRememberedValue(rememberValue);
                    }

                    NoArgAction callback =
                            (NoArgAction) rememberValue;

                    g.endGroup(false);

                    // The colour and dark-mode flag are read from the app components on every run
                    // and are not remembered. A change in either shows up the next time this body
                    // runs.
                    int colorArg =
                            AppComponents
                                    .getComponents()
                                    .getColorValue();

                    boolean darkMode =
                            AppComponents
                                    .getComponents()
                                    .isDarkMode();

                    UIColor uiColorObj =
                            new UIColor(
                                    colorArg,
                                    darkMode
                            );

                    TestScreens.answerScreen(
                            answerVm,
                            callback,
                            uiColorObj,
                            g,
                            0
                    );

                } else {
                    g.skipGroup();
                }

                return unit;
            }

            default: {

                switch ($arity) {

                    case 4: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((3 & ((Number) p2_param).intValue()) != 2) || !g.isSkipping()) {

                            CompatibilityTestResultFragment self =
                                    (CompatibilityTestResultFragment) p3_param;

                            // The fragment's lazy viewModel value must be a ResultFragmentArgs
                            // here. If getObneNor() returns null, the next line throws before
                            // anything is emitted.
                            ObneNor test =
                                    ((ResultFragmentArgs) self.viewModel.getValue())
                                            .getObneNor();

                            Checks.checkNotNullValue(test,
                                    "getObneNor(...)");

                            g.startGroup(-408202171);

                            boolean changed =
                                    g.changedInstance(self);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                // Keyed on the fragment instance alone, so the close callback
                                // keeps its identity while the same fragment is composed.
                                rememberValue =
                                        new MultiLambda(2, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction onClose =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            // second must be a ComponentHost whose value is a ResultViewModel. The
                            // value is fetched on every run.
                            ResultViewModel resultVm =
                                    (ResultViewModel)
                                            ((ComponentHost) p4_param)
                                                    .getValue();

                            // The dialog receives the first and second labels in that order. Both
                            // are read fresh on each run.
                            List dialogData =
                                    ListFactory.listOf(
                                            new String[]{
                                                    AppComponents.getComponents().getFirstLabel(),
                                                    AppComponents.getComponents().getSecondLabel()
                                            }
                                    );

                            int colorArg =
                                    AppComponents
                                            .getComponents()
                                            .getColorValue();

                            boolean darkMode =
                                    AppComponents
                                            .getComponents()
                                            .isDarkMode();

                            UIColor uiColor =
                                    new UIColor(
                                            colorArg,
                                            darkMode
                                    );

                            ComposeHostBase.ObneNorDialog(
                                    test,
                                    onClose,
                                    resultVm,
                                    dialogData,
                                    uiColor,
                                    g,
                                    0
                            );

                        } else {
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 5: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((3 & ((Number) p2_param).intValue()) != 2) || !g.isSkipping()) {

                            // The same 12 is passed to both padding calls below.
                            float height = 12;

                            UiModifier base =
                                    InsetsPadding.apply(
                                            androidx.compose.foundation.layout.c_2.a,
                                            InsetsKit.insets(g)
                                    );

                            UiModifier padded =
                                    androidx.compose.foundation.layout
                                            .a_2.l(
                                                    androidx.compose.foundation.layout
                                                            .a_2.n(
                                                                    base,
                                                                    0.0f,
                                                                    height,
                                                                    0.0f,
                                                                    8,
                                                                    5
                                                            ),
                                                    height,
                                                    0.0f,
                                                    2
                                            );

                            ColumnMeasurePolicy policy =
                                    ColumnPolicy.create(
                                            ArrangementSpec.COLUMN_DEFAULT,
                                            Alignments.HORIZONTAL_DEFAULT,
                                            g,
                                            6
                                    );

                            // The key hash and locals are captured before startNode, and these are
                            // the values later written to the node.
                            int keyHash =
                                    g.compoundKeyHash;

                            LocalsMap locals =
                                    g.currentLocals();

                            UiModifier materialized =
                                    ModifierBuilder.materialize(
                                            g,
                                            padded
                                    );

                            // Calling getClass() here has no effect other than throwing
                            // NullPointerException if INSTANCE is null.
                            NodeCompanion.INSTANCE.getClass();

                            NodeContentSetter factory =
                                    NodeSetters.FACTORY;

                            // Emit the layout node, creating it only while inserting
                            g.startNode();

                            // A new node is created only while inserting. On recomposition the
                            // node already at this position is reused and only updated by the
                            // setters below.
                            if (g.inserting) {
                                g.createNode(factory);
                            } else {
                                g.useNode();
                            }

                            // Setters run in a fixed sequence: measure policy, locals, key hash,
                            // then modifier.
                            EffectUtils.set(
                                    NodeSetters.SET_MEASURE_POLICY,
                                    g,
                                    policy
                            );

                            EffectUtils.set(
                                    NodeSetters.SET_LOCALS,
                                    g,
                                    locals
                            );

                            NodeMeasureSetter keySetter =
                                    NodeSetters.SET_KEY_HASH;

                            // The key hash is written when the node is new or when it differs from
                            // the remembered value. An unchanged hash causes no update.
                            if (g.inserting
                                    || !Checks.areEqual(
                                    g.rememberedValue(),
                                    keyHash)) {

                                ComposeUpdater.applyKeyHash(
                                        keyHash,
                                        g,
                                        keyHash,
                                        keySetter
                                );
                            }

                            EffectUtils.set(
                                    NodeSetters.SET_MODIFIER,
                                    g,
                                    materialized
                            );

                            // The back button runs the action captured in first.
                            ComposeHostBase.backButton(
                                    modifierBase,
                                    (NoArgAction) p3_param,
                                    g,
                                    6
                            );

                            g.startGroup(-1016498748);

                            Object rememberValue =
                                    g.rememberedValue();

                            // This check looks only at the empty marker. The ToggleStateAction is
                            // therefore built once, on first composition, and keeps the first
                            // state object it captured for as long as this group stays in
                            // composition.
                            if (rememberValue == empty) {

                                rememberValue =
                                        new ToggleStateAction(
                                                (StateValue) p4_param,
                                                2
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction onToggle =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            long color =
                                    ComposeHostBase.getThemeColor(
                                            R.color.border,
                                            g
                                    );

                            // The toggle is the remembered action built above, so every click goes
                            // to the state object captured on first composition.
                            IconButtonKit.iconButton(
                                    onToggle,
                                    null,
                                    false,
                                    null,
                                    IconButtonKit.colors(color, g),
                                    EmptyContent.content,
                                    g,
                                    1572870,
                                    46
                            );

                            // endGroup(true) closes the node opened by startNode. It must run
                            // after all the children are emitted, and it must be the last group
                            // closed before returning.
                            g.endGroup(true);

                        } else {
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 6: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                            // The state in second is read once at the top of the body. The editor
                            // gets this snapshot for the whole run.
                            TimelineEventState state =
                                    (TimelineEventState)
                                            ((StateValue) p4_param)
                                                    .getValue();

                            // Each callback below sits in its own group with a fixed key and is
                            // rebuilt only when the fragment instance changes, so the editor keeps
                            // receiving the same callback objects. The groups must keep this order
                            // and these keys, or remembered values are read from the wrong slots.
                            // The index given to TimelineAddEditAction or TimelineAddEditCallback
                            // chooses the behaviour. The build order (0, 5, 6, 1, 2, …) does not
                            // follow the index order.
                            g.startGroup(-593265944);

                            TimelineAddEditItemFragment self =
                                    (TimelineAddEditItemFragment) p3_param;

                            boolean changed =
                                    g.changedInstance(self);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 0);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action0 =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593218285);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 5);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action5 = (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593196458);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 6);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action6 = (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593192470);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 1);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action1 = (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593188487);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 2);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action2 = (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593117401);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 0);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback0 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593176382);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 3);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action3 =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593262134);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditAction(self, 4);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction action4 =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593172525);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 1);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback1 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593128796);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 2);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback2 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593125874);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 3);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback3 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593122963);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 4);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback4 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593114881);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 5);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback5 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593112411);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 6);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback6 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593109323);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                // The only two-argument handler in this group of callbacks. It
                                // fills the sixteenth position in the editor call.
                                rememberValue = new ObneNorActionHandler(2, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            TwoArgAction pairHandler =
                                    (TwoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593119960);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 7);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback7 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-593101259);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed || rememberValue == empty) {

                                rememberValue = new TimelineAddEditCallback(self, 8);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction callback8 =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            // Arguments are positional. This list, not the order in which the
                            // callbacks were built above, decides which parameter gets which
                            // callback. The eighteenth argument is always null.
                            DigitValues.timelineEditor(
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
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 7: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                            // Every option item below is sized with this 24.
                            int size = 24;

                            UiModifier base =
                                    ScrollKit.scroll(
                                            SpacerArrangement.INSTANCE
                                                    .fill(
                                                            modifierBase,
                                                            true
                                                    ),
                                            ScrollKit.rememberScroll(0,
                                                    1,
                                                    g)
                                    );

                            ArrangementBase consumer =
                                    ArrangementSpec.DEFAULT;

                            AxisAlignment layoutAlignment =
                                    Alignments.VERTICAL_DEFAULT;

                            AlignmentFunction adapter =
                                    new AlignmentFunction(
                                            1,
                                            layoutAlignment
                                    );

                            SpacedArrangement arrangement =
                                    new SpacedArrangement(
                                            6,
                                            true,
                                            adapter
                                    );

                            ColumnMeasurePolicy policy =
                                    ColumnPolicy.create(
                                            arrangement,
                                            Alignments.HORIZONTAL_DEFAULT,
                                            g,
                                            6
                                    );

                            int keyHash =
                                    g.compoundKeyHash;

                            LocalsMap locals =
                                    g.currentLocals();

                            UiModifier materialized =
                                    ModifierBuilder.materialize(
                                            g,
                                            base
                                    );

                            NodeCompanion.INSTANCE
                                    .getClass();

                            NodeContentSetter factory =
                                    NodeSetters.FACTORY;

                            // Emit the layout node, creating it only while inserting
                            g.startNode();

                            if (g.inserting) {
                                g.createNode(factory);
                            } else {
                                g.useNode();
                            }

                            EffectUtils.set(
                                    NodeSetters.SET_MEASURE_POLICY,
                                    g,
                                    policy
                            );

                            EffectUtils.set(
                                    NodeSetters.SET_LOCALS,
                                    g,
                                    locals
                            );

                            NodeMeasureSetter keySetter =
                                    NodeSetters.SET_KEY_HASH;

                            if (g.inserting
                                    || !Checks.areEqual(
                                    g.rememberedValue(),
                                    keyHash)) {

                                ComposeUpdater.applyKeyHash(
                                        keyHash,
                                        g,
                                        keyHash,
                                        keySetter
                                );
                            }

                            EffectUtils.set(
                                    NodeSetters.SET_MODIFIER,
                                    g,
                                    materialized
                            );

                            g.startGroup(-742650677);

                            // first must be a TimelineEventState, and each option must be a
                            // Number. Empty options produce an empty column.
                            Iterator it =
                                    ((TimelineEventState)
                                            p3_param)
                                            .options
                                            .iterator();

                            while (it.hasNext()) {

                                int itemId =
                                        ((Number) it.next())
                                                .intValue();

                                UiModifier item =
                                        androidx.compose.foundation.layout
                                                .c_2.h(
                                                        modifierBase,
                                                        size
                                                );

                                // An item is selected exactly when its id equals selectedOption.
                                // If options holds the same id twice, both items show as selected.
                                boolean selected =
                                        !((
                                                (TimelineEventState)
                                                        p3_param)
                                                .selectedOption
                                                != itemId);

                                // Every iteration opens a group with this same key, so items are
                                // matched by their position in options, not by id. The remembered
                                // IndexedAction is rebuilt whenever the item at that position has
                                // a different itemId or onSelect, which keeps a reordered list
                                // from reusing a callback for the wrong item.
                                g.startGroup(2067315224);

                                OneArgAction onSelect =
                                        (OneArgAction) p4_param;

                                // Both checks must run for the same reason as the other
                                // non-short-circuit checks: each consumes one slot.
                                boolean changed =
                                        g.changed(onSelect)
                                                | g.changedInt(itemId);

                                Object rememberValue =
                                        g.rememberedValue();

                                if (changed
                                        || rememberValue == empty) {

                                    // The 3 passed along with itemId and onSelect is fixed for
                                    // every item.
                                    rememberValue =
                                            new IndexedAction(
                                                    itemId,
                                                    3,
                                                    onSelect
                                            );

                                    g.updateRememberedValue(rememberValue);
                                }

                                NoArgAction callback =
                                        (NoArgAction) rememberValue;

                                g.endGroup(false);

                                NumberUtils.selectableItem(
                                        item,
                                        itemId,
                                        selected,
                                        callback,
                                        g,
                                        6
                                );
                            }

                            // The first call closes the loop group opened at -742650677 and the
                            // second closes the layout node. Swapping them would end the node
                            // while the loop group is still open.
                            g.endGroup(false);
                            g.endGroup(true);

                        } else {
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 8: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((3 & ((Number) p2_param).intValue()) != 2) || !g.isSkipping()) {

                            TimelineEventDetailsFragment self =
                                    (TimelineEventDetailsFragment) p3_param;

                            // An empty pendingChanges list shows the no-photos text. Any content
                            // shows the images instead.
                            boolean isEmpty =
                                    self.getEventViewModel()
                                            .pendingChanges
                                            .isEmpty();

                            if (isEmpty) {

                                // The two branches use different group keys. Switching between
                                // them drops the other branch's slots instead of reading them with
                                // the wrong layout.
                                g.startGroup(550567713);

                                UiModifier base =
                                        androidx.compose.foundation.layout.a_2.l(
                                                androidx.compose.foundation.layout.a_2.n(
                                                        BaseModifier.INSTANCE,
                                                        0.0f,
                                                        12,
                                                        0.0f,
                                                        0.0f,
                                                        13
                                                ),
                                                24,
                                                0.0f,
                                                2
                                        );

                                String text =
                                        self.getString(
                                                R.string.timeline_details_no_photos
                                        );

                                // A null result from getString throws here before the text is
                                // emitted.
                                Checks.checkNotNullValue(text,
                                        "getString(...)");

                                TextKit.text(
                                        text,
                                        base,
                                        0L,
                                        com.bumptech.glide.d_2.N(14),
                                        null,
                                        null,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        g,
                                        3120,
                                        0,
                                        131060
                                );

                                g.endGroup(false);

                            } else {

                                g.startGroup(550938783);

                                EventDetailsModel model =
                                        self.getEventViewModel();

                                // second must be a StateValue holding a Boolean. A null value
                                // throws NullPointerException when unboxed.
                                boolean showing =
                                        (Boolean) ((StateValue) p4_param).getValue();

                                String selectedEvent =
                                        (String) self.getEventViewModel().selectedEvent.getValue();

                                self.EventImages(
                                        model.pendingChanges,
                                        showing,
                                        selectedEvent,
                                        g,
                                        0
                                );

                                g.endGroup(false);
                            }

                        } else {
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 9: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                            // The check-box icon is built once and cached
                            VectorImage icon =
                                    ComposeUtils.sharedState;

                            // The cache is a static field shared by every composition in the
                            // process. Once it is set, the path below is never built again in that
                            // process.
                            if (icon == null) {

                                // All four size values are 24, so the path coordinates below lie
                                // in a 0–24 square.
                                VectorImageBuilder iconMaker =
                                        new VectorImageBuilder(
                                                "Filled.CheckBox",
                                                24.0f,
                                                24.0f,
                                                24.0f,
                                                24.0f,
                                                0L,
                                                0,
                                                false,
                                                96
                                        );

                                int fillType =
                                        PathDefaults.FILL_TYPE;

                                long color =
                                        ColorValues.BASE;

                                SolidBrush fill =
                                        new SolidBrush(color);

                                int capacity =
                                        12;

                                IntListBuilder builder =
                                        new IntListBuilder(
                                                capacity,
                                                false
                                        );

                                // The outline starts at (19,3) and runs left to (5,3). The curve
                                // reaches (3,5), the 14 vertical units go down to (3,19), the next
                                // curve reaches (5,21), and 14 across gives (19,21). The curve to
                                // (21,19), the line up to (21,5) and the final curve return to
                                // (19,3).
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
                                // The tick starts at (10,17). -5,-5 gives (5,12), then 1.41,-1.41
                                // gives (6.41,10.59), then it goes to (10,14.17). 7.59,-7.59 gives
                                // (17.59,6.58), then it goes to (19,8), and -9,9 returns to
                                // (10,17).
                                builder.moveTo(10.0f, 17.0f);
                                builder.lineToRelative(-5.0f, -5.0f);
                                builder.lineToRelative(1.41f, -1.41f);
                                builder.lineTo(10.0f, 14.17f);
                                builder.lineToRelative(7.59f, -7.59f);
                                builder.lineTo(19.0f, 8.0f);
                                builder.lineToRelative(-9.0f, 9.0f);
                                builder.close();

                                VectorImageBuilder.addPath(
                                        iconMaker,
                                        builder.nodes,
                                        fill
                                );

                                icon =
                                        iconMaker.build();

                                ComposeUtils.sharedState = icon;
                            }

                            long tint =
                                    ComposeHostBase.getThemeColor(
                                            R.color.blackRealWhite,
                                            g
                                    );

                            String title =
                                    ComposeUtils
                                            .stringResource(
                                                    R.string.add_bucket_list_item_bottom_sheet_select,
                                                    g
                                            );

                            String desc =
                                    ComposeUtils
                                            .stringResource(
                                                    R.string.add_bucket_list_item_bottom_sheet_select_description,
                                                    g
                                            );

                            // The first option row runs the action in first, and the second row
                            // runs the action in second.
                            ComposeHelpersKt.optionRow(
                                    null,
                                    null,
                                    icon,
                                    tint,
                                    title,
                                    desc,
                                    false,
                                    (NoArgAction) p3_param,
                                    g,
                                    0,
                                    195
                            );

                            // A thin spacer between the two rows, drawn with the base colour at
                            // 0.05 alpha on a rectangle shape.
                            SpacerKit.place(
                                    g,
                                    androidx.compose.foundation.layout
                                            .c_2.b(
                                                    androidx.compose.foundation.a_2.b(
                                                            androidx.compose.foundation.layout
                                                                    .a_2.l(
                                                                            modifierBase,
                                                                            0.0f,
                                                                            14,
                                                                            1
                                                                    ),
                                                            ColorValues.withAlpha(
                                                                    0.05f,
                                                                    ColorValues.BASE
                                                            ),
                                                            Shapes.RECTANGLE
                                                    ).then(
                                                            androidx.compose.foundation.layout
                                                                    .c_2.a
                                                    ),
                                                    (float) 0.5
                                            )
                            );

                            VectorImage addIcon =
                                    DigitValues.addIcon();

                            long tint2 =
                                    ComposeHostBase.getThemeColor(
                                            R.color.blackRealWhite,
                                            g
                                    );

                            String title2 =
                                    ComposeUtils
                                            .stringResource(
                                                    R.string.add_bucket_list_item_bottom_sheet_create,
                                                    g
                                            );

                            String desc2 =
                                    ComposeUtils
                                            .stringResource(
                                                    R.string.add_bucket_list_item_bottom_sheet_create_description,
                                                    g
                                            );

                            ComposeHelpersKt.optionRow(
                                    null,
                                    null,
                                    addIcon,
                                    tint2,
                                    title2,
                                    desc2,
                                    false,
                                    (NoArgAction) p4_param,
                                    g,
                                    0,
                                    195
                            );

                        } else {
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 10: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                            AddEditCardsFragment self =
                                    (AddEditCardsFragment) p3_param;

                            // The two flows are collected differently: the primary with
                            // collectAsState and the secondary with collectWithLifecycle. Each
                            // state is read inside the themed content, not here.
                            StateValue primaryState =
                                    StateCollector.collectAsState(self.getViewModel().primaryFlow, g);

                            StateValue secondaryState =
                                    StateCollector.collectWithLifecycle(self.getViewModel().secondaryFlow, g);

                            ComposeView view =
                                    (ComposeView) p4_param;

                            // The content lambda is created under the fixed key 110243059, which
                            // must stay stable across recompositions so the lambda keeps its slot.
                            ThemeScreenHelpers.ProvideAppCompatTheme(
                                    null,
                                    false,
                                    false,
                                    null,
                                    ComposableLambdaFactory.create(
                                            110243059,
                                            new CompatibilityTestContent(
                                                    view,
                                                    self,
                                                    primaryState,
                                                    secondaryState
                                            ),
                                            g
                                    ),
                                    g,
                                    24576
                            );

                        } else {
                            g.skipGroup();
                        }

                        return unit;
                    }

                    case 11: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                            ManageSpecialDaysFragment self =
                                    (ManageSpecialDaysFragment) p3_param;

                            ComponentHost vmEntry =
                                    self.viewModel;

                            // The days state is collected from the view model's flow on every run
                            // and unwrapped right away, so this body reads the current value each
                            // time.
                            SpecialDaysState daysState =
                                    (SpecialDaysState)
                                            StateCollector
                                                    .collectAsState(((TimelineSyncer) vmEntry.getValue()).stateFlow, g)
                                                    .getValue();

                            g.startGroup(1559973271);

                            ComposeView view =
                                    (ComposeView) p4_param;

                            // The back action is keyed on the view in second. The two callbacks
                            // that follow are keyed on the fragment in first.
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

                            NoArgAction onBack =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(1559975971);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new FragmentActionHandler(17, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction onAction =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(1559985113);

                            changed = g.changedInstance(self);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new MultiLambda(21, self);

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction onAdd =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            UIColor uiColor =
                                    ((TimelineSyncer) vmEntry.getValue()).uiColor;

                            // Calling getClass() only makes a null uiColor throw
                            // NullPointerException here, before it is used below. It has no other
                            // effect.
                            uiColor.getClass();

                            ColorRole2 role =
                                    ColorRole2.PRIMARY;

                            // The special-days screen gets the primary colour resolved from the
                            // view model's UIColor on each run.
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
                            g.skipGroup();
                        }

                        return unit;
                    }

                    // Reached for 12 and for every arity not listed, so any such instance must
                    // carry an AddEditSpecialDaySheet in first and a StateValue in second.
                    default: {

                        ComposeContext g = (ComposeContext) p1_param;

                        if (((((Number) p2_param).intValue() & 3) != 2) || !g.isSkipping()) {

                            // second must be a StateValue holding a SpecialDaySheetState. The
                            // value is read once per run.
                            SpecialDaySheetState daySheetState =
                                    (SpecialDaySheetState) ((StateValue) p4_param).getValue();

                            // Eleven callbacks follow, each in its own keyed group and rebuilt
                            // only when the sheet instance changes. SheetFunction0 with indexes
                            // 1–6 gives the six no-argument actions. SheetFunction1 with indexes
                            // 2, 3, 4, 0, 1 gives the five one-argument actions. The index, not
                            // the build order, chooses the behaviour.
                            g.startGroup(-1987224473);

                            boolean changed =
                                    g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            Object rememberValue =
                                    g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction0(
                                                (AddEditSpecialDaySheet) p3_param,
                                                1
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            NoArgAction onClose =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987222302);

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

                            NoArgAction onSubmit =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987200282);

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

                            NoArgAction onRepeatClick =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987178662);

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

                            NoArgAction onReminderClick =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987175924);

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

                            NoArgAction onCategoryOpen =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987164146);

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

                            NoArgAction onCategoryClose =
                                    (NoArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987162145);

                            changed = g.changedInstance((AddEditSpecialDaySheet) p3_param);

                            rememberValue = g.rememberedValue();

                            if (changed
                                    || rememberValue == empty) {

                                rememberValue =
                                        new SheetFunction1(
                                                (AddEditSpecialDaySheet) p3_param,
                                                2
                                        );

                                g.updateRememberedValue(rememberValue);
                            }

                            OneArgAction onTitleChange =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987159460);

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

                            OneArgAction onReminderDaysChange =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987156538);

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

                            OneArgAction onCategorySelect =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987153504);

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

                            OneArgAction onDateChange =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            g.startGroup(-1987150953);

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

                            OneArgAction onRepeatTypeChange =
                                    (OneArgAction) rememberValue;

                            g.endGroup(false);

                            // The sheet receives the callbacks in the order they were built. Each
                            // position must match the sheet's parameter order.
                            ViewFinder.specialDaySheet(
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
                            g.skipGroup();
                        }

                        return unit;
                    }
                }
            }
        }
    }
}
