/*
 * Draws the header item of the test's lazy list: a result header with emoji, colors and a progress
 * ratio, then spacing and the result text's title and description. The ratio's denominator comes
 * from testState, while the size shown comes from this item's own test. A ToggleStateAction on
 * ownerState is remembered once and passed to the header as its Function0.
 */
package app.couple.tests;

import app.couple.UIColor;
import app.couple.test.Result2ViewModel;
import app.ui.lambda.ToggleStateAction;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.ResultText;

public final class ObneNorProgressItem implements Function3 {
    public final Result2ViewModel testState;
    public final int index;
    public final ObneNor obneNor;
    public final ResultText resultText;
    public final UIColor resultsState;
    public final MutableState ownerState;

    public ObneNorProgressItem(Result2ViewModel m, int n1, ObneNor o1, ResultText p, UIColor q, MutableState r) {
        this.testState = m;
        this.index = n1;
        this.obneNor = o1;
        this.resultText = p;
        this.resultsState = q;
        this.ownerState = r;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Draws unless bits 0x11 of the flags equal 16 and the composer is skipping. In that case
        // skipToGroupEnd keeps the previous output.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // Example: index 3 of 12 questions gives 0.25. With no questions, the float division
            // gives Infinity, or NaN when index is 0, rather than throwing.
            float ceil = (this.index / (float) this.testState.test.questions.size());
            int size = this.obneNor.questions.size();
            ResultText msg = this.resultText;
            String emoji = msg.emoji;
            composer.startReplaceGroup(-1649126965);
            Object G = composer.rememberedValue();
            // The action is created on the first composition only and read back from the
            // composer's slot on later passes.
            if (G == Composer.Companion.getEmpty()) {
                G = new ToggleStateAction(this.ownerState, 7);
                composer.updateRememberedValue(G);
            }
            composer.endReplaceGroup();
            UIColor resultsState = this.resultsState;
            int i = this.index;
            // The ratio's denominator uses testState.obneNor, while size comes from this item's
            // obneNor.
            QuestionScreenParts.ResultHeader(emoji, resultsState, ceil, i, size, false, (Function0) G, composer, 0, 0);
            // Spacers of 24 and 14 separate the header from the title block, and the title block
            // from the next item.
            SpacerKt.Spacer(QuestionScreenParts.height(Modifier.Companion, 24), composer, 0);
            ComposeHostBase.TitleDescription(msg.title, msg.description, LayoutKit.paddingHV(Modifier.Companion, 24, 0.0f), composer, 0, 0);
            SpacerKt.Spacer(QuestionScreenParts.height(Modifier.Companion, 14), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
