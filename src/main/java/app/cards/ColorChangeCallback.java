/*
 * Color-pick action that, when invoked, reports one color slot to onColorChange as a key string
 * plus the matching color read from state at that moment. Because of that, later changes to
 * state's fields are seen.
 */
package app.cards;

import app.cards2.CardState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorChangeCallback implements Function0 {
    public final Function2 onColorChange;
    public final int colorKind;
    public final CardState state;

    public ColorChangeCallback(Function2 onColorChange, CardState state, int colorKind) {
        this.colorKind = colorKind;
        this.onColorChange = onColorChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (colorKind) {
            case 0 -> onColorChange.invoke("primary_solid", state.primaryColor);
            case 1 -> onColorChange.invoke("primary_gradient_start", state.gradientStartColor);
            case 2 -> onColorChange.invoke("primary_gradient_end", state.gradientEndColor);
            case 3 -> onColorChange.invoke("text_solid", state.textColor);
            case 4 -> onColorChange.invoke("text_gradient_start", state.textGradientStartColor);
            // Any colorKind outside 0 to 4, including negatives, ends up here and reports the text
            // gradient end color.
            default -> onColorChange.invoke("text_gradient_end", state.textGradientEndColor);
        }
        return Unit.INSTANCE;
    }
}
