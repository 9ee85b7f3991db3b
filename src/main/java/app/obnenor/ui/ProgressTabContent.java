package app.obnenor.ui;

import I0.F_2;

import Q.g1_2;
import Q.y2_2;

import Y.F0_2;
import Y.b0_2;

import androidx.compose.ui.ZIndexElement;

import app.couple.ColorRole2;
import app.couple.UIColor;

import s0.L_2;

import xyz.ixretra.R;

/**
 * Tab content: a bordered clickable box with the label, then a box with the percentage over a
 * progress indicator, then a question counter.
 */
public final class ProgressTabContent implements J6.n_2 {
    public final J6.a_2 onClick;
    public final boolean isSelected;
    public final int currentIndex;
    public final int totalQuestions;
    public final String label;
    public final u0.h_2 border;
    public final UIColor colors;
    public final F0_2 progress;

    public ProgressTabContent(J6.a_2 onClick, boolean isSelected, int currentIndex, int totalQuestions, String label,
            u0.h_2 border, UIColor colors, F0_2 progress) {
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.currentIndex = currentIndex;
        this.totalQuestions = totalQuestions;
        this.label = label;
        this.border = border;
        this.colors = colors;
        this.progress = progress;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        // When the low two bits of changedObj equal 2 and composer.x() holds, only composer.L()
        // runs and nothing is emitted.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            l0.n_2 modifier = l0.n_2.a;
            l0.q_2 boxModifier = androidx.compose.foundation.layout.c_2.h(modifier, 40);
            float borderWidth = 1;
            long borderColor = R6.b_2.u(R.color.tabBorder, composer);
            K.d_2 shape = K.e_2.a_3;
            l0.q_2 tabModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.b(
                    l7.e_2.K(boxModifier, borderWidth, borderColor, shape),
                    R6.b_2.u(R.color.tabUnselected, composer), shape));
            float padding = 8;
            // The z-index of 100 is applied after padding and before the click handler, so the tab
            // box is drawn above siblings with a lower z-index.
            l0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2
                    .j(tabModifier, padding).a(new ZIndexElement(100.0F)), false, null, onClick, 7);
            l0.i_2 center = l0.b_2.q;
            F_2 measurePolicy = D.q_2.e(center, false);
            int compoundKey = composer.P;
            b0_2 localMap = composer.m();
            l0.q_2 materializedModifier = l0.a_2.d(composer, clickableModifier);
            K0.j.a.getClass();
            K0.n_2 nodeConstructor = K0.i_2.b;
            composer.V();
            // Every node follows the same order: start, create or reuse, then measure policy,
            // local map, compound key and modifier. Children are emitted only after the modifier
            // is set.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            K0.h_2 setMeasurePolicy = K0.i_2.e;
            Y.d_2.R(setMeasurePolicy, composer, measurePolicy);
            K0.h_2 setLocalMap = K0.i_2.d;
            Y.d_2.R(setLocalMap, composer, localMap);
            K0.h_2 setCompoundKey = K0.i_2.f;
            // The compound key is rewritten only when composer.O is set or the stored value
            // differs from the current key.
            if (composer.O || !K6.k_2.a(composer.G(), compoundKey)) {
                w.a_2.f(compoundKey, composer, compoundKey, setCompoundKey);
            }
            K0.h_2 setModifier = K0.i_2.c;
            Y.d_2.R(setModifier, composer, materializedModifier);
            long labelSize = com.bumptech.glide.d_2.N(18);
            String label = this.label;
            y2_2.b(label, null, 0L, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 131062);
            // Ends the label box, so the percentage box and the counter that follow are not its
            // children.
            composer.p(true);
            F_2 innerPolicy = D.q_2.e(l0.b_2.m, false);
            int innerKey = composer.P;
            b0_2 innerLocalMap = composer.m();
            l0.q_2 innerModifier = l0.a_2.d(composer, modifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            Y.d_2.R(setMeasurePolicy, composer, innerPolicy);
            Y.d_2.R(setLocalMap, composer, innerLocalMap);
            if (composer.O || !K6.k_2.a(composer.G(), innerKey)) {
                w.a_2.f(innerKey, composer, innerKey, setCompoundKey);
            }
            Y.d_2.R(setModifier, composer, innerModifier);
            l0.q_2 percentModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, center);
            F0_2 progress = this.progress;
            // The fraction is truncated toward zero: 0.999 shows "99%", 0.5 shows "50%". Values
            // above 1 show more than 100%.
            String percent = (int) (((Number) progress.getValue()).floatValue() * 100) + "%";
            Y0.x_2 bold = Y0.x_2.B;
            long percentSize = com.bumptech.glide.d_2.N(30);
            y2_2.b(percent, percentModifier, R6.b_2.u(R.color.blackRealWhite, composer), percentSize, bold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            u0.h_2 border = this.border;
            // Half of border.a becomes ProgressArcDrawer's gapSize, pulling its radius in by that
            // amount.
            float inset = border.a / 2;
            float indicatorSize = 140;
            l0.q_2 canvasModifier = androidx.compose.foundation.layout.c_2.h(modifier, indicatorSize);
            xyz.ixretra.R(909313627);
            // The drawer is rebuilt only when inset, colors or border changes, or when nothing was
            // remembered yet. Otherwise the cached instance is reused.
            boolean insetChanged = composer.c(inset);
            UIColor colors = this.colors;
            boolean changed = insetChanged | composer.f(colors) | composer.h(border);
            Object remembered = composer.G();
            if (changed || remembered == Y.l_2.a) {
                remembered = new ProgressArcDrawer(inset, colors, border);
                composer.b0(remembered);
            }
            J6.k_2 onDraw = (J6.k_2) remembered;
            composer.p(false);
            m2.h_2.a(canvasModifier, onDraw, composer, 6);
            // The indicator is rotated half a turn so that it starts at the bottom
            l0.q_2 indicatorModifier = androidx.compose.foundation.layout.c_2.h(m7.w_2.i(modifier, 180.0F),
                    indicatorSize);
            // Reads the same progress state as the percentage text, so both always show the same
            // value.
            g1_2.a(((Number) progress.getValue()).floatValue(), indicatorModifier,
                    L_2.c(colors.resolveColor(ColorRole2.PRIMARY)), 14, 0L, composer, 3120);
            composer.p(true);
            // The counter is always emitted; only the m5.a_2.a argument switches between 1 and 0
            // with isSelected.
            l0.q_2 counterModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                    l7.e_2.K(m5.a_2.a(modifier, !isSelected ? 0.0F : 1.0F), borderWidth,
                            R6.b_2.u(R.color.tabBorder, composer), shape),
                    R6.b_2.u(R.color.tabUnselected, composer), shape), 18, padding).a(new ZIndexElement(100.0F));
            // currentIndex is formatted exactly as passed, with no offset added.
            String counter = a.a_2.H(R.string.couple_test_question_of_questions,
                    new Object[]{currentIndex, totalQuestions}, composer);
            long counterSize = com.bumptech.glide.d_2.N(15);
            Y0.x_2 weight = Y0.x_2.z;
            y2_2.b(counter, counterModifier, R6.b_2.u(R.color.blackRealWhite, composer), counterSize, weight, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        }
        return w6.C_2.a;
    }
}
