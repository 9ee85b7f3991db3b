package app.couple.tests;

import app.couple.UIColor;
import app.couple.shared.ResultTextLambda;
import app.couple.test.TestState;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.ResultText;

/**
 * Header item showing the test's progress and the current result text.
 */
public final class ObneNorProgressItem implements J6.o_2 {
    public final TestState testState;
    public final int index;
    public final ObneNor obneNor;
    public final ResultText resultText;
    public final UIColor resultsState;
    public final Y.V_2 ownerState;

    public ObneNorProgressItem(TestState m, int n1, ObneNor o1, ResultText p, UIColor q, Y.V_2 r) {
        this.testState = m;
        this.index = n1;
        this.obneNor = o1;
        this.resultText = p;
        this.resultsState = q;
        this.ownerState = r;
    }

    @Override
    public final Object l(Object o1, Object o2, Object o3) {
        E.c_2 item = (E.c_2) o1;
        Y.p_2 composer = (Y.p_2) o2;
        int intValue = ((Number) o3).intValue();
        K6.k_2.f(item, "$this$item");
        // Skipped only when the masked flags equal 16 and composer.x() allows it. Otherwise the
        // header is emitted.
        if ((intValue & 0x11) != 16 || !composer.x()) {
            // Float division: 3 answered of 12 gives 0.25. With no questions it yields Infinity,
            // or NaN when index is also 0.
            float ceil = (this.index / (float) this.testState.obneNor.questions.size());
            int size = this.obneNor.questions.size();
            ResultText msg = this.resultText;
            String emoji = msg.emoji;
            xyz.ixretra.R(-1649126965);
            // The ResultTextLambda is built only when the slot reads back as Y.l_2.a, then stored,
            // so later passes reuse the same instance.
            Object G = composer.G();
            if (G == Y.l_2.a) {
                G = new ResultTextLambda(this.ownerState, 7);
                composer.b0(G);
            }
            composer.p(false);
            UIColor resultsState = this.resultsState;
            int i = this.index;
            // The ratio's denominator uses testState.obneNor, while size comes from this item's
            // obneNor.
            Q6.F_2.a(emoji, resultsState, ceil, i, size, false, (J6.a_2) G, composer, 1572864, 32);
            D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(l0.n_2.a, 24));
            R6.b_2.g(msg.title, msg.description, androidx.compose.foundation.layout.a_2.l(l0.n_2.a, 24, 0.0f, 2), composer, 384, 0);
            D.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(l0.n_2.a, 14));
        } else {
            composer.L();
        }
        return w6.C_2.a;
    }
}
