/*
 * Draw callback for a canvas that strokes one circle in the theme's primary colour at 0.3 alpha,
 * using thumbStyle as the stroke. The circle's radius is pulled in by gapSize; ProgressTabContent
 * passes half of its border width as that gap.
 */
package app.obnenor.ui;

import app.couple.ColorVariant;
import app.couple.UIColor;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import screens.ComposeBridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressArcDrawer implements Function1 {
    public final float gapSize;
    public final UIColor theme;
    public final Stroke thumbStyle;

    public ProgressArcDrawer(float gapSize, UIColor theme, Stroke thumbStyle) {
        this.gapSize = gapSize;
        this.theme = theme;
        this.thumbStyle = thumbStyle;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Radius is half of minDimension of the canvas size minus gapSize, e.g. 140 and gapSize 7 give
        // 63.
        float radius = QuestionKit.minDimension(drawScope) / 2.0F - gapSize;
        // The primary colour is resolved from theme on every draw call and then copied at 0.3
        // alpha; the centre argument 0L and 108 are passed as they stand.
        QuestionKit.drawCircle(drawScope, ComposeBridges.copyAlpha(0.3F, ColorKt.Color(theme.resolveColor(ColorVariant.PRIMARY))), radius, 0L, thumbStyle,
                108);
        return Unit.INSTANCE;
    }
}
