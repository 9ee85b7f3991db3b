// Stand-in for com.skydoves.landscapist.ImageOptions (Landscapist by skydoves), which no registry
// here serves: only the options the app passes (content scale and the requested image size).
package com.skydoves.landscapist

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

data class ImageOptions(
    val contentScale: ContentScale = ContentScale.Crop,
    val requestSize: IntSize = IntSize(-1, -1),
)
