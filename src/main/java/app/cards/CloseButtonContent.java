/*
 * Composable body that draws a close icon from the filled icon set. The icon is labeled with the
 * localized close string and tinted with a theme color, and it is used through the one shared
 * INSTANCE.
 */
package app.cards;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import widgets.IconKit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.R;

public final class CloseButtonContent implements Function2 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The icon is skipped only when the low two change bits equal 2 and the composer permits
        // skipping. In every other case the icon is emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            IconKit.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, composer, 0), ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
