// Stand-in for com.skydoves.landscapist.glide.GlideImage (Landscapist by skydoves), which no
// registry here serves: only the parameters the app passes. It loads imageModel through the
// given Glide request off the main thread (at the requested size, if any) and draws the result
// with the options' content scale.
package com.skydoves.landscapist.glide

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.skydoves.landscapist.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    requestBuilder: @Composable () -> RequestBuilder<Drawable> = { Glide.with(LocalContext.current).asDrawable() },
    imageOptions: ImageOptions = ImageOptions(),
) {
    val request = requestBuilder()
    val model = imageModel()
    val size = imageOptions.requestSize
    val drawable by produceState<Drawable?>(null, model, size) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                val sized = if (size.width > 0 && size.height > 0) request.override(size.width, size.height) else request
                sized.load(model).submit().get()
            }.getOrNull()
        }
    }
    drawable?.let {
        Image(
            bitmap = it.toBitmap().asImageBitmap(),
            contentDescription = null,
            modifier = modifier,
            contentScale = imageOptions.contentScale
        )
    }
}
