package app.couple.tests;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.List;
import java.util.WeakHashMap;

import app.couple.UIColor;
import app.couple.shared.StateUpdateLambda;
import app.couple.test.TestState;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Scaffold body: a box holding a column with the test list, followed by a row of name choices
 * drawn over a gradient.
 */
public final class ObneNorScreenContent implements J6.o_2 {
    public final TestState testState;
    public final int index;
    public final ObneNor obneNor;
    public final ResultText resultText;
    public final UIColor resultsState;
    public final Y.V_2 ownerState;
    public final ParcelableSnapshotMutableIntState selectedIndex;
    public final Y.V_2 dialogState;

    public ObneNorScreenContent(TestState m, int n1, ObneNor o1, ResultText p, UIColor q, Y.V_2 r, ParcelableSnapshotMutableIntState s, Y.V_2 t) {
        this.testState = m;
        this.index = n1;
        this.obneNor = o1;
        this.resultText = p;
        this.resultsState = q;
        this.ownerState = r;
        this.selectedIndex = s;
        this.dialogState = t;
    }

    @Override
    public final Object l(Object o1, Object o2, Object o3) {
        D.V_2 paddingValues = (D.V_2) o1;
        Y.p_2 composer = (Y.p_2) o2;
        int intValue = ((Number) o3).intValue();
        K6.k_2.f(paddingValues, "paddingValues");
        // When intValue & 6 is 0, a paddingValues flag is added: 4 if it changed, 2 if not. For
        // example, 0 with unchanged padding gives 2, and 2 & 0x13 is not 18, so content is
        // emitted.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.x()) {
            l0.n_2 modifierCompanion = l0.n_2.a;
            l0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, paddingValues).a(androidx.compose.foundation.layout.c_2.b);
            I0.F_2 boxPolicy = D.q_2.e(l0.b_2.m, false);
            int boxHash = composer.P;
            Y.b0_2 boxLocals = composer.m();
            l0.q_2 boxMaterialized = l0.a_2.d(composer, boxModifier);
            K0.j.a.getClass();
            K0.n_2 nodeConstructor = K0.i_2.b;
            // Box, column and row below repeat one emit sequence: V(), then l(nodeConstructor)
            // when composer.O is set or e0() otherwise, then policy, locals, key hash and
            // modifier.
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            K0.h_2 setMeasurePolicy = K0.i_2.e;
            Y.d_2.R(setMeasurePolicy, composer, boxPolicy);
            K0.h_2 setLocals = K0.i_2.d;
            Y.d_2.R(setLocals, composer, boxLocals);
            K0.h_2 setKeyHash = K0.i_2.f;
            // The key hash is written only while inserting, or when the stored value differs from
            // boxHash.
            if (composer.O || !K6.k_2.a(composer.G(), boxHash)) {
                w.a_2.f(boxHash, composer, boxHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.i_2.c;
            Y.d_2.R(setModifier, composer, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

            D.z_2 columnPolicy = D.x_2.a(D.k_2.c, l0.b_2.y, composer, 0);
            int columnHash = composer.P;
            Y.b0_2 columnLocals = composer.m();
            l0.q_2 columnMaterialized = l0.a_2.d(composer, modifierCompanion);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            Y.d_2.R(setMeasurePolicy, composer, columnPolicy);
            Y.d_2.R(setLocals, composer, columnLocals);
            if (composer.O || !K6.k_2.a(composer.G(), columnHash)) {
                w.a_2.f(columnHash, composer, columnHash, setKeyHash);
            }
            Y.d_2.R(setModifier, composer, columnMaterialized);
            float padding = 16;
            D.X_2 contentPadding = androidx.compose.foundation.layout.a_2.c(padding, 82, 5);
            D.h_2 arrangement = D.k_2.g(padding);
            xyz.ixretra.R(1089117894);
            TestState testState = this.testState;
            // The list content is rebuilt only when one of these five inputs changed or the slot
            // is empty. ownerState and selectedIndex are not checked, so a cached instance keeps
            // the holders it was built with.
            boolean changed = composer.h(testState);
            int index = this.index;
            boolean changedIndex = changed | composer.d(index);
            ObneNor obneNor = this.obneNor;
            boolean changedTest = changedIndex | composer.f(obneNor);
            ResultText resultText = this.resultText;
            boolean changedText = changedTest | composer.f(resultText);
            UIColor resultsState = this.resultsState;
            boolean changedAny = changedText | composer.f(resultsState);
            Object listContent = composer.G();
            Y.P_2 empty = Y.l_2.a;
            ParcelableSnapshotMutableIntState selectedIndex = this.selectedIndex;
            if (changedAny || listContent == empty) {
                listContent = new ObneNorListContent(obneNor, testState, index, resultText, resultsState, this.ownerState, selectedIndex);
                composer.b0(listContent);
            }
            J6.k_2 content = (J6.k_2) listContent;
            composer.p(false);
            com.bumptech.glide.d_2.c(null, null, contentPadding, arrangement, null, null, false, content, composer, 24960, 235);
            // Closes the column. The row below is closed by the first p(true) and the box by the
            // second.
            composer.p(true);

            // Fade from transparent into the background color behind the bottom buttons
            long transparent = s0.t_2.g;
            s0.t_2 startColor = new s0.t_2(transparent);
            long endColor = R6.b_2.u(R.color.whiteBlack, composer);
            List colors = x6.o_2.A(new s0.t_2[]{startColor, new s0.t_2(endColor)});
            long start = l7.a_2.F(0.0F, 0.0F);
            long end = l7.a_2.F(0.0F, Float.POSITIVE_INFINITY);
            l0.q_2 gradient = androidx.compose.foundation.a_2.a(new s0.E_2(colors, null, start, end), null, 6);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            l0.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.n(boxScope.a(((K0.V_2) gradient)
                    .a(fillWidth), l0.b_2.t), 0.0F, 32, 0.0F, padding, 5), 20, 0.0F, 2);
            WeakHashMap insets = D.m0_2.u;
            l0.q_2 rowModifier = D.o0_2.a(buttonsModifier, D.c_2.f(composer).e);
            D.e0_2 rowPolicy = D.c0_2.a(D.k_2.a, l0.b_2.v, composer, 0);
            int rowHash = composer.P;
            Y.b0_2 rowLocals = composer.m();
            l0.q_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            Y.d_2.R(setMeasurePolicy, composer, rowPolicy);
            Y.d_2.R(setLocals, composer, rowLocals);
            if (composer.O || !K6.k_2.a(composer.G(), rowHash)) {
                w.a_2.f(rowHash, composer, rowHash, setKeyHash);
            }
            Y.d_2.R(setModifier, composer, rowMaterialized);
            // Exactly two entries are always built from testState.names, so the selector always
            // receives two items.
            Object[] names = new String[2];
            names[0] = x6.n_2.V(testState.names);
            names[1] = x6.n_2.d0(testState.names);
            List nameList = x6.o_2.A(names);
            // selectedIndex is kept 1-based: a stored 1 selects entry 0, and a stored 0 gives -1.
            int selected = selectedIndex.f() - 1;
            xyz.ixretra.R(1089271897);
            // onSelect is created only while the slot is empty and is never rebuilt, so it keeps
            // the dialogState and selectedIndex it first captured.
            Object onSelect = composer.G();
            if (onSelect == empty) {
                onSelect = new StateUpdateLambda(2, this.dialogState, selectedIndex);
                composer.b0(onSelect);
            }
            J6.k_2 onSelectAction = (J6.k_2) onSelect;
            composer.p(false);
            a.a_2.g(resultsState, nameList, selected, onSelectAction, null, composer, 3072, 16);
            composer.p(true);
            composer.p(true);
        } else {
            composer.L();
        }
        return w6.C_2.a;
    }
}
