package app.ui.lambda;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cards.EditorFields;
import app.cards.reorder.ReorderKit;
import app.couple.tests.LayoutKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.tests.compose.ComposeHostBase;
import xyz.ixretra.R;

/**
 * The switch row's Switch (EditorFields.switchRow): M3 Switch in the app's colours (primary track
 * when on, faint track and primary border when off).
 */
public final class ThemedButtonBlock implements Function2 {
    public final boolean enabled;
    public final Function1 onClick;

    public ThemedButtonBlock(Function1 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two bits equal 2 and composer.getSkipping() holds. Otherwise
        // the colours are rebuilt from resources on every run.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutKit.padding(companion, 0);
            long primary = ComposeHostBase.getThemeColor(R.color.colorPrimaryOld, composer);
            long faintContrast = ReorderKit.withAlpha(0.1f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer));
            long border = ComposeHostBase.getThemeColor(R.color.primaryBorder, composer);
            long mediumContrast = ReorderKit.withAlpha(0.3f, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer));
            float dimension = SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity();
            long surfaceColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnPrimary, composer, 0);
            long baseColor = LayoutKit.color(android.graphics.Color.TRANSPARENT);
            // SwitchColors takes its colours by position, so reordering these arguments changes which part
            // of the button gets which colour. The alpha levels used are 0.1, 0.3, 0.12, 0.38 and
            // 1.0.
            SwitchColors colors = EditorFields.switchColors(surfaceColor, primary, baseColor, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnPrimaryContainer, composer, 0), mediumContrast, faintContrast, border, ColorSchemeKt.getValue(ColorSchemeKeyTokens.SurfaceContainerHighest, composer, 0), EditorFields.compositeOver(ReorderKit.withAlpha(1.0f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.Surface, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), EditorFields.compositeOver(ReorderKit.withAlpha(0.12f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), baseColor, EditorFields.compositeOver(ReorderKit.withAlpha(0.38f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), EditorFields.compositeOver(ReorderKit.withAlpha(0.38f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), EditorFields.compositeOver(ReorderKit.withAlpha(0.12f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.SurfaceContainerHighest, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), EditorFields.compositeOver(ReorderKit.withAlpha(0.12f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), EditorFields.compositeOver(ReorderKit.withAlpha(0.38f, ColorSchemeKt.getValue(ColorSchemeKeyTokens.SurfaceContainerHighest, composer, 0)), EditorFields.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))));
            Function1 onClick = this.onClick;
            // A fixed 384 is passed, independent of the incoming flags.
            // 88: thumbContent, enabled (the false here) and interactionSource take their defaults.
            SwitchKt.Switch(this.enabled, onClick, modifier, null, false, colors, null, composer, 384, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
