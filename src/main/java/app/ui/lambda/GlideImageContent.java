package app.ui.lambda;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.skydoves.landscapist.ImageOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.R;

/**
 * Content slot for a GlideImage. It draws the background drawable with a 100 by 100 request size,
 * clipped and padded by 28.
 */
public final class GlideImageContent implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope boxScope = (BoxScope) obj;
        Object imageState = obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$GlideImage");
        Intrinsics.checkNotNullParameter(imageState, "it");
        // Only bits 0x81 of the change flags are kept. When the result is exactly 128 and
        // composer.getSkipping() holds, drawing is skipped and composer.skipToGroupEnd() is called instead.
        int dirty = intValue & 0x81;
        Unit unit = Unit.INSTANCE;
        if (dirty == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        ContentScale contentScale = ContentScale.Companion.getCrop();
        ImageOptions imageOptions = GlideImageCalls.imageOptions(contentScale, 100, 100);
        Modifier clippedModifier = GlideImageCalls.clip(GlideImageCalls.fillMaxSize(GlideImageCalls.padding(Modifier.Companion, 28)), RoundedCornerShapeKt.getCircleShape());
        composer.startReplaceGroup(806754030);
        boolean changed = composer.changed(R.drawable.img_background);
        Object imageModel = composer.rememberedValue();
        // The provider stays cached in the composer slot. It is rebuilt only when the drawable id
        // changed or the slot holds the empty marker.
        if (changed || imageModel == Composer.Companion.getEmpty()) {
            imageModel = new StartupValueProvider(0);
            composer.updateRememberedValue(imageModel);
        }
        Function0 imageModelProvider = (Function0) imageModel;
        composer.endReplaceGroup();
        GlideImageCalls.glideImage(imageModelProvider, clippedModifier, imageOptions, composer, 0);
        return unit;
    }
}
