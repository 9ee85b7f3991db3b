package app.cards;

import app.ui.compose2.ComposeUtils;
import composeruntime.Composer;
import functions.ContentSlot;
import langcore.Unit;
import material.IconComposables;
import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.R;

/**
 * Stateless singleton that draws the close icon with the close string and a theme color.
 */
public final class CloseButtonContent implements ContentSlot {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The icon is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. Otherwise it is drawn again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            IconComposables.icon(com.bumptech.glide.c_2.x(), ComposeUtils.stringResource(R.string.close, composer), null, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
