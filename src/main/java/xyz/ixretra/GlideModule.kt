/*
 * Registers an app Glide module through the annotation, overriding no default settings.
 */
package xyz.ixretra

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
