/*
 * Static forwarders let Java build a modifier chain, image options and a GlideImage call without
 * Dp, IntSize or named arguments. Each one only passes its values on.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/** Calls GlideImageContent (Java) makes into Kotlin-only API (Dp/IntSize parameters, named defaults). */
object GlideImageCalls {
    /**
     * The raw float becomes Dp here and pads all four sides by the same amount.
     */
    @JvmStatic fun padding(modifier: Modifier, dp: Float): Modifier = modifier.padding(dp.dp)

    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * requestSize is built from width and height as an IntSize. Every other option keeps its
     * default.
     */
    @JvmStatic fun imageOptions(contentScale: ContentScale, width: Int, height: Int): ImageOptions =
        ImageOptions(contentScale = contentScale, requestSize = IntSize(width, height))

    /**
     * Forwards the three arguments and leaves every other GlideImage parameter at its default.
     */
    @JvmStatic @Composable fun glideImage(imageModel: () -> Any?, modifier: Modifier, imageOptions: ImageOptions) =
        GlideImage(imageModel = imageModel, modifier = modifier, imageOptions = imageOptions)
}
