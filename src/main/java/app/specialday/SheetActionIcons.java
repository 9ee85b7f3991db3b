package app.specialday;

import app.ui.compose2.ComposeUtils;

import core.Unit;

import graphics.Color2;

import icons.IconViews;

import lambdas.ContentSlot;

import materialicons.IconButton;

import runtime.Composer;

import ui.tests.compose.ComposeHostBase;

import xyz.ixretra.R;

/**
 * Three shared icon slots. kind selects the close icon, the select icon or the close-button icon,
 * and each one is a static singleton.
 */
public final class SheetActionIcons implements ContentSlot {
    public static final SheetActionIcons CLOSE_BUTTON;
    public static final SheetActionIcons CLOSE_ICON;
    public static final SheetActionIcons SELECT_ICON;
    public final int kind;

    static {
        SheetActionIcons closeIcon = new SheetActionIcons(0);
        CLOSE_ICON = closeIcon;
        SheetActionIcons selectIcon = new SheetActionIcons(1);
        SELECT_ICON = selectIcon;
        SheetActionIcons closeButton = new SheetActionIcons(2);
        CLOSE_BUTTON = closeButton;
    }

    public SheetActionIcons(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips when the parameters are unchanged and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tinted with the theme's blackRealWhite color. The close label doubles as the
                    // content description.
                    IconViews.Icon(com.bumptech.glide.c_2.x(), ComposeUtils.stringResource(R.string.close, composer), null, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), composer, 0, 4);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    IconViews.Icon(android.support.v4.media.session.a_2.v(), ComposeUtils.stringResource(R.string.select, composer2), null, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer2), composer2, 0, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the other two kinds, this one draws through IconButton.Icon with the
                    // fixed ICON_TINT instead of a theme color.
                    IconButton.Icon(com.bumptech.glide.c_2.x(), ComposeUtils.stringResource(R.string.close, composer3), null, Color2.ICON_TINT, composer3, 3072, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
