package app.specialday;

import composables.ComposableLambda;

/**
 * Holds the close and select icons as composable lambdas. The numeric keys identify them in
 * composition and should stay fixed.
 */
public abstract class SheetComposables {
    public static final ComposableLambda closeIcon;
    public static final ComposableLambda selectIcon;

    static {
        SheetActionIcons sheetActionIcons = SheetActionIcons.CLOSE_ICON;
        closeIcon = new ComposableLambda(-1179584003, sheetActionIcons, false);
        SheetActionIcons sheetActionIcons2 = SheetActionIcons.SELECT_ICON;
        selectIcon = new ComposableLambda(287494182, sheetActionIcons2, false);
    }
}
