/*
 * Holds one composable lambda, built once under a fixed key, that wraps the black close-icon body.
 */
package app.specialday;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SheetPickerIconHolder {
    public static final ComposableLambdaImpl pickerIcon;

    static {
        SheetActionIcons sheetActionIcons = SheetActionIcons.CLOSE_BUTTON;
        pickerIcon = new ComposableLambdaImpl(-228388974, false, sheetActionIcons);
    }
}
