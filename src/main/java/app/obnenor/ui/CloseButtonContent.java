/*
 * Supplies the content of a text button row: one text showing the close string at size 16 on the
 * plain Modifier. The shared instance keeps no state, so one object serves every call.
 */
package app.obnenor.ui;

import androidx.compose.foundation.layout.RowScope;

import material.TextKit;

import xyz.ixretra.R;

public final class CloseButtonContent implements kotlin.jvm.functions.Function3 {
    public static final CloseButtonContent instance = new CloseButtonContent();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope rowScope = (RowScope) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null row scope throws here, before anything is emitted; apart from this check the
        // scope is not used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When bits 0x11 of changedObj equal 16 and composer.getSkipping() holds, it only calls
        // composer.skipToGroupEnd().
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKit.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.close, composer, 0), androidx.compose.ui.Modifier.Companion, 16,
                    composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
