package app.specialday;

import composables.ComposableLambda;

/**
 * Wraps the close-button slot as a composable lambda under a fixed key.
 */
public abstract class SheetPickerIconHolder {
    public static final ComposableLambda pickerIcon;

    static {
        SheetActionIcons sheetActionIcons = SheetActionIcons.CLOSE_BUTTON;
        pickerIcon = new ComposableLambda(-228388974, sheetActionIcons, false);
    }
}
