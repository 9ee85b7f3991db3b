package app.ui.lambda;

import Y.P_2;
import Y.b0_2;
import Y.p_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import common.CommonUi;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.couple.test.ResultViewModel;
import resultviews.ResultTabsContent;
import screens.ScreenLambda;
import tests.SelectOptionAction;
import tests.SelectTabAction;
import app.couple.UIColor;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Function3 with two bodies chosen by mode. Mode 0, from the first constructor, draws one menu
 * entry per item. Mode 1, from the second, draws the test result tabs. The Object fields are cast
 * back to whatever that constructor took, so the same field holds different types in each mode.
 */
public final class DropdownMenuContent implements Function3 {
    public final int mode;
    public final List items;
    public final Object subject;
    public final Object handler;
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
        // Any mode other than 0 falls to the result-tabs branch.
        switch (mode) {

            case 0: {
                D.A_2 menuScope = (D.A_2) scope;
                p_2 items2 = (p_2) composer;
                int flags2 = ((Number) flags).intValue();

                // Throws if the DropdownMenu receiver scope is null.
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");

                // The early return needs both the bit test and items2.x(). No entries are emitted
                // on that path.
                if (((flags2 & 17) == 16) && items2.x()) {
                    items2.L();
                    return Unit.INSTANCE;
                }

                // Entries follow list order, one per element. Each element must be an Enum or the
                // cast throws. An empty list emits nothing.
                for (Iterator iterator = items.iterator();
                     iterator.hasNext(); ) {

                    Enum option = (Enum) iterator.next();
                    g0.b_2 screenLambda = g0.c_2.d(

                            -1690996988,

                            new ScreenLambda(
                                    1,
                                    (Function1) handler,
                                    option
                            ),

                            items2
                    );

                    // Every R(key) in this method is followed by a matching p(false) on every
                    // path. Keep them paired when steps are moved.
                    xyz.ixretra.R(1392643321);

                    Function1 onDelete =
                            (Function1) subject;

                    // The single | makes sure h(option) is always called, even when f(onDelete)
                    // already returned true.
                    boolean changed =
                            items2.f(onDelete)
                                    | items2.h(option);

                    Object delegate = items2.G();

                    // The stored SelectOptionAction is reused unless either check reported a
                    // change or nothing is stored yet. Otherwise a new one is built and stored
                    // with b0.
                    if (changed || delegate == Y.l_2.a) {
                        delegate = new SelectOptionAction(
                                onDelete,
                                option,
                                (MutableState) model,
                                2
                        );
                        items2.b0(delegate);
                    }

                    Function0 onClick = (Function0) delegate;

                    items2.p(false);

                    V.e_2.b(
                            screenLambda,
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            items2,
                            6
                    );
                }

                return Unit.INSTANCE;
            }

            default:
                D.V_2 innerPadding = (D.V_2) scope;
                p_2 composer2 = (p_2) composer;
                int flags3 = ((Number) flags).intValue();

                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");

                // When bits 1 and 2 of flags3 are both clear, one of them is set from
                // composer2.f(innerPadding). For example, flags3 0 becomes 4 if f returns true and
                // 2 otherwise.
                if ((flags3 & 6) == 0) {
                    flags3 |= composer2.f(innerPadding)
                            ? 4 : 2;
                }

                // The skip test reads the flags3 computed just above, so these two steps must stay
                // in this order.
                if ((flags3 & 19) == 18 && composer2.x()) {
                    composer2.L();
                } else {
                    // Outer column filling the padded area
                    l0.n_2 companion = l0.n_2.a;
                    l0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, innerPadding);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    l0.q_2 columnModifier = paddedModifier.a(fillElement);
                    D.z_2 columnPolicy = D.x_2.a(D.k_2.c, l0.b_2.y, composer2, 0);
                    int columnKey = composer2.P;
                    b0_2 columnLocals = composer2.m();
                    l0.q_2 columnMaterialized = l0.a_2.d(composer2, columnModifier);
                    K0.j.a.getClass();
                    K0.n_2 createNode = K0.i_2.b;
                    // Node setup order is V(), then l(createNode) when O is set or e0() otherwise,
                    // then policy, locals, key and modifier. The inner column repeats the same
                    // sequence.
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(createNode);
                    } else {
                        composer2.e0();
                    }
                    K0.h_2 setPolicy = K0.i_2.e;
                    Y.d_2.R(setPolicy, composer2, columnPolicy);
                    K0.h_2 setLocals = K0.i_2.d;
                    Y.d_2.R(setLocals, composer2, columnLocals);
                    K0.h_2 setKey = K0.i_2.f;
                    // The key is written only when O is set or the stored value differs from
                    // columnKey.
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), columnKey)) {
                        w.a_2.f(columnKey, composer2, columnKey, setKey);
                    }
                    K0.h_2 setModifier = K0.i_2.c;
                    Y.d_2.R(setModifier, composer2, columnMaterialized);

                    // Inner column holding the tabs and the selected tab's content
                    l0.g_2 horizontal = l0.b_2.z;
                    D.z_2 innerPolicy = D.x_2.a(D.k_2.e, horizontal, composer2, 54);
                    int innerKey = composer2.P;
                    b0_2 innerLocals = composer2.m();
                    // Only fillElement is used here, so the padding is applied once, on the outer
                    // column.
                    l0.q_2 innerMaterialized = l0.a_2.d(composer2, fillElement);
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(createNode);
                    } else {
                        composer2.e0();
                    }
                    Y.d_2.R(setPolicy, composer2, innerPolicy);
                    Y.d_2.R(setLocals, composer2, innerLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), innerKey)) {
                        w.a_2.f(innerKey, composer2, innerKey, setKey);
                    }
                    Y.d_2.R(setModifier, composer2, innerMaterialized);

                    xyz.ixretra.R(1484466099);
                    Object remembered = composer2.G();
                    P_2 empty = Y.l_2.a;
                    // selectedTab starts at 0 and is created only when nothing is stored yet.
                    // Later passes read the stored state back instead of resetting it.
                    if (remembered == empty) {
                        remembered = Y.d_2.J(0);
                        composer2.b0(remembered);
                    }
                    ParcelableSnapshotMutableIntState selectedTab = (ParcelableSnapshotMutableIntState) remembered;
                    composer2.p(false);

                    xyz.ixretra.R(1484469362);
                    ObneNor test = (ObneNor) subject;
                    UIColor colors = (UIColor) handler;
                    // Tabs are only shown once the test has a result
                    if (test.result != null) {
                        // Title order sets the tab indices: 0 is score and 1 is details, which
                        // matches the tab == 0 check below.
                        List titles = x6.o_2.A(new String[]{
                                CommonUi.stringResource(R.string.couple_test_result_score, composer2),
                                CommonUi.stringResource(R.string.couple_test_result_details, composer2)});
                        int currentTab = selectedTab.f();
                        xyz.ixretra.R(1484482114);
                        Object onTabSelected = composer2.G();
                        // Unlike the menu action, no change check is made here. The action is
                        // built only when nothing is stored.
                        if (onTabSelected == empty) {
                            onTabSelected = new SelectTabAction(selectedTab, 1);
                            composer2.b0(onTabSelected);
                        }
                        Function1 onSelect = (Function1) onTabSelected;
                        composer2.p(false);
                        CommonUi.ResultTabs(colors, titles, currentTab, onSelect,
                                androidx.compose.foundation.layout.a_2.l(companion, 20, 0.0F, 2), composer2,
                                27648, 0);
                    }
                    // Closes the R(1484469362) block whether or not the tabs were shown.
                    composer2.p(false);

                    // Any value other than 0 shows DetailsTab. When the tabs are hidden,
                    // selectedTab stays 0, so ScoreTab is shown.
                    int tab = selectedTab.f();
                    List testItems = items;
                    ResultViewModel viewModel = (ResultViewModel) model;
                    if (tab == 0) {
                        xyz.ixretra.R(-1225520004);
                        ResultTabsContent.ScoreTab(0, viewModel, colors, composer2, testItems, test);
                        composer2.p(false);
                    } else {
                        xyz.ixretra.R(-1225391292);
                        ResultTabsContent.DetailsTab(0, viewModel, colors, composer2, testItems, test);
                        composer2.p(false);
                    }
                    // One p(true) for each of the two V() node setups above, inner first.
                    composer2.p(true);
                    composer2.p(true);
                }

                return Unit.INSTANCE;
        }
    }
}
