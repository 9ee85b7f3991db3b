/*
 * Renders a back control by calling IconButton.painterIcon with a painter resource, the
 * back_to_previous_question string, a modifier that turns the icon 180 degrees and sizes it 16,
 * and a white tint. The single shared instance keeps no state, so one object serves every call.
 */
package app.obnenor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.couple.tests.LayoutKit;
import kotlin.Unit;
import graphics.Color2;
import kotlin.jvm.functions.Function2;
import material.IconButton;

import xyz.ixretra.R;

public final class BackButtonContent implements Function2 {
    public static final BackButtonContent instance = new BackButtonContent();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skipping needs both the value 2 in the low two bits and a composer that allows skipping;
        // otherwise the button is emitted again in full.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier iconModifier = LayoutKit.size(RotateKt.rotate(Modifier.Companion, 180.0F), 16);
            long tint = Color2.WHITE;
            IconButton.painterIcon(PainterResources_androidKt.painterResource(2131230952, composer, 6), StringResources_androidKt.stringResource(R.string.back_to_previous_question, composer, 0),
                    iconModifier, tint, composer, 3456, 0);
        }
        return Unit.INSTANCE;
    }
}
