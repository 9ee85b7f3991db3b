/*
 * Builds two shared composable lambdas once, at class initialization, under fixed keys: closeIcon
 * wraps the kind-0 icon body and selectIcon the kind-1 body.
 */
package app.specialday;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposables {
    public static final ComposableLambda closeIcon;
    public static final ComposableLambda selectIcon;

    static {
        SheetActionIcons sheetActionIcons = SheetActionIcons.CLOSE_ICON;
        closeIcon = ComposableLambdaKt.composableLambdaInstance(-1179584003, false, sheetActionIcons);
        SheetActionIcons sheetActionIcons2 = SheetActionIcons.SELECT_ICON;
        selectIcon = ComposableLambdaKt.composableLambdaInstance(287494182, false, sheetActionIcons2);
    }
}
