/*
 * Supplies the content lambda for two different composables, chosen by which constructor built the
 * instance. Mode 0 fills a dropdown menu with one item per entry of items. Mode 1 lays out a
 * test-result screen inside the padding it is given. subject, handler and model are stored as
 * Object and cast in invoke according to mode, so each constructor fixes which casts succeed. In
 * mode 1 a remembered integer state selects a score tab or a details tab, and a selector that
 * writes that state appears only when the test has quadrant evaluations.
 */
package app.ui.lambda;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.couple.tests.LayoutKit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.couple.test.ResultViewModel;
import screens.ScreenLambda;
import app.couple.UIColor;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

public final class DropdownMenuContent implements Function3 {
    /**
     * The first constructor sets 0 and the second sets 1. invoke's switch sends every value other
     * than 0 to the test layout.
     */
    public final int mode;
    /**
     * Mode 0 iterates it and casts each element to Enum. Mode 1 hands it unchanged to whichever
     * tab content is shown.
     */
    public final List items;
    /**
     * In mode 0 this is the Function1 that every item's click action is built around. In mode 1 it
     * is the ObneNor test being shown.
     */
    public final Object subject;
    /**
     * In mode 0 this is the Function1 given to each item's text lambda. In mode 1 it is the
     * UIColor palette passed to the selector and both tabs.
     */
    public final Object handler;
    /**
     * In mode 0 this is the MutableState shared by every item's click action. In mode 1 it is the
     * ResultViewModel.
     */
    public final Object model;

    public DropdownMenuContent(List items, Function1 subject, Function1 handler, MutableState model) {
        this.mode = 0;
        this.items = items;
        this.subject = subject;
        this.handler = handler;
        this.model = model;
    }

    public DropdownMenuContent(ObneNor subject, UIColor handler, List items, ResultViewModel model) {
        this.mode = 1;
        this.subject = subject;
        this.handler = handler;
        this.items = items;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (mode) {

            case 0: {
                ColumnScope menuScope = (ColumnScope) scope;
                Composer items2 = (Composer) composer;
                int flags2 = ((Number) flags).intValue();

                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");

                // Skipping requires bit 0 of the flags clear and bit 4 set, and the composer must
                // also report that it may skip. For example, 16 & 17 = 16 allows the skip, while
                // 17 & 17 = 17 re-emits every item.
                if (((flags2 & 17) == 16) && items2.getSkipping()) {
                    items2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Each element must be an Enum, or the cast throws ClassCastException. An empty
                // list emits no items.
                for (Iterator iterator = items.iterator();
                     iterator.hasNext(); ) {

                    Enum option = (Enum) iterator.next();
                    // The item's text comes from a composable lambda that the composer remembers,
                    // built around a ScreenLambda holding handler and the current option.
                    ComposableLambda screenLambda = ComposableLambdaKt.rememberComposableLambda(

                            -1690996988,
                            true,

                            new ScreenLambda(
                                    1,
                                    (Function1) handler,
                                    option
                            ),

                            items2, 54
                    );

                    // The replace group gives this item's click action its own remembered slot, so
                    // rememberedValue below reads the action stored on the previous pass for this
                    // position.
                    items2.startReplaceGroup(1392643321);

                    Function1 onDelete =
                            (Function1) subject;

                    // The bitwise OR does not short-circuit. Both checks therefore run and record
                    // their current values, even when the first already reports a change.
                    boolean changed =
                            items2.changed(onDelete)
                                    | items2.changedInstance(option);

                    Object delegate = items2.rememberedValue();

                    // A new DelayedAction is built on first composition, seen as the empty
                    // sentinel, or when subject or the option changed. Otherwise the previous one
                    // is reused, which keeps the click handler's identity stable across
                    // recompositions.
                    if (changed || delegate == Composer.Companion.getEmpty()) {
                        delegate = new app.couple.tests.DelayedAction(
                                onDelete,
                                option,
                                (MutableState) model,
                                2
                        );
                        items2.updateRememberedValue(delegate);
                    }

                    Function0 onClick = (Function0) delegate;

                    items2.endReplaceGroup();

                    // The text lambda and the remembered action are the only non-constant inputs.
                    // Enabled is true, and the nullable slots are null.
                    AndroidMenu_androidKt.DropdownMenuItem(
                            (kotlin.jvm.functions.Function2) screenLambda,
                            onClick,
                            null,
                            null,
                            null,
                            true, null, null, null,
                            items2,
                            6, 500
                    );
                }

                return Unit.INSTANCE;
            }

            default:
                // Mode 1 receives a PaddingValues as its first argument, checked non-null under
                // the name innerPadding.
                PaddingValues innerPadding = (PaddingValues) scope;
                Composer composer2 = (Composer) composer;
                int flags3 = ((Number) flags).intValue();

                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");

                // If the caller left the bits under mask 6 unset, they are filled in from the
                // composer: 4 if innerPadding changed, 2 if not. Incoming flags 16 with unchanged
                // padding become 18, and 18 & 19 = 18 allows the skip. Changed padding gives 20,
                // and 20 & 19 = 16, which never skips.
                if ((flags3 & 6) == 0) {
                    flags3 |= composer2.changed(innerPadding)
                            ? 4 : 2;
                }

                if ((flags3 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Outer column filling the padded area
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer column is padded by innerPadding and fills the width. The inner
                    // column reuses fillElement alone, so the padding applies only once.
                    Modifier paddedModifier = PaddingKt.padding(companion, innerPadding);
                    Modifier fillElement = SizeKt.fillMaxWidth(companion, 1.0f);
                    Modifier columnModifier = paddedModifier.then(fillElement);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
                    int columnKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 createNode = ComposeUiNode.Companion.getConstructor();
                    // Each node follows the same sequence: open a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy,
                    // composition locals, key hash and modifier. Each startReusableNode here is
                    // closed by one of the two endNode calls at the end.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(createNode);
                    } else {
                        composer2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutKit.setNode(setPolicy, composer2, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    LayoutKit.setNode(setLocals, composer2, columnLocals);
                    kotlin.jvm.functions.Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids rewriting an unchanged hash on recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                        LayoutKit.setCompositeKeyHash(columnKey, composer2, setKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    LayoutKit.setNode(setModifier, composer2, columnMaterialized);

                    // Inner column holding the tabs and the selected tab's content
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();
                    // Children of the inner column are centered both vertically and horizontally.
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(center, horizontal, composer2, 54);
                    int innerKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer2, fillElement);
                    // This node is opened while the outer node is still open, so it becomes the
                    // outer column's only child.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(createNode);
                    } else {
                        composer2.useNode();
                    }
                    LayoutKit.setNode(setPolicy, composer2, innerPolicy);
                    LayoutKit.setNode(setLocals, composer2, innerLocals);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), innerKey)) {
                        LayoutKit.setCompositeKeyHash(innerKey, composer2, setKey);
                    }
                    LayoutKit.setNode(setModifier, composer2, innerMaterialized);

                    composer2.startReplaceGroup(1484466099);
                    // The tab index is created once with value 0 and then remembered, so the
                    // selected tab survives recomposition. Afterwards only the value inside the
                    // state changes.
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                        composer2.updateRememberedValue(remembered);
                    }
                    MutableIntState selectedTab = (MutableIntState) remembered;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(1484469362);
                    // In this mode subject and handler must be an ObneNor and a UIColor, or these
                    // casts throw ClassCastException.
                    ObneNor test = (ObneNor) subject;
                    UIColor colors = (UIColor) handler;
                    // Tabs are only shown for a test with quadrant texts
                    if (test.userQuadrantEvaluations != null) {
                        // The titles are ordered score then details, so selector index 0 and 1
                        // line up with the tab == 0 branch below.
                        List titles = CollectionsKt.listOf(new String[]{
                                StringResources_androidKt.stringResource(R.string.couple_test_result_score, composer2, 0),
                                StringResources_androidKt.stringResource(R.string.couple_test_result_details, composer2, 0)});
                        int currentTab = selectedTab.getIntValue();
                        composer2.startReplaceGroup(1484482114);
                        Object onTabSelected = composer2.rememberedValue();
                        // The selection callback is built once around selectedTab and is never
                        // replaced, since the state it writes is itself remembered.
                        if (onTabSelected == empty) {
                            onTabSelected = new app.couple.tests.IntStateUpdater(selectedTab, 1);
                            composer2.updateRememberedValue(onTabSelected);
                        }
                        Function1 onSelect = (Function1) onTabSelected;
                        composer2.endReplaceGroup();
                        ComposeHostBase.PartnerSelector(colors, titles, currentTab, onSelect,
                                LayoutKit.paddingHV(companion, 20, 0.0F), composer2,
                                27648, 0);
                    }
                    // This group is closed whether or not the selector was shown, so the slot
                    // structure stays the same shape in both cases.
                    composer2.endReplaceGroup();

                    // Only 0 shows the score content. Every other index, including any beyond the
                    // two titles, shows the details content.
                    int tab = selectedTab.getIntValue();
                    List testItems = items;
                    ResultViewModel viewModel = (ResultViewModel) model;
                    if (tab == 0) {
                        // The two branches use different group keys, so switching tabs replaces
                        // one branch's remembered slots with the other's instead of mixing them.
                        composer2.startReplaceGroup(-1225520004);
                        // ScoreTab: the score and the answers
                        ComposeHostBase.TestQuestionsList(viewModel, colors, testItems, test, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1225391292);
                        // DetailsTab: the quadrant of each partner
                        ComposeHostBase.TestResultContent(viewModel, colors, testItems, test, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // The first endNode closes the inner column and the second closes the outer
                    // one. Removing either leaves the node tree unbalanced.
                    composer2.endNode();
                    composer2.endNode();
                }

                return Unit.INSTANCE;
        }
    }
}
