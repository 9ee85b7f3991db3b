package xyz.ixretra

import com.bumptech.glide.module.AppGlideModule

/**
 * With no overrides, Glide keeps its default configuration.
 */
class GlideModule : AppGlideModule()
