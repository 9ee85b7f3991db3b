// Stand-in for com.skydoves.landscapist.glide.GlideImage (Landscapist by skydoves), which no
// registry here serves: only the parameters the app passes. It loads imageModel through the
// given Glide request off the main thread and draws the result cropped to the modifier's bounds.
package com.skydoves.landscapist.glide

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    requestBuilder: @Composable () -> RequestBuilder<Drawable> = { Glide.with(LocalContext.current).asDrawable() },
) {
    val request = requestBuilder()
    val model = imageModel()
    val drawable by produceState<Drawable?>(null, model) {
        value = withContext(Dispatchers.IO) {
            runCatching { request.load(model).submit().get() }.getOrNull()
        }
    }
    drawable?.let {
        Image(
            bitmap = it.toBitmap().asImageBitmap(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}
